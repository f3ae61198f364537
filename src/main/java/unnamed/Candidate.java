/*
 * Adapts one object to many callback interfaces, with each method reading its inputs from the two
 * untyped slots, first and second. A caller fills the slots with the objects one callback needs
 * and passes the instance wherever that interface is expected. The method then casts the slots and
 * forwards to them, so only a method whose casts match the stored types can run without a
 * ClassCastException. The methods share no other state, and only invoke reads kind.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.camera.core.processing.util.GLUtils;
import androidx.media3.common.PlaybackException;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.melronix.core.ChatsHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.inbox.chatlist.ChatsListFragment;
import com.melronix.messenger.settings.MessageSettingsActivity;
import com.melronix.messenger.uicomponents.SettingsSwitchBase;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Format;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import kotlin.jvm.functions.Function1;

public final class Candidate implements Function1, ResultCallback2, ActionInvoker2, EventSink, CheckedChangeListener, OnCompleteListener,
		ChatsHandler.IChangesDoneListener, ItemClickListener, ResultTransformer, ValueConsumer, ImageListener {
	/**
	 * Untyped payloads set by the creator; every method casts them, so they must hold that
	 * method's expected types before it fires.
	 */
	public Object first;
	public Object second;
	public final int kind;

	@Override
	public Object apply(Object o) {
		return ((ValueMapper) ((MappingSource) this.first).delegate.mapper).apply(o);
	}

	public Candidate(int i) {
		this.kind = i;
	}

	@Override
	public void accept(Object obj) {
		CharMatcher charMatcher = (CharMatcher) this.first;
		TrackSample trackSample = (TrackSample) this.second;
		((MediaSourceEventListener) obj).onUpstreamDiscarded(charMatcher.index, (PeriodKey) charMatcher.periodKey, trackSample);
	}

	@Override
	public boolean runStep() {
		PrefetchTask prefetchTask = (PrefetchTask) this.first;
		TimeBudget budget = (TimeBudget) this.second;
		// Once done is set, no more work runs and each later call just returns true.
		if (!prefetchTask.done) {
			prefetchTask.refresh();
			// The deadline is the refreshed elapsed time plus limit; for example, elapsed 40 and
			// limit 10 give 50. done becomes true once continueUntil returns false.
			long elapsed = TimeBudget.update(prefetchTask.clock, budget.elapsed);
			budget.elapsed = elapsed;
			prefetchTask.done = !prefetchTask.continueUntil(prefetchTask.queue, elapsed + budget.limit);
		}
		return prefetchTask.done;
	}

	@Override
	public void onCheckedChanged(boolean checked) {
		MessageSettingsActivity activity = (MessageSettingsActivity) this.first;
		SettingsSwitchBase settingsSwitch = (SettingsSwitchBase) this.second;
		UsersHandler usersHandler = Melronix.getInstance().getUsersHandler();
		ReadReceiptCallback callback = new ReadReceiptCallback();
		callback.settingsSwitch = settingsSwitch;
		callback.enabled = checked;
		callback.activity = activity;
		// Keeps the three field writes from being reordered after the callback is handed to
		// setSendReadReceipt.
		VarHandle.storeStoreFence();
		usersHandler.setSendReadReceipt(checked, callback);
	}

	@Override
	public void onItemClick(int i) {
		ChatsListFragment chatsListFragment = (ChatsListFragment) this.first;
		IChat iChat = (IChat) this.second;
		FlexibleAdapter aVar = chatsListFragment.chatsAdapter;
		IUser iUser = null;
		AbstractFlexibleItem item;
		if (aVar != null) {
			item = aVar.getItem(i);
		} else {
			item = null;
		}
		ChatsHandler chatsHandler = chatsListFragment.getChatsHandler3();
		// A user who is not admin is asked to confirm leaving the clicked item's chat. When the
		// chats handler is missing, the check runs with a null user. Admins instead get the chat
		// actions for that position through the owner of scrollCallback, when it is set. The
		// getClass calls throw NullPointerException if the adapter or item is missing.
		if (!iChat.isAdmin(chatsHandler != null ? chatsHandler.getThisUser() : iUser)) {
			item.getClass();
			IChat chat = ((ChatItem) item).chat;
			chat.getClass();
			chatsListFragment.confirmLeaveChat(chat);
			return;
		}
		StrokeOverlay overlay = chatsListFragment.scrollCallback;
		if (overlay != null) {
			item.getClass();
			((ChatItem) item).chat.getClass();
			((ChatListFragment) overlay.owner).showChatActions(i);
		}
	}

	@Override
	public void onImage(ImageSource imageSource) {
		// The incoming image source is ignored; the formatter in first is passed to the listener
		// in second.
		ChatSystemMessageFormatter formatter = (ChatSystemMessageFormatter) this.first;
		((ImageListener) this.second).onImage(formatter);
	}

	@Override
	public void invoke(Object obj) {
		// Every kind falls to the default branch.
		switch (this.kind) {
			default:
				((ChatEventSink) obj).onValueChanged((CacheKey3) this.first, this.second);
				return;
		}
	}

	@Override
	public void onChangesDone() {
		((ChatsHandler) this.first).notifyChatUpdated((String) this.second);
	}

	@Override
	public void onComplete(Task task) {
		EnhancedIntentService.b((EnhancedIntentService) this.first, (Intent) this.second, task);
	}

}
