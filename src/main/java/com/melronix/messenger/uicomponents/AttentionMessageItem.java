/*
 * Renders one highlighted chat message (note, alert or announcement) as an item in a
 * FlexibleAdapter RecyclerView list and lets the user react to it. createViewHolder looks up each
 * child view once and stores it in a MessageViewHolder. bindMessageView saves that holder in the
 * viewHolder field, rewires ConstraintLayout constraints, picks colours and the visible reaction
 * buttons from the alert type, and registers this item as the click listener for all reaction
 * controls. Clicks reach onClick, which toggles the reaction picker or passes a reaction name to
 * sendReaction; sendReaction asks ChatsHandler to create, update or remove the reaction depending
 * on the reaction field. Methods that go through getViewHolder need bindMessageView to have run
 * first, and reaction state is reloaded by a ReactionRefreshTask on the disk IO executor.
 */
package com.melronix.messenger.uicomponents;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.melronix.core.ChatsHandler;
import com.melronix.core.IAppExecutors;
import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.R;
import com.melronix.messenger.reactions.ReactionsListActivity;
import com.melronix.persistance.models.Reaction;
import com.melronix.twandroid.Melronix;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.collections.EmptyList;

import unnamed.AttentionMessageCompanion;
import unnamed.AvatarLoader;
import unnamed.CreateReactionCallback;
import unnamed.DateFormatUtil;
import unnamed.DelegatingBase;
import androidx.emoji2.text.EmojiCompat;
import unnamed.Failures;
import unnamed.ItemLongClickListener;
import unnamed.MessageViewHolder;
import unnamed.ReactionRefreshTask;
import unnamed.RemoveReactionCallback;
import unnamed.TextUtils2;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.text.StringsKt;
import unnamed.UpdateReactionCallback;

/**
 * A list item whose identity is only its message id, so two items for the same message are equal
 * whatever their other state; the item is also its own click listener for every reaction control
 * it binds.
 */
public class AttentionMessageItem extends DelegatingBase implements View.OnClickListener {
	/**
	 * Used as the Context for strings, colours, display density and toasts, and to start
	 * ReactionsListActivity.
	 */
	public final FragmentActivity host;
	public static final AttentionMessageCompanion Companion = new AttentionMessageCompanion();
	/**
	 * Set once in the constructor and handed to setHighlightedText on every bind of non-empty
	 * text.
	 */
	public final String searchText;
	public final UsersHandler usersHandler;
	public final IAppExecutors appExecutors;
	public final ITextMessage message;
	public final AvatarLoader avatarLoader;
	public int likeCount;
	public int applauseCount;
	public int smileCount;
	public int laughCount;
	public int loveCount;
	public int okCount;
	public int sosCount;
	/**
	 * Tracks whether the reaction picker is open; onClick toggles it from the reactions count row,
	 * and it changes only while a holder is bound.
	 */
	public boolean reactionsExpanded;
	public final ChatsHandler chatsHandler;
	public ArrayList<Reaction> reactionsInDb;

	// ============================================= Members ==============================================

	public MessageViewHolder viewHolder;

	// The user's own reaction on this message, if any
	public Reaction reaction;

	// ============================================= Constructor ==========================================

	public AttentionMessageItem(FragmentActivity host, ITextMessage message) {
		super(null);
		this.host = host;
		this.message = message;
		IAppExecutors e = Melronix.getInstance().getAppExecutors();
		// Each handler is checked so that a missing singleton part fails here with a
		// NullPointerException instead of later during binding or clicks.
		if (e == null)
			throw new NullPointerException();
		this.appExecutors = e;
		UsersHandler h = Melronix.getInstance().getUsersHandler();
		if (h == null)
			throw new NullPointerException();
		this.usersHandler = h;
		this.avatarLoader = new AvatarLoader();
		this.searchText = "";
		ChatsHandler ch = Melronix.getInstance().getChatsHandler();
		if (ch == null)
			throw new NullPointerException();
		this.chatsHandler = ch;
		this.reactionsInDb = new ArrayList<>();
	}

	/**
	 * Source of identity for equals and hashCode, and the id sent with a newly created reaction.
	 */
	public final String getMessageId() {
        return message.getMessageId();
    }

	public final MessageViewHolder getViewHolder() {
        MessageViewHolder holder = this.viewHolder;
        // Fails fast when code that needs the views runs before bindMessageView has stored a
        // holder; the explicit throw makes sure this branch never returns even if the helper does.
        if (holder == null) {
            TextUtils2.throwUninitialized("viewHolder");
            throw null;
        } else {
            return holder;
        }
    }

	// ============================================= equals ===============================================

	@Override
	public boolean equals(Object o) {
		// Compares message ids only, matching hashCode, so the adapter treats a rebuilt item for
		// the same message as the same entry.
		if (o instanceof AttentionMessageItem) {
			AttentionMessageItem item = (AttentionMessageItem) o;
			return getMessageId().equals(item.getMessageId());
		}
		return false;
	}

	@Override
	public int hashCode() {
		return getMessageId().hashCode();
	}

	// ============================================= Public methods =======================================

	@Override
	public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
		// The cast relies on the holder having been made by createViewHolder below.
		bindMessageView(adapter, (MessageViewHolder) holder, position, payloads);
	}

	@Override
	public final RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
		// requireNonNull makes a null view fail immediately rather than inside the holder.
		MessageViewHolder holder = new MessageViewHolder(Objects.requireNonNull(view), adapter);

		// Each getClass() call serves as a null check: a layout missing one of these ids fails
		// when the holder is created, not later during binding.
		View chatRowLayout = view.findViewById(R.id.chat_row_layout);
		chatRowLayout.getClass();
		// Field names do not follow the view ids: you_sent_message goes to titleText, message_date
		// to senderView, profile_picture_background to avatarImage, sender_name to themedText and
		// sender_roles to legacyTextView.
		holder.rootLayout = (ConstraintLayout)chatRowLayout;

		View messageBackground = view.findViewById(R.id.message_background);
		messageBackground.getClass();
		holder.rootView = messageBackground;

		View youSentMessage = view.findViewById(R.id.you_sent_message);
		youSentMessage.getClass();
		holder.titleText = (TextView)youSentMessage;

		View messageText = view.findViewById(R.id.message_text);
		messageText.getClass();
		holder.messageText = (MessageTextView)messageText;

		View messageStatus = view.findViewById(R.id.message_status);
		messageStatus.getClass();
		holder.messageStatus = (MessageStatusView)messageStatus;

		View messagePinned = view.findViewById(R.id.message_pinned);
		messagePinned.getClass();
		holder.pinnedView = (MessagePinnedView)messagePinned;

		View messageDate = view.findViewById(R.id.message_date);
		messageDate.getClass();
		holder.senderView = (TextView)messageDate;

		View profilePictureBackground = view.findViewById(R.id.profile_picture_background);
		profilePictureBackground.getClass();
		holder.avatarImage = (ImageView)profilePictureBackground;

		View profilePicture = view.findViewById(R.id.profile_picture);
		profilePicture.getClass();
		holder.avatarView = (AvatarView)profilePicture;

		View senderName = view.findViewById(R.id.sender_name);
		senderName.getClass();
		holder.themedText = (ThemedTextView)senderName;

		View listReactions = view.findViewById(R.id.list_reactions);
		listReactions.getClass();
		holder.listReactions = listReactions;

		View reactionsCountLayout = view.findViewById(R.id.reactions_count_layout);
		reactionsCountLayout.getClass();
		holder.reactionsCountLayout = reactionsCountLayout;

		View reactionsLayout = view.findViewById(R.id.reactions_layout);
		reactionsLayout.getClass();
		holder.reactionsLayout = reactionsLayout;

		View selectedReactionIndicator = view.findViewById(R.id.selected_reaction_indicator);
		selectedReactionIndicator.getClass();
		holder.selectedReactionIndicator = selectedReactionIndicator;

		// This view is opened and closed together with the reactions picker, and a tap on it
		// closes the picker (see onClick).
		View dummyLayout = view.findViewById(R.id.dummy_layout);
		dummyLayout.getClass();
		holder.dummyLayout = dummyLayout;

		View reactionLikeImage = view.findViewById(R.id.reaction_like_image);
		reactionLikeImage.getClass();
		holder.likeImage = (ImageView)reactionLikeImage;

		View reactionApplauseImage = view.findViewById(R.id.reaction_applause_image);
		reactionApplauseImage.getClass();
		holder.applauseImage = (ImageView)reactionApplauseImage;

		View reactionSmileImage = view.findViewById(R.id.reaction_smile_image);
		reactionSmileImage.getClass();
		holder.smileImage = (ImageView)reactionSmileImage;

		View reactionLaughImage = view.findViewById(R.id.reaction_laugh_image);
		reactionLaughImage.getClass();
		holder.laughImage = (ImageView)reactionLaughImage;

		View reactionLoveImage = view.findViewById(R.id.reaction_love_image);
		reactionLoveImage.getClass();
		holder.loveImage = (ImageView)reactionLoveImage;

		View reactionOkImage = view.findViewById(R.id.reaction_ok_image);
		reactionOkImage.getClass();
		holder.okImage = (ImageView)reactionOkImage;

		View reactionSosImage = view.findViewById(R.id.reaction_sos_image);
		reactionSosImage.getClass();
		holder.sosImage = (ImageView)reactionSosImage;

		View reactionLikeCount = view.findViewById(R.id.reaction_like_count);
		reactionLikeCount.getClass();
		holder.likeCountText = (TextView)reactionLikeCount;

		View reactionApplauseCount = view.findViewById(R.id.reaction_applause_count);
		reactionApplauseCount.getClass();
		holder.applauseCountText = (TextView)reactionApplauseCount;

		View reactionSmileCount = view.findViewById(R.id.reaction_smile_count);
		reactionSmileCount.getClass();
		holder.smileCountText = (TextView)reactionSmileCount;

		View reactionLaughCount = view.findViewById(R.id.reaction_laugh_count);
		reactionLaughCount.getClass();
		holder.laughCountText = (TextView)reactionLaughCount;

		View reactionLoveCount = view.findViewById(R.id.reaction_love_count);
		reactionLoveCount.getClass();
		holder.loveCountText = (TextView)reactionLoveCount;

		View reactionOkCount = view.findViewById(R.id.reaction_ok_count);
		reactionOkCount.getClass();
		holder.okCountText = (TextView)reactionOkCount;

		View reactionSosCount = view.findViewById(R.id.reaction_sos_count);
		reactionSosCount.getClass();
		holder.sosCountText = (TextView)reactionSosCount;

		// The seven button views are the click targets whose ids onClick maps to reaction names;
		// the image and count views above are only stored here.
		View reactionLike = view.findViewById(R.id.reaction_like);
		reactionLike.getClass();
		holder.likeButton = (ImageView)reactionLike;

		View reactionApplause = view.findViewById(R.id.reaction_applause);
		reactionApplause.getClass();
		holder.applauseButton = (ImageView)reactionApplause;

		View reactionSmile = view.findViewById(R.id.reaction_smile);
		reactionSmile.getClass();
		holder.smileButton = (ImageView)reactionSmile;

		View reactionLaugh = view.findViewById(R.id.reaction_laugh);
		reactionLaugh.getClass();
		holder.laughButton = (ImageView)reactionLaugh;

		View reactionLove = view.findViewById(R.id.reaction_love);
		reactionLove.getClass();
		holder.loveButton = (ImageView)reactionLove;

		View reactionOk = view.findViewById(R.id.reaction_ok);
		reactionOk.getClass();
		holder.okButton = (ImageView)reactionOk;

		View reactionSos = view.findViewById(R.id.reaction_sos);
		reactionSos.getClass();
		holder.sosButton = (ImageView)reactionSos;

		View attachmentContainer = view.findViewById(R.id.attachment_container);
		attachmentContainer.getClass();
		holder.contentLayout = (ConstraintLayout)attachmentContainer;

		View attachmentProgressBar = view.findViewById(R.id.attachment_progress_bar);
		attachmentProgressBar.getClass();
		holder.progressBar = (ProgressBar)attachmentProgressBar;

		View senderRoles = view.findViewById(R.id.sender_roles);
		senderRoles.getClass();
		holder.legacyTextView = (android.widget.TextView)senderRoles;

		return holder;
	}

	@Override
	public final int getLayoutRes() {
        // Layout the adapter inflates before calling createViewHolder.
        return R.layout.attention_message_layout;
    }

	/**
	 * Binds one message into a possibly recycled holder, so every visibility, constraint and
	 * colour the previous message may have changed is set again here.
	 */
	public void bindMessageView(FlexibleAdapter adapter,
			MessageViewHolder holder, int position, List payloads) {
		MessageViewHolder messageHolder = holder;
		final ConstraintLayout contentLayout = messageHolder.contentLayout;
		final View listReactions = messageHolder.listReactions;
		final View reactionsCountLayout = messageHolder.reactionsCountLayout;
		final View messageBackground = messageHolder.rootView;
		final AvatarView avatarView = messageHolder.avatarView;
		final ImageView avatarImage = messageHolder.avatarImage;
		final android.widget.TextView senderName = messageHolder.senderView;
		final MessagePinnedView pinned = messageHolder.pinnedView;
		final MessageStatusView messageStatus = messageHolder.messageStatus;
		final MessageTextView messageText = messageHolder.messageText;
		final android.widget.TextView legacyTextView = messageHolder.legacyTextView;
		final ThemedTextView senderRoles = messageHolder.themedText;
		final TextView youSentMessage = messageHolder.titleText;
		// Stored before the getViewHolder calls below, which would otherwise throw on the first
		// bind.
		viewHolder = messageHolder;

		// Layout without attachment: sender roles below the attachment container,
		// message text below the "you sent" label
		MessageViewHolder current = getViewHolder();
		// Resets the layout without an attachment, undoing applyAttachmentLayout that a recycled
		// holder may still carry; -1 is ConstraintLayout's unset value, so only one top constraint
		// stays in effect.
		ViewGroup.LayoutParams rolesLayoutParams = current.legacyTextView.getLayoutParams();
		ConstraintLayout.LayoutParams rolesParams;
        if (rolesLayoutParams instanceof ConstraintLayout.LayoutParams) {
            rolesParams = (ConstraintLayout.LayoutParams) rolesLayoutParams;
        } else {
            rolesParams = null;
        }

        if (rolesParams != null) {
			rolesParams.topToTop = -1;
			rolesParams.topToBottom = R.id.attachment_container;
			current.legacyTextView.setLayoutParams(rolesParams);
        }

		ViewGroup.LayoutParams contentLayoutParams = current.contentLayout.getLayoutParams();
		ConstraintLayout.LayoutParams contentParams;
        if (contentLayoutParams instanceof ConstraintLayout.LayoutParams) {
            contentParams = (ConstraintLayout.LayoutParams) contentLayoutParams;
        } else {
            contentParams = null;
        }

        if (contentParams != null) {
			// Pins the attachment container to the top of the background and its bottom to the
			// sender roles view.
			contentParams.topToTop = R.id.message_background;
			contentParams.topToBottom = -1;
			contentParams.bottomToTop = R.id.sender_roles;
			current.contentLayout.setLayoutParams(contentParams);
        }

		ViewGroup.LayoutParams textLayoutParams = current.messageText.getLayoutParams();
		ConstraintLayout.LayoutParams textParams;
        if (textLayoutParams instanceof ConstraintLayout.LayoutParams) {
            textParams = (ConstraintLayout.LayoutParams) textLayoutParams;
        } else {
            textParams = null;
        }

		Context ctx = this.host;
        if (textParams != null) {
            textParams.topToBottom = R.id.you_sent_message;
            // 2dp turned into pixels; at density 3.0 that is a 6 px gap below the label.
            textParams.topMargin = (int) (ctx.getResources().getDisplayMetrics().density * 2.0F);
			current.messageText.setLayoutParams(textParams);
        }

		ITextMessage message = this.message;
        IUser friend = message.getFromUser();
        String text = message.getText();
        // Messages made of a single code point are passed through the emoji processor
        if (text != null && text.codePointCount(0, text.length()) == 1) {
			try {
				EmojiCompat.get().process(text);
			} catch (IllegalStateException exception) {
				Logger.error("d2e", "Cannot handle emoji %s", exception.getMessage());
			}
        }
		UsersHandler users = usersHandler;
        // Three cases: sender missing (shown as deleted user with avatar), sender is the current
        // user (label "you", no avatar, status icon), or another user (full name and avatar).
        if (friend == null) {
			youSentMessage.setVisibility(View.GONE);
			senderRoles.setText(ctx.getString(R.string.deleted_user));
			senderRoles.setVisibility(View.VISIBLE);
			avatarImage.setVisibility(View.VISIBLE);
			avatarView.setVisibility(View.VISIBLE);
			// The null sender is passed on to the loader as is.
			avatarLoader.bindUserAvatar(null, friend,
					AvatarView.AvatarSize.SMALL, avatarView, true);
			constrainToSenderRoles();
        } else if (TextUtils2.safeEquals(friend.getUserId(), users.getThisUser().getUserId())) {
			youSentMessage.setVisibility(View.VISIBLE);
			youSentMessage.setText(ctx.getString(R.string.you));
			senderRoles.setVisibility(View.GONE);
			avatarImage.setVisibility(View.GONE);
			avatarView.setVisibility(View.GONE);
			// Delivery status is set only in the own-message branch.
			messageStatus.setMessageStatusFromMessage(message);
			ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewHolder().messageText.getLayoutParams();
			layoutParams.topToBottom = R.id.you_sent_message;
			getViewHolder().messageText.setLayoutParams(layoutParams);
        } else {
			youSentMessage.setVisibility(View.GONE);
			senderRoles.setText(friend.getFullName());
			senderRoles.setVisibility(View.VISIBLE);
			avatarImage.setVisibility(View.VISIBLE);
			avatarView.setVisibility(View.VISIBLE);
			avatarLoader.bindUserAvatar(null, friend,
					AvatarView.AvatarSize.SMALL, avatarView, true);
			constrainToSenderRoles();
        }

        // A forwarded flag replaces the label text in every sender case and puts the message text
        // under that label.
        if (message.isForwarded()) {
			youSentMessage.setVisibility(View.VISIBLE);
			youSentMessage.setText(ctx.getString(R.string.forwarded_message));
			ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewHolder().messageText.getLayoutParams();
			layoutParams.topToBottom = R.id.you_sent_message;
			getViewHolder().messageText.setLayoutParams(layoutParams);
			// With a missing sender the id passed is null, so this matches only if the current
			// user's id is also treated as equal by safeEquals.
			if (TextUtils2.safeEquals(friend != null ? friend.getUserId() : null, users.getThisUser().getUserId())) {
				youSentMessage.setTextColor(ctx.getColor(R.color.forwarded_me));
            }
        } else if (friend == null || !TextUtils2.safeEquals(friend.getUserId(), users.getThisUser().getUserId())) {
			youSentMessage.setVisibility(View.GONE);
			constrainToSenderRoles();
        }

        if (legacyTextView != null) {
            // A null role list counts as empty; names are joined with a bullet, so ["Admin",
            // "Mod"] becomes "Admin • Mod".
            List roleNames = message.getSenderRoleNames();
            if (roleNames == null) {
                roleNames = EmptyList.INSTANCE;
            }
            if (!roleNames.isEmpty()) {
                legacyTextView.setText(TextUtils.join(" \u2022 ", roleNames));
                legacyTextView.setVisibility(View.VISIBLE);
            } else {
                legacyTextView.setVisibility(View.GONE);
            }
        }

        // Top margin of the label is 2dp when roles are shown and 16dp otherwise; at density 2.0
        // that is 4 px or 32 px.
        int dpTop = (int) ((legacyTextView.getVisibility() == View.VISIBLE ? 2 : 16) * ctx.getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams titleLayoutParams = youSentMessage.getLayoutParams();
        ViewGroup.MarginLayoutParams titleParams;
        if (titleLayoutParams instanceof ConstraintLayout.LayoutParams) {
            titleParams = (ConstraintLayout.LayoutParams) titleLayoutParams;
        } else {
            titleParams = null;
        }

        if (titleParams != null) {
            titleParams.topMargin = dpTop;
			youSentMessage.setLayoutParams(titleParams);
        }

        // Any other value, or null, leaves the background, colours and button visibility as the
        // holder last had them.
        String alertType = message.getAlertType();
        if (alertType != null) {
            switch (alertType) {
                case "note":
					messageBackground.setBackgroundResource(R.drawable.message_background_note);
					messageText.setTextColor(ctx.getColor(R.color.attention_other_body));
					pinned.setImageTintList(AppCompatResources.getColorStateList(ctx, R.color.black));
					senderName.setTextColor(ctx.getColor(R.color.attention_other_body));
					youSentMessage.setTextColor(ctx.getColor(R.color.attention_note_you_sent));
					legacyTextView.setTextColor(ctx.getColor(R.color.attention_note_you_sent));
					messageStatus.setImageTintList(ColorStateList.valueOf(ctx.getColor(R.color.attention_other_body)));
					// Notes and announcements show the five general reactions and hide ok and sos.
					showReactionButtons();
					break;
                case "alert":
					messageBackground.setBackgroundResource(R.drawable.message_background_alert);
					messageText.setTextColor(ctx.getColor(R.color.attention_alert_body));
					pinned.setImageTintList(AppCompatResources.getColorStateList(ctx, R.color.white_background));
					senderName.setTextColor(ctx.getColor(R.color.attention_alert_body));
					youSentMessage.setTextColor(ctx.getColor(R.color.attention_alert_you_sent));
					legacyTextView.setTextColor(ctx.getColor(R.color.attention_alert_you_sent));
					messageStatus.setImageTintList(ColorStateList.valueOf(ctx.getColor(R.color.attention_alert_body)));
					// Alerts only offer the "ok" and "sos" reactions
					getViewHolder().okButton.setVisibility(View.VISIBLE);
					getViewHolder().sosButton.setVisibility(View.VISIBLE);
					getViewHolder().likeButton.setVisibility(View.GONE);
					getViewHolder().applauseButton.setVisibility(View.GONE);
					getViewHolder().smileButton.setVisibility(View.GONE);
					getViewHolder().laughButton.setVisibility(View.GONE);
					getViewHolder().loveButton.setVisibility(View.GONE);
					break;
                case "announcement":
					messageBackground.setBackgroundResource(R.drawable.message_background_announcement);
					messageText.setTextColor(ctx.getColor(R.color.attention_other_body));
					pinned.setImageTintList(AppCompatResources.getColorStateList(ctx, R.color.black));
					senderName.setTextColor(ctx.getColor(R.color.attention_other_body));
					youSentMessage.setTextColor(ctx.getColor(R.color.attention_announcement_you_sent));
					legacyTextView.setTextColor(ctx.getColor(R.color.attention_announcement_you_sent));
					messageStatus.setImageTintList(ColorStateList.valueOf(ctx.getColor(R.color.attention_other_body)));
					showReactionButtons();
					break;
            }
        }

		// senderName holds the message_date view, so the formatted date is written here.
		senderName.setText(DateFormatUtil.formatDate(message.getDate()));
        String messageText1 = message.getText();
        // Null and empty text both clear the view; otherwise links become tappable, the search
        // text is highlighted and the whole message object is passed to the custom text view.
        if (messageText1 != null) {
            if (messageText1.length() > 0) {
                getViewHolder().messageText.setMovementMethod(LinkMovementMethod.getInstance());
                getViewHolder().messageText.setHighlightedText(searchText);
                getViewHolder().messageText.setText(message);
            } else {
				messageText.setText("");
			}
        } else {
			messageText.setText("");
		}

		// The long-press listener keeps a reference to this holder as its target.
		ItemLongClickListener listener = new ItemLongClickListener(0);
		listener.target = holder;
		messageText.setOnLongClickListener(listener);
		Boolean pinnedStatus = message.isPinned();
		pinned.setPinned(pinnedStatus);
		// Every reaction control routes to onClick on this item, so a recycled holder always calls
		// the item it was last bound to.
		reactionsCountLayout.setOnClickListener(this);
		messageHolder.dummyLayout.setOnClickListener(this);
		messageHolder.reactionsLayout.setOnClickListener(this);
		messageHolder.likeButton.setOnClickListener(this);
		messageHolder.applauseButton.setOnClickListener(this);
		messageHolder.smileButton.setOnClickListener(this);
		messageHolder.laughButton.setOnClickListener(this);
		messageHolder.loveButton.setOnClickListener(this);
		messageHolder.okButton.setOnClickListener(this);
		messageHolder.sosButton.setOnClickListener(this);
		listReactions.setOnClickListener(this);
		// Reaction rows start hidden and the attachment container is emptied so nothing from the
		// previous message stays visible on a recycled holder.
		listReactions.setVisibility(View.GONE);
		reactionsCountLayout.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
		contentLayout.removeAllViews();
		Executor executor = this.appExecutors.diskIO();
		// Reaction state is reloaded on the disk IO executor rather than the main thread, with
		// this item set as the task's host.
		ReactionRefreshTask task = new ReactionRefreshTask(2);
		task.host = this;
		executor.execute(task);
	}

	// Layout with attachment: sender roles at the top of the background,
	// attachment below the "you sent" label and message text below the attachment
	public static void applyAttachmentLayout(MessageViewHolder holder) {
		View messageText = holder.messageText;
		View contentLayout = holder.contentLayout;
		View senderRoles = holder.legacyTextView;
		ViewGroup.LayoutParams rolesLayoutParams = senderRoles.getLayoutParams();
		ConstraintLayout.LayoutParams rolesParams;
		if (rolesLayoutParams instanceof ConstraintLayout.LayoutParams) {
			rolesParams = (ConstraintLayout.LayoutParams) rolesLayoutParams;
		} else {
			rolesParams = null;
		}
		if (rolesParams != null) {
			rolesParams.topToTop = R.id.message_background;
			rolesParams.topToBottom = -1;
			senderRoles.setLayoutParams(rolesParams);
		}
		ViewGroup.LayoutParams contentLayoutParams = contentLayout.getLayoutParams();
		ConstraintLayout.LayoutParams contentParams;
		if (contentLayoutParams instanceof ConstraintLayout.LayoutParams) {
			contentParams = (ConstraintLayout.LayoutParams) contentLayoutParams;
		} else {
			contentParams = null;
		}
		if (contentParams != null) {
			contentParams.topToTop = -1;
			contentParams.topToBottom = R.id.you_sent_message;
			contentParams.bottomToTop = -1;
			contentLayout.setLayoutParams(contentParams);
		}
		ViewGroup.LayoutParams textLayoutParams = messageText.getLayoutParams();
		// Top margin drops to 0 here, unlike the 2dp used by the layout without an attachment.
		ConstraintLayout.LayoutParams textParams = null;
		if (textLayoutParams instanceof ConstraintLayout.LayoutParams) {
			textParams = (ConstraintLayout.LayoutParams) textLayoutParams;
		}
		if (textParams != null) {
			textParams.topToBottom = R.id.attachment_container;
			textParams.topMargin = 0;
			messageText.setLayoutParams(textParams);
		}
	}

	// ============================================= Reactions ============================================


	public static final void showReactionFailure(AttentionMessageItem item, IBackend.ReactionFailureReason reason) {
		FragmentActivity ctx = item.host;
		switch (reason) {
			case REACTION_NOT_SET:
				Toast.makeText(ctx, R.string.reaction_not_set, Toast.LENGTH_LONG).show();
				break;
			case FORBIDDEN:
				Toast.makeText(ctx, R.string.react_not_allowed, Toast.LENGTH_LONG).show();
				break;
			case NOT_FOUND:
				Toast.makeText(ctx, R.string.message_not_found, Toast.LENGTH_LONG).show();
				break;
			case SERVER_PROBLEM:
				Toast.makeText(ctx, R.string.server_problem, Toast.LENGTH_LONG).show();
				break;
			case NETWORK_ERROR:
				break;
			default:
				Failures.unreachable();
		}
	}

	// Same reaction again removes it, another one replaces it, none yet creates it
	public final void sendReaction(String reactionName) {
		setReactionsVisible(false);
		if (reaction != null) {
			if (StringsKt.equals(reaction.getReaction(), reactionName, false)) {
				ChatsHandler handler = chatsHandler;
				String chatId = message.getChat().getChatId();
				Reaction current = reaction;
				String reactionId;
				if (current != null) {
					reactionId = current.getId();
				} else {
					reactionId = null;
				}
				RemoveReactionCallback callback = new RemoveReactionCallback();
				callback.host = this;
				handler.removeReaction(chatId, reactionId, callback);
				// The selected indicator is hidden at once, before the remove callback reports
				// back.
				getViewHolder().selectedReactionIndicator.setVisibility(View.GONE);
			} else {
				ChatsHandler handler = chatsHandler;
				String chatId = message.getChat().getChatId();
				Reaction current = reaction;
				String reactionId;
				if (current != null) {
					reactionId = current.getId();
				} else {
					reactionId = null;
				}
				UpdateReactionCallback callback = new UpdateReactionCallback();
				callback.host = this;
				handler.updateReaction(chatId, reactionId, reactionName, callback);
			}
		} else {
			ChatsHandler handler = chatsHandler;
			String chatId = message.getChat().getChatId();
			String messageId = message.getMessageId();
			CreateReactionCallback callback = new CreateReactionCallback();
			callback.host = this;
			handler.createReaction(chatId, messageId, reactionName, callback);
		}
	}


	// ================================================ Other =============================================


	public final void constrainToSenderRoles() {
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getViewHolder().messageText.getLayoutParams();
		layoutParams.topToBottom = R.id.sender_roles;
		getViewHolder().messageText.setLayoutParams(layoutParams);
	}

	/**
	 * Used for notes and announcements: the five general reactions shown, ok and sos hidden.
	 */
	public final void showReactionButtons() {
		getViewHolder().okButton.setVisibility(View.GONE);
		getViewHolder().sosButton.setVisibility(View.GONE);
		getViewHolder().likeButton.setVisibility(View.VISIBLE);
		getViewHolder().applauseButton.setVisibility(View.VISIBLE);
		getViewHolder().smileButton.setVisibility(View.VISIBLE);
		getViewHolder().laughButton.setVisibility(View.VISIBLE);
		getViewHolder().loveButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Does nothing before the first bind, leaving reactionsExpanded unchanged. Closing makes the
	 * picker INVISIBLE, so it keeps its space, while the tap-catcher becomes GONE.
	 */
	public final void setReactionsVisible(boolean expanded) {
		if (viewHolder != null) {
			if (expanded) {
				getViewHolder().reactionsLayout.setVisibility(View.VISIBLE);
				getViewHolder().dummyLayout.setVisibility(View.VISIBLE);
			} else {
				getViewHolder().reactionsLayout.setVisibility(View.INVISIBLE);
				getViewHolder().dummyLayout.setVisibility(View.GONE);
			}

			reactionsExpanded = expanded;
		}
	}

	@Override
	public final void onClick(View v) {
		// A boxed id lets a null view fall through every branch without a match.
		Integer id = v != null ? v.getId() : null;

		// Handle the clicks
		if (id != null && id == R.id.reactions_count_layout) {
			// The count row toggles the picker, using the stored flag rather than the view's
			// visibility.
			setReactionsVisible(!reactionsExpanded);
		} else if (id != null && id == R.id.dummy_layout) {
			setReactionsVisible(false);
		} else if (id != null && id == R.id.reaction_like) {
			sendReaction("thumbs_up");
		} else if (id != null && id == R.id.reaction_applause) {
			sendReaction("applause");
		} else if (id != null && id == R.id.reaction_smile) {
			sendReaction("smile");
		} else if (id != null && id == R.id.reaction_laugh) {
			sendReaction("laugh");
		} else if (id != null && id == R.id.reaction_love) {
			sendReaction("love");
		} else if (id != null && id == R.id.reaction_ok) {
			sendReaction("ok");
		} else if (id != null && id == R.id.reaction_sos) {
			sendReaction("sos");
		} else if (id != null && id == R.id.list_reactions) {
			// Opens the reactions list screen, passing the message id under the
			// REACTIONS_MESSAGE_ID extra.
			Intent intent = new Intent(host,
					ReactionsListActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("REACTIONS_MESSAGE_ID", message.getMessageId());
			intent.putExtras(bundle);

			host.startActivity(intent);
		}
	}

	/**
	 * Queues the same kind of refresh task as the end of bindMessageView, with a different
	 * constructor argument, without touching any views first.
	 */
	public final void refreshAsync() {
		Executor executor = this.appExecutors.diskIO();
		ReactionRefreshTask task = new ReactionRefreshTask(0);
		task.host = this;
		executor.execute(task);
	}
}
