package ivy.basic;

/**
 * Stand-in for the ivy framework's checked exception.
 */
public class ViException extends Exception {
	public ViException(String message) {
		super(message);
	}
}
