/*
 * Root view of the file browser. It inflates the file list layout into itself, wires list and
 * title-bar listeners onto the owning FileListActivity, then lists the filesystem root. The
 * "InnerMode" intent extra decides the mode: inside the content activity group, using the group's
 * shared menu bar, or standalone, with its own title bar, back button and menu button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1652434.ContentActivityGroup;
import cn.ralrotra.client1652434.FileListActivity;
import cn.ralrotra.client1652434.R;

import java.io.File;

public final class FileListLayout extends RelativeLayout {
	final FileListActivity activity;

	public FileListLayout(FileListActivity paramFileListActivity, Context paramContext) {
		super(paramContext);
		this.activity = paramFileListActivity;
		inflate(paramContext, R.layout.filelist, this);
		// The mode has to be stored first because isInnerMode is read just below.
		FileListActivity.setInnerMode(this.activity, this.activity.getIntent().getBooleanExtra("InnerMode", false));
		// fileListView is assigned here because both branches attach a touch listener to it.
		this.activity.fileListView = ((ListView)findViewById(R.id.lv_unread_msg));
		if (FileListActivity.isInnerMode(this.activity)) {
			this.activity.fileListView.setOnTouchListener(new FileListTouchListener(this, this.activity));
			ContentActivityGroup.menuBar.setlistAdapter(this.activity, null);
		} else {
			this.activity.initView();
			this.activity.leftLayout.setVisibility(View.VISIBLE);
			this.activity.titlebar.setVisibility(View.VISIBLE);
			this.activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.btn_back));
			this.activity.btn_left.setOnClickListener(new FileListBackClickListener(this, this.activity));
			this.activity.btn_menu.setOnClickListener(new FileListMenuClickListener(this, this.activity));
			this.activity.titlebar.setOnTouchListener(new TitleTouchListener(this, this.activity));
			this.activity.fileListView.setOnTouchListener(new ListTouchHideListener(this, this.activity));
		}
		this.activity.menuBar.setlistAdapter(this.activity, null);
		// Browsing always starts at "/".
		FileListActivity.showDirectory(this.activity, "/", new File("/").listFiles());
	}
}
