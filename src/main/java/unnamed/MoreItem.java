package unnamed;

/**
 * The last row of a list that has more pages: tapping it loads the next one.
 */
public final class MoreItem extends ActionGroup {
	private static final long serialVersionUID = 1L;

	public MoreItem(String title) {
		this.title = title;
	}
}
