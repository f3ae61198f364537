/*
 * Binds the chat actions layout to typed fields: the chat's avatar and name plus seven action text
 * views. inflate builds the tree and hands its root to bind, which looks up each of the nine views
 * under the root in a fixed order. It either returns a binding holding all of them or throws
 * naming the first one not found. The fields are final and set only by the private constructor, so
 * every binding returned has all nine views.
 */
package com.melronix.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.AvatarView;

/**
 * View binding of res/layout/layout_chat_actions.xml, written by hand in the form of generated view-binding code.
 */
public final class LayoutChatActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's AvatarView. A view with this ID of another type fails with a
   * ClassCastException in bind instead of the missing-view message.
   */
  @NonNull
  public final AvatarView tvChatAvatar;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView vwMarkUnread;

  @NonNull
  public final TextView vwPin;

  @NonNull
  public final TextView vwFavourite;

  @NonNull
  public final TextView vwMute;

  @NonNull
  public final TextView vwArchive;

  @NonNull
  public final TextView vwLeaveChat;

  @NonNull
  public final TextView vwCloseChat;

  private LayoutChatActionsBinding(@NonNull LinearLayout rootView, @NonNull AvatarView tvChatAvatar, @NonNull TextView tvChatName, @NonNull TextView vwMarkUnread, @NonNull TextView vwPin, @NonNull TextView vwFavourite, @NonNull TextView vwMute, @NonNull TextView vwArchive, @NonNull TextView vwLeaveChat, @NonNull TextView vwCloseChat) {
    this.rootView = rootView;
    this.tvChatAvatar = tvChatAvatar;
    this.tvChatName = tvChatName;
    this.vwMarkUnread = vwMarkUnread;
    this.vwPin = vwPin;
    this.vwFavourite = vwFavourite;
    this.vwMute = vwMute;
    this.vwArchive = vwArchive;
    this.vwLeaveChat = vwLeaveChat;
    this.vwCloseChat = vwCloseChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and the layout parameters written
    // on its XML element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_actions, parent, false);
    // A true attachToParent with a null parent throws from addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatActionsBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first one missing is named in the exception.
    int id;
    missingId: {
      // The lookup order matches the field order. If, say, vw_pin and vw_mute are both missing,
      // only vw_pin is reported, because it is checked first.
      id = R.id.tv_chat_avatar;
      AvatarView tvChatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAvatar == null) {
        break missingId;
      }

      id = R.id.tv_chat_name;
      TextView tvChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatName == null) {
        break missingId;
      }

      id = R.id.vw_mark_unread;
      TextView vwMarkUnread = ViewBindings.findChildViewById(rootView, id);
      if (vwMarkUnread == null) {
        break missingId;
      }

      id = R.id.vw_pin;
      TextView vwPin = ViewBindings.findChildViewById(rootView, id);
      if (vwPin == null) {
        break missingId;
      }

      id = R.id.vw_favourite;
      TextView vwFavourite = ViewBindings.findChildViewById(rootView, id);
      if (vwFavourite == null) {
        break missingId;
      }

      id = R.id.vw_mute;
      TextView vwMute = ViewBindings.findChildViewById(rootView, id);
      if (vwMute == null) {
        break missingId;
      }

      id = R.id.vw_archive;
      TextView vwArchive = ViewBindings.findChildViewById(rootView, id);
      if (vwArchive == null) {
        break missingId;
      }

      id = R.id.vw_leave_chat;
      TextView vwLeaveChat = ViewBindings.findChildViewById(rootView, id);
      if (vwLeaveChat == null) {
        break missingId;
      }

      id = R.id.vw_close_chat;
      TextView vwCloseChat = ViewBindings.findChildViewById(rootView, id);
      if (vwCloseChat == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutChatActionsBinding((LinearLayout) rootView, tvChatAvatar, tvChatName, vwMarkUnread, vwPin, vwFavourite, vwMute, vwArchive, vwLeaveChat, vwCloseChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
