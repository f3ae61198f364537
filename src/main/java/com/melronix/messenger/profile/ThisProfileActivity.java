/*
 * Screen for the user's own profile. It builds a custom toolbar with a back button and a logout
 * button, and it carries out the profile fragment's photo actions. Logout asks for confirmation,
 * fetches a device token, passes the token to the account client when there is one, logs out, and
 * restarts the app whether the logout succeeds or fails. A new photo comes from the camera or the
 * gallery once the runtime permission is granted. A gallery pick is sent on to CameraActivity with
 * its file path under request code 1, and the request-1 result is scaled and handed to the
 * callback registered through setFileCallback.
 */
package com.melronix.messenger.profile;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.melronix.messenger.BaseActivity;
import com.melronix.messenger.R;
import com.melronix.messenger.camera.CameraActivity;
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator;
import com.melronix.messenger.utils.AppUtils;
import com.melronix.messenger.utils.DialogHelper;

import core.AccountClient;

import api.ApiErrors;

import device.DeviceToken;
import device.DeviceTokenProvider;

import filepicker.PhotoPickerBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import common.AppContainer;
import common.FileUtils;

import logging.Logger;

import media.CameraFile;

public class ThisProfileActivity extends BaseActivity
        implements ThisProfileFragment.PhotoActionListener,
        ThisProfileFragment.PhotoCallbackHost {

    public static final String TAG = ThisProfileActivity.class.getSimpleName();

    private ThemedLoadingIndicator loadingIndicator;
    private Toolbar toolbar;

    /**
     * Set by the fragment through setFileCallback; until then a scaled photo is dropped.
     */
    private ThisProfileFragment.PhotoFileCallback photoCallback = null;

    /**
     * onCreate the ThisProfileActivity will set content based on layout resources and initialize the Toolbar.
     * Append the logout button from the toolbar.
     */
    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_this_profile);
        loadingIndicator = findViewById(R.id.loading_indicator);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Passing the toolbar as root attaches the inflated views to it and returns the toolbar,
        // so the lookups below search the toolbar's whole subtree.
        View toolbarContent = getLayoutInflater().inflate(R.layout.toolbar_profile, toolbar);


        TextView toolbarTitle = toolbarContent.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.profile_tab);

        ImageView backIcon = toolbarContent.findViewById(R.id.back_icon);
        backIcon.setOnClickListener(this::onBackClicked);

        toolbarContent.findViewById(R.id.action_button).setOnClickListener(this::showLogoutDialog);
    }

    @Override
    protected void onContentReady() {
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void showLogoutDialog(View view) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.logout)
                .setMessage(R.string.logout_confirmation)
                .setPositiveButton(getString(R.string.dialogconfirm),
                        (dialog, which) -> onLogoutConfirmed(dialog, which))
                .setNegativeButton(getString(R.string.dialogcancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Dialog is automatically dismissed
                    }
                })
                .create()
                .show();
    }


    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        // The indicator is never hidden again; both logout outcomes end in restartApp.
        loadingIndicator.setVisibility(View.VISIBLE);

        AccountClient client = AppContainer.getInstance().getAccountClient();

        // The token is fetched first so the client holds it before logout is sent; a null token
        // skips that step and logout still goes ahead.
        DeviceTokenProvider.from(this)
                .fetchToken(deviceToken -> performLogout(client, deviceToken));
    }


    private void performLogout(AccountClient client, DeviceToken deviceToken) {
        if (deviceToken != null) {
            client.setDeviceToken(deviceToken.getValue());
        }
        client.logout(
                new AccountClient.LogoutCallback() {
                    @Override
                    public void onSuccess() {
                        restartApp();
                    }

                    @Override
                    public void onFailure(ApiErrors.NetworkError error) {
                        Logger.error(TAG, "Logout failure: %s", String.valueOf(error));
                        // A failed logout is only logged, and the app restarts just as it does on
                        // success.
                        restartApp();
                    }
                });
    }

    @Override
    public void takePhoto() {
        // The camera opens only once the CAMERA permission is granted; a denial does nothing
        // further.
        requestPermissionsWithCallback(
                new String[]{Manifest.permission.CAMERA},
                this::onCameraPermissionResult);
    }

    private void onCameraPermissionResult(PermissionResults results) {
        if (results.isGranted(Manifest.permission.CAMERA)) {
            // Permission has been granted
            openCamera();
        }
    }


    @Override
    public void openGallery() {
        requestPermissionsWithCallback(
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                this::onStoragePermissionResult);
    }

    private void onStoragePermissionResult(PermissionResults results) {
        if (results.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // Permission has been granted
            openFilePicker();
        }
    }

    private void openFilePicker() {
        launchingExternalActivity = true;
        PhotoPickerBuilder.getInstance()
                .setMaxCount(1)
                .enableVideoPicker(false)
                .enableImagePicker(true)
                .enableSelectAll(false)
                .showGifs(false)
                .setActivityTheme(R.style.FilePickerStyle)
                .pickPhoto(this, 2);
    }


    private void openCamera() {
        launchingExternalActivity = true;
        Bundle extras = new Bundle();
        extras.putInt("type-of-photo", 2);
        extras.putInt("type-of-request", 1);
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtras(extras);
        // Request code 1 routes the result to the branch that scales the returned file; the
        // gallery path reaches the same branch with an extra "file-path".
        startActivityForResult(intent, 1);
    }

    @Override
    public void setFileCallback(ThisProfileFragment.PhotoFileCallback callback) {
        this.photoCallback = callback;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored without any message.
        if (resultCode == RESULT_OK) {
            // A picked photo is not used directly: it goes through CameraActivity first, so both
            // photo paths end in the request-1 branch.
            if (requestCode == 2) {
                ArrayList<Uri> selectedPhotos =
                        data.getParcelableArrayListExtra("SELECTED_PHOTOS");
                if (selectedPhotos == null || selectedPhotos.size() == 0) {
                    DialogHelper.showAlert(
                            this,
                            getString(R.string.error),
                            getString(R.string.upload_error),
                            null);
                } else {
                    File file = FileUtils.getFileFromUri(this, selectedPhotos.get(0));
                    // A missing file is only logged, and the user sees no alert.
                    if (file == null || !file.exists()) {
                        Logger.error(
                                TAG,
                                "onActivityResult() REQUEST_IMAGE_SELECT returned file does not exist");
                    } else {
                        Bundle extras = new Bundle();
                        extras.putInt("type-of-request", 2);
                        extras.putInt("type-of-photo", 2);
                        extras.putString("file-path", file.getAbsolutePath());
                        Intent intent = new Intent(this, CameraActivity.class);
                        intent.putExtras(extras);
                        startActivityForResult(intent, 1);
                    }
                }
            } else if (requestCode == 1) {
                Bundle extras = data.getExtras();
                if (extras == null) {
                    DialogHelper.showAlert(
                            this,
                            getString(R.string.error),
                            getString(R.string.upload_error),
                            null);
                } else {
                    ArrayList<CameraFile> files = extras.getParcelableArrayList("files-to-send");
                    // Only the first returned file is used; an empty list shows the upload error.
                    if (files.size() > 0) {
                        CameraFile cf = files.get(0);
                        // A null scaled file or a missing photoCallback drops the result without
                        // any message, while an IOException shows the upload error.
                        AppUtils.scaleImage(this, cf.getUri(), 600, new AppUtils.ImageCallback() {
                            @Override
                            public void onSuccess(File file) {
                                if ((file != null) && photoCallback != null) {
                                    photoCallback.onFileReady(file);
                                }
                            }

                            @Override
                            public void onError(IOException e) {
                                DialogHelper.showAlert(ThisProfileActivity.this,
                                        getString(R.string.error),
                                        getString(R.string.upload_error),
                                        null);
                            }
                        });
                    } else {
                        DialogHelper.showAlert(
                                this,
                                getString(R.string.error),
                                getString(R.string.upload_error),
                                null);
                    }
                }
            }
        }
    }


    /**
     * Called by both logout outcomes.
     */
    private void restartApp() {
        AppUtils.restartApp(this);
    }

}
