/*
 * Base for the authentication dialogs. setChallengeArguments packs the layout id and the challenge
 * details into the fragment arguments. onCreateDialog later reads them back to build a themed
 * AlertDialog and fills in its hostname header and separator. Subclasses add their own views and
 * buttons in configureDialog, may adjust the shown dialog in onDialogShown, and store the user's
 * choice in result. Completion is signalled by broadcasting an intent through BroadcastHub, by
 * default with the action "arcgis_auth_challenge_complete".
 */
package com.esri.arcgisruntime.internal.security;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.internal.util.BaseDialogFragment;
import com.esri.arcgisruntime.security.AuthenticationChallenge;

import unnamed.BroadcastHub;

public abstract class AuthChallengeDialog extends BaseDialogFragment {

  /**
   * Set by subclasses from their button handlers. It stays null when the dialog is cancelled
   * before a subclass sets it, so callers of getResult must handle null.
   */
  protected Object result;

  private int mLayoutId;

  /**
   * Filled in onCreateDialog before configureDialog runs, so subclasses can use these colours when
   * they style their own views.
   */
  protected int mTitleColor;
  protected int mMessageColor;

  public void onDialogShown(AlertDialog dialog) {/* hook into dialog state */}

  public abstract void configureDialog(AlertDialog.Builder builder, View view);

  public void deliverResult(Activity context, Intent result) {

    // A null intent means a plain completion broadcast with no extras.
    final Intent send = result != null ? result : new Intent("arcgis_auth_challenge_complete");
    BroadcastHub.getInstance(context).sendBroadcast(send);
  }

  @Override
  public void onCancel(DialogInterface dialog) {

    // Cancelling reports completion but leaves result as it was.
    deliverResult(getActivity(), null);
  }

  /**
   * Gets the result of the {@link AuthChallengeDialog}
   * @return an {@link Object} that represents the result of the dialog.
   */
  public Object getResult() {
    return this.result;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    final Context context = new ContextThemeWrapper(getActivity(), R.style.arcgisruntime_theme_auth_dialog);

    final int[] textColorAttribute =
        new int[] { android.R.attr.textColorPrimary, android.R.attr.textColorSecondary };

    // Indexes 0 and 1 follow the order of the attribute array. Each colour falls back to white
    // when the theme lacks that attribute, and the TypedArray must be recycled after reading.
    final TypedArray typedColors = context.getTheme().obtainStyledAttributes(textColorAttribute);
    mTitleColor = typedColors.getColor(0, Color.WHITE);
    mMessageColor = typedColors.getColor(1, Color.WHITE);
    typedColors.recycle();

    // Use the Bundle arguments set in setChallengeArguments
    final Bundle bundle = getArguments();
    // getArguments is null unless setChallengeArguments ran before the dialog was created, so that
    // call is a precondition.
    mLayoutId = bundle.getInt("layout_id");

    final String hostname = bundle.getString("challenge_uri");

    // Use the Builder class for convenient dialog construction
    final AlertDialog.Builder builder = new AlertDialog.Builder(context);

    final LayoutInflater inflater = getActivity().getLayoutInflater();
    final View dialogLayout = inflater.inflate(mLayoutId, null);

    final TextView hostname_view = (TextView) dialogLayout.findViewById(R.id.auth_hostname);
    hostname_view.setText(hostname);
    hostname_view.setTextColor(mTitleColor);

    View viewById = dialogLayout.findViewById(R.id.auth_separator);
    viewById.setBackgroundColor(mMessageColor);
    // Runs before show, because the builder's buttons and view are fixed once the dialog is
    // created.
    configureDialog(builder, dialogLayout);

    // Create the AlertDialog object and return it
    final AlertDialog dialog = builder.show();
    // AlertDialog.getButton only returns buttons after the dialog is shown, which is why this hook
    // runs after show.
    onDialogShown(dialog);

    return dialog;
  }

  public void setChallengeArguments(int layoutId, final AuthenticationChallenge challenge) {

    final Bundle args = new Bundle();
    args.putInt("layout_id", layoutId);
    args.putString("challenge_type", challenge.getType().toString());
    args.putString("challenge_uri", challenge.getRemoteResource().getUri());
    // True when the challenged resource already carries a credential. UserCredentialDialog uses
    // this flag to reveal its error text.
    args.putBoolean("invalid_challenge_creds", challenge.getRemoteResource().getCredential() != null);
    // SelfSignedCertificateDialog reads this back to choose its mismatched-hostname wording.
    args.putSerializable("exception", challenge.getException());

    setArguments(args);
  }
}
