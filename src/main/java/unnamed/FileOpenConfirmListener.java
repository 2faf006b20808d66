package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * "Yes" to the chosen file: its path goes back to the form (extra "FilePath") and the list closes.
 */
final class FileOpenConfirmListener implements DialogInterface.OnClickListener {
	private final FileItemClickListener owner;
	private final String path;

	FileOpenConfirmListener(FileItemClickListener owner, String path) {
		this.owner = owner;
		this.path = path;
	}

	public final void onClick(DialogInterface dialog, int which) {
		this.owner.adapter.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("FilePath", this.path));
		this.owner.adapter.activity.finish();
	}
}
