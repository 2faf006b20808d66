package com.baidu.mapapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the map SDK's manager (a licensed service, not rebuilt here). The key check stays in
 * force: with no licence service to ask, every key is refused (reported as 0, the value that the
 * app's listener reads as a refusal), and the listener hears so on the main thread, as from the SDK.
 */
public class BMapManager {
	public BMapManager(Context context) {
	}

	/** Starts the check of key; listener gets its outcome. */
	public boolean init(String key, final MKGeneralListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onGetPermissionState(0);
			}
		});
		return true;
	}
}
