package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import cn.ralrotra.client1652434.CShakeActivity;

/**
 * Accelerometer listener of the shake screen: a push of more than twice gravity is a shake, one
 * per second at most.
 */
public final class ShakeSensorListener implements SensorEventListener {
	private ShakeSoundController listener;
	private long lastShake = -1;

	public ShakeSensorListener(CShakeActivity activity) {
	}

	public void setOnShakeListener(ShakeSoundController listener) {
		this.listener = listener;
	}

	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0], y = event.values[1], z = event.values[2];
		if (Math.sqrt(x * x + y * y + z * z) > 2 * SensorManager.GRAVITY_EARTH
				&& (lastShake < 0 || event.timestamp - lastShake >= 1000000000L)) {
			lastShake = event.timestamp;
			listener.onShake();
		}
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
