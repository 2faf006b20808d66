/*
 * A click shows the file list's menu bar; it only shows, so repeated clicks leave the menu open.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.FileListActivity;

final class FileListMenuClickListener implements View.OnClickListener {
	private FileListLayout layout;

	FileListMenuClickListener(FileListLayout paramFileListLayout, FileListActivity paramFileListActivity) {
		this.layout = paramFileListLayout;
	}

	@Override
	public final void onClick(View paramView) {
		this.layout.activity.menuBar.showMenu();
	}
}
