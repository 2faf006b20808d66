/*
 * A Handler whose handleMessage only defers to Handler's default, so messages get no extra
 * handling; the ZIDManage argument is not kept.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.ralrotra.client1652434.ZIDManage;

public final class ManagerHandler extends Handler {

	public ManagerHandler(ZIDManage paramZIDManage) {
	}

	public final void handleMessage(Message paramMessage) {
		super.handleMessage(paramMessage);
	}
}
