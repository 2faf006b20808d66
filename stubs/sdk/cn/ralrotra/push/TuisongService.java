package cn.ralrotra.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the push SDK's service (the "socket" push mode; the real one keeps a connection to a
 * push server, which this project does not have). The app only starts and stops it; it runs and
 * does nothing else.
 */
public class TuisongService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
