/*
 * On every list touch, hides the file list activity's own menu bar, reached through the layout,
 * and returns false so scrolling and row clicks still work.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.FileListActivity;

final class ListTouchHideListener implements View.OnTouchListener {
	private FileListLayout layout;

	ListTouchHideListener(FileListLayout paramFileListLayout, FileListActivity activity) {
		this.layout = paramFileListLayout;
	}

	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		this.layout.activity.menuBar.hideMenu();
		return false;
	}
}
