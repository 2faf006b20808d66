/*
 * Returns to the main activity. CLEAR_TOP finishes the activities above an existing main in the
 * task, and SINGLE_TOP lets that instance receive the intent instead of being recreated.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1652434.main;

final class HomeClickListener implements View.OnClickListener {
	private ContentListAdapter adapter;
		HomeClickListener(ContentListAdapter paramContentListAdapter) {
			this.adapter = paramContentListAdapter;
		}

		@Override
		public final void onClick(View paramView) {
			Intent localIntent = new Intent(this.adapter.context, main.class);
			localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			localIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			this.adapter.context.startActivity(localIntent);
		}
	}
