package cn.ralrotra.client1652434;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1652434.component.LayoutRelative;
import cn.ralrotra.client1652434.component.MenuBar;
import unnamed.ImageDownloader;

/**
 * Base of the app's screens: a title bar (hidden until a screen shows it), the content container
 * mainview and the menu bar.
 */
public class BaseActivity extends Activity {
	public LayoutRelative mainview;
	public View titlebar;
	public View leftLayout;
	public ImageView btn_left;
	public View btn_menu;
	public TextView titleText;
	public MenuBar menuBar;
	/** Loads the screen's images; graybmp shows until an image has come. */
	public ImageDownloader imageDownload = new ImageDownloader();
	public Bitmap graybmp = Bitmap.createBitmap(new int[] { 0xFFCCCCCC }, 1, 1, Bitmap.Config.ARGB_8888);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_layout);
		mainview = (LayoutRelative) findViewById(R.id.mainview);
		MyApplication.instance.addActivity(this);
	}

	/** Looks up the title bar and the menu bar. */
	public void initView() {
		titlebar = findViewById(R.id.titlebar);
		leftLayout = findViewById(R.id.leftLayout);
		btn_left = (ImageView) findViewById(R.id.btn_left);
		btn_menu = findViewById(R.id.btn_menu);
		titleText = (TextView) findViewById(R.id.titleText);
		menuBar = (MenuBar) findViewById(R.id.menubar);
	}
}
