/*
 * Collects a user name and password for a credential challenge. configureDialog finds both fields,
 * shows the error view when the arguments flag an existing credential, and routes both buttons to
 * one listener. onDialogShown keeps the positive button disabled until both fields are non-empty.
 * Confirming turns the fields into a UserCredential in result, while the negative button leaves
 * result unchanged. Either way a plain completion intent is broadcast.
 */
package com.esri.arcgisruntime.internal.security;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.security.UserCredential;

/**
 * Dialog that asks for a user name and password.
 */
public class UserCredentialDialog extends AuthChallengeDialog {

  /**
   * Assigned in configureDialog, which runs before onDialogShown and before the click handlers
   * that read these fields.
   */
  private EditText mUserName;
  private EditText mPassword;

  private void onCredentialConfirmed(DialogInterface dialog, int which) {

    switch (which) {
      case DialogInterface.BUTTON_POSITIVE:
        result = new UserCredential(mUserName.getText().toString(), mPassword.getText().toString());
        break;
      case DialogInterface.BUTTON_NEGATIVE:
        break;

      default:
        break;
    }

    deliverResult(getActivity(), null);
  }

  @Override
  public void onDialogShown(final AlertDialog dialog) {

    Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
    // Starts disabled because both fields are empty when the dialog first appears.
    button.setEnabled(false);

    final TextWatcher watcher = new TextWatcher() {
      @Override
      public void afterTextChanged(final Editable edit) {

        // Typing a user name alone leaves the button disabled. Once the password has one character
        // the button is enabled, and clearing either field disables it again.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(
            mUserName.getText().length() > 0 && mPassword.getText().length() > 0);
      }

      @Override
      public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

      }

      @Override
      public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

      }
    };

    mUserName.addTextChangedListener(watcher);
    mPassword.addTextChangedListener(watcher);
  }

  @Override
  public void configureDialog(AlertDialog.Builder builder, View view) {

    // Use the Bundle arguments set in setChallengeArguments
    BaseBundle bundle = getArguments();

    final TextView title = (TextView) view.findViewById(R.id.auth_title);
    title.setTextColor(mTitleColor);

    // Set when the challenged resource already carried a credential.
    if (bundle.getBoolean("invalid_challenge_creds")) {
      final TextView error = (TextView) view.findViewById(R.id.auth_error);
      error.setVisibility(View.VISIBLE);
    }

    mUserName = (EditText) view.findViewById(R.id.auth_username);
    mUserName.setTextColor(mMessageColor);
    mPassword = (EditText) view.findViewById(R.id.auth_password);
    mPassword.setTextColor(mMessageColor);

    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        onCredentialConfirmed(dialog, id);
      }
    };

    builder
        .setPositiveButton(R.string.arcgisruntime_http_auth_request_dialog_button_positive, listener)
        .setNegativeButton(R.string.arcgisruntime_http_auth_request_dialog_button_negative, listener)
        .setView(view);
  }
}
