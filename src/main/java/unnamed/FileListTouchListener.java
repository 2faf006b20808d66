/*
 * Hides the menu bar shared through ContentActivityGroup on any touch. It returns false so the
 * list still scrolls and takes clicks; the constructor arguments are not kept.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1652434.ContentActivityGroup;
import cn.ralrotra.client1652434.FileListActivity;

final class FileListTouchListener implements View.OnTouchListener {

	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		ContentActivityGroup.menuBar.hideMenu();
		return false;
	}

	FileListTouchListener(FileListLayout layout, FileListActivity activity) {}
}
