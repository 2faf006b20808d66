/*
 * Starts playback once the media player is prepared, replacing the loading view with the time
 * display and setting the title text.
 */
package unnamed;

import android.media.MediaPlayer;

import cn.ralrotra.client1652434.MediaPlayerActivity;

import java.util.concurrent.TimeUnit;

public final class MediaPlayerPreparedListener implements android.media.MediaPlayer.OnPreparedListener {

	public MediaPlayerPreparedListener(MediaPlayerActivity activity) {
		this.activity = activity;
	}
	
    public final void onPrepared(MediaPlayer mediaplayer)
    {
    	MediaPlayerActivity.getLoadingView(this.activity).setVisibility(android.view.View.GONE);
    	MediaPlayerActivity.getTimeText(this.activity).setVisibility(android.view.View.VISIBLE);
    	MediaPlayerActivity.getTitleText(this.activity).setText("film");
        mediaplayer.start();
        // A ProgressTickTask then runs every 1000 ms, first after one second, to refresh the time
        // text and progress bar.
        MediaPlayerActivity.getScheduler(this.activity).scheduleAtFixedRate(new ProgressTickTask(this), 1000L, 1000L, TimeUnit.MILLISECONDS);
    }

    final MediaPlayerActivity activity;
}
