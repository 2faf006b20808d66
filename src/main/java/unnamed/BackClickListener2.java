package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.FileListActivity;

/**
 * Finishes the file list activity. The activity argument is ignored.
 */
final class BackClickListener2 implements View.OnClickListener {
	private FileListLayout layout;

	BackClickListener2(FileListLayout paramFileListLayout, FileListActivity activity) {
		this.layout = paramFileListLayout;
	}

	@Override
	public final void onClick(View paramView) {
		this.layout.activity.finish();
	}
}
