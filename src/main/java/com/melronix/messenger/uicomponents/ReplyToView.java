package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.melronix.messenger.AppStyleables;
import com.melronix.messenger.R;

import dp.AppInstance;

import om.Attachment;
import om.ChatMessage;

import qo.ChatUtils;
import unnamed.DateFormatUtil;

/**
 * View that is used to display reply to message information when user is replying to certain
 * message.
 */
public class ReplyToView extends FrameLayout {
  private static final String TAG = ReplyToView.class.getSimpleName();
  private View backgroundView;
  private TextView fromView;
  private TextView textView;
  private TextView emojiView;
  private TextView dateView;
  private int marginStart;

  /**
   * Constructor that is called when inflating the view from XML.
   *
   * @param context The Context the view is running in, through which it can
   * access the current theme, resources, etc.
   * @param attrs The attributes of the XML tag that is inflating the view.
   */
  public ReplyToView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Constructor that applies a default style from a theme attribute.
   *
   * @param context The Context the view is running in, through which it can
   * access the current theme, resources, etc.
   * @param attrs The attributes of the XML tag that is inflating the view.
   * @param defStyleAttr An attribute in the current theme that contains a
   * reference to a style resource that supplies default values for
   * the view. Can be 0 to not look for defaults.
   */
  public ReplyToView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    this(context, attrs, defStyleAttr, -1);
  }

  /**
   * Constructor that applies a default style from a theme attribute or a style resource.
   *
   * @param context The Context the view is running in, through which it can
   * access the current theme, resources, etc.
   * @param attrs The attributes of the XML tag that is inflating the view.
   * @param defStyleAttr An attribute in the current theme that contains a
   * reference to a style resource that supplies default values for
   * the view. Can be 0 to not look for defaults.
   * @param defStyleRes A resource identifier of a style resource that
   * supplies default values for the view, used only if
   * defStyleAttr is 0 or can not be found in the theme. Can be 0
   * to not look for defaults.
   */
  public ReplyToView(final Context context, final AttributeSet attrs, final int defStyleAttr,
      final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Method that is used to initialize this view.
   *
   * @param context {@link Context} needed in the next steps.
   * @param attrs {@link AttributeSet} for applying custom attributes.
   * @param defStyleAttr An attribute in the current theme that contains a
   * reference to a style resource that supplies default values for
   * the view. Can be 0 to not look for defaults.
   * @param defStyleRes A resource identifier of a style resource that
   * supplies default values for the view, used only if
   * defStyleAttr is 0 or can not be found in the theme. Can be 0
   * to not look for defaults.
   */
  private void init(final Context context, final AttributeSet attrs, final int defStyleAttr,
      final int defStyleRes) {
    // Inflating with this view as root attaches the layout's children directly, so the lookups
    // below find them; they must run after this line.
    LayoutInflater.from(context).inflate(R.layout.reply_to, this);
    backgroundView = findViewById(R.id.reply_to_background);
    fromView = findViewById(R.id.reply_to_from);
    emojiView = findViewById(R.id.reply_to_emoji);
    textView = findViewById(R.id.reply_to_text);
    dateView = findViewById(R.id.reply_to_date);

    final TypedArray styledAttributes =
        context.obtainStyledAttributes(attrs, AppStyleables.ReplyToView, defStyleAttr, defStyleRes);
    // Only the light theme applies the styled text colour; in the dark theme the colours from the
    // layout are kept. The fallback is the armour_gray resource when the attribute is unset.
    final int textColor = styledAttributes.getResourceId(2, R.color.armour_gray);
    if (!ChatUtils.isDarkTheme(context)) {
      fromView.setTextColor(ContextCompat.getColor(context, textColor));
      textView.setTextColor(ContextCompat.getColor(context, textColor));
      dateView.setTextColor(ContextCompat.getColor(context, textColor));
    }
    // The styled wallpaper is applied once here; setReplyToBackground can replace it later.
    final int backgroundWallpaper = styledAttributes.getResourceId(1, R.drawable.reply_to_background);
    backgroundView.setBackgroundResource(backgroundWallpaper);
    // getDimension returns pixels, while the fallback 11.0 is used as is, so an unset attribute
    // gives an 11 px margin with no density scaling.
    marginStart = (int) styledAttributes.getDimension(3, (float) 11.0);
    // The TypedArray is recycled only after all three attributes are read; reading from it after
    // this is not allowed.
    styledAttributes.recycle();
  }

  /**
   * Method for updating reply to data.
   *
   * @param chatMessage Message we are replying too.
   */
  public void setReplyToMessage(final ChatMessage chatMessage) {
    // A null message leaves every child view showing whatever it showed before.
    if (chatMessage != null) {
      String fullName;
      // A message with no sender is shown under the deleted-user label rather than failing on the
      // sender lookup.
      if (chatMessage.getSender() != null) {
        if (chatMessage.getSender().getUserId().equals(AppInstance.getCurrentUserId())) {
          fullName = backgroundView.getContext().getString(R.string.you);
        } else {
          fullName = chatMessage.getSender().getFullName();
        }
      } else {
        fullName = backgroundView.getContext().getString(R.string.deleted_user);
      }
      String dateString = DateFormatUtil.formatDate(getContext(), chatMessage.getTimestamp());
      dateView.setText(dateString);
      fromView.setText(fullName);
      if (chatMessage.hasAttachments()) {
        // Only the first attachment is described; with several attachments, the rest are not
        // reflected in the label.
        final Attachment headAttachment = (Attachment) chatMessage.getAttachments().get(0);
        emojiView.setText(headAttachment.getName());
        emojiView.setVisibility(View.VISIBLE);
        String attachmentType;
        switch (headAttachment.getType()) {
          case CALENDAR:
            attachmentType = textView.getContext().getString(R.string.calendar);
            break;
          case LOCATION:
            attachmentType = textView.getContext().getString(R.string.location);
            break;
          case PHOTO:
            attachmentType = textView.getContext().getString(R.string.photo);
            break;
          case VIDEO:
            attachmentType = textView.getContext().getString(R.string.video);
            break;
          case SOUND:
            attachmentType = textView.getContext().getString(R.string.sound);
            break;
          case FILE:
            attachmentType = textView.getContext().getString(R.string.file);
            break;
          case INTERACTIVE:
            attachmentType = textView.getContext().getString(R.string.poll);
            break;
          // Attachment types not listed here get an empty label, so only the padding below is
          // shown.
          default:
            attachmentType = "";
            break;
        }
        // Twelve non-breaking spaces follow every text this view shows, presumably to keep room at
        // the end of the line; the same suffix is repeated in each branch below.
        textView.setText(String.format("%s%s",
            attachmentType,
            "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0"));
      } else {
        // If a deleted message is replied to, show the appropriate text.
        String messageToSet = "";
        if (chatMessage.isDeleted()) {

          // This compares the whole current-user object with the sender, while the name lookup
          // above compares user ids. If the sender is null, this gives false and the generic
          // deleted text is used.
          boolean youDeleted = AppInstance.getInstance()
              .getSession()
              .getCurrentUser()
              .equals(chatMessage.getSender());
          messageToSet = youDeleted ?
              String.format("%s%s",
                  getContext().getString(R.string.you_deleted_this_message),
                  "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0")
              :
              String.format("%s%s",
                  getContext().getString(R.string.this_message_was_deleted),
                  "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0");
        } else {
          messageToSet = String.format("%s%s",
              chatMessage.getText(),
              "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0");
        }
        textView.setText(messageToSet);
        // The emoji line is hidden for plain text, because the attachment branch is the only one
        // that fills it.
        emojiView.setVisibility(View.GONE);
      }
      // This cast assumes the from-view sits directly in a ConstraintLayout in the reply_to
      // layout; any other parent throws ClassCastException.
      ConstraintLayout.LayoutParams layoutParams =
          (ConstraintLayout.LayoutParams) fromView.getLayoutParams();
      // The margin comes from the styled attribute read in init, and it is reapplied each time a
      // message is set.
      layoutParams.setMarginStart(getMarginStart());
      fromView.setLayoutParams(layoutParams);
    }
  }

  /**
   * Method for obtaining margin value for text and related views.
   *
   * @return value.
   */
  private int getMarginStart() {
    return marginStart;
  }

  /**
   * Method for setting margin value for text and related views.
   * @param value Value of margin to be set.
   */
  private void setTextMarginStart(final int value) {
    marginStart = value;
  }

  /**
   * Method for setting background wallpaper for views related to reply
   * message.
   * @param wallpaper Id of wallpaper. Need to be passed from caller.
   */
  public void setReplyToBackground(final int wallpaper) {
    backgroundView.setBackgroundResource(wallpaper);
  }

}
