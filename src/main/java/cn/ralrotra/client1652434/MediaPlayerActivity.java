/*
 * Builds the player screen, hands each control to a listener object and starts preparing the
 * intent's source off the UI thread; the prepared listener takes over once the media is ready. The
 * listeners share the player, views, scheduler and handler created in onCreate through the static
 * getters. onDestroy stops the scheduler, clears the handler queue and only then releases the
 * player.
 */
package cn.ralrotra.client1652434;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.MediaCloseListener;
import unnamed.MediaPlayPauseListener;
import unnamed.MediaPlayerPreparedListener;
import unnamed.MediaSeekBarListener;

/**
 * Plays the video or sound at extra SourceID: play/pause, a seek bar and the elapsed time, which a
 * scheduler ticks every second.
 */
public class MediaPlayerActivity extends Activity {
	private MediaPlayer player;
	private ImageView playButton;
	private View loadingView;
	private TextView timeText;
	private TextView titleText;
	private SeekBar progressBar;
	private ScheduledExecutorService scheduler;
	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.media_player);
		this.loadingView = findViewById(R.id.media_loading);
		this.timeText = (TextView) findViewById(R.id.media_time);
		this.titleText = (TextView) findViewById(R.id.media_title);
		this.playButton = (ImageView) findViewById(R.id.media_play);
		this.progressBar = (SeekBar) findViewById(R.id.media_seek);
		this.handler = new Handler();
		// A single thread, so scheduled tasks never run at the same time as each other.
		this.scheduler = Executors.newSingleThreadScheduledExecutor();
		this.player = new MediaPlayer();
		this.playButton.setOnClickListener(new MediaPlayPauseListener(this));
		this.progressBar.setOnSeekBarChangeListener(new MediaSeekBarListener(this));
		findViewById(R.id.media_close).setOnClickListener(new MediaCloseListener(this));
		((SurfaceView) findViewById(R.id.media_surface)).getHolder().addCallback(new SurfaceHolder.Callback() {
			public void surfaceCreated(SurfaceHolder holder) {
				// The video has nowhere to draw until the surface exists, so the display is
				// attached here rather than in onCreate.
				player.setDisplay(holder);
			}

			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			}

			public void surfaceDestroyed(SurfaceHolder holder) {
			}
		});
		this.player.setOnPreparedListener(new MediaPlayerPreparedListener(this));
		try {
			this.player.setDataSource(getIntent().getStringExtra("SourceID"));
			// Returns at once; setup continues in the prepared listener set just above, which has
			// to be registered before this call so the ready event is not missed.
			this.player.prepareAsync();
		} catch (IOException e) {
			// On a bad source the screen stays open with only this toast.
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onDestroy() {
		// Scheduled ticks and posted messages are stopped before release, so none of them touches
		// a released player.
		this.scheduler.shutdownNow();
		this.handler.removeCallbacksAndMessages(null);
		this.player.release();
		super.onDestroy();
	}

	/** ms as minutes:seconds. */
	public static String formatTime(int ms) {
		// Minutes are not wrapped at an hour: 3725000 ms gives 3725000 / 60000 = 62 minutes and
		// 3725 % 60 = 5 seconds, so "62:05".
		return String.format("%02d:%02d", ms / 60000, ms / 1000 % 60);
	}

	public static MediaPlayer getPlayer(MediaPlayerActivity a) {
		return a.player;
	}

	public static ImageView getPlayButton(MediaPlayerActivity a) {
		return a.playButton;
	}

	public static View getLoadingView(MediaPlayerActivity a) {
		return a.loadingView;
	}

	public static TextView getTimeText(MediaPlayerActivity a) {
		return a.timeText;
	}

	public static TextView getTitleText(MediaPlayerActivity a) {
		return a.titleText;
	}

	public static SeekBar getProgressBar(MediaPlayerActivity a) {
		return a.progressBar;
	}

	public static ScheduledExecutorService getScheduler(MediaPlayerActivity a) {
		return a.scheduler;
	}

	public static Handler getHandler(MediaPlayerActivity a) {
		return a.handler;
	}
}
