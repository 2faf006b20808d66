package unnamed;

/**
 * Tells why the person page could not be loaded (the exception's message) and offers to load it
 * again.
 */
final class PersonDetailExceptionNotifier extends PersonDetailFailureNotifier {
	PersonDetailExceptionNotifier(PersonDetailLoader loader, Exception error) {
		super(loader, error.getMessage());
	}
}
