/*
 * Click handler that launches FileListActivity from the held activity and waits for its result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1652434.ActionActivity;
import cn.ralrotra.client1652434.FileListActivity;

public final class OpenFileListClickListener implements View.OnClickListener {
	private ActionActivity activity;

    public OpenFileListClickListener(ActionActivity actionActivity) {
    	activity = actionActivity;
    }

    public final void onClick(View view) {
        // Request code 3 comes back in onActivityResult to identify this reply.
        activity.startActivityForResult(new Intent(view.getContext(), FileListActivity.class), 3);
    }
}
