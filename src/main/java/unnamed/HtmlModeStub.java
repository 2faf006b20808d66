/*
 * Holds no state; its constructor ignores the given activity.
 */
package unnamed;

import cn.ralrotra.client1652434.HtmlModeActivity;

public final class HtmlModeStub {
	public HtmlModeStub(HtmlModeActivity paramHtmlModeActivity) {
	}
}
