/*
 * Fills a list of attachment picker options, one row per option, each with an optional group
 * avatar, an optional icon and a title. getView reuses a recycled row when it is given one, so
 * each step resets the part of the row it owns: avatar visibility, the icon image, and the tint of
 * icon and text. The tint is red for destructive options, light blue for highlighted ones, and a
 * theme text colour otherwise. getView reads the public avatarHelper, inflater and context fields,
 * so they must be assigned before the list first draws.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melronix.messenger.R;

import java.util.List;

import unnamed.AttachmentPickerOption;
import unnamed.AvatarLoader;
import com.melronix.messenger.utils.AppUtils;
public final class AttachmentPickerAdapter extends ArrayAdapter<AttachmentPickerOption> {
  public AvatarLoader avatarHelper;
  public LayoutInflater inflater;
  public Context context;

  /**
   * Create a new attachment picker List
   *
   * @param context of the adapter
   * @param resource of the view
   * @param objects of the adapter
   */
  public AttachmentPickerAdapter(Context context, int resource,
                                 List<AttachmentPickerOption> objects) {
    // Only the item list matters here, since getView builds every row itself from
    // item_attachment_picker.
    super(context, resource, objects);
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    AttachmentPickerOption item = getItem(position);
    if (view == null) {
      view = inflater.inflate(R.layout.item_attachment_picker, parent, false);
    }
    AvatarView avatarView = view.findViewById(R.id.avatar_image);
    ImageView img = view.findViewById(R.id.attachment_icon);
    TextView txt = view.findViewById(R.id.attachment_name);
    if (item == null) {
      // A null item returns the row as inflated or recycled, still holding whatever avatar, icon
      // and colours it last had.
      return view;
    }

    // The avatar is shown for group items and hidden for all others.
    if (item.group != null) {
      avatarView.setVisibility(View.VISIBLE);
      avatarView.clearAvatar();
      avatarHelper.setGroupAvatar(item.group, avatarView, AvatarView.AvatarSize.SMALL);
    } else {
      avatarView.setVisibility(View.GONE);
    }

    // An iconRes of -1 or lower means no icon; the image is then cleared.
    if (item.iconRes > -1) {
      img.setImageResource(item.iconRes);
    } else {
      img.setImageDrawable(null);
    }
    txt.setText(item.title);
    // destructive is checked first, so an option that is both destructive and highlighted is drawn
    // red.
    if (item.destructive) {
      img.setColorFilter(context.getColor(R.color.red_alarm));
      txt.setTextColor(context.getColor(R.color.red_alarm));
    } else if (item.highlighted) {
      img.setColorFilter(context.getColor(R.color.light_blue));
      txt.setTextColor(context.getColor(R.color.light_blue));
    } else {
      // Icon and text get the same colour in every branch, which replaces any tint a recycled row
      // carried.
      int color;
      if (AppUtils.isDarkTheme(context)) {
        color = context.getColor(R.color.text_dark);
      } else {
        color = AppUtils.themeTextColor(context);
      }
      img.setColorFilter(color);
      txt.setTextColor(color);
    }
    return view;
  }
}
