/*
 * Dialog that sends the user to the system security settings and reports back when they return.
 * The positive button opens the settings and sets mSettingsPending. When the fragment resumes with
 * that flag set, it broadcasts completion with "pick_certificate" true. Any other exit clears the
 * flag first, so its completion intent carries no extras. The flag is saved in the instance state,
 * so a recreated fragment still reports after returning from settings.
 */
package com.esri.arcgisruntime.internal.security;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.esri.arcgisruntime.R;

public class ClientCertificateSettingsDialog extends ClientCertificateDialog {

  private static final String SETTINGS_PENDING = "settings_pending";

  boolean mSettingsPending = false;

  @Override
  public void onDialogShown(AlertDialog dialog) {

    final Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
    // Replacing the button's listener after show keeps the dialog open on click. Otherwise the
    // builder's listener would dismiss it.
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openSecuritySettings();
      }
    });
  }

  private void openSecuritySettings() {

    mSettingsPending = true;
    getActivity().startActivity(new Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS));
  }

  @Override
  public void configureDialog(AlertDialog.Builder builder, View view) {

    final TextView title = (TextView) view.findViewById(R.id.auth_title);
    title.setTextColor(mTitleColor);

    final TextView message = (TextView) view.findViewById(R.id.auth_message);
    message.setTextColor(mMessageColor);

    builder
        // the positive button's click is rebound in onDialogShown
        .setPositiveButton(R.string.arcgisruntime_client_cert_dialog_button_positive, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
          }
        })
        .setNegativeButton(R.string.arcgisruntime_http_auth_request_dialog_button_negative, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            dismissChallenge();
          }
        }).setView(view);
  }

  @Override
  public void completeChallenge() {

    final Intent intent = new Intent("arcgis_auth_challenge_complete");
    if (mSettingsPending) {
      intent.putExtra("pick_certificate", true);
    }

    deliverResult(getActivity(), intent);
    dismiss();
  }

  @Override
  public void dismissChallenge() {

    // Clearing the flag means completeChallenge sends no pick_certificate extra, as on the
    // negative button or on cancel.
    mSettingsPending = false;
    completeChallenge();
  }

  @Override
  public void onCreate(Bundle savedState) {

    super.onCreate(savedState);

    if (savedState != null) {
      mSettingsPending = savedState.getBoolean(SETTINGS_PENDING);
    }
  }

  @Override
  public void onResume() {

    super.onResume();

    if (mSettingsPending) {
      completeChallenge();
      // Cleared after completing, so a later resume does not broadcast again.
      mSettingsPending = false;
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {

    outState.putBoolean(SETTINGS_PENDING, mSettingsPending);
    super.onSaveInstanceState(outState);
  }
}
