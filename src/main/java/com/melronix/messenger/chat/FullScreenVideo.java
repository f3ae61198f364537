/*
 * Plays a local video file full screen and lets the toolbar action save a copy through MediaSaver.
 * onCreateContent reads the "path" extra and, when both the extras bundle and the path exist,
 * queues loadVideo on the background executor. loadVideo builds a file Uri and posts the player
 * setup and startPlayback back to the main thread. Saving disables the action, shows the loading
 * indicator and attaches this activity as listener. onSaveFinished and onSaveError undo all three
 * steps.
 */
package com.melronix.messenger.chat;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cn.jzvd.JzvdStd;
import cn.jzvd.s;

import com.melronix.messenger.BaseActivity;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator;
import com.melronix.messenger.uicomponents.Toolbar;

import platform.client.common.AppExecutors;
import platform.client.common.settings.UserSettings;
import platform.client.core.ServiceLocator;

import java.io.File;

/**
 * Activity for video playback.
 */
public class FullScreenVideo extends BaseActivity implements MediaSaver.Listener {

	private Toolbar toolbar;
	private ThemedLoadingIndicator loadingIndicator;

	private MediaSaver mediaSaver;
	private String filePath;
	private final AppExecutors executors = ServiceLocator.getInstance().getExecutors();

	/**
	 * Starts playback if the current activity has not finished.
	 */
	private void startPlayback(JzvdStd base) {
		// The posted task can run after the activity has begun finishing, for example after the
		// back action, so the player call is skipped then.
		if (isFinishing()) {
			return;
		}
		base.R();
	}

	/**
	 * Loads the video file into the player and schedules playback.
	 */
	private void loadVideo(JzvdStd base) {
		File file = new File(filePath);
		Uri uri = Uri.fromFile(file);
		// loadVideo runs on the background executor, so the player setup and the next step are
		// handed back to the main thread.
		this.executors.mainThread().execute(() -> {
			// The second argument passed with the Uri is always zero here.
			base.K(new s(uri), 0);
			startPlayback(base);
		});
	}

	@Override
	public void onSaveFinished() {
		this.toolbar.enableAction();
		loadingIndicator.setVisibility(View.GONE);
		// saveVideo attaches the listener again before every save, so no listener is attached
		// between saves.
		mediaSaver.setListener(null);
	}

	/**
	 * Saves the video.
	 */
	public void saveVideo() {
		toolbar.disableAction();
		loadingIndicator.setVisibility(View.VISIBLE);
		mediaSaver.setListener(this);
		mediaSaver.save();
	}

	@Override
	protected void onCreateContent(Bundle savedInstanceState) {
		setContentView(R.layout.video_full_screen);

		JzvdStd videoView = findViewById(R.id.video_view);

		toolbar = findViewById(R.id.toolbar);
		toolbar.setToolbarTitle(getString(R.string.video));

		UserSettings userSettings = ServiceLocator.getUserSettings();
		this.toolbar.setOpenInEnabled(userSettings.getAllowOpenIn());

		this.toolbar.setActionTitle(getString(R.string.save));
		this.toolbar.enableAction();
		this.toolbar.setOnActionListener(this::saveVideo);
		this.toolbar.setBackIcon(R.drawable.back_icon);
		this.toolbar.setOnBackListener(this::finish);
		setActionBar(toolbar);

		loadingIndicator = findViewById(R.id.loading_indicator);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			this.filePath = bundle.getString("path");
			if (filePath != null) {
				// The background task only turns the path into a Uri; the player is touched on the
				// main thread.
				this.executors.background().execute(() -> loadVideo(videoView));
			}
		}
		// The saver is built on every create, with filePath still null when no path extra was
		// given.
		this.mediaSaver = new MediaSaver(this, this.filePath, ServiceLocator.getInstance().getExecutors(), MediaSaver.VIDEO_TYPE);
	}

	@Override
	protected void applyTheme() {
	}

	@Override
	public void onSaveError() {
		// Same reset as onSaveFinished, so the user can retry after a failed save.
		this.toolbar.enableAction();
		loadingIndicator.setVisibility(View.GONE);
		mediaSaver.setListener(null);
	}
}
