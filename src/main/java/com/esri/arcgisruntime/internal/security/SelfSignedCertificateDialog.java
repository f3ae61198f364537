/*
 * Asks the user whether to trust a server certificate that is self-signed or does not match the
 * hostname. configureDialog reads the serialised exception from the arguments to pick the
 * mismatched-host wording. It also wires a toggling remember checkbox and sends both buttons to
 * one listener. That listener stores a SelfSignedResponse built from the button pressed and the
 * checkbox state in result, then broadcasts a plain completion intent.
 */
package com.esri.arcgisruntime.internal.security;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.io.MismatchedHostnameException;
import com.esri.arcgisruntime.security.SelfSignedResponse;

public class SelfSignedCertificateDialog extends AuthChallengeDialog {

  private void onButtonClick(CheckedTextView remember, DialogInterface dialog, int which) {

    switch (which) {
      case DialogInterface.BUTTON_POSITIVE:
        // The button decides the first value and the checkbox the second. Pressing positive with
        // the box ticked gives new SelfSignedResponse(true, true).
        result = new SelfSignedResponse(true, remember.isChecked());
        break;
      case DialogInterface.BUTTON_NEGATIVE:
        result = new SelfSignedResponse(false, remember.isChecked());
        break;

      default:
        break;
    }

    deliverResult(getActivity(), null);
  }

  private static void onRememberClick(CheckedTextView tv, View v) {

    // A CheckedTextView does not toggle itself on click, so the listener flips it.
    tv.toggle();
  }

  @Override
  public void configureDialog(AlertDialog.Builder builder, View view) {

    final Bundle bundle = getArguments();
    Exception exception = (Exception) bundle.getSerializable("exception");

    final TextView title = (TextView) view.findViewById(R.id.auth_title);
    final TextView message = (TextView) view.findViewById(R.id.auth_message);

    // Any other exception, or none, keeps the layout's default title and message.
    if (exception instanceof MismatchedHostnameException) {
      title.setText(R.string.arcgisruntime_self_signed_dialog_mismatched_title);
      message.setText(R.string.arcgisruntime_self_signed_dialog_mismatched_host);
    }

    title.setTextColor(mTitleColor);
    message.setTextColor(mMessageColor);

    final CheckedTextView remember = (CheckedTextView) view.findViewById(R.id.auth_remember);
    remember.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        onRememberClick(remember, view);
      }
    });

    remember.setTextColor(mMessageColor);

    final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        onButtonClick(remember, dialog, id);
      }
    };

    builder
        .setPositiveButton(R.string.arcgisruntime_self_signed_dialog_button_positive, listener)
        .setNegativeButton(R.string.arcgisruntime_self_signed_dialog_button_negative, listener)
        .setView(view);
  }
}
