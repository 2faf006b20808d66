/*
 * Touching the title bar hides the file list activity's menu bar; returning false leaves the touch
 * to any other handling on the title bar.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.FileListActivity;

final class TitleTouchListener implements View.OnTouchListener {
	private FileListLayout layout;

	TitleTouchListener(FileListLayout paramFileListLayout, FileListActivity activity) {
		this.layout = paramFileListLayout;
	}

	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		this.layout.activity.menuBar.hideMenu();
		return false;
	}
}
