package ivy.core.tool;

/**
 * Stand-in for the ivy framework's string tool.
 */
public class Str {
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}
}
