// Stand-in for the app runtime's B4AActivity (not the library's own code).
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
