package com.melronix.messenger;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melronix.messenger.uicomponents.TextView;
import com.melronix.messenger.uicomponents.ThemedProgressBar;

import app.AppContainer;

/**
 * Activity showing a loading indicator with a changeable message while the app is initializing.
 */
public class LoadingActivity extends BaseActivity {

    /**
     * Stays null until onSetupViews runs; showProgress and applyTheme check for null, so calls
     * before setup are ignored.
     */
    private ThemedProgressBar progressBar;

    private TextView messageView;

    /**
     * Read from the ONLY_INITIALIZE intent extra in onSetupViews; when true, onInitialize finishes
     * the activity instead of continuing startup.
     */
    private boolean onlyInitialize = false;

    /**
     * Sets the progress on the progress bar.
     *
     * @param value The progress value.
     */
    private void updateProgress(int value) {
        progressBar.setProgressValue(value);
    }

    /**
     * Updates the loading message text.
     *
     * @param message The message to be set.
     */
    private void updateMessage(String message) {
        messageView.setText(message);
    }

    /**
     * Shows a progress indication on the progress bar.
     *
     * @param value The progress value.
     */
    protected void showProgress(int value) {
        if (progressBar == null) {
            return;
        }
        // make the progress bar visible before the first update
        if (progressBar.getVisibility() != View.VISIBLE) {
            // Theme is applied before the bar is made visible, so it never shows unthemed; later
            // calls skip this block once the bar is visible.
            progressBar.setTheme(this);
            progressBar.setVisibility(View.VISIBLE);
        }

        // The update runs on the background executor, not on the caller's thread, so it may land
        // after later calls made on this thread.
        AppContainer.getInstance().getExecutors().getBackground().execute(() -> updateProgress(value));
    }

    /**
     * Shows a message below the progress bar.
     *
     * @param message The progress text message.
     */
    protected void showMessage(String message) {
        // Messages sent before onSetupViews has found the view are dropped, not queued.
        if (messageView == null) {
            return;
        }

        runOnUiThread(() -> updateMessage(message));
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {

    }

    /**
     * {@inheritDoc}
     * <p>
     * Finishes right away when only initialization was requested, otherwise continues the startup.
     *
     * @param bundle The bundle the activity was previously initialized with.
     */
    @Override
    protected void onInitialize(Bundle bundle) {
        if (onlyInitialize) {
            finish();
        } else {
            continueStartup();
        }
    }

    @Override
    protected void onPostInitialize() {
        // silence base implementation
    }

    /**
     * {@inheritDoc}
     * <p>
     * Overriding onSetupViews for UI initialization.
     *
     * @param bundle The bundle the activity was previously initialized with.
     */
    @Override
    protected void onSetupViews(Bundle bundle) {
        setContentView(R.layout.activity_loading);
        this.progressBar = (ThemedProgressBar) findViewById(R.id.loading_indicator);
        this.messageView = (TextView) findViewById(R.id.loading_message);
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extra defaults to false, which means a normal startup.
            onlyInitialize = intent.getBooleanExtra("ONLY_INITIALIZE", false);
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * Applies the current theme to the progress bar and shows it.
     */
    @Override
    protected void applyTheme() {
        if (progressBar != null) {
            progressBar.setTheme(this);
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
