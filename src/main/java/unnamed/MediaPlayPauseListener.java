/*
 * Toggles playback. While the player is playing, a click pauses it and shows the play icon;
 * otherwise a click starts it and shows the pause icon. The button therefore always shows the
 * action the next click will take.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.MediaPlayerActivity;
import cn.ralrotra.client1652434.R;

public final class MediaPlayPauseListener
  implements View.OnClickListener
{
  private MediaPlayerActivity activity;

  public MediaPlayPauseListener(MediaPlayerActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    if (MediaPlayerActivity.getPlayer(this.activity).isPlaying())
    {
      MediaPlayerActivity.getPlayButton(this.activity).setImageResource(R.drawable.media_play);
      MediaPlayerActivity.getPlayer(this.activity).pause();
      return;
    }
    MediaPlayerActivity.getPlayButton(this.activity).setImageResource(R.drawable.media_pause);
    MediaPlayerActivity.getPlayer(this.activity).start();
  }
}
