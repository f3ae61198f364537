/*
 * Client certificate dialog in which every exit, including cancel, broadcasts completion with the
 * "pick_certificate" extra set to true and then dismisses. It cannot build a dialog on its own,
 * because configureDialog always throws, so a subclass must supply configureDialog.
 */
package com.esri.arcgisruntime.internal.security;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

public class ClientCertificateDialog extends AuthChallengeDialog {

  private void onPositiveClick(DialogInterface dialog, int id) {

    dismissChallenge();
  }

  private void onNegativeClick(DialogInterface dialog, int id) {

    dismissChallenge();
  }

  @Override public void configureDialog(AlertDialog.Builder builder, View view) {

    throw new UnsupportedOperationException("Please use AuthenticationCertificateDialogV29 on API 29 or later");
  }

  public void completeChallenge() {

    final Intent intent = new Intent("arcgis_auth_challenge_complete");
    intent.putExtra("pick_certificate", true);

    deliverResult(getActivity(), intent);
    this.dismiss();
  }

  public void dismissChallenge() {

    completeChallenge();
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    // Cancelling also goes through completeChallenge, so a cancelled dialog still sends the
    // pick_certificate extra.
    dismissChallenge();
  }
}
