/*
 * Reacts to a shake in CShakeActivity, reading the activity's state through static accessors. When
 * idle with no result shown it starts a new shake; when a result is on screen it replays that
 * result's animation and resets. Either way it hides the hint and plays sound 1 at the music
 * stream's current volume.
 */
package unnamed;

import android.media.AudioManager;
import android.view.View;

import cn.ralrotra.client1652434.CShakeActivity;

public class ShakeSoundController {
	public final CShakeActivity activity;

	public ShakeSoundController(CShakeActivity Activity) {
		this.activity = Activity;
	}

	public void onShake() {
		// While the activity is busy, a shake does nothing at all, including no sound.
		if (!CShakeActivity.isBusy(this.activity)) {
			// GONE means no result is on screen.
			if (CShakeActivity.getResultLayout(this.activity).getVisibility() == View.GONE) {
				this.activity.startShake();
			} else {
				// Only types 11, 12, 18 and 19 replay an animation; any other type skips straight
				// to the reset.
				switch (CShakeActivity.getType(this.activity)) {
				case 11:
					CShakeActivity.getType11View(this.activity).startAnimation(
							CShakeActivity.getResultAnimation(this.activity));
					break;
				case 12:
					CShakeActivity.getType12View(this.activity).startAnimation(
							CShakeActivity.getResultAnimation(this.activity));
					break;
				case 19:
					CShakeActivity.getType19View(this.activity).startAnimation(
							CShakeActivity.getResultAnimation(this.activity));
					break;
				case 18:
					CShakeActivity.getType18View(this.activity).startAnimation(
							CShakeActivity.getResultAnimation(this.activity));
					break;
				}
				// Reset follows the animation, so the next shake starts a new round.
				this.activity.resetShake();
			}
			// INVISIBLE hides the hint but keeps its layout space.
			CShakeActivity.getHintView(this.activity).setVisibility(View.INVISIBLE);

			SoundManager sound = CShakeActivity
					.getSoundManager(this.activity);
			// Volume is the music stream's current level over its maximum. Example: 6 of 15
			// gives 0.4.
			float volume = (float) sound.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
					/ sound.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// Plays the sound stored under key 1 at priority 1, with loop 0 (no repeat) and rate
			// 1.0 (normal speed).
			sound.soundPool.play(sound.soundPoolMap.get(1), volume, volume, 1, 0, 1.0f);
		}
	}
}
