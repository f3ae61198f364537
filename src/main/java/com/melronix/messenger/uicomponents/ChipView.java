/*
 * Builds a rounded chip, an avatar beside a title, that stands for a mention of one user or of a
 * whole chat, and records which kind of mention it is along with its start, end and length. The
 * constructor inflates layout_chip_view and binds its two child views, or throws. bindUser and
 * bindAllChat fill the title and avatar. applyChipStyle maps a ChipType to a ChipDesign and then
 * to background and text colours, while applyColors sets them directly. getDrawable captures the
 * current look as a bitmap, so binding and styling must happen before it is called.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;

import kotlin.Pair;

import unnamed.AvatarLoader;
import unnamed.AvatarLoadCallback;
import unnamed.ChatAvatarCallback;
import unnamed.ChipViews;
import com.melronix.messenger.utils.AppUtils;
import unnamed.Failures;
import unnamed.ChatMembersEmptyStateKt;
import androidx.viewbinding.ViewBindings;

public final class ChipView extends ConstraintLayout {

    /** What a chip stands for; the order matters, applyChipStyle picks the design by ordinal. */
    public enum ChipType {
        RECEIVER, SENDER, SENDER_ENABLED, INPUT_SENDER, ALERT, ANNOUNCEMENT, NOTE
    }

    /** Whom a mention chip names: one user, or all members of the chat. */
    public enum MentionType {
        SINGLE, ALL
    }

    /** The look of a chip; the order matters, applyChipStyle picks the colours by ordinal. */
    public enum ChipDesign {
        INVERSE, DARK, POSITIVE, FOCUSED
    }

    /**
     * startPosition, endPosition and length are only stored and returned here; nothing in this
     * class derives one from the others.
     */
    public int startPosition;
    public int endPosition;
    public int length;
    public IUser mentionedUser;
    public IChat mentionedChat;
    public ChipType chipType = ChipType.RECEIVER;
    public MentionType mentionType = MentionType.SINGLE;

    /**
     * Each chip owns its own loader, which bindUser uses; bindAllChat uses the static
     * AvatarLoader.loadChatAvatar instead.
     */
    public final AvatarLoader avatarLoader = new AvatarLoader();
    /**
     * Assigned only when both child views are found; otherwise the constructor throws, so any
     * constructed chip has its views.
     */
    public final ChipViews views;

    public ChipView(Context context) {
        super(context, null, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_chip_view, this, false);
        addView(view);
        ConstraintLayout layout = (ConstraintLayout) view;
        // missingId follows the view being looked up, so the exception names the first absent
        // child: the avatar if it is missing, otherwise the title.
        int missingId = R.id.iv_chip_avatar;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, R.id.iv_chip_avatar);
        if (avatarView != null) {
            missingId = R.id.tv_chip_title;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_chip_title);
            if (titleView != null) {
                ChipViews binding = new ChipViews(1);
                binding.root = layout;
                binding.container = layout;
                binding.avatarView = avatarView;
                binding.titleView = titleView;
                views = binding;
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The darkTheme argument only picks the background shade; the design itself follows
     * AppUtils.isDarkTheme. For example, ALERT (ordinal 4) under a dark app theme gives POSITIVE,
     * whose background is transparent_white_35 when darkTheme is true and transparent_white_15
     * when it is false, with grey_10 text. Under a light app theme, SENDER and SENDER_ENABLED also
     * become POSITIVE instead of DARK.
     */
    public void applyChipStyle(ChipType type, boolean darkTheme) {
        Integer defaultTextColor = R.color.grey_10;
        this.chipType = type;
        ChipDesign design;
        if (AppUtils.isDarkTheme(getContext())) {
            switch (type.ordinal()) {
                case 0:
                case 3:
                    design = ChipDesign.INVERSE;
                    break;
                case 1:
                case 2:
                    design = ChipDesign.DARK;
                    break;
                case 4:
                case 5:
                    design = ChipDesign.POSITIVE;
                    break;
                case 6:
                    design = ChipDesign.FOCUSED;
                    break;
                default:
                    // Every current ChipType constant has a case, so this default is reached only
                    // by an unmatched ordinal, and it leaves the chip unstyled.
                    Failures.unhandled();
                    return;
            }
        } else {
            switch (type.ordinal()) {
                case 0:
                case 3:
                    design = ChipDesign.INVERSE;
                    break;
                case 1:
                case 2:
                case 4:
                case 5:
                    design = ChipDesign.POSITIVE;
                    break;
                case 6:
                    design = ChipDesign.FOCUSED;
                    break;
                default:
                    Failures.unhandled();
                    return;
            }
        }

        // Background tint (or stroke drawable) and text color, chosen by design ordinal
        int ordinal = design.ordinal();
        // transparent_black_25 is shared by two designs: INVERSE uses it when darkTheme is true,
        // and DARK uses it when darkTheme is false.
        int defaultColor = R.color.transparent_black_25;
        Pair<Integer, Integer> colors;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Failures.unhandled();
                        return;
                    }
                    // For FOCUSED the first value is a stroke drawable rather than a colour; the
                    // FOCUSED branch below sets that drawable itself and uses only the text
                    // colour.
                    colors = new Pair<>(R.drawable.shape_rectangle_stroke_radius_93, R.color.kind_blue_medium);
                } else {
                    int background = darkTheme ? R.color.transparent_white_35 : R.color.transparent_white_15;
                    colors = new Pair<>(background, defaultTextColor);
                }
            } else {
                int background = darkTheme ? R.color.transparent_black_50 : defaultColor;
                colors = new Pair<>(background, defaultTextColor);
            }
        } else {
            int background = !darkTheme ? R.color.transparent_black_5 : defaultColor;
            colors = new Pair<>(background, R.color.grey_95);
        }
        int color = colors.component1(), textColor = colors.component2();

        // FOCUSED skips tinting, so the stroke drawable keeps its own colours; every other design
        // gets the filled shape, tinted with the chosen background colour.
        if (design == ChipDesign.FOCUSED) {
            ((ConstraintLayout) views.container).setBackgroundResource(R.drawable.shape_rectangle_stroke_radius_93);
            ((AppCompatTextView) views.titleView).setTextColor(getContext().getColor(textColor));
            return;
        }
        ((ConstraintLayout) views.container).setBackgroundResource(R.drawable.shape_rectangle_radius_93);
        // The tint is applied to the drawable that was just set as background, so it must follow
        // setBackgroundResource.
        Drawable background = ((ConstraintLayout) views.container).getBackground();
        ChatMembersEmptyStateKt.tintWithColor(getContext(), color, background);
        ((AppCompatTextView) views.titleView).setTextColor(getContext().getColor(textColor));
    }

    public Drawable getDrawable() {
        // Renders the chip to a bitmap, e.g. for embedding as an image span; null if capture
        // fails.
        // A chip is never attached to a window (MentionUtils and the composer create it only to
        // feed a DrawableSpan), so it lays itself out at its wrapped size first; unmeasured, the
        // capture would give nothing and the span would draw no chip.
        if (!isAttachedToWindow()) {
            // UNSPECIFIED in both directions lets the chip take the size its avatar and title
            // need, and layout then places it at the origin at exactly that size.
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            measure(unspecified, unspecified);
            layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }
        Bitmap bmp = AppUtils.captureBitmap(this);
        if (bmp == null) {
            return null;
        }
        Drawable drawable = null;
        // Any Exception from building the BitmapDrawable is printed and turned into null, so
        // callers deal with a single failure value for both capture and wrapping.
        try {
            drawable = new BitmapDrawable(getResources(), bmp);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return drawable;
    }

    /**
     * Marks the chip as an all-members mention: the title becomes the localized all string and the
     * avatar is the chat's own, at VERY_TINY size. mentionedUser is left as it was.
     */
    public void bindAllChat(IChat chat, ChatAvatarCallback callback) {
        this.mentionedChat = chat;
        this.mentionType = MentionType.ALL;
        ((AppCompatTextView) views.titleView).setText(getContext().getText(R.string.all));
        AvatarView avatarView = (AvatarView) views.avatarView;
        AvatarView.AvatarSize size = AvatarView.AvatarSize.VERY_TINY;
        AvatarLoader.loadChatAvatar(chat, avatarView, size, callback);
    }

    /**
     * Marks the chip as a single-user mention showing the user's full name; mentionedChat is left
     * as it was.
     */
    public void bindUser(IUser user, ChatAvatarCallback callback) {
        this.mentionedUser = user;
        this.mentionType = MentionType.SINGLE;
        ((AppCompatTextView) views.titleView).setText(user.getFullName());
        AvatarView avatarView = (AvatarView) views.avatarView;
        AvatarView.AvatarSize size = AvatarView.AvatarSize.VERY_TINY;
        // A null callback stays null; otherwise its onLoaded is adapted to the loader's callback
        // type.
        AvatarLoadCallback wrapper = callback == null ? null : callback::onLoaded;
        avatarLoader.bindUserAvatar(wrapper, user, size, avatarView, true);
    }

  /**
   * Applies colors to Chip by receiving a background resource and text color.
   *
   * @param color     background resource of the chip.
   * @param textColor to paint the text.
   * @param stroke    tint for the background, or null for none
   */
  public void applyColors(int color, int textColor, Integer stroke) {
      // color is applied as a background resource id, so it may name a drawable or a colour;
      // stroke, when given, tints whatever background that resource produced, and is skipped if
      // there is none.
      ConstraintLayout layout = (ConstraintLayout) views.container;
      AppCompatTextView txt = (AppCompatTextView) views.titleView;
      // root is the same container view as layout, held under the View type.
      View root = (ConstraintLayout) views.container;
      layout.setBackgroundResource(color);
      if (stroke != null) {
          Drawable background = root.getBackground();
          if (background != null) {
              ChatMembersEmptyStateKt.tintWithColor(getContext(), stroke, background);
          }
      }

    txt.setTextColor(this.getContext().getColor(textColor));
    // Requests a redraw of the container, the title and the chip, plus a new layout pass, so the
    // new background and text colour take effect.
    root.invalidate();
    txt.invalidate();
    this.invalidate();
    requestLayout();
  }


    public void setLength(int length) {
        this.length = length;
    }

    public void setMentionedChat(IChat chat) {
        this.mentionedChat = chat;
    }

    public void setMentionType(MentionType mentionType) {
        this.mentionType = mentionType;
    }

    public void setMentionedUser(IUser user) {
        this.mentionedUser = user;
    }

    public void setEndPosition(int position) {
        this.endPosition = position;
    }

    public void setStartPosition(int position) {
        this.startPosition = position;
    }

    /**
     * Only records the type; it is applyChipStyle that changes the colours.
     */
    public void setChipType(ChipType chipType) {
        this.chipType = chipType;
    }

    /**
     * Unlike the plain setters, setUser and setChat rebind the title and avatar and also switch
     * mentionType, with no load callback.
     */
    public void setUser(IUser user) {
        bindUser(user, null);
    }

    public void setChat(IChat chat) {
        bindAllChat(chat, null);
    }

    public ChipType getChipType() {
        return this.chipType;
    }

    public int getLength() {
        return this.length;
    }

    public IChat getMentionedChat() {
        return this.mentionedChat;
    }

    public MentionType getMentionType() {
        return this.mentionType;
    }

    public IUser getMentionedUser() {
        return this.mentionedUser;
    }

    public int getEndPosition() {
        return this.endPosition;
    }

    public int getStartPosition() {
        return this.startPosition;
    }
}
