package com.melronix.messenger.inbox;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import items.AbstractAdapterItem;
import items.AdapterItem;
import items.HeaderItem;

import chatrow.ChatRowClickHandler;
import chatrow.SwipeMenuBuilder;

import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.AvatarView;
import com.melronix.messenger.uicomponents.ThemedTextView;

import viewholders.BaseViewHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

import handlers.UsersHandler;

import model.CallMessage;
import model.CallType;
import model.Chat;
import model.ChatMessage;

import helpers.AvatarLoader;
import helpers.ChatUtils;
import unnamed.DateFormatUtil;

import swipe.SwipeLayout;
import swipe.SwipeMenuItem;

import theme.ThemeUtils;

/**
 * Displays chat row in inbox list.
 */
public class InboxChatRow extends AbstractAdapterItem<InboxChatRow.ChatRowHolder, HeaderItem> {

    private final Context context;
    private final Chat chat;
    private final UsersHandler imageLoader;
    private final String chatId;
    private final SwipeMenuBuilder menuBuilder;
    /**
     * Last holder bound; stays null until bindViewHolder runs, which the methods that touch it
     * depend on.
     */
    private ChatRowHolder holder;
    private AvatarLoader avatarLoader;
    private final ChatRowClickHandler clickHandler;

    /**
     * Build inbox chat row.
     *
     * @param context      context
     * @param imageLoader  user image loader
     * @param chat         model
     * @param headerItem   header item
     * @param menuBuilder  builder for swipe menu
     * @param clickHandler handler for click events
     */
    public InboxChatRow(Context context, UsersHandler imageLoader, Chat chat, HeaderItem headerItem,
                        SwipeMenuBuilder menuBuilder, ChatRowClickHandler clickHandler) {
        super(null);
        this.chat = chat;
        this.context = context;
        this.avatarLoader = new AvatarLoader();
        this.imageLoader = imageLoader;
        header = headerItem;
        // Equality and hashing use only this id, so two rows for the same chat count as equal.
        chatId = chat.getChatId();
        this.menuBuilder = menuBuilder;
        this.clickHandler = clickHandler;
    }

    private SpannableString formatTeaser(ChatMessage message, String teaser,
                                         String prefixTeaser, Context context) {
        String teaserWithFallback = teaser;
        // A placeholder string is appended only to a non-blank teaser; a result of -1 means
        // nothing is added.
        if (!teaserWithFallback.isBlank()) {
            int placeholderResponse = ChatUtils.getPlaceholderRes(teaser);
            teaserWithFallback += placeholderResponse > -1 ? context.getString(placeholderResponse) : "";
        }
        SpannableString teaserBoldPrefix = new SpannableString(teaserWithFallback);
        if (!teaserWithFallback.isEmpty()) {
            if (!prefixTeaser.isBlank() && teaserWithFallback.contains(prefixTeaser)) {
                // Bolds up to the end of the first match of the prefix, e.g. prefix "Alert • " at
                // index 0 gives a span of 0 to 8.
                int sizeOfFirstName = teaserWithFallback.indexOf(prefixTeaser) + prefixTeaser.length();
                applyBoldPrefix(teaserBoldPrefix, sizeOfFirstName);
            } else if (chat != null && !chat.isOneToOne() && message != null && message.getSender() != null) {
                // Group chats bold the sender's first name plus one char, e.g. "Anna: hi" gives 0
                // to 5, so "Anna:" is bold.
                int sizeOfFirstName = message.getSender().getFirstName().length() + 1;
                applyBoldPrefix(teaserBoldPrefix, sizeOfFirstName);
            }
        }
        return teaserBoldPrefix;
    }

    private void bindUnreadCounter(ChatRowHolder holder, long unreadMessages) {
        if (chat.hasUnreadMessages()) {
            holder.unreadCounter.setVisibility(View.VISIBLE);
            holder.unreadCounter.setTextColor(ContextCompat.getColor(context,
                    (ThemeUtils.isDarkMode(context))
                            ? R.color.base_primary
                            : R.color.foreground_1));

            // 10 and above takes the wider badge; from 100 the text is capped as "99+".
            if (unreadMessages > 9) {
                // Two-digit counts and above have a wider view background.
                holder.unreadCounter.setBackgroundResource(R.drawable.ic_medium_badges);
            } else {
                holder.unreadCounter.setBackgroundResource(R.drawable.ic_badges);
            }

            // No counter text when there are no unread messages.
            if (unreadMessages == 0) {
                holder.unreadCounter.setText("");
            } else {
                holder.unreadCounter.setText(unreadMessages > 99 ? "99+" :
                        String.valueOf(unreadMessages));
            }

            // Unread chats get a bold, accented timestamp; the else branch resets both, as
            // recycled views keep old styling.
            holder.timestamp.setTypeface(null, Typeface.BOLD);
            holder.timestamp.setTextColor(ContextCompat.getColor(holder.timestamp.getContext(),
                    (!ThemeUtils.isDarkMode(holder.timestamp.getContext())
                            ? R.color.deep_blue_300
                            : R.color.base_primary)));
        } else {
            holder.timestamp.setTypeface(null, Typeface.NORMAL);
            holder.timestamp.setTextColor(ContextCompat.getColor(holder.timestamp.getContext(),
                    ThemeUtils.isDarkMode(holder.timestamp.getContext())
                            ? R.color.grey_800 : R.color.base_secondary));

            holder.unreadCounter.setVisibility(View.GONE);
        }
    }

    /**
     * Refresh the timestamp in two cases:
     * * when the list is scrolled (the view is bound)
     * * when the time of the activity has been reached (scheduled runnable)
     *
     * @param toRefreshIn time to refresh in millis
     */
    private void scheduleTimestampUpdate(Long toRefreshIn) {
        // Posts on the main thread; each bind posts a fresh runnable, so one row can have several
        // pending refreshes.
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable refreshTimestamp = this::refreshTimestamp;
        handler.postDelayed(refreshTimestamp, toRefreshIn);

        Context context = holder.timestamp.getContext();
        // Pending refreshes are dropped only when the context is a ComponentActivity that is
        // destroyed; elsewhere they stay queued.
        if (context instanceof ComponentActivity) {
            ComponentActivity activity = (ComponentActivity) context;
            activity.getLifecycle().a(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    handler.removeCallbacks(refreshTimestamp);
                }
            });
        }
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<AdapterItem> adapter, ChatRowHolder holder,
                               int position, List<Object> payloads) {
        // Kept so the refresh, click and clear methods work on the view this item was last bound
        // to.
        this.holder = holder;

        List<SwipeMenuItem> rightSwipeMenuItems = new ArrayList<>();
        List<SwipeMenuItem> leftSwipeMenuItems = new ArrayList<>();

        // Assumes menuBuilder was non-null in createViewHolder, so itemView is a SwipeLayout; a
        // plain view would fail this cast.
        SwipeLayout swipeLayout = (SwipeLayout) holder.itemView;
        menuBuilder.buildMenu(leftSwipeMenuItems, rightSwipeMenuItems, chat);

        // Empty menus are not passed on, so that side keeps its existing menu layout.
        if (leftSwipeMenuItems.size() > 0) {
            swipeLayout.setLeftMenuLayout(leftSwipeMenuItems);
        }
        if (rightSwipeMenuItems.size() > 0) {
            swipeLayout.setRightMenuLayout(rightSwipeMenuItems);
        }
        swipeLayout.getOriginItemView().setOnClickListener(this::onItemClick);
        swipeLayout.getOriginItemView().setOnLongClickListener(this::onItemLongClick);

        Context context = holder.chatLayout.getContext();
        ChatMessage lastMessage = chat.getLastMessage();
        CallMessage lastCall = chat.getLastSystemMessage();
        String dateTime;
        String chatTitle = ChatUtils.getDisplayTitle(context, chat.getTitle());
        String teaser = chat.getTeaser() == null ? "" : chat.getTeaser();
        String teaserPrefix = "";

        if (adapter.a2()) {
            ChatUtils.highlightSearch(holder.title, chatTitle, adapter.getFilter(String.class),
                    ContextCompat.getColor(context, R.color.search_highlight));
        } else {
            holder.title.setText(chatTitle);
        }
        if (chat.getCreator().getIsFederated()) {
            holder.federatedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.federatedIcon.setVisibility(View.GONE);
        }

        ConstraintLayout.LayoutParams teaserParams = (ConstraintLayout.LayoutParams) holder.teaserBody.getLayoutParams();
        // Starts at 0 dp and becomes 4 for a deleted message and 6 for a call icon; the call
        // branch runs later, so 6 wins.
        int leftMarginDp = 0;

        if (chat.isFavourite()) {
            holder.favouriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favouriteIcon.setVisibility(View.GONE);
        }

        // Closed, unfederated and readonly chats all show the closed text in grey and drop the
        // alert background.
        if (chat.isClosed() || chat.getStatus().equals("unfederated") || chat.getStatus().equals("readonly")) {
            // Remove teaser icon when chat is closed.
            holder.teaserIcon.setVisibility(View.GONE);
            holder.teaserBody.setTypeface(null, Typeface.NORMAL);
            holder.teaserBody.setText(String.format("%s", context.getString(R.string.closed_chat)));
            holder.teaserBody.setTextColor(ContextCompat.getColor(context, R.color.base_secondary));
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.base_secondary));
            holder.timestamp.setTextColor(ContextCompat.getColor(context, R.color.base_secondary));
            holder.federatedIcon.getDrawable().setTint(ContextCompat.getColor(context, R.color.base_secondary));
            holder.alertBackground.setVisibility(View.GONE);
        } else if (lastMessage != null && lastMessage.isDeleted()) {
            holder.teaserBody.setText(chat.getTeaser());
            holder.teaserBody.setTypeface(null, Typeface.ITALIC);
            holder.timestamp.setTextColor(ContextCompat.getColor(context, R.color.armour_gray));
            holder.teaserIcon.setVisibility(View.VISIBLE);
            holder.teaserIcon.setImageResource(R.drawable.delete_message_icon);
            leftMarginDp = 4;
        } else {
            // Only the first kind of placeholder found is replaced, and its localized label with "
            // • " becomes the prefix made bold.
            if (teaser.contains("alert_teaser_placeholder")) {
                teaserPrefix = context.getString(R.string.alert) + " \u2022 ";
                teaser = teaser.replace("alert_teaser_placeholder", teaserPrefix);
            } else if (teaser.contains("announcement_teaser_placeholder")) {
                teaserPrefix = context.getString(R.string.announcement) + " \u2022 ";
                teaser = teaser.replace("announcement_teaser_placeholder", teaserPrefix);
            } else if (teaser.contains("note_teaser_placeholder")) {
                teaserPrefix = context.getString(R.string.note) + " \u2022 ";
                teaser = teaser.replace("note_teaser_placeholder", teaserPrefix);
            }
            SpannableString teaserBoldPrefix = formatTeaser(lastMessage, teaser,
                    teaserPrefix, context);
            holder.teaserBody.setTypeface(null, Typeface.NORMAL);
            holder.teaserBody.setText(teaserBoldPrefix);
            holder.teaserBody.setTextColor(ContextCompat.getColor(context, R.color.armour_gray));
            holder.title.setTextColor(ChatUtils.getTitleColor(context));
            holder.timestamp.setTextColor(ContextCompat.getColor(context, R.color.armour_gray));
        }

        // A call newer than the last message, or with no message at all, replaces the teaser text
        // and icon set above.
        if (lastCall != null && (lastMessage == null || lastCall.getDate().after(lastMessage.getDate()))) {
            if (lastCall.getCallType() == CallType.VOICE_STARTED) {
                holder.teaserIcon.setImageResource(R.drawable.sys_voice_call_started_icon);
                holder.teaserBody.setText(lastCall.getText());
            } else if (lastCall.getCallType() == CallType.VIDEO_STARTED) {
                holder.teaserIcon.setImageResource(R.drawable.sys_video_call_started_icon);
                holder.teaserBody.setText(lastCall.getText());
            }
            // Started and ended or missed types are checked in two separate chains; a type
            // matching neither leaves the earlier teaser text.
            if (lastCall.getCallType() == CallType.VOICE_MISSED) {
                holder.teaserIcon.setImageResource(R.drawable.sys_voice_call_missed_icon);
                holder.teaserBody.setText(R.string.missed_voice_call);
            } else if (lastCall.getCallType() == CallType.VIDEO_MISSED) {
                holder.teaserIcon.setImageResource(R.drawable.sys_video_call_missed_icon);
                holder.teaserBody.setText(R.string.missed_video_call);
            } else if (lastCall.getCallType() == CallType.VOICE_ENDED) {
                holder.teaserIcon.setImageResource(R.drawable.sys_voice_call_ended_icon);
                holder.teaserBody.setText(R.string.ended_voice_call);
            } else if (lastCall.getCallType() == CallType.VIDEO_ENDED) {
                holder.teaserIcon.setImageResource(R.drawable.sys_video_call_ended_icon);
                holder.teaserBody.setText(R.string.ended_voice_call);
            }
            holder.teaserIcon.setVisibility(View.VISIBLE);
            leftMarginDp = 6;
        } else {
            holder.teaserIcon.setVisibility(View.GONE);
        }

        // Always applied, so a recycled row drops the margin of its previous chat.
        teaserParams.leftMargin = ChatUtils.dpToPx(leftMarginDp);
        holder.teaserBody.setLayoutParams(teaserParams);
        dateTime = DateFormatUtil.formatShortDate(context, chat.getLastActivity());
        holder.timestamp.setText(dateTime);

        long refreshTimestampMillis = chat.getMillisSinceUpdate();
        // Updated within the last minute: refresh the timestamp once that minute has passed.
        if (refreshTimestampMillis < DateUtils.MINUTE_IN_MILLIS) {
            scheduleTimestampUpdate(DateUtils.MINUTE_IN_MILLIS - refreshTimestampMillis);
        }

        bindUnreadCounter(holder, chat.getUnreadCount());

        // Closed chats keep the grey set above and skip the mention and normal colours.
        if (!chat.isClosed()) {
            // Highlight the row of a mentioned chat.
            if (chat.isMentioned()) {
                holder.alertBackground.setVisibility(View.VISIBLE);
                holder.avatarBorder.setVisibility(View.VISIBLE);
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.chili_red_400));
                holder.teaserBody.setTextColor(ContextCompat.getColor(context,
                        (!ThemeUtils.isDarkMode(context) ? R.color.deep_blue_300 : R.color.base_primary)));
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.alertBackground.setVisibility(View.GONE);
                holder.avatarBorder.setVisibility(View.GONE);
                holder.teaserBody.setTextColor(ContextCompat.getColor(context, R.color.base_secondary));
                holder.title.setTextColor(ContextCompat.getColor(holder.title.getContext(),
                        (!ThemeUtils.isDarkMode(holder.title.getContext()) ? R.color.deep_blue_300 : R.color.base_primary)));
                holder.divider.setVisibility(View.VISIBLE);
                holder.timestamp.setTextColor(ContextCompat.getColor(holder.timestamp.getContext(),
                        (ThemeUtils.isDarkMode(holder.timestamp.getContext())
                                ? R.color.grey_800 : R.color.base_secondary)));
            }
        }
        // Recorded on the holder so code holding a recycled view can tell which chat it shows.
        holder.boundChatId = chatId;
        holder.mutedIcon.setVisibility(chat.isMuted() ? View.VISIBLE : View.GONE);
        avatarLoader.load(imageLoader, chat, holder.avatar, AvatarView.Size.MEDIUM);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.inbox_chat_row;
    }

    @Override
    public ChatRowHolder createViewHolder(View view, FlexibleAdapter adapter) {
        if (menuBuilder != null) {
            SwipeLayout swipeLayout = new SwipeLayout(view.getContext());
            // The swipe wrapper gets a fixed height of 106 dp, converted to pixels.
            swipeLayout.setHeight(ChatUtils.dpToPx(106));
            swipeLayout.setContentLayout(view);
            return new ChatRowHolder(swipeLayout, adapter);
        } else {
            return new ChatRowHolder(view, adapter);
        }
    }

    /**
     * Formatted date.
     *
     * @return formatted date
     */
    public String getFormattedDate() {
        return DateFormat.getMediumDateFormat(context).format(chat.getLastActivity());
    }

    /**
     * Returns the chat for this row.
     *
     * @return the chat
     */
    public Chat getChat() {
        return chat;
    }

    @Override
    public int hashCode() {
        return chatId.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof InboxChatRow) {
            InboxChatRow other = (InboxChatRow) o;
            return this.chatId.equals(other.chatId);
        } else {
            return false;
        }
    }

    /**
     * Clears favourite chat.
     */
    public void clearFavourite() {
        // Saves only when the flag was set; holder must be bound, as it is used without a null
        // check.
        if (chat.getFavourite()) {
            chat.setFavourite(Boolean.FALSE);
            chat.save();
            holder.favouriteIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the unread message counter.
     */
    public void hideUnreadCounter() {
        if (this.holder != null) {
            this.holder.unreadCounter.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the last activity timestamp independently of other elements.
     */
    public void refreshTimestamp() {
        if (holder != null) {
            holder.timestamp.setText(DateFormatUtil.formatShortDate(holder.timestamp.getContext(),
                    chat.getLastActivity()));
        }
    }

    /**
     * On item click listener.
     *
     * @param view that is clicked, containing a flag with chat view holder
     */
    private void onItemClick(View view) {
        // Uses the item held by the last bound holder, not this row instance.
        clickHandler.onClick(view, holder.getAdapterItem());
    }

    private boolean onItemLongClick(View view) {
        clickHandler.onLongClick(view, holder.getAdapterItem());
        // Returning true consumes the long click so a normal click does not follow.
        return true;
    }

    static final class ChatRowHolder extends BaseViewHolder {

        final AvatarView avatar;
        final ImageView teaserIcon;

        final View avatarBorder;
        final TextView teaserBody;
        final TextView timestamp;
        final TextView unreadCounter;

        final ImageView federatedIcon;
        final ImageView mentionedIcon;
        final ImageView mutedIcon;
        final ImageView favouriteIcon;

        final View alertBackground;
        final View divider;

        final ConstraintLayout chatLayout;
        final ThemedTextView title;
        String boundChatId = "";

        ChatRowHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            chatLayout = view.findViewById(R.id.cl_chat_layout);
            alertBackground = view.findViewById(R.id.alert_chat_background);
            avatar = view.findViewById(R.id.avatar_image);
            avatarBorder = view.findViewById(R.id.avatar_border);
            teaserBody = view.findViewById(R.id.teaser_body);
            teaserIcon = view.findViewById(R.id.teaser_icon);
            timestamp = view.findViewById(R.id.tv_timestamp_inbox_chat);
            title = view.findViewById(R.id.chat_title);
            federatedIcon = view.findViewById(R.id.federated_icon);
            unreadCounter = view.findViewById(R.id.tv_unread_counter);
            mentionedIcon = view.findViewById(R.id.iv_mentioned);
            mutedIcon = view.findViewById(R.id.iv_muted_chat);
            favouriteIcon = view.findViewById(R.id.iv_favourite);
            divider = view.findViewById(R.id.v_divider);
        }
    }

    private void applyBoldPrefix(SpannableString teaserWithFallback, int sizeOfFirstName) {
        // Any failure to set the span, such as an end past the text length, is swallowed and the
        // text stays plain.
        try {
            teaserWithFallback.setSpan(new StyleSpan(Typeface.BOLD), 0,
                    sizeOfFirstName, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            // A prefix longer than the text is left unstyled.
        }
    }
}
