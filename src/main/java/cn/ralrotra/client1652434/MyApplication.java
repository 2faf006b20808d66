package cn.ralrotra.client1652434;

import java.util.ArrayList;

import android.app.Activity;
import android.app.Application;

import com.baidu.mapapi.BMapManager;

import unnamed.MapGeneralListener;
import unnamed.ServerConfig;

/**
 * The application: keeps the app's screens so that they can all be closed at once.
 */
public class MyApplication extends Application {
	public static MyApplication instance;
	private final ArrayList<Activity> activities = new ArrayList<Activity>();
	/** False once the map service has refused the app's key. */
	public boolean mapAvailable = true;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		ServerConfig.loginString = getSharedPreferences("login", 0).getString("loginstr", "");
		new BMapManager(this).init(getString(R.string.map_key), new MapGeneralListener());
	}

	public void addActivity(Activity activity) {
		if (!activities.contains(activity))
			activities.add(activity);
	}

	/** Finishes every screen of the app. */
	public void exitAll() {
		for (Activity activity : activities)
			activity.finish();
		activities.clear();
	}
}
