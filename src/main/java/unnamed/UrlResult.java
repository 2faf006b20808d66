package unnamed;

/**
 * What ImageUrlBuilder.resolveUrl made of a link: whether the web view loads it itself, or what the
 * page has to do with it.
 */
public class UrlResult {
	/** True: the web view loads the address itself (http and https links). */
	public boolean passThrough;
	/** Set for links that the page carries out itself, null otherwise. */
	public UrlActionType actionType;
	/** The action index or the action group id of actionType. */
	public String value = "";
	/** True for nav: links: the page reloads with title and url. */
	public boolean refresh;
	public String title = "";
	public String url = "";
}
