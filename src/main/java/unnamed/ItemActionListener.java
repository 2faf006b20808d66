/*
 * Handles a tap on a ZID row's subscribe button by asking the server for the opposite of the row's
 * current state on a new thread, then posting the outcome to the ZIDManage handler so the views
 * change on that handler's thread. Only a reply whose status reports success changes the row's
 * selected flag and the button label; otherwise a long toast shows the status or exception
 * message.
 */
package unnamed;

import org.json.JSONObject;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import cn.ralrotra.client1652434.ZIDManage;
import cn.ralrotra.client1652434.R;

/**
 * The subscribe button of a ZID row: the server subscribes or unsubscribes the ZID, then the
 * button is labelled by the new state; a refusal shows the server's message.
 */
final class ItemActionListener implements View.OnClickListener {
	private final ListItemAdapter adapter;
	private final ActionGroup item;
	private final Button button;

	ItemActionListener(ListItemAdapter adapter, ActionGroup item, Button button) {
		this.adapter = adapter;
		this.item = item;
		this.button = button;
	}

	public void onClick(View view) {
		final Context context = this.adapter.context;
		// Fixed before the request, so a successful reply applies exactly the state that was asked
		// for: selected false gives Subscribe=1.
		final boolean subscribe = !this.item.selected;
		final String url = ServerConfig.getBaseUrl(context, "") + "/content/ZIDSubscribe." + ServerConfig.dynaPageExtension + "?ZID="
				+ this.item.id + "&Subscribe=" + (subscribe ? 1 : 0) + ServerConfig.getCommonParams(context);
		new Thread(new Runnable() {
			public void run() {
				String error;
				try {
					// A reply without a status object parses as success false, so it is shown as a
					// failure.
					ItemDialogData status = ItemDialogData.of(new JSONObject(HttpClient.request(context, url, 0, false, false)));
					error = status.success ? null : status.message;
				} catch (Exception e) {
					error = e.getMessage();
				}
				final String message = error;
				((ZIDManage) context).handler.post(new Runnable() {
					public void run() {
						if (message != null) {
							Toast.makeText(context, message, Toast.LENGTH_LONG).show();
							return;
						}
						// Now subscribed, the label offers unsubscribe, and the other way round.
						item.selected = subscribe;
						button.setText(subscribe ? R.string.zid_unsubscribe : R.string.zid_subscribe);
					}
				});
			}
		}).start();
	}
}
