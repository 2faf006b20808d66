package unnamed;

/**
 * A step of the reader's history: an article id, or the address of a web page (isUrl).
 */
public class HistoryEntry {
	public final String id;
	public final boolean cached, isUrl;

	public HistoryEntry(String id, boolean cached, boolean isUrl) {
		this.id = id;
		this.cached = cached;
		this.isUrl = isUrl;
	}
}
