package unnamed;

import cn.ralrotra.client1652434.WebActivity;

/** The browser's "zhuievent" script interface; like ZhuiEventBridge it offers the page nothing. */
final class JsEventBridge {
	JsEventBridge(WebActivityLayout layout, WebActivity activity) {
	}
}
