/*
 * Adapter for the file browser list. Row 0 is the parent-folder entry; every other row shows the
 * file or directory found at the same position in the activity's path list. Files also show a
 * modified time and a size. Rows alternate between two background colours, and each bind attaches
 * fresh touch and click listeners that carry the row's position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1652434.FileListActivity;
import cn.ralrotra.client1652434.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class FileListAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	/**
	 * Holds one String per row, but only its null-ness is checked. The path itself is read from
	 * FileListActivity.getFilePaths at the same index, so both lists must keep the same length and
	 * order.
	 */
	private ArrayList items;
	private int itemLayout;
	final FileListActivity activity;

	public FileListAdapter(FileListActivity paramFileListActivity, Context paramContext, ArrayList paramArrayList) {
		this.activity = paramFileListActivity;
		this.items = paramArrayList;
		this.itemLayout = R.layout.list_item;
		this.inflater = ((LayoutInflater)paramContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View paramView, ViewGroup paramViewGroup) {
		int i = this.itemLayout;
		// Only a missing convertView is inflated; a recycled row is fully rebound below.
		if (paramView == null) {
			paramView = this.inflater.inflate(i, paramViewGroup, false);
		}
		String linkitem = (String)this.items.get(position);
		// A null item leaves the row as it was inflated or recycled, including any old listeners.
		if (linkitem != null) {
			// Odd positions get LightCyan and even ones AliceBlue, so rows 0, 1 and 2 read
			// AliceBlue, LightCyan, AliceBlue.
			if (position % 2 == 1) {
				paramView.setBackgroundColor(paramView.getResources().getColor(R.color.LightCyan));
			} else {
				paramView.setBackgroundColor(paramView.getResources().getColor(R.color.AliceBlue));
			}
			paramView.setOnTouchListener(new FileItemTouchListener(this, position));
			TextView txt = (TextView)paramView.findViewById(R.id.tv_lv_item_title);
			txt.setVisibility(View.VISIBLE);
			// the first row links to the parent folder
			if (position > 0) {
				File file = new File(FileListActivity.getFilePaths(this.activity).get(position));
				if (file.isDirectory()) {
					((ImageView)paramView.findViewById(R.id.iv_lv_info)).setImageDrawable(paramView.getResources().getDrawable(R.drawable.folder));
					paramView.findViewById(R.id.lv_item_link).setVisibility(View.GONE);
				} else {
					((ImageView)paramView.findViewById(R.id.iv_lv_info)).setImageDrawable(paramView.getResources().getDrawable(R.drawable.file));
					TextView txtlink = (TextView)paramView.findViewById(R.id.lv_item_link);
					Date localDate = new Date(file.lastModified());
					Calendar localCalendar = Calendar.getInstance();
					localCalendar.setTime(localDate);
					// Calendar.MONTH is zero-based, hence the +1; the text reads year-month-day
					// hour:minute.
					String filetime = String.format("%1$4d-%2$02d-%3$02d %4$02d:%5$02d",localCalendar.get(Calendar.YEAR),
							localCalendar.get(Calendar.MONTH) + 1,
							localCalendar.get(Calendar.DAY_OF_MONTH),
							localCalendar.get(Calendar.HOUR_OF_DAY),
							localCalendar.get(Calendar.MINUTE));
					long filesize = file.length();
					String filesizedesc = "";
					// Units use integer division with no rounding. 1536 bytes shows as 1KB,
					// 5,000,000 bytes as 4MB, and anything under 1024 is shown with a byte suffix.
					if (filesize < 1024) {
						filesizedesc = String.format("%d字节", filesize);
					} else if ((filesize >= 1024) && (filesize < 1048576)) {
						filesizedesc = String.format("%dKB", filesize / 1024);
					} else if (filesize >= 1048576) {
						filesizedesc = String.format("%dMB", filesize / 1024 / 1024);
					}
					txtlink.setText(filetime + "    " + filesizedesc);
					txtlink.setVisibility(View.VISIBLE);
				}
				txt.setText(file.getName());
			} else {
				((ImageView)paramView.findViewById(R.id.iv_lv_info)).setImageDrawable(paramView.getResources().getDrawable(R.drawable.folderup));
				txt.setText(R.string.parentfolder);
				paramView.findViewById(R.id.lv_item_link).setVisibility(View.GONE);
			}
			txt.setMinLines(2);
			// The badge is hidden on every row.
			paramView.findViewById(R.id.lv_item_badge).setVisibility(View.GONE);
			paramView.setOnClickListener(new FileItemClickListener(this, position));
		}
		return paramView;
	}
}
