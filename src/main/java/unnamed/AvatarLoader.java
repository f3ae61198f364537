/*
 * Draws avatars into AvatarView widgets for chats, groups and users. Most paths clear the view
 * first. They then draw a placeholder through setAvatarContent: initials, an emoji or an icon on a
 * palette color chosen from a seed id. When the entity has an avatar, a Coil request then loads
 * the image over that placeholder. The cache key is the id plus the avatar's modification time, so
 * a new time gives a new key and bypasses the stale cached image. Chat requests are kept on the
 * view under coil_request_tag so the next chat load can cancel them; user requests leave only a
 * string key in the view's plain tag.
 */
package unnamed;


import com.melronix.messenger.utils.AppUtils;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import coil.Coil;
import coil.request.CachePolicy;
import coil.request.Disposable;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import com.melronix.core.IAppExecutors;
import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.AvatarView;
import com.melronix.messenger.utils.AvatarPalette$Colors;
import com.melronix.messenger.utils.AvatarsHandler$AvatarType;
import com.melronix.twandroid.Melronix;
import com.vdurmont.emoji.Emoji;
import com.vdurmont.emoji.EmojiParser;
import com.vdurmont.emoji.Fitzpatrick;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.Job;

public final class AvatarLoader {

    public final IAppExecutors executors = Melronix.getInstance().getAppExecutors();

    /**
     * The key is the chat id with the avatar time in milliseconds appended, or 0 when no time is
     * set; e.g. chat id "c9" with time 1700 gives "c91700".
     */
    public static String chatAvatarKey(IChat iChat) {
        long timeInMillis;
        if (iChat.getAvatarModifiedAt() != null) {
            timeInMillis = iChat.getAvatarModifiedAt().getTime();
        } else {
            timeInMillis = 0;
        }
        return iChat.getChatId() + timeInMillis;
    }

    /**
     * Same id-plus-time scheme as chatAvatarKey, with a missing time counted as 0; loadUserAvatar
     * appends a shape suffix to it.
     */
    public static String userAvatarKey(IUser iUser) {
        long timeInMillis;
        if (iUser.getAvatarModifiedAt() != null) {
            timeInMillis = iUser.getAvatarModifiedAt().longValue();
        } else {
            timeInMillis = 0;
        }
        return iUser.getUserId() + timeInMillis;
    }

    /**
     * Draws the chat's placeholder and, when the chat has an avatar, starts a circle-cropped
     * 250x250 load on top of it. The callback may be null; it is called at once when there is
     * nothing to fetch, and is otherwise handed to the listener.
     */
    public static void loadChatAvatar(IChat chat, AvatarView avatarView, AvatarView.AvatarSize sizeCategory, ChatAvatarCallback avatarCallback) {
        AvatarsHandler$AvatarType avatarType1 = AvatarsHandler$AvatarType.GROUP_CHAT;
        AvatarsHandler$AvatarType avatarType2 = AvatarsHandler$AvatarType.USER;
        String title = AppUtils.resolveTitle(avatarView.getContext(), chat.getTitle());
        avatarView.clearAvatar();
        // A recycled view may still have a request running for its previous chat; cancelling it
        // keeps that older image from landing over this chat's avatar.
        Object tag = avatarView.getTag(R.id.coil_request_tag);
        if (tag instanceof Disposable) {
            // Dispose of the request previously attached to this view
            ((Disposable) tag).dispose();
            avatarView.setTag(R.id.coil_request_tag, null);
        }
        if (chat.hasAvatar()) {
            // The placeholder is drawn even when an image will load, so the view shows letters or
            // an emoji until Coil delivers; one-on-one chats get the USER style, others
            // GROUP_CHAT.
            setAvatarContent(avatarView, title, chat.isOneOnOneChat() ? avatarType2 : avatarType1, sizeCategory, chat.getChatId());
            String chatAvatarKey = chatAvatarKey(chat);
            // The key is also recorded on the view under avatar_signature_tag, and the listener
            // below gets the same key.
            avatarView.setTag(R.id.avatar_signature_tag, chatAvatarKey);
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(avatarView.getContext());
            imageRequestBuilder.data(chat);
            // Both caches share the id-plus-time key, so a cached image is reused only while the
            // avatar's modification time is unchanged.
            imageRequestBuilder.memoryCacheKey(chatAvatarKey);
            imageRequestBuilder.diskCacheKey(chatAvatarKey);
            imageRequestBuilder.memoryCachePolicy(CachePolicy.ENABLED);
            imageRequestBuilder.diskCachePolicy(CachePolicy.ENABLED);
            imageRequestBuilder.transformations(new CircleCropTransformation());
            imageRequestBuilder.crossfade(100);
            imageRequestBuilder.size(250, 250);
            ChatAvatarListener chatAvatarListener = new ChatAvatarListener();
            chatAvatarListener.key = chatAvatarKey;
            chatAvatarListener.view = avatarView;
            chatAvatarListener.callback = avatarCallback;
            // The fence orders the writes to the listener's fields before the listener is handed
            // to the request, so any thread that reads the listener later sees them set.
            VarHandle.storeStoreFence();
            imageRequestBuilder.listener(chatAvatarListener);
            ImageRequest imageRequest = imageRequestBuilder.build();
            // enqueue returns a Disposable; storing it here is what lets the next call for this
            // view dispose it.
            avatarView.setTag(R.id.coil_request_tag, Coil.imageLoader(avatarView.getContext()).enqueue(imageRequest));
        } else {
            // Without an avatar, a disabled one-on-one chat gets the DISABLED look with no title;
            // any other chat gets the USER or GROUP_CHAT placeholder.
            if (!chat.isDisabled() || !chat.isOneOnOneChat()) {
                avatarType1 = AvatarsHandler$AvatarType.GROUP_CHAT;
                if (chat.isOneOnOneChat()) {
                    avatarType1 = AvatarsHandler$AvatarType.USER;
                }
                setAvatarContent(avatarView, title, avatarType1, sizeCategory, chat.getChatId());
            } else {
                setAvatarContent(avatarView, null, AvatarsHandler$AvatarType.DISABLED, sizeCategory, chat.getChatId());
            }
            // Nothing is fetched on this branch, so the load is already finished and a non-null
            // callback hears it right away.
            if (avatarCallback != null) {
                avatarCallback.onLoaded();
            }
        }
    }

    /**
     * Groups never load an image here; the view gets the CIRCLES or LISTS placeholder, colored
     * from the group id.
     */
    public static void setGroupAvatar(IGroup iGroup, AvatarView avatarView, AvatarView.AvatarSize avatarSize) {
        avatarView.clearAvatar();
        setAvatarContent(avatarView, iGroup.getTitle(), iGroup.isCircle() ? AvatarsHandler$AvatarType.CIRCLES : AvatarsHandler$AvatarType.LISTS, avatarSize, iGroup.getGroupId());
    }

    /**
     * Draws the placeholder chosen by the type's ordinal, then colors it from colorSeed and
     * applies the size. Ordinals 6 and 7 set fixed colors and return early, so their seed is never
     * read. Every other ordinal needs a non-null, non-empty seed. A null seed throws at
     * colorSeed.getClass(). An empty seed ends in ErrorReporter.raise without setting any colors
     * or the size.
     */
    public static void setAvatarContent(AvatarView avatarView, String title, AvatarsHandler$AvatarType avatarType, AvatarView.AvatarSize avatarSize, String colorSeed) {
        Context context = avatarView.getContext();
        int ordinal = avatarType.ordinal();
        int index = 0;
        // Stays empty for a null or empty title, in which case ordinal 0 sets blank initials.
        String initials = "";
        switch (ordinal) {
            case 0:
                if (title != null && !title.isEmpty()) {
                    List cachedItems = AppUtils.cachedItems;
                    // Only letters, digits and whitespace, in any script, are kept before the first
                    // letter of each word is taken.
                    String cleaned = title;
                    // Drop emoji ranges before taking the initials
                    StringBuilder withoutEmoji = new StringBuilder(cleaned.length());
                    // Text between the previous match's end and this match's start is copied, then
                    // lastEnd jumps past the emoji. For "Hi 👍🏽 there" the emoji starts at 3 and
                    // its unicode is 2 chars, plus 2 for the matched skin-tone modifier, so
                    // lastEnd = 7 and only "Hi " and " there" are kept.
                    Iterator iterator = EmojiScanner.findCandidates(cleaned).iterator();
                    int lastEnd = 0;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // A skin-tone modifier lies outside the Basic Multilingual Plane and takes
                        // two UTF-16 chars; it is reset to 0 below when the match has no modifier.
                        int modifierLength = 2;
                        if (!hasNext) {
                            break;
                        }
                        EmojiParser.UnicodeCandidate match = (EmojiParser.UnicodeCandidate) iterator.next();
                        withoutEmoji.append(cleaned, lastEnd, match.getEmojiStartIndex());
                        withoutEmoji.append("");
                        int start = match.getEmojiStartIndex();
                        int end = match.getEmoji().getUnicode().length() + start;
                        if (match.getFitzpatrick() == null) {
                            modifierLength = 0;
                        }
                        lastEnd = end + modifierLength;
                    }
                    // Splitting on whitespace runs gives an empty first word when the text starts
                    // with a space, e.g. " Ann" becomes "" and "Ann"; the loop below skips such
                    // empties.
                    String[] words = withoutEmoji.append(cleaned.substring(lastEnd)).toString().replaceAll("[^\\p{L}\\p{N}\\s]", "").split("\\s+");
                    StringBuilder initialsBuilder = new StringBuilder();
                    int count = 0;
                    // Takes the first char of at most two non-empty words and upper-cases them:
                    // "hi there friend" becomes "HT", and a single word gives one letter.
                    for (String word : words) {
                        if (!word.isEmpty()) {
                            initialsBuilder.append(word.charAt(0));
                            if (++count == 2) {
                                break;
                            }
                        }
                    }
                    initials = initialsBuilder.toString().toUpperCase();
                }
                avatarView.setInitials(initials);
                break;
            // Shows the first emoji in the title, with its skin-tone modifier re-attached when the
            // match had one; a title without any emoji gets the group icon instead of letters.
            case 1:
                {
                    List cachedItems = AppUtils.cachedItems;
                    ArrayList matches = EmojiScanner.findCandidates(title);
                    ArrayList emojis = new ArrayList<>();
                    for (EmojiParser.UnicodeCandidate match : (ArrayList<EmojiParser.UnicodeCandidate>) matches) {
                        Emoji emoji = match.getEmoji();
                        boolean supportsFitzpatrick = emoji.supportsFitzpatrick();
                        String unicode = emoji.getUnicode();
                        if (supportsFitzpatrick) {
                            Fitzpatrick fitzpatrick = match.getFitzpatrick();
                            if (fitzpatrick != null) {
                                if (supportsFitzpatrick) {
                                    emojis.add(TextBuilders.startWith(unicode).append(fitzpatrick.unicode).toString());
                                    continue;
                                }
                                ErrorReporter.raise("Cannot get the unicode with a fitzpatrick modifier, the emoji doesn't support fitzpatrick.");
                                return;
                            }
                        }
                        emojis.add(unicode);
                    }
                    if (!emojis.isEmpty()) {
                        initials = (String) emojis.get(0);
                    }
                    if (initials.isEmpty()) {
                        avatarView.setIcon(R.drawable.ic_group);
                        break;
                    }
                    avatarView.setInitials(initials);
                    break;
                }
            // Ordinals 2 to 5 draw only an icon and still take the seed-based colors below.
            case 2:
                avatarView.setIcon(R.drawable.ic_roles_outline);
                break;
            case 3:
                avatarView.setIcon(R.drawable.ic_circles_outline);
                break;
            case 4:
                avatarView.setIcon(R.drawable.ic_user_list_outline);
                break;
            case 5:
                avatarView.setIcon(R.drawable.ic_bot_outline);
                break;
            // Ordinal 6 draws the deleted-user icon in fixed greys and returns before the seed is
            // read.
            case 6:
                avatarView.setIcon(R.drawable.ic_user_deleted);
                avatarView.setIconColor(R.color.grey_60);
                avatarView.setCircleColor(R.color.foreground_3);
                avatarView.setAvatarSize(avatarSize);
                return;
            // Ordinal 7 also forces a circle shape, uses fixed colors and skips the seed coloring.
            case 7:
                avatarView.setShape(AvatarView.AvatarShape.CIRCLE);
                avatarView.setAvatarSize(avatarSize);
                avatarView.setIcon(R.drawable.ic_no_entry);
                avatarView.setIconColor(R.color.base_secondary);
                avatarView.setCircleColor(R.color.foreground_3);
                return;
            default:
                avatarView.setInitials("");
                break;
        }
        // These calls throw NullPointerException for a null context or seed before any coloring
        // happens.
        context.getClass();
        colorSeed.getClass();
        // The palette color is picked from the sum of the seed's characters
        ArrayList codes = new ArrayList<>(colorSeed.length());
        for (; index < colorSeed.length(); index++) {
            codes.add(Integer.valueOf(colorSeed.charAt(index)));
        }
        Iterator iterator = codes.iterator();
        // An empty seed leaves nothing to sum, so control goes straight to the error report at the
        // end.
        if (iterator.hasNext()) {
            Object sum = iterator.next();
            while (iterator.hasNext()) {
                int value = ((Number) iterator.next()).intValue();
                sum = ((Number) sum).intValue() + value;
            }
            int total = ((Number) sum).intValue();
            // The sum is reduced modulo the palette size; e.g. seed "ab" sums to 97 + 98 = 195,
            // and a palette of 6 entries would give index 195 % 6 = 3.
            AvatarPalette$Colors colors = AvatarPalette$Colors.values()[total % AvatarPalette$Colors.values().length];
            int noMapping = -1;
            // The switch map turns the palette entry into a case number; case numbers 1 to 6 have
            // their own colors and any other value takes the default branch.
            int colorIndex = colors == null ? -1
                    : AvatarColorsSwitchMap.$SwitchMap$com$melronix$messenger$utils$AvatarPalette$Colors[colors.ordinal()];
            // These defaults remain when a branch assigns nothing: the dark-theme circle for case
            // 6 and the default case, and the light-theme foreground for case 2.
            int foregroundColor = R.color.raw_purple;
            int circleColor = R.color.raw_light_blue;
            // Light themes get the pale tint and dark themes the saturated raw color; cases 5, 6
            // and default all use kind_blue_light in light themes.
            switch (colorIndex) {
                case 1:
                    circleColor = !ThemeUtils.isDarkTheme(context) ? R.color.pumpkin_orange_100 : R.color.raw_orange;
                    break;
                case 2:
                    circleColor = !ThemeUtils.isDarkTheme(context) ? R.color.deep_purple_100 : R.color.raw_purple;
                    break;
                case 3:
                    circleColor = !ThemeUtils.isDarkTheme(context) ? R.color.mustard_yellow_200 : R.color.raw_yellow;
                    break;
                case 4:
                    circleColor = !ThemeUtils.isDarkTheme(context) ? R.color.keen_green_100 : R.color.raw_green;
                    break;
                case 5:
                    if (!ThemeUtils.isDarkTheme(context)) {
                        circleColor = R.color.kind_blue_light;
                        break;
                    }
                    circleColor = R.color.raw_blue;
                    break;
                case 6:
                    if (!ThemeUtils.isDarkTheme(context)) {
                        circleColor = R.color.kind_blue_light;
                    }
                    break;
                default:
                    if (!ThemeUtils.isDarkTheme(context)) {
                        circleColor = R.color.kind_blue_light;
                    }
                    break;
            }
            // Both switches look up the same case number, so the circle and the foreground always
            // come from one palette entry; cases 5, 6 and default give raw_blue in light and
            // kind_blue_light in dark themes.
            switch (colors != null ? AvatarColorsSwitchMap.$SwitchMap$com$melronix$messenger$utils$AvatarPalette$Colors[colors.ordinal()]
                    : noMapping) {
                case 1:
                    if (!ThemeUtils.isDarkTheme(context)) {
                        foregroundColor = R.color.raw_red;
                        break;
                    }
                    foregroundColor = R.color.pumpkin_orange_200;
                    break;
                case 2:
                    if (!ThemeUtils.isDarkTheme(context)) {
                        break;
                    }
                    foregroundColor = R.color.deep_purple_200;
                    break;
                case 3:
                    if (!ThemeUtils.isDarkTheme(context)) {
                        foregroundColor = R.color.raw_red;
                        break;
                    }
                    foregroundColor = R.color.mustard_yellow_200;
                    break;
                case 4:
                    if (!ThemeUtils.isDarkTheme(context)) {
                        foregroundColor = R.color.raw_green;
                        break;
                    }
                    foregroundColor = R.color.keen_green_200;
                    break;
                case 5:
                    if (!ThemeUtils.isDarkTheme(context)) {
                        foregroundColor = R.color.raw_blue;
                        break;
                    }
                    foregroundColor = R.color.kind_blue_light;
                    break;
                case 6:
                    if (!ThemeUtils.isDarkTheme(context)) {
                        foregroundColor = R.color.raw_blue;
                        break;
                    }
                    foregroundColor = R.color.kind_blue_light;
                    break;
                default:
                    if (!ThemeUtils.isDarkTheme(context)) {
                        foregroundColor = R.color.raw_blue;
                        break;
                    }
                    foregroundColor = R.color.kind_blue_light;
                    break;
            }
            // One color tints both initials and icon, so whichever of the two the branch above
            // drew takes it.
            avatarView.setInitialsColor(foregroundColor);
            avatarView.setIconColor(foregroundColor);
            avatarView.setCircleColor(circleColor);
            avatarView.setAvatarSize(avatarSize);
            return;
        }
        ErrorReporter.raise("Empty collection can't be reduced.");
    }

    /**
     * Starts a 500x500 ARGB_8888 load, circle-cropped only when isRoundShape is true. Appending
     * "_circle" or "_square" to the key lets both shapes of one avatar sit in the caches side by
     * side. The returned Disposable is not kept, so this method does not cancel an earlier request
     * for the same view.
     */
    public final void loadUserAvatar(AvatarLoadCallback avatarLoadCallback, IUser iUser, AvatarView.AvatarSize avatarSize, AvatarView avatarView, boolean isRoundShape) {
        Context context = avatarView.getContext();
        ArrayList arrayList = new ArrayList();
        if (isRoundShape) {
            arrayList.add(new CircleCropTransformation());
        }
        StringBuilder sb = new StringBuilder();
        sb.append(userAvatarKey(iUser));
        sb.append(isRoundShape ? "_circle" : "_square");
        String sb2 = sb.toString();
        // The view's plain tag holds the key of the latest request, and the listener gets the same
        // key.
        avatarView.setTag(sb2);
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
        imageRequestBuilder.data(iUser);
        imageRequestBuilder.size(500, 500);
        imageRequestBuilder.memoryCacheKey(sb2);
        imageRequestBuilder.diskCacheKey(sb2);
        imageRequestBuilder.memoryCachePolicy(CachePolicy.ENABLED);
        imageRequestBuilder.diskCachePolicy(CachePolicy.ENABLED);
        imageRequestBuilder.bitmapConfig(Bitmap.Config.ARGB_8888);
        imageRequestBuilder.transformations(arrayList);
        UserAvatarListener userAvatarListener = new UserAvatarListener();
        userAvatarListener.key = sb2;
        userAvatarListener.view = avatarView;
        userAvatarListener.callback = avatarLoadCallback;
        userAvatarListener.loader = this;
        VarHandle.storeStoreFence();
        imageRequestBuilder.listener(userAvatarListener);
        ImageRequest imageRequest = imageRequestBuilder.build();
        Coil.imageLoader(context).enqueue(imageRequest);
        // The size is applied right after enqueueing, without waiting for the image.
        avatarView.setAvatarSize(avatarSize);
    }

    /**
     * Chooses the chat's look in this order: unsupported, disabled one-on-one, the chat's own
     * avatar, the other participant's avatar for a one-on-one chat, and otherwise a group
     * placeholder; only the first case that matches runs.
     */
    public final void bindChatAvatar(UsersHandler usersHandler, IChat iChat, AvatarView avatarView, AvatarView.AvatarSize avatarSize) {
        if (iChat.isUnsupported()) {
            avatarView.clearAvatar();
            setAvatarContent(avatarView, null, AvatarsHandler$AvatarType.UNSUPPORTED, avatarSize, iChat.getChatId());
            return;
        }
        if (iChat.isDisabled() && iChat.isOneOnOneChat()) {
            avatarView.clearAvatar();
            // Unlike the disabled branch of loadChatAvatar, this one passes the resolved title.
            setAvatarContent(avatarView, AppUtils.resolveTitle(avatarView.getContext(), iChat.getTitle()), AvatarsHandler$AvatarType.DISABLED, avatarSize, iChat.getChatId());
            return;
        }
        if (iChat.hasAvatar()) {
            // loadChatAvatar clears the view and cancels the previous request itself; no callback
            // is passed.
            loadChatAvatar(iChat, avatarView, avatarSize, null);
            return;
        }
        avatarView.clearAvatar();
        String fullTitle = AppUtils.resolveTitle(avatarView.getContext(), iChat.getTitle());
        if (iChat.isOneOnOneChat()) {
            // The chat's subscribers minus the current user; the first one left supplies both the
            // color seed and the image.
            List<? extends IUser> members = iChat.getAllSubscribersExcept(usersHandler.getThisUser());
            if (!members.isEmpty()) {
                IUser participant = (IUser) members.get(0);
                // The participant's id is the seed, so the circle gets the same color
                // bindUserAvatar gives that user.
                setAvatarContent(avatarView, fullTitle, AvatarsHandler$AvatarType.USER, avatarSize, participant.getUserId());
                loadUserAvatar(null, participant, avatarSize, avatarView, true);
            } else {
                // Set DISABLED if there's no-one avatar for us to take the ID from
                setAvatarContent(avatarView, fullTitle, AvatarsHandler$AvatarType.DISABLED, avatarSize, iChat.getChatId());
            }
        } else {
            setAvatarContent(avatarView, fullTitle, AvatarsHandler$AvatarType.GROUP_CHAT, avatarSize, iChat.getChatId());
        }
    }

    /**
     * Shortcut for bindUserAvatar with a round shape and no callback.
     */
    public final void bindCircleUserAvatar(IUser iUser, AvatarView avatarView, AvatarView.AvatarSize avatarSize) {
        bindUserAvatar(null, iUser, avatarSize, avatarView, true);
    }

    /**
     * Draws the user's placeholder, USER for IUser.Type.USER and BOTS for any other type, and
     * loads the image only when the user has one. A given callback hears onComplete at once when
     * nothing loads, and otherwise goes to loadUserAvatar's listener.
     */
    public final void bindUserAvatar(AvatarLoadCallback avatarLoadCallback, IUser iUser, AvatarView.AvatarSize avatarSize, AvatarView avatarView, boolean isRoundShape) {
        // A null user gets the DISABLED look with a null seed, and the view is not cleared first.
        if (iUser == null) {
            setAvatarContent(avatarView, null, AvatarsHandler$AvatarType.DISABLED, avatarSize, null);
            if (avatarLoadCallback != null) {
                avatarLoadCallback.onComplete();
                return;
            }
            return;
        }
        avatarView.clearAvatar();
        AvatarsHandler$AvatarType avatarType = AvatarsHandler$AvatarType.USER;
        if (iUser.getType() != IUser.Type.USER) {
            avatarType = AvatarsHandler$AvatarType.BOTS;
        }
        setAvatarContent(avatarView, iUser.getFullName(), avatarType, avatarSize, iUser.getUserId());
        if (iUser.hasAvatar()) {
            loadUserAvatar(avatarLoadCallback, iUser, avatarSize, avatarView, isRoundShape);
        } else if (avatarLoadCallback != null) {
            avatarLoadCallback.onComplete();
        }
    }
}
