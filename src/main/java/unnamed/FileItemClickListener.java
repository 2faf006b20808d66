/*
 * Handles a tap on one row of the file list by its position. Row 0 moves up to the parent of the
 * path stored at index 0. A directory row opens that directory, and a file row asks for
 * confirmation before the file is opened.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1652434.FileListActivity;
import cn.ralrotra.client1652434.R;

import java.io.File;

final class FileItemClickListener implements View.OnClickListener {
	final FileListAdapter adapter;
	private int position;

	FileItemClickListener(FileListAdapter paramFileListAdapter, int paramInt) {
		this.adapter = paramFileListAdapter;
		this.position = paramInt;
	}

	@Override
	public final void onClick(View view) {
		int i = this.position;
		// A position past the end of the current path list does nothing.
		boolean flag = FileListActivity.getFilePaths(this.adapter.activity).size() > this.position;
		if (flag) {
			if (this.position == 0) {
				File localFile = new File(FileListActivity.getFilePaths(this.adapter.activity).get(i));
				// A path with no parent, such as "/", leaves the listing unchanged.
				if (localFile.getParent() != null) {
					FileListActivity.showDirectory(this.adapter.activity, localFile.getParent(), localFile.getParentFile().listFiles());
				}
			} else {
				File localFile = new File(FileListActivity.getFilePaths(this.adapter.activity).get(i));
				if (localFile.isDirectory()) {
					FileListActivity.showDirectory(this.adapter.activity, localFile.getAbsolutePath(), localFile.listFiles());
				} else {
					String filepath = FileListActivity.getFilePaths(this.adapter.activity).get(i);
					// The chosen path goes to the confirm button's listener, which acts on it only
					// if the user agrees.
					new AlertDialog.Builder(view.getContext()).setIcon(R.drawable.ic_launcher).setTitle(R.string.str_prompt).setMessage(R.string.fileopenquestion).setPositiveButton(R.string.str_confirm, new FileOpenConfirmListener(this, filepath)).setNegativeButton(R.string.str_cancel, new FileOpenCancelListener(this)).show();
				}
			}
		}
	}
}
