package unnamed;

/**
 * What a resolved link asks its page to do: run one of the page's actions, or open an action group.
 */
public enum UrlActionType {
	ACTION, ACTIONGROUP
}
