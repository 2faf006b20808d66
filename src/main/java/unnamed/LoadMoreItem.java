package unnamed;

/**
 * The last row of a post's list while the list has further pages: touched, it loads the next one.
 */
public class LoadMoreItem {
	public final String label;

	public LoadMoreItem(String label) {
		this.label = label;
	}
}
