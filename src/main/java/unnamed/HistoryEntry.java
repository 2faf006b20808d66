package unnamed;

/** One step of a screen's history: an article id, or the address of a web page. */
public class HistoryEntry {
	/** The article id, or the page address when isUrl. */
	public final String id;
	/** True: the article came from the cache. */
	public final boolean cached;
	public final boolean isUrl;

	public HistoryEntry(String id, boolean cached, boolean isUrl) {
		this.id = id;
		this.cached = cached;
		this.isUrl = isUrl;
	}
}
