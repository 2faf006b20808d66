/*
 * Close button handler for the media player screen that finishes the player activity when clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1652434.MediaPlayerActivity;

public final class MediaCloseListener
  implements View.OnClickListener
{
  private MediaPlayerActivity activity;

  public MediaCloseListener(MediaPlayerActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
