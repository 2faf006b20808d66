package cn.ralrotra.client1652434;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import android.os.Bundle;
import android.widget.ListView;

import unnamed.FileListAdapter;
import unnamed.FileListLayout;

/**
 * The file picker of the forms: the device's folders from "/"; a chosen file's path goes back to
 * the caller (extra "FilePath").
 */
public class FileListActivity extends BaseActivity {
	public ListView fileListView;
	private boolean innerMode;
	/** The shown folder, then its files: the rows of the list. */
	private ArrayList<String> filePaths = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainview.addView(new FileListLayout(this, this));
	}

	public static void setInnerMode(FileListActivity a, boolean inner) {
		a.innerMode = inner;
	}

	public static boolean isInnerMode(FileListActivity a) {
		return a.innerMode;
	}

	public static ArrayList<String> getFilePaths(FileListActivity a) {
		return a.filePaths;
	}

	/** Shows the folder path with its files (null: none readable), sorted by name. */
	public static void showDirectory(FileListActivity a, String path, File[] files) {
		a.filePaths = new ArrayList<String>();
		a.filePaths.add(path);
		if (files != null) {
			Arrays.sort(files);
			for (File file : files)
				a.filePaths.add(file.getAbsolutePath());
		}
		a.fileListView.setAdapter(new FileListAdapter(a, a, a.filePaths));
	}
}
