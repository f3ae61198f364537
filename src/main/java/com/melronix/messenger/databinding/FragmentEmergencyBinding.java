/*
 * Binds the emergency-alert layout: a root ConstraintLayout with seventeen child views, among them
 * close and settings texts, an area image, description and explanation texts, a record button, a
 * countdown, a send text, an audio-record layout and three visibility groups. inflate builds the
 * tree and passes it to bind, which finds every child by id in a fixed order and throws on the
 * first one missing. The constructor hands ten of those views to EmergencyAlertBinding, so code
 * written against that type reads the same widgets that this binding exposes in its public fields.
 */
package com.melronix.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melronix.messenger.R;
import unnamed.EmergencyAlertBinding;
import unnamed.EmergencyRecordLayout;

/**
 * View binding of res/layout/fragment_emergency.xml, written by hand in the form of generated view-binding code.
 * It is also the EmergencyAlertBinding that the older emergency code reads.
 */
public final class FragmentEmergencyBinding extends EmergencyAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView despite its name, as is ivSend; a layout that puts another widget type under either
   * id makes bind fail with ClassCastException.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final ImageView vwAreaImage;

  @NonNull
  public final TextView tvEmergencyDescription;

  @NonNull
  public final TextView tvEmergencyExplanation;

  @NonNull
  public final TextView tvCircle;

  /**
   * Typed as plain View, like locationLayout and vwClickableArea, so any widget with this id
   * binds.
   */
  @NonNull
  public final View permissionLayout;

  @NonNull
  public final View locationLayout;

  @NonNull
  public final View vwClickableArea;

  @NonNull
  public final Button btRecord;

  @NonNull
  public final TextView tvRecordCountdown;

  @NonNull
  public final TextView tvRecordExplanation;

  @NonNull
  public final TextView ivSend;

  /**
   * Must be the EmergencyRecordLayout custom view, or bind throws ClassCastException.
   */
  @NonNull
  public final EmergencyRecordLayout layAudioRecord;

  /**
   * Setting a Group's visibility applies to every view it references, so one call switches the
   * whole set of views.
   */
  @NonNull
  public final Group grDefaultState;

  @NonNull
  public final Group grImage;

  @NonNull
  public final Group grRecordState;

  private FragmentEmergencyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivClose, @NonNull TextView tvSettings, @NonNull ImageView vwAreaImage, @NonNull TextView tvEmergencyDescription, @NonNull TextView tvEmergencyExplanation, @NonNull TextView tvCircle, @NonNull View permissionLayout, @NonNull View locationLayout, @NonNull View vwClickableArea, @NonNull Button btRecord, @NonNull TextView tvRecordCountdown, @NonNull TextView tvRecordExplanation, @NonNull TextView ivSend, @NonNull EmergencyRecordLayout layAudioRecord, @NonNull Group grDefaultState, @NonNull Group grImage, @NonNull Group grRecordState) {
    // EmergencyAlertBinding gets these ten views in its own parameter order, which differs from
    // this constructor's. ivClose, tvSettings, vwClickableArea, tvRecordCountdown, ivSend,
    // layAudioRecord and grImage are reachable only through this class's fields. Swapping two
    // arguments of the same type here would still compile and would hand the wrong widget to code
    // that reads EmergencyAlertBinding.
    super(btRecord, grRecordState, grDefaultState, tvEmergencyDescription, tvEmergencyExplanation, tvCircle, vwAreaImage, permissionLayout, locationLayout, tvRecordExplanation);
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSettings = tvSettings;
    this.vwAreaImage = vwAreaImage;
    this.tvEmergencyDescription = tvEmergencyDescription;
    this.tvEmergencyExplanation = tvEmergencyExplanation;
    this.tvCircle = tvCircle;
    this.permissionLayout = permissionLayout;
    this.locationLayout = locationLayout;
    this.vwClickableArea = vwClickableArea;
    this.btRecord = btRecord;
    this.tvRecordCountdown = tvRecordCountdown;
    this.tvRecordExplanation = tvRecordExplanation;
    this.ivSend = ivSend;
    this.layAudioRecord = layAudioRecord;
    this.grDefaultState = grDefaultState;
    this.grImage = grImage;
    this.grRecordState = grRecordState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so that inflate returns the root itself, which bind needs; attaching would
    // make inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_emergency, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the exception.
    int id;
    // The lookups run in field order, so when several views are missing only the first in this
    // sequence is reported; a break skips the return and leaves id at that view.
    missingId: {
      id = R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.vw_area_image;
      ImageView vwAreaImage = ViewBindings.findChildViewById(rootView, id);
      if (vwAreaImage == null) {
        break missingId;
      }

      id = R.id.tv_emergency_description;
      TextView tvEmergencyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyDescription == null) {
        break missingId;
      }

      id = R.id.tv_emergency_explanation;
      TextView tvEmergencyExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyExplanation == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.permission_layout;
      View permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.location_layout;
      View locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.vw_clickable_area;
      View vwClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (vwClickableArea == null) {
        break missingId;
      }

      id = R.id.bt_record;
      Button btRecord = ViewBindings.findChildViewById(rootView, id);
      if (btRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_countdown;
      TextView tvRecordCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCountdown == null) {
        break missingId;
      }

      id = R.id.tv_record_explanation;
      TextView tvRecordExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordExplanation == null) {
        break missingId;
      }

      id = R.id.iv_send;
      TextView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.lay_audio_record;
      EmergencyRecordLayout layAudioRecord = ViewBindings.findChildViewById(rootView, id);
      if (layAudioRecord == null) {
        break missingId;
      }

      id = R.id.gr_default_state;
      Group grDefaultState = ViewBindings.findChildViewById(rootView, id);
      if (grDefaultState == null) {
        break missingId;
      }

      id = R.id.gr_image;
      Group grImage = ViewBindings.findChildViewById(rootView, id);
      if (grImage == null) {
        break missingId;
      }

      id = R.id.gr_record_state;
      Group grRecordState = ViewBindings.findChildViewById(rootView, id);
      if (grRecordState == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // here, after all seventeen children were found.
      return new FragmentEmergencyBinding((ConstraintLayout) rootView, ivClose, tvSettings, vwAreaImage, tvEmergencyDescription, tvEmergencyExplanation, tvCircle, permissionLayout, locationLayout, vwClickableArea, btRecord, tvRecordCountdown, tvRecordExplanation, ivSend, layAudioRecord, grDefaultState, grImage, grRecordState);
    }
    // getResourceName turns the id into its package:type/entry name; an id the resources do not
    // know throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
