/*
 * Binds one conversation to a row of the inbox list. When a fragment holder is present,
 * createViewHolder wraps the inflated row in a SwipeRevealLayout, and bindViewHolder fills that
 * holder with swipe menus, title, teaser, date, badges, icons and avatar. Each bind reads the
 * chat's current state again, so mute, archive, favourite, pin, draft, unread and call state are
 * shown as they stand at bind time. The teaser comes from one of five mutually exclusive branches,
 * and afterwards a call system message newer than the last text message can replace it. Rows are
 * equal and hash alike by chat id alone.
 */
package unnamed;


import com.melronix.messenger.utils.AppUtils;
import androidx.recyclerview.widget.RecyclerView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.melronix.core.ChatsHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.ICallSysMessage;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.ISysMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.uicomponents.AvatarView;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * One instance per chat row. The constructor passes null to the superclass and then sets delegate
 * to the inbox header item it was given.
 */
public final class ChatItem extends DelegatingBase {
    /**
     * Set on every bind to the holder just filled. bindViewHolder reads it again to find the
     * activity whose lifecycle the delayed task is registered with.
     */
    public ChatViewHolder holder;
    /**
     * Taken from the process-wide instance when the item is built. It gives the unread count and
     * the mention check, while the swipe menu asks the fragment's own chats handler for the
     * current user.
     */
    public final ChatsHandler chatsHandler = Melronix.getInstance().getChatsHandler();
    public final IChat chat;
    public final Context context;
    public final AvatarLoader avatarLoader;
    public final UsersHandler usersHandler;
    /**
     * Cached once from the chat. It is the sole input to equals and hashCode.
     */
    public final String chatId;
    public final MultiTypeHolder fragmentHolder;
    public final ActionCallbacks callbacks;

    /**
     * Stores the activity as the item's context, which resolves fonts and some colours, and builds
     * a fresh AvatarLoader for each item.
     */
    public ChatItem(BaseActivity baseactivity, UsersHandler usershandler, IChat ichat, InboxHeaderItem inboxheaderitem, MultiTypeHolder multitypeholder, ActionCallbacks searchformatter) {
        super(null);
        chat = ichat;
        context = baseactivity;
        avatarLoader = new AvatarLoader();
        usersHandler = usershandler;
        this.delegate = inboxheaderitem;
        chatId = ichat.getChatId();
        fragmentHolder = multitypeholder;
        callbacks = searchformatter;
    }

    /**
     * Any exception from setSpan is swallowed, so a start or end outside the text, or with end
     * before start, leaves the string unstyled and does not fail the bind.
     */
    public static void applyBoldSpan(SpannableString spannablestring, int start, int end) {
        try {
            spannablestring.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception exception) {
        }
    }

    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        // Needs a holder whose itemView is a SwipeRevealLayout, as made by createViewHolder when
        // fragmentHolder is non-null. The fragment must be attached, because requireContext throws
        // otherwise.
        ChatViewHolder chatHolder = (ChatViewHolder) viewHolder;
        this.holder = chatHolder;
        ArrayList<SwipeMenuItem> leftMenuItems = new ArrayList<>();
        ArrayList<SwipeMenuItem> rightMenuItems = new ArrayList<>();
        View itemView = chatHolder.itemView;
        View readIndicator = chatHolder.readIndicator;
        View alertIndicator = chatHolder.alertIndicator;
        ImageView favouriteIcon = chatHolder.favouriteIcon;
        TextView unreadBadge = chatHolder.unreadBadge;
        View alertRow = chatHolder.alertRow;
        ImageView federatedIcon = chatHolder.federatedIcon;
        TextView titleView = chatHolder.titleView;
        TextView dateView = chatHolder.dateView;
        ImageView callIcon = chatHolder.callIcon;
        TextView teaserView = chatHolder.teaserView;
        SwipeRevealLayout swipeLayout = (SwipeRevealLayout) itemView;
        ChatListFragment fragment = (ChatListFragment) fragmentHolder.target;
        Context fragmentContext = fragment.requireContext();
        // One text colour is used for every swipe item label except the admin variant of the first
        // right item: base_primary in dark theme, foreground_1 in light theme.
        int menuTextColorRes;
        if (AppUtils.isDarkTheme(fragmentContext)) {
            menuTextColorRes = R.color.base_primary;
        } else {
            menuTextColorRes = R.color.foreground_1;
        }

        // Right swipe menu: leave / more (group chats only), mute and archive
        boolean showLeaveItem = false;
        if (!chat.isOneOnOneChat()) {
            if (chat.isAdmin(Melronix.getThisUser())) {
                showLeaveItem = true;
            } else if (Melronix.permissions().getAllowLeaveConversation()) {
                ChatsHandler leaveHandler = fragment.getChatsHandler();
                showLeaveItem = chat.canUserLeaveChat(leaveHandler != null ? leaveHandler.getThisUser() : null);
            }
        }
        if (showLeaveItem) {
            ChatsHandler titleHandler = fragment.getChatsHandler();
            // Each attribute of this item is chosen by the same admin test. Admins get the "more"
            // title, ic_more, base_background text and a base_primary background. Everyone else
            // gets the leave title, ic_logout and a red background that differs between dark and
            // light theme.
            String leaveTitle = !chat.isAdmin(titleHandler != null ? titleHandler.getThisUser() : null)
                    ? fragment.getString(R.string.leave_chat_title) : fragment.getString(R.string.chat_action_more);
            ChatsHandler textColorHandler = fragment.getChatsHandler();
            IUser textColorUser;
            if (textColorHandler != null) {
                textColorUser = textColorHandler.getThisUser();
            } else {
                textColorUser = null;
            }
            int leaveTextColor;
            if (!chat.isAdmin(textColorUser)) {
                leaveTextColor = fragment.requireContext().getColor(menuTextColorRes);
            } else {
                leaveTextColor = fragment.requireContext().getColor(R.color.base_background);
            }
            ChatsHandler iconHandler = fragment.getChatsHandler();
            int leaveIcon = !chat.isAdmin(iconHandler != null ? iconHandler.getThisUser() : null) ? R.drawable.ic_logout
                    : R.drawable.ic_more;
            ChatsHandler backgroundHandler = fragment.getChatsHandler();
            IUser backgroundUser;
            if (backgroundHandler != null) {
                backgroundUser = backgroundHandler.getThisUser();
            } else {
                backgroundUser = null;
            }
            int leaveBackground;
            if (!chat.isAdmin(backgroundUser)) {
                Context colorContext = fragment.requireContext();
                Context themeContext = fragment.requireContext();
                leaveBackground = colorContext.getColor(AppUtils.isDarkTheme(themeContext) ? R.color.raw_red : R.color.chili_red_300);
            } else {
                leaveBackground = fragment.requireContext().getColor(R.color.base_primary);
            }
            // Unlike the other swipe actions, this one also carries the chat, not only the
            // fragment.
            ChatMenuAction leaveAction = new ChatMenuAction(6);
            leaveAction.fragment = fragment;
            leaveAction.chat = chat;
            SwipeMenuItem leaveItem = new SwipeMenuItem();
            leaveItem.title = leaveTitle;
            leaveItem.textColor = leaveTextColor;
            leaveItem.iconRes = leaveIcon;
            leaveItem.textSize = 14.0F;
            leaveItem.backgroundColor = leaveBackground;
            leaveItem.action = leaveAction;
            rightMenuItems.add(leaveItem);
        }
        // Title and icon describe the toggle the item performs. A muted chat offers "unmute" with
        // the solid notification icon, and an unmuted chat offers "mute" with the
        // notifications-off icon.
        String muteTitle = fragment.getString(chat.isMuted() ? R.string.unmute : R.string.mute);
        int muteTextColor = fragment.requireContext().getColor(menuTextColorRes);
        int muteIcon = chat.isMuted() ? R.drawable.ic_notification_solid : R.drawable.ic_notifications_off_solid;
        Context muteColorContext = fragment.requireContext();
        Context muteThemeContext = fragment.requireContext();
        int muteBackground = muteColorContext.getColor(AppUtils.isDarkTheme(muteThemeContext) ? R.color.raw_purple : R.color.deep_purple_400);
        SwipeActionListener muteAction = new SwipeActionListener(2);
        muteAction.fragment = fragment;
        SwipeMenuItem muteItem = new SwipeMenuItem();
        muteItem.title = muteTitle;
        muteItem.textColor = muteTextColor;
        muteItem.iconRes = muteIcon;
        muteItem.textSize = 14.0F;
        muteItem.backgroundColor = muteBackground;
        muteItem.action = muteAction;
        rightMenuItems.add(muteItem);
        Context archiveColorContext = fragment.requireContext();
        Context archiveThemeContext = fragment.requireContext();
        int archiveBackground = archiveColorContext.getColor(AppUtils.isDarkTheme(archiveThemeContext) ? R.color.grey_800 : R.color.base_secondary);
        // Archived chats offer "unarchive" and the unarchive icon, others "archive". The
        // background depends only on the theme.
        String archiveTitle = fragment.getString(chat.isUserArchived() ? R.string.unarchive : R.string.archive);
        int archiveIcon = chat.isUserArchived() ? R.drawable.ic_unarchive_solid : R.drawable.ic_archive_solid;
        int archiveTextColor = fragment.requireContext().getColor(menuTextColorRes);
        SwipeActionListener archiveAction = new SwipeActionListener(3);
        archiveAction.fragment = fragment;
        SwipeMenuItem archiveItem = new SwipeMenuItem();
        archiveItem.title = archiveTitle;
        archiveItem.textColor = archiveTextColor;
        archiveItem.iconRes = archiveIcon;
        archiveItem.textSize = 14.0F;
        archiveItem.backgroundColor = archiveBackground;
        archiveItem.action = archiveAction;
        rightMenuItems.add(archiveItem);

        // Left swipe menu: favourite and pin (not for archived chats), read state
        if (!chat.isUserArchived()) {
            // A favourite chat offers "unfavourite" with the outline star, otherwise "favourite"
            // with the half star, on a fixed orange background.
            String favouriteTitle = fragment.getString(chat.getFavourite() ? R.string.chat_action_unfavourite
                    : R.string.chat_action_favourite);
            int favouriteIconRes = chat.getFavourite() ? R.drawable.ic_star_outline : R.drawable.ic_star_half;
            int favouriteBackground = fragment.requireContext().getColor(R.color.pumpkin_orange_400);
            int favouriteTextColor = fragment.requireContext().getColor(menuTextColorRes);
            SwipeActionListener favouriteAction = new SwipeActionListener(4);
            favouriteAction.fragment = fragment;
            SwipeMenuItem favouriteItem = new SwipeMenuItem();
            favouriteItem.title = favouriteTitle;
            favouriteItem.textColor = favouriteTextColor;
            favouriteItem.iconRes = favouriteIconRes;
            favouriteItem.textSize = 14.0F;
            favouriteItem.backgroundColor = favouriteBackground;
            favouriteItem.action = favouriteAction;
            leftMenuItems.add(favouriteItem);
            // A pinned chat offers "unpin", otherwise "pin", on a fixed green background.
            String pinTitle = fragment.getString(chat.getPinned() ? R.string.chat_action_unpin
                    : R.string.chat_action_pin);
            int pinIcon = chat.getPinned() ? R.drawable.ic_unpin_solid : R.drawable.ic_pin_solid;
            int pinBackground = fragment.requireContext().getColor(R.color.keen_green_400);
            int pinTextColor = fragment.requireContext().getColor(menuTextColorRes);
            SwipeActionListener pinAction = new SwipeActionListener(5);
            pinAction.fragment = fragment;
            SwipeMenuItem pinItem = new SwipeMenuItem();
            pinItem.title = pinTitle;
            pinItem.textColor = pinTextColor;
            pinItem.iconRes = pinIcon;
            pinItem.textSize = 14.0F;
            pinItem.backgroundColor = pinBackground;
            pinItem.action = pinAction;
            leftMenuItems.add(pinItem);
        }
        // The read item is added for every chat, archived or not. With unread messages it offers
        // "read", otherwise "unread".
        String readTitle = fragment.getString(chat.hasUnreadMessages() ? R.string.chat_action_read : R.string.chat_action_unread);
        int readIcon = chat.hasUnreadMessages() ? R.drawable.ic_read_solid : R.drawable.ic_unread_solid;
        Context readColorContext = fragment.requireContext();
        Context readThemeContext = fragment.requireContext();
        int readBackground = readColorContext.getColor(AppUtils.isDarkTheme(readThemeContext) ? R.color.raw_blue : R.color.kind_blue_medium);
        int readTextColor = fragment.requireContext().getColor(menuTextColorRes);
        SwipeActionListener readAction = new SwipeActionListener(6);
        readAction.fragment = fragment;
        SwipeMenuItem readItem = new SwipeMenuItem();
        readItem.title = readTitle;
        readItem.textColor = readTextColor;
        readItem.iconRes = readIcon;
        readItem.textSize = 14.0F;
        readItem.backgroundColor = readBackground;
        readItem.action = readAction;
        leftMenuItems.add(readItem);
        // The left list always holds at least the read item and the right list at least mute and
        // archive, so both setters run on every bind. Left order is favourite, pin, read; right
        // order is leave or more, mute, archive.
        if (leftMenuItems.size() > 0) {
            swipeLayout.setLeftMenuLayout(leftMenuItems);
        }
        if (rightMenuItems.size() > 0) {
            swipeLayout.setRightMenuLayout(rightMenuItems);
        }
        View originItemView = swipeLayout.getOriginItemView();
        // Click and long-click listeners both point back to this item and go on the layout's
        // origin item view, not on the swipe layout itself.
        ClickHandler clickAction = new ClickHandler(22);
        clickAction.target = this;
        originItemView.setOnClickListener(clickAction);
        View longClickItemView = swipeLayout.getOriginItemView();
        LongClickAction longClickAction = new LongClickAction(2);
        longClickAction.target = this;
        longClickItemView.setOnLongClickListener(longClickAction);

        // Row text, colours and strings below resolve against the container's context, while fonts
        // and some colours use the item's stored activity context.
        Context rowContext = chatHolder.container.getContext();
        ITextMessage lastMessage = chat.getLastMessage();
        ISysMessage lastSysMessage = chat.getLastSysMessage();
        ChatsHandler handler = this.chatsHandler;
        // The badge number comes from the handler. The draft branch below tests the chat's own
        // getUnreadCount instead.
        long unreadCount = handler.getUnreadCountForChat(chat);
        String chatTitle;
        // An unsupported chat shows a fixed title and, further down, a fixed preview. The
        // federated, favourite, badge, mute, reaction and mention indicators are all hidden for
        // it.
        if (chat.isUnsupported()) {
            chatTitle = rowContext.getString(R.string.unsupported_chat);
        } else {
            chatTitle = AppUtils.formatTitle(rowContext, chat.getTitle());
        }
        // A null teaser becomes empty, so the string operations in the branches below never see
        // null.
        String teaser = chat.getTeaser();
        if (teaser == null) {
            teaser = "";
        }
        boolean reactionTeaser = chat.isReactionTeaser();
        // While the adapter has a filter, matches of the filter string inside the title are
        // painted with the search highlight colour. Otherwise the plain title is set.
        if (!chat.isUnsupported() && adapter.hasFilter()) {
            TextHighlighter.highlightMatches(titleView, (String) adapter.getFilter(String.class), chatTitle,
                    rowContext.getColor(R.color.search_highlight));
        } else {
            titleView.setText(chatTitle);
        }
        if (!chat.isUnsupported() && chat.isFederated()) {
            federatedIcon.setVisibility(View.VISIBLE);
        } else {
            federatedIcon.setVisibility(View.GONE);
        }
        // The cast needs the teaser's parent to be a ConstraintLayout. Only the left margin is
        // changed, at the end of the teaser logic.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) teaserView.getLayoutParams();
        if (!chat.isUnsupported() && chat.getFavourite()) {
            favouriteIcon.setVisibility(View.VISIBLE);
        } else {
            favouriteIcon.setVisibility(View.GONE);
        }
        // This default date is the last update time. Only the draft branch replaces it, with the
        // draft's date.
        dateView.setText(DateFormatUtil.formatDate(rowContext, chat.getLastUpdated()));
        int dateColorRes;
        int teaserMarginDp;
        // Branch order decides the teaser. First comes closed, unfederated or readonly; then a
        // non-blank draft with no unread messages; then a reaction teaser; then a deleted last
        // message; then the normal case. The first match wins, and each branch sets the date
        // colour resource and teaser margin used later.
        if (!chat.isUnsupported()) {
            // Closed, unfederated and readonly chats all show the closed-chat text in
            // base_secondary, tint the federated icon the same way and hide the alert row. Only a
            // closed chat is excluded from the alert logic further down.
            if (chat.isClosed() || (chat.getStatus().equals("unfederated") || chat.getStatus().equals("readonly"))) {
                callIcon.setVisibility(View.GONE);
                teaserView.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));
                teaserView.setText("" + rowContext.getString(R.string.closed_chat));
                dateColorRes = R.color.base_secondary;
                teaserView.setTextColor(rowContext.getColor(R.color.base_secondary));
                titleView.setTextColor(rowContext.getColor(R.color.base_secondary));
                dateView.setTextColor(rowContext.getColor(R.color.base_secondary));
                federatedIcon.getDrawable().setTint(rowContext.getColor(R.color.base_secondary));
                alertRow.setVisibility(View.GONE);
                teaserMarginDp = 0;
            } else if (chat.getDraft() != null && !chat.getDraft().isBlank() && chat.getUnreadCount() == 0L) {
                teaserView.setTypeface(ResourcesCompat.getFont(rowContext, R.font.roboto_regular));
                teaserView.setTextColor(rowContext.getColor(R.color.armour_gray));
                titleView.setTextColor(AppUtils.getTextColor(rowContext));
                dateView.setTextColor(rowContext.getColor(R.color.armour_gray));
                callIcon.setVisibility(View.GONE);
                dateView.setText(DateFormatUtil.formatDate(rowContext, chat.getDraftDate()));
                // The teaser becomes the draft label, then an optional type label for note, alert
                // or announcement drafts, then the draft body, each label followed by a space,
                // bullet and space.
                String draftPrefix = rowContext.getString(R.string.draft_message) + " \u2022 ";
                String draftType = chat.getDraftType();
                String typePrefix;
                switch (draftType) {
                    case "note":
                        typePrefix = rowContext.getString(R.string.note) + " \u2022 ";
                        break;
                    case "alert":
                        typePrefix = rowContext.getString(R.string.alert) + " \u2022 ";
                        break;
                    case "announcement":
                        typePrefix = rowContext.getString(R.string.announcement) + " \u2022 ";
                        break;
                    default:
                        typePrefix = "";
                        break;
                }
                String draftText = new StringBuilder().append(draftPrefix).append(typePrefix).append(chat.getDraft()).toString();
                SpannableString spannablestring = new SpannableString(draftText);
                // draftText begins with draftPrefix, so prefixStart is 0 and prefixEnd equals the
                // prefix length. A label of length n plus the three separator characters gives a
                // blue, bold span over characters 0 to n+3.
                int prefixStart = draftText.indexOf(draftPrefix);
                int prefixEnd = draftPrefix.length() + prefixStart;
                try {
                    spannablestring.setSpan(new ForegroundColorSpan(context.getColor(R.color.blue_500)), 0, prefixEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception exception) {
                }
                applyBoldSpan(spannablestring, 0, prefixEnd);
                // The type label is found by its first occurrence and bolded as well. It sits
                // right after the draft prefix unless that prefix already contains the same text.
                if (!typePrefix.isBlank() && draftText.contains(typePrefix)) {
                    int typeStart = draftText.indexOf(typePrefix);
                    applyBoldSpan(spannablestring, typeStart, typePrefix.length() + typeStart);
                }
                try {
                    // Everything after the draft prefix is italic, including the type label and
                    // the draft body.
                    spannablestring.setSpan(new StyleSpan(Typeface.ITALIC), prefixEnd, spannablestring.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception exception) {
                }
                teaserView.setText(spannablestring);
                dateColorRes = R.color.base_secondary;
                teaserMarginDp = 0;
            } else if (reactionTeaser) {
                // Plain text runs of the reaction teaser are set in italic while emoji stay
                // upright. textStart marks the start of the current non-emoji run, and -1 means no
                // run is open.
                SpannableString spannablestring = new SpannableString(teaser);
                int textStart = -1;
                int charCount;
                // The walk steps by code point, so a surrogate pair advances two chars. For "a👍b",
                // 'a' opens a run at 0. The emoji at offset 1 closes it as an italic span [0,1)
                // and the loop moves on by 2. 'b' opens a run at 3, which the tail check closes as
                // [3,4).
                for (int offset = 0; offset < teaser.length(); offset += charCount) {
                    int codePoint = Character.codePointAt(teaser, offset);
                    charCount = Character.charCount(codePoint);
                    // Emoji parts (symbols, joiners, selectors, keycaps, skin tones, tags) stay upright
                    if (Character.getType(codePoint) == 28 || Character.getType(codePoint) == 19
                            || codePoint == 8205 || codePoint == 65039 || codePoint == 8419
                            || codePoint >= 127995 && codePoint <= 127999
                            || codePoint >= 917536 && codePoint <= 917631) {
                        if (textStart != -1) {
                            spannablestring.setSpan(new StyleSpan(Typeface.ITALIC), textStart, offset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            textStart = -1;
                        }
                    } else if (textStart == -1) {
                        textStart = offset;
                    }
                }
                // A run still open at the end of the text reaches up to the teaser length.
                if (textStart != -1) {
                    spannablestring.setSpan(new StyleSpan(Typeface.ITALIC), textStart, teaser.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                teaserView.setText(spannablestring);
                teaserView.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_family));
                teaserView.setTextColor(rowContext.getColor(R.color.base_secondary));
                titleView.setTextColor(AppUtils.getTextColor(rowContext));
                dateView.setTextColor(rowContext.getColor(R.color.armour_gray));
                callIcon.setVisibility(View.GONE);
                dateColorRes = R.color.base_secondary;
                teaserMarginDp = 0;
            } else if (lastMessage != null && lastMessage.isDeleted()) {
                // A deleted message keeps its teaser, with the own name swapped for "you", in an
                // italic font and a 4 dp left margin. In group chats a leading "sender:" prefix is
                // bolded, including the colon.
                String deletedTeaser = buildTeaser(teaser, lastMessage);
                SpannableString spannablestring = new SpannableString(deletedTeaser);
                String senderName = null;
                if (lastMessage.getFromUser() != null) {
                    IUser fromUser = lastMessage.getFromUser();
                    // The sender is shown as the localized "you" when the message is from the
                    // current user, otherwise by first name. The name only counts as a prefix if
                    // the teaser begins with it followed by a colon.
                    senderName = fromUser.getUserId().equals(Melronix.getThisUserId()) ? context.getString(R.string.you)
                            : fromUser.getFirstName();
                }
                if (!chat.isOneOnOneChat() && senderName != null && deletedTeaser.startsWith(senderName.concat(":"))) {
                    applyBoldSpan(spannablestring, 0, senderName.length() + 1);
                }
                teaserView.setText(spannablestring);
                teaserView.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_italic));
                teaserView.setTextColor(rowContext.getColor(R.color.armour_gray));
                titleView.setTextColor(AppUtils.getTextColor(rowContext));
                dateView.setTextColor(rowContext.getColor(R.color.armour_gray));
                callIcon.setVisibility(View.GONE);
                dateColorRes = R.color.base_secondary;
                teaserMarginDp = 4;
            } else {
                // Type placeholders in the teaser are swapped for the localized type label plus "
                // • ". Only the first placeholder kind found, checked in alert, announcement, note
                // order, is replaced, and typePrefix remembers which label went in.
                String typePrefix;
                if (teaser.contains("alert_teaser_placeholder")) {
                    typePrefix = rowContext.getString(R.string.alert) + " \u2022 ";
                    teaser = teaser.replace("alert_teaser_placeholder", typePrefix);
                } else if (teaser.contains("announcement_teaser_placeholder")) {
                    typePrefix = rowContext.getString(R.string.announcement) + " \u2022 ";
                    teaser = teaser.replace("announcement_teaser_placeholder", typePrefix);
                } else if (teaser.contains("note_teaser_placeholder")) {
                    typePrefix = rowContext.getString(R.string.note) + " \u2022 ";
                    teaser = teaser.replace("note_teaser_placeholder", typePrefix);
                } else {
                    typePrefix = "";
                }
                String baseTeaser = buildTeaser(teaser, lastMessage);
                String fullTeaser;
                // A last message with attachments but no text has an attachment label appended to
                // the teaser. Messages with text keep the teaser as built.
                if (lastMessage != null && !lastMessage.hasText() && lastMessage.hasAttachments()) {
                    StringBuilder stringbuilder = BuilderUtils.newBuilderWith(baseTeaser);
                    List<IAttachment> attachments = lastMessage.getAttachments();
                    List emptyList = AppUtils.emptyList;
                    String attachmentLabel = "";
                    // With several attachments, a live location anywhere in the list decides the
                    // label. Otherwise the first attachment's type does. An empty or null list, or
                    // a type without a case, appends an empty label.
                    if (attachments != null && !attachments.isEmpty()) {
                        // A live location wins over the first attachment's type
                        IAttachment.AttachmentType attachmentType = null;
                        for (IAttachment attachment : attachments) {
                            if (attachment.getAttachmentType() == IAttachment.AttachmentType.LIVE_LOCATION) {
                                attachmentType = IAttachment.AttachmentType.LIVE_LOCATION;
                                break;
                            }
                        }
                        if (attachmentType == null) {
                            attachmentType = attachments.get(0).getAttachmentType();
                        }
                        switch (attachmentType) {
                            case PHOTO:
                                attachmentLabel = rowContext.getString(R.string.photo);
                                break;
                            case LOCATION:
                                attachmentLabel = rowContext.getString(R.string.location);
                                break;
                            case LIVE_LOCATION:
                                attachmentLabel = rowContext.getString(R.string.location_sharing_live_location);
                                break;
                            case CALENDAR:
                                attachmentLabel = rowContext.getString(R.string.calendar);
                                break;
                            case VIDEO:
                                attachmentLabel = rowContext.getString(R.string.video);
                                break;
                            case SOUND:
                                attachmentLabel = rowContext.getString(R.string.voice_message);
                                break;
                            case FILE:
                                attachmentLabel = rowContext.getString(R.string.file);
                                break;
                            case INTERACTIVE:
                                attachmentLabel = rowContext.getString(R.string.poll);
                                break;
                            default:
                                break;
                        }
                    }
                    fullTeaser = stringbuilder.append(attachmentLabel).toString();
                } else {
                    fullTeaser = baseTeaser;
                }
                SpannableString spannablestring = new SpannableString(fullTeaser);
                if (!fullTeaser.isEmpty()) {
                    // If a type label was inserted, the span runs from 0 to the end of that label,
                    // so any sender text before it is bolded with it. Otherwise, in group chats,
                    // the sender name or "you" plus one character for the colon is bolded.
                    if (!typePrefix.isBlank() && fullTeaser.contains(typePrefix)) {
                        int prefixStart = fullTeaser.indexOf(typePrefix);
                        applyBoldSpan(spannablestring, 0, typePrefix.length() + prefixStart);
                    } else if (!chat.isOneOnOneChat() && lastMessage != null && lastMessage.getFromUser() != null) {
                        IUser fromUser = lastMessage.getFromUser();
                        applyBoldSpan(spannablestring, 0,
                                (fromUser.getUserId().equals(Melronix.getThisUserId()) ? context.getString(R.string.you)
                                : fromUser.getFirstName()).length() + 1);
                    }
                }
                // The compatibility index is taken in baseTeaser but applied to the span of
                // fullTeaser. This holds because fullTeaser always begins with baseTeaser.
                int compatIndex;
                if (lastMessage != null && lastMessage.isIncompatible()) {
                    compatIndex = baseTeaser.indexOf(rowContext.getString(R.string.backward_compatibility_message));
                } else {
                    compatIndex = -1;
                }
                // Text that starts with the compatibility notice goes fully italic through the
                // font below. A notice later in the text gets an italic span from its position to
                // the end.
                if (compatIndex > 0) {
                    try {
                        spannablestring.setSpan(new StyleSpan(Typeface.ITALIC), compatIndex, spannablestring.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception exception) {
                    }
                }
                teaserView.setTypeface(ResourcesCompat.getFont(context, compatIndex == 0 ? R.font.roboto_italic : R.font.roboto_regular));
                teaserView.setText(spannablestring);
                teaserView.setTextColor(rowContext.getColor(R.color.armour_gray));
                titleView.setTextColor(AppUtils.getTextColor(rowContext));
                dateView.setTextColor(rowContext.getColor(R.color.armour_gray));
                callIcon.setVisibility(View.GONE);
                dateColorRes = R.color.base_secondary;
                teaserMarginDp = 0;
            }
        } else {
            // An unsupported chat shows a fixed preview, all in base_secondary, and hides the
            // alert row.
            callIcon.setVisibility(View.GONE);
            teaserView.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));
            teaserView.setText(rowContext.getString(R.string.unsupported_chat_preview));
            teaserView.setTextColor(rowContext.getColor(R.color.base_secondary));
            titleView.setTextColor(rowContext.getColor(R.color.base_secondary));
            dateView.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));
            dateView.setTextColor(rowContext.getColor(R.color.base_secondary));
            alertRow.setVisibility(View.GONE);
            dateColorRes = R.color.base_secondary;
            teaserMarginDp = 0;
        }
        // A call system message replaces the teaser text and shows the call icon when it is newer
        // than the last text message, or when there is no text message. It does not apply to
        // unsupported chats or reaction teasers, and it overrides the text from any branch above,
        // closed and draft included.
        if (!chat.isUnsupported() && !reactionTeaser && lastSysMessage != null
                && (lastMessage == null || lastSysMessage.getDate().after(lastMessage.getDate()))
                && lastSysMessage.isCallSysMessage()) {
            // Started calls show the system message's own text. Missed and ended calls show fixed
            // strings instead.
            if (lastSysMessage.getCallSysMessageType() == ICallSysMessage.ICallSysMessageType.VOICE_STARTED) {
                callIcon.setImageResource(R.drawable.sys_voice_call_started_icon);
                teaserView.setText(lastSysMessage.getText());
            } else if (lastSysMessage.getCallSysMessageType() == ICallSysMessage.ICallSysMessageType.VIDEO_STARTED) {
                callIcon.setImageResource(R.drawable.sys_video_call_started_icon);
                teaserView.setText(lastSysMessage.getText());
            }
            // For missed calls, a call started by the current user shows the outgoing icon and the
            // unanswered text. A call started by anyone else shows the missed-call text for voice
            // or video.
            if (lastSysMessage.getCallSysMessageType() == ICallSysMessage.ICallSysMessageType.VOICE_MISSED) {
                if (Melronix.getThisUserId() != null && Melronix.getThisUserId().equals(lastSysMessage.getInitiatorId())) {
                    callIcon.setImageResource(R.drawable.sys_voice_call_missed_icon_out);
                    teaserView.setText(R.string.unanswered_call);
                } else {
                    callIcon.setImageResource(R.drawable.sys_voice_call_missed_icon);
                    teaserView.setText(R.string.missed_voice_call);
                }
            } else if (lastSysMessage.getCallSysMessageType() == ICallSysMessage.ICallSysMessageType.VIDEO_MISSED) {
                if (Melronix.getThisUserId() != null && Melronix.getThisUserId().equals(lastSysMessage.getInitiatorId())) {
                    callIcon.setImageResource(R.drawable.sys_video_call_missed_icon_out);
                    teaserView.setText(R.string.unanswered_call);
                } else {
                    callIcon.setImageResource(R.drawable.sys_video_call_missed_icon);
                    teaserView.setText(R.string.missed_video_call);
                }
            } else if (lastSysMessage.getCallSysMessageType() == ICallSysMessage.ICallSysMessageType.VOICE_ENDED) {
                callIcon.setImageResource(R.drawable.sys_voice_call_ended_icon);
                teaserView.setText(R.string.ended_voice_call);
            } else if (lastSysMessage.getCallSysMessageType() == ICallSysMessage.ICallSysMessageType.VIDEO_ENDED) {
                callIcon.setImageResource(R.drawable.sys_video_call_ended_icon);
                teaserView.setText(R.string.ended_voice_call);
            }
            callIcon.setVisibility(View.VISIBLE);
            // A 6 dp margin leaves room for the call icon and replaces whatever margin the branch
            // chose.
            teaserMarginDp = 6;
        }
        // The chosen margin is converted from dp to px and written back through setLayoutParams so
        // the layout picks up the change.
        layoutParams.leftMargin = AppUtils.dpToPx(teaserMarginDp);
        teaserView.setLayoutParams(layoutParams);
        // Refresh the row once the last message is a minute old
        long timeSinceLastMessage = chat.timeSinceLastMessage();
        // Only messages younger than a minute schedule the task, delayed to the one-minute mark.
        // With 15000 ms elapsed the delay is 60000 - 15000 = 45000 ms.
        if (timeSinceLastMessage < 60000L) {
            Handler refreshHandler = new Handler(Looper.getMainLooper());
            TaskRunnable4 taskrunnable4 = new TaskRunnable4(9);
            taskrunnable4.target = this;
            refreshHandler.postDelayed(taskrunnable4, 60000L - timeSinceLastMessage);
            Context dateContext = this.holder.dateView.getContext();
            // When the row's context is a ComponentActivity, the handler and the task are handed
            // together to a lifecycle observer on that activity. Other contexts get only the
            // posted task.
            if (dateContext instanceof ComponentActivity) {
                Lifecycle lifecycle = ((ComponentActivity) dateContext).getLifecycle();
                LifecycleObserverHandler lifecycleobserverhandler = new LifecycleObserverHandler();
                lifecycleobserverhandler.handler = refreshHandler;
                lifecycleobserverhandler.runnable = taskrunnable4;
                lifecycle.addObserver(lifecycleobserverhandler);
            }
        }
        // The badge needs unread messages. The background switches to the medium shape above 9,
        // and the text caps at "99+" above 99. For 150 the badge reads "99+" on the medium shape,
        // for 7 it reads "7" on the small one, and for a count of 0 it shows empty text.
        if (chat.isUnsupported()) {
            unreadBadge.setVisibility(View.GONE);
        } else if (chat.hasUnreadMessages()) {
            unreadBadge.setVisibility(View.VISIBLE);
            unreadBadge.setTextColor(context.getColor(AppUtils.isDarkTheme(context) ? R.color.base_primary : R.color.foreground_1));
            if (unreadCount > 9L) {
                unreadBadge.setBackgroundResource(R.drawable.ic_medium_badges);
            } else {
                unreadBadge.setBackgroundResource(R.drawable.ic_badges);
            }
            if (unreadCount == 0L) {
                unreadBadge.setText("");
            } else {
                unreadBadge.setText(unreadCount > 99L ? "99+" : String.valueOf(unreadCount));
            }
            // Unread rows show the date in a medium font and the strong text colour. Read rows use
            // the regular font with grey_800 in dark theme, or the branch's date colour in light
            // theme, which every branch above sets to base_secondary.
            dateView.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_medium));
            dateView.setTextColor(dateView.getContext()
                    .getColor(AppUtils.isDarkTheme(dateView.getContext()) ? R.color.base_primary : R.color.foreground_1));
        } else {
            dateView.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));
            dateView.setTextColor(dateView.getContext().getColor(AppUtils.isDarkTheme(dateView.getContext()) ? R.color.grey_800 : dateColorRes));
            unreadBadge.setVisibility(View.GONE);
        }
        // This runs after the teaser branches, so for open, supported chats an unread alert turns
        // the title red and the teaser to the strong colour, replacing colours set earlier. It
        // shows the alert row and hides the read indicator, and without unread alerts it does the
        // reverse.
        if (!chat.isClosed() && !chat.isUnsupported()) {
            if (chat.hasUnreadAlertMessages()) {
                alertRow.setVisibility(View.VISIBLE);
                alertIndicator.setVisibility(View.VISIBLE);
                titleView.setTextColor(rowContext.getColor(R.color.chili_red_400));
                teaserView.setTextColor(rowContext.getColor(AppUtils.isDarkTheme(rowContext) ? R.color.base_primary : R.color.foreground_1));
                readIndicator.setVisibility(View.GONE);
            } else {
                alertRow.setVisibility(View.GONE);
                alertIndicator.setVisibility(View.GONE);
                readIndicator.setVisibility(View.VISIBLE);
            }
        }
        // Muted, new-reaction and mention icons are each hidden for unsupported chats. The
        // reaction flag counts only when it is exactly Boolean.TRUE, so null hides the badge.
        chatHolder.mutedIcon.setVisibility(!chat.isUnsupported() && chat.isMuted() ? View.VISIBLE : View.GONE);
        // The new-reactions badge; ChatListFragment hides it when the chat is opened.
        chatHolder.newReactionsBadge.setVisibility(!chat.isUnsupported() && Boolean.TRUE.equals(chat.getHasNewReactions()) ? View.VISIBLE : View.GONE);
        boolean hasMentions = !chat.isUnsupported() && handler.chatHasMentions(chat);
        chatHolder.mentionIcon.setVisibility(hasMentions ? View.VISIBLE : View.GONE);
        AvatarView avatarView = chatHolder.avatarView;
        AvatarView.AvatarSize size = AvatarView.AvatarSize.MEDIUM;
        // The avatar is always bound at medium size through this item's own loader, using the
        // users handler passed at construction.
        avatarLoader.bindChatAvatar(this.usersHandler, chat, avatarView, size);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        // With a fragment holder, the inflated row becomes the content of a swipe layout that has
        // a full-width content container and two zero-width menu containers. All of them are 106
        // dp high and differ in the gravity passed as the third argument.
        if (fragmentHolder != null) {
            Context viewContext = view.getContext();
            SwipeRevealLayout swipeLayout = new SwipeRevealLayout(viewContext);
            swipeLayout.swipeState = 0;
            swipeLayout.swipeOffset = 0.0F;
            swipeLayout.menuOpen = false;
            swipeLayout.contentContainer = new FrameLayout(viewContext);
            FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(106), 3);
            swipeLayout.addView(swipeLayout.contentContainer, contentParams);
            swipeLayout.rightMenuContainer = new FrameLayout(viewContext);
            FrameLayout.LayoutParams rightParams = new FrameLayout.LayoutParams(0, AppUtils.dpToPx(106), 5);
            swipeLayout.addView(swipeLayout.rightMenuContainer, rightParams);
            swipeLayout.rightMenuViews = new ArrayList<>();
            swipeLayout.leftMenuContainer = new FrameLayout(viewContext);
            FrameLayout.LayoutParams leftParams = new FrameLayout.LayoutParams(0, AppUtils.dpToPx(106), 3);
            swipeLayout.addView(swipeLayout.leftMenuContainer, leftParams);
            swipeLayout.leftMenuViews = new ArrayList<>();
            // One animator runs from 0 to 1 for the layout's swipe movement. Each update frame is
            // forwarded to the SwipeAnimator, which also receives the animator's start and end
            // events.
            SwipeAnimator swipeAnimator = new SwipeAnimator();
            swipeAnimator.layout = swipeLayout;
            swipeAnimator.state = 0;
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            swipeAnimator.animator = animator;
            AnimatorUpdateForwarder updateForwarder = new AnimatorUpdateForwarder(4);
            updateForwarder.target = swipeAnimator;
            animator.addUpdateListener(updateForwarder);
            animator.addListener(swipeAnimator);
            swipeLayout.swipeAnimator = swipeAnimator;
            swipeLayout.setHeight(AppUtils.dpToPx(106));
            // The content view is set only after the containers, animator and height exist,
            // because the menus bound later go into those containers.
            swipeLayout.setContentLayout(view);
            return new ChatViewHolder(swipeLayout, adapter);
        }
        // Without a fragment holder the plain view is used. bindViewHolder casts itemView to
        // SwipeRevealLayout, so such a holder cannot be bound by this item.
        return new ChatViewHolder(view, adapter);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.inbox_chat_row;
    }

    @Override
    public final boolean equals(Object object) {
        // Two items are equal when their chat ids match, whatever the rest of their state, so the
        // adapter treats a rebuilt item for the same chat as the same row.
        if (object instanceof ChatItem)
            return chatId.equals(((ChatItem) object).chatId);
        return false;
    }

    /** Replaces the own first name in a group chat teaser with "you". */
    public final String buildTeaser(String teaser, ITextMessage message) {
        // Applies only to group chats whose message is from the current user and has a non-empty
        // first name. Only the first occurrence is replaced: with first name "Anna", "Anna: hi"
        // becomes the localized "you" followed by ": hi". One-on-one chats, other senders, a null
        // message or a missing name return the teaser unchanged.
        if (!chat.isOneOnOneChat() && message != null && message.getFromUser() != null) {
            IUser fromUser = message.getFromUser();
            if (Objects.equals(fromUser.getUserId(), Melronix.getThisUserId())) {
                String firstName = fromUser.getFirstName();
                int index;
                if (firstName != null && !firstName.isEmpty()) {
                    index = teaser.indexOf(firstName);
                } else {
                    index = -1;
                }
                if (index >= 0) {
                    return teaser.substring(0, index) + context.getString(R.string.you)
                            + teaser.substring(firstName.length() + index);
                }
            }
        }
        return teaser;
    }

    @Override
    public final int hashCode() {
        // Uses the same chat id as equals, so equal items always hash alike.
        return chatId.hashCode();
    }
}
