package unnamed;

/**
 * The address that a link action opens.
 */
public class LinkTarget {
	public final String link;

	public LinkTarget(String link) {
		this.link = link;
	}
}
