// Stand-in for the Reflection library (not the library's own code): calls by name through Java
// reflection.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	/** types are class names as Class.forName takes them, such as "[B" for byte[]. */
	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		Class<?>[] t = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			t[i] = Class.forName(types[i]);
		return Class.forName(className).getMethod(method, t).invoke(null, args);
	}

	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}
}
