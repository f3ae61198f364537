/*
 * Shows an image from the "path" extra in a zoomable PhotoView and saves it through MediaSaver
 * from the toolbar action. The loading indicator is shown during setup and hidden once the load
 * request is issued. Saving follows the same order as the video screen: disable the action, show
 * the indicator, attach the listener, then save. Either MediaSaver callback undoes those steps.
 */
package com.melronix.messenger.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.melronix.messenger.BaseActivity;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.MediaSaver;
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator;
import com.melronix.messenger.uicomponents.Toolbar;
import com.melronix.messenger.utils.ImageLoader;

import platform.client.common.settings.UserSettings;
import platform.client.core.ServiceLocator;

public class FullScreenImage extends BaseActivity implements MediaSaver.Listener {

	private Toolbar toolbar;
	private ThemedLoadingIndicator loadingIndicator;
	private String imagePath;
	private MediaSaver mediaSaver;

	@Override
	protected void applyTheme() {
		// The theme has no window action bar; the toolbar is installed as the action bar in
		// onCreateContent.
		setTheme(R.style.Theme_AppCustomTheme_NoActionBar);
	}

	private void onSaveClicked() {
		saveImage();
	}

	private void onBackClicked() {
		finish();
	}

	@Override
	public void onSaveFinished() {
		toolbar.enableAction();
		mediaSaver.setListener(null);
		loadingIndicator.setVisibility(View.GONE);
	}

	public void saveImage() {
		toolbar.disableAction();
		loadingIndicator.setVisibility(View.VISIBLE);
		mediaSaver.setListener(this);
		mediaSaver.save();
	}

	@Override
	protected void onCreateContent(Bundle savedInstanceState) {
		setContentView(R.layout.photo_full_screen);

		toolbar = findViewById(R.id.toolbar);
		toolbar.setToolbarTitle(getString(R.string.photo));

		UserSettings userSettings = ServiceLocator.getUserSettings();
		this.toolbar.setOpenInEnabled(userSettings.getAllowOpenIn());

		this.toolbar.setActionTitle(getString(R.string.save));
		this.toolbar.enableAction();
		this.toolbar.setOnActionListener(this::onSaveClicked);
		this.toolbar.setBackIcon(R.drawable.back_icon);
		this.toolbar.setOnBackListener(this::onBackClicked);
		setActionBar(toolbar);

		loadingIndicator = findViewById(R.id.loading_indicator);
		// The indicator stays visible if no image load is started below.
		loadingIndicator.setVisibility(View.VISIBLE);
		Intent i = getIntent();
		imagePath = i.getStringExtra("path");

		PhotoView photoView = findViewById(R.id.full_image);

		// With no path extra, or no full_image view in the layout, nothing is loaded and the
		// indicator keeps spinning.
		if (imagePath != null && photoView != null) {
			ImageLoader.with(getBaseContext()).load(imagePath).into(photoView);
			// Hidden right after the load call returns, not on a completion callback from the
			// loader.
			this.loadingIndicator.setVisibility(View.GONE);
		}
		// Built even when imagePath is null, so the save action is still wired up.
		this.mediaSaver = new MediaSaver(this, this.imagePath, ServiceLocator.getInstance().getExecutors(), MediaSaver.IMAGE_TYPE);
	}

	@Override
	public void onSaveError() {
		this.toolbar.enableAction();
		this.mediaSaver.setListener(null);
		this.loadingIndicator.setVisibility(View.GONE);
	}

}
