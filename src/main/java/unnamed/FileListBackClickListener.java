/*
 * A click on the file list's back control finishes the list activity that the layout holds.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.FileListActivity;

final class FileListBackClickListener implements View.OnClickListener {
	private FileListLayout layout;

	FileListBackClickListener(FileListLayout paramFileListLayout, FileListActivity activity) {
		this.layout = paramFileListLayout;
	}

	@Override
	public final void onClick(View paramView) {
		this.layout.activity.finish();
	}
}
