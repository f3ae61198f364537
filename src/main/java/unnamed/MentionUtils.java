/*
 * Builds mention chips, notification text and message colours for the chat screen. Mention lists
 * are parsed from JSON. Each mentioned chat subscriber and each whole-chat mention becomes a
 * ChipView covering start to start plus length, and the chips are attached as spans to a
 * SpannableString. Notification text is either a preview, with a symbol prefix for each attachment
 * kind, or an encrypted-message placeholder, depending on a permission and a user setting. The
 * file also maps alert types to colours and motion tokens to Compose animation specs.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import com.google.gson.JsonSyntaxException;
import com.melronix.backend.models.NotificationRequest;
import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IMentionChat;
import com.melronix.core.backend.IMentionUser;
import com.melronix.core.backend.IMentionsList;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentAsset;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.uicomponents.ChipView;
import com.melronix.messenger.uicomponents.ChipView.ChipType;
import com.melronix.messenger.uicomponents.MessageTextView;
import com.melronix.persistance.models.MentionsListModel;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MotionScheme;

public abstract class MentionUtils {

    public static final NoOpMarker2 defaultInstance = new NoOpMarker2();


    /**
     * Chips with a negative, empty or out-of-range span are skipped silently. For example, with a
     * text length of 10, a chip spanning 4 to 12 gets no span.
     */
    public static void applyMentionSpans(final SpannableString spannableString, final ArrayList list) {
        for (final ChipView chipView : (ArrayList<ChipView>)list) {
            if (chipView.getStartPosition() >= 0 && chipView.getEndPosition() >= 0 && chipView.getStartPosition() < chipView.getEndPosition() && chipView.getEndPosition() <= spannableString.length() && chipView.getStartPosition() < spannableString.length()) {
                // Exclusive at both ends, so text typed at either edge is not pulled
                // into the chip span.
                spannableString.setSpan((Object)new DrawableSpan(chipView), chipView.getStartPosition(), chipView.getEndPosition(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Null, empty or malformed JSON each give an empty MentionsListModel; only JsonSyntaxException
     * is caught.
     */
    public static IMentionsList parseMentionsList(final String s) {
        if (s != null && s.length() != 0) {
            try {
                return (IMentionsList)new com.google.gson.Gson().fromJson(s, MentionsListModel.class);
            }
            catch (final JsonSyntaxException ex) {
                return new MentionsListModel();
            }
        }
        return new MentionsListModel();
    }

    /**
     * array[0] is the start and array[1] the length, so [5, 3] gives a chip from 5 to 8 with
     * length 3. A null element throws when it is unboxed.
     */
    public static ChipView createChip(final Context context, final Integer[] array, final ChipType chipType) {
        final ChipView chipView = new ChipView(context);
        chipView.applyChipStyle(chipType, false);
        chipView.setStartPosition((int)array[0]);
        chipView.setEndPosition((int)array[0] + (int)array[1]);
        chipView.length = chipView.endPosition - chipView.startPosition;
        return chipView;
    }

    /**
     * Without a context, the raw text (or an empty string for null) is returned with no asset id.
     * Otherwise the preview text is used only when both the permission and the user preference
     * allow it. The asset id is attached whenever the attachment is an IAttachmentAsset, whether
     * or not a preview is shown.
     */
    public static NotificationRequest buildNotificationRequest(final Context context, String s, final IAttachment attachment) {
        String s2 = "";
        if (context == null) {
            if (s != null) {
                s2 = s;
            }
            return new NotificationRequest(s2, (String)null);
        }
        String concat;
        if (Melronix.permissions().getAllowNotificationPreview() && Melronix.getDataStore().getNotificationTextPreviewEnabled()) {
            if (attachment != null) {
                final IAttachment.AttachmentType attachmentType = attachment.getAttachmentType();
                // A null type becomes -1, which, like any unmapped ordinal, lands in the default
                // case and yields empty text regardless of s.
                final int n = attachmentType == null ? -1 : AttachmentSwitchMap.$SwitchMap$com$melronix$core$entities$IAttachment$AttachmentType[attachmentType.ordinal()];
                switch (n) {
                    default: {
                        concat = "";
                        break;
                    }
                    case 8: {
                        // In each case, a null or empty caption is replaced with a localized label
                        // before the fixed symbol prefix; cases 8 and 5 use the same prefix.
                        if (s == null || s.length() == 0) {
                            s = context.getString(R.string.location_sharing_live_location);
                        }
                        concat = StringFormat.concat("\ud83d\udccd ", s);
                        break;
                    }
                    case 7: {
                        if (s == null || s.length() == 0) {
                            s = context.getString(R.string.poll);
                        }
                        concat = StringFormat.concat("\ud83d\uddf3\ufe0f ", s);
                        break;
                    }
                    case 6: {
                        if (s == null || s.length() == 0) {
                            s = context.getString(R.string.file);
                        }
                        concat = StringFormat.concat("\ud83d\udcc4 ", s);
                        break;
                    }
                    case 5: {
                        if (s == null || s.length() == 0) {
                            s = context.getString(R.string.location);
                        }
                        concat = StringFormat.concat("\ud83d\udccd ", s);
                        break;
                    }
                    case 4: {
                        if (s == null || s.length() == 0) {
                            s = context.getString(R.string.photo);
                        }
                        concat = StringFormat.concat("\ud83d\udcf7 ", s);
                        break;
                    }
                    case 3: {
                        if (s == null || s.length() == 0) {
                            s = context.getString(R.string.video);
                        }
                        concat = StringFormat.concat("\ud83c\udfa5 ", s);
                        break;
                    }
                    case 2: {
                        if (s == null || s.length() == 0) {
                            s = context.getString(R.string.calendar);
                        }
                        concat = StringFormat.concat("\ud83d\udcc5 ", s);
                        break;
                    }
                    case 1: {
                        if (s == null || s.length() == 0) {
                            s = context.getString(R.string.voice_message);
                        }
                        concat = StringFormat.concat("\ud83c\udf99\ufe0f ", s);
                        break;
                    }
                }
            }
            else {
                // With no attachment, the message text is used as is, with null turned into an
                // empty string.
                if (s == null) {
                    s = "";
                }
                concat = s;
            }
        }
        else {
            // Without preview rights, the placeholder replaces the text, but an asset id can still
            // be attached below.
            concat = context.getString(R.string.encrypted_message);
        }
        final IAttachmentAsset asset;
        if (attachment instanceof IAttachmentAsset) {
            asset = (IAttachmentAsset)attachment;
        }
        else {
            asset = null;
        }
        final String assetId = asset != null ? asset.getAssetId() : null;
        return new NotificationRequest(concat, assetId);
    }

    /**
     * Codes 4, 3 and 2 map to their own types, and every other value, including 0, 1 and
     * negatives, gives INPUT_SENDER.
     */
    public static ChipType chipTypeFromCode(final int n) {
        if (n == 4) {
            return ChipType.ANNOUNCEMENT;
        }
        if (n == 3) {
            return ChipType.NOTE;
        }
        if (n == 2) {
            return ChipType.ALERT;
        }
        return ChipType.INPUT_SENDER;
    }

    /**
     * The result lists the user chips first, then the whole-chat chips, each group in input order.
     */
    public static ArrayList buildMentionChips(final Context context, final IChat chat, final List list, final List list2, final ChipType chipType, final MessageTextView textView) {
        final UsersHandler usersHandler = Melronix.getInstance().getUsersHandler();
        final List<ChipView> list3 = new ArrayList<ChipView>();
        // Only users that are subscribers of the chat get a chip
        for (final IMentionUser next : (List<IMentionUser>)list) {
            final String id = next.getId();
            boolean isSubscriber = false;
            // With a null chat or a null subscriber list, isSubscriber stays false and the mention
            // is skipped.
            if (chat != null) {
                final List allSubscribers = chat.getAllSubscribers();
                if (allSubscribers != null) {
                    final Iterable<IUser> iterable = (Iterable<IUser>)allSubscribers;
                    if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
                        // An empty subscriber collection skips the mention straight away.
                        continue;
                    }
                    final Iterator<IUser> iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(iterator.next().getUserId(), id)) {
                            isSubscriber = true;
                            break;
                        }
                    }
                }
            }
            if (!isSubscriber) {
                continue;
            }
            final ChipView chip = createChip(context, next.getSpan(), chipType);
            final IUser user = usersHandler.getUser(next.getId());
            // A subscriber with no record in UsersHandler makes checkNotNull throw, which aborts
            // the whole build.
            Intrinsics.checkNotNull(user);
            chip.bindUser(user, textView);

            list3.add(chip);
        }

        ArrayList allChips = new ArrayList<ChipView>();

        allChips.addAll(list3);

        final List<ChipView> list4 = new ArrayList<ChipView>();

        // Add all_chat chips list4
        for (IMentionChat mention : (List<IMentionChat>)list2) {
            final ChipView chip = createChip(context, mention.getSpan(), chipType);
            chip.bindAllChat(chat, textView);
            list4.add(chip);
        }

        allChips.addAll(list4);

        return allChips;
    }

    /**
     * Returns a colour resource id. A hash code match only narrows the string to a candidate, and
     * equals confirms it, so a colliding string falls through. Unknown or null alert types give
     * transparent white for the current user's own messages and kind blue otherwise, and any
     * exception also gives kind blue.
     */
    public static int getAlertColor(final ITextMessage textMessage) {
        try {
            final String alertType = textMessage.getAlertType();
            if (alertType != null) {
                final int hashCode = alertType.hashCode();
                if (hashCode != 92899676) {
                    if (hashCode != 3387378) {
                        if (hashCode == 156781895 && alertType.equals("announcement")) {
                            return R.color.keen_green_400;
                        }
                    }
                    else if (alertType.equals("note")) {
                        return R.color.mustard_yellow_400;
                    }
                }
                else if (alertType.equals("alert")) {
                    return R.color.chili_red_200;
                }
            }
            final IUser fromUser = textMessage.getFromUser();
            // When fromUser is null, null is compared with this user's id.
            if (Intrinsics.areEqual(fromUser != null ? fromUser.getUserId() : null, Melronix.getThisUserId())) {
                return R.color.transparent_white_60;
            }
            return R.color.kind_blue_medium;
        }
        catch (final Exception ex) {
            ex.printStackTrace();
            return R.color.kind_blue_medium;
        }
    }

    /**
     * Chips get the type for code n and no text view. They are sorted with the comparator before
     * spans are applied; with zero or one chip, sorting is skipped.
     */
    public static SpannableString buildMentionText(final ChatActivity chatActivity, final String s, final IChat chat, final IMentionsList list, final int n) {
        final SpannableString spannableString = new SpannableString((CharSequence)s);
        final ArrayList<ChipView> chips = new ArrayList<ChipView>();
        chips.addAll(buildMentionChips((Context)chatActivity, chat, list.getUsersList(), list.getAllList(), chipTypeFromCode(n), (MessageTextView)null));
        if (chips.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(chips, new FileComparator(27));
        }
        applyMentionSpans(spannableString, chips);
        return spannableString;
    }

    /**
     * Ordinals 0 to 2 pick the default, fast and slow spatial specs, and 3 to 5 the matching
     * effects specs. Any other ordinal calls Failures.unhandled and returns null if that returns.
     * The getClass calls throw NullPointerException on a null scheme or spec.
     */
    public static final FiniteAnimationSpec motionSpecForToken(final MotionSchemeKeyTokens motionSchemeKeyTokens, final Composer composer) {
        final ComposableKey composableKey = ComposeDefaults.defaultKey;
        // MaterialTheme.motionScheme reads LocalMotionScheme (internal to material3).
        final MotionScheme motionSchemeProvider = MaterialTheme.INSTANCE.getMotionScheme(composer, 6);
        switch (motionSchemeKeyTokens.ordinal()) {
            default: {
                Failures.unhandled();
                return null;
            }
            case 5: {
                motionSchemeProvider.getClass();
                final FiniteAnimationSpec spec = motionSchemeProvider.slowEffectsSpec();
                spec.getClass();
                return spec;
            }
            case 4: {
                motionSchemeProvider.getClass();
                final FiniteAnimationSpec spec = motionSchemeProvider.fastEffectsSpec();
                spec.getClass();
                return spec;
            }
            case 3: {
                motionSchemeProvider.getClass();
                final FiniteAnimationSpec spec = motionSchemeProvider.defaultEffectsSpec();
                spec.getClass();
                return spec;
            }
            case 2: {
                motionSchemeProvider.getClass();
                final FiniteAnimationSpec spec = motionSchemeProvider.slowSpatialSpec();
                spec.getClass();
                return spec;
            }
            case 1: {
                motionSchemeProvider.getClass();
                final FiniteAnimationSpec spec = motionSchemeProvider.fastSpatialSpec();
                spec.getClass();
                return spec;
            }
            case 0: {
                motionSchemeProvider.getClass();
                final FiniteAnimationSpec spec = motionSchemeProvider.defaultSpatialSpec();
                spec.getClass();
                return spec;
            }
        }
    }

}
