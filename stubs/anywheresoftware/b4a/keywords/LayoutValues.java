// Stand-in for the app runtime's LayoutValues (not the library's own code): the layout scripts take
// one, and none of them reads it.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
