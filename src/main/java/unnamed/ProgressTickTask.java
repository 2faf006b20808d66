/*
 * Runs on the scheduler each second and posts a ProgressUpdateRunnable to the player activity's
 * handler, so the display update happens on the handler's thread.
 */
package unnamed;

import cn.ralrotra.client1652434.MediaPlayerActivity;

final class ProgressTickTask implements java.lang.Runnable {
	

    ProgressTickTask(MediaPlayerPreparedListener mediaplayerpreparedlistener)
    {
        listener = mediaplayerpreparedlistener;
    }
    
    public final void run()
    {
        MediaPlayerActivity.getHandler(listener.activity).post(new ProgressUpdateRunnable(this));
    }

    final MediaPlayerPreparedListener listener;

}
