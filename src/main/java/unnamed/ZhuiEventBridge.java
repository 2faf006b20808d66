/*
 * Object added to the web view as the JavaScript interface zhuievent.
 */
package unnamed;

import cn.ralrotra.client1652434.ContentShowActivity;

final class ZhuiEventBridge {
    ZhuiEventBridge(ContentShowLayout layout, ContentShowActivity act) {
    }

}
