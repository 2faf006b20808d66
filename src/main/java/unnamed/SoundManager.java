package unnamed;

import java.util.HashMap;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/** The shake screen's sounds: the pool, its loaded sounds by key, and the volume source. */
public final class SoundManager {
	public Context context;
	public SoundPool soundPool;
	public HashMap<Integer, Integer> soundPoolMap;
	public AudioManager audioManager;
}
