/*
 * Refreshes the elapsed and total time text and the progress bar from the player's position, and
 * does nothing while the player is not playing.
 */
package unnamed;

import cn.ralrotra.client1652434.MediaPlayerActivity;

final class ProgressUpdateRunnable implements java.lang.Runnable {
	
    ProgressUpdateRunnable(ProgressTickTask task)
    {
        this.task = task;
    }

    public final void run()
    {
        if(MediaPlayerActivity.getPlayer(task.listener.activity).isPlaying())
        {
            float position = MediaPlayerActivity.getPlayer(task.listener.activity).getCurrentPosition();
            int duration = MediaPlayerActivity.getPlayer(task.listener.activity).getDuration();
            MediaPlayerActivity.getTimeText(task.listener.activity).setText(String.valueOf(MediaPlayerActivity.formatTime((int)position)) + " / " + MediaPlayerActivity.formatTime(duration));
            // Position is a float so the ratio is not truncated: at 30000 of 120000 ms with a bar
            // maximum of 100, progress is 25.
            MediaPlayerActivity.getProgressBar(task.listener.activity).setProgress((int)((position / (float)duration) * (float)MediaPlayerActivity.getProgressBar(task.listener.activity).getMax()));
        }
    }

    private ProgressTickTask task;
}
