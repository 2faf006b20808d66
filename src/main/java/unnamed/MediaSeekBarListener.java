/*
 * Seeks the activity's media player when the user drags the seek bar; progress changes made by
 * code are ignored.
 */
package unnamed;

import android.widget.SeekBar;

import cn.ralrotra.client1652434.MediaPlayerActivity;

public final class MediaSeekBarListener
  implements SeekBar.OnSeekBarChangeListener
{
  private MediaPlayerActivity activity;

  public MediaSeekBarListener(MediaPlayerActivity activity)
  {
    this.activity = activity;
  }

  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    // Multiplying by 1.0 forces floating-point division, so progress 50 of max 100 on a 200000 ms
    // track seeks to 100000 ms instead of 0.
    if (fromUser)
    {
      // Map the bar position onto the media duration
      MediaPlayerActivity.getPlayer(this.activity).seekTo((int)(progress * 1.0D / seekBar.getMax() * MediaPlayerActivity.getPlayer(this.activity).getDuration()));
      seekBar.setProgress(progress);
    }
  }

  public final void onStartTrackingTouch(SeekBar seekBar)
  {
  }

  public final void onStopTrackingTouch(SeekBar seekBar)
  {
  }
}
