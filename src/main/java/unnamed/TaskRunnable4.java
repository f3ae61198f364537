/*
 * Runnable that performs one UI or cleanup action on target, chosen by kind. target is cast to the
 * type its kind expects, so the two must match, and kinds with no case do nothing. Actions include
 * re-laying out a video view, updating GIF search buttons and creating a group chat. Others
 * refresh a chat's date, close an incoming call screen, release a frame buffer, cancel a job, load
 * sign-up restrictions and raise the keyboard. target must be assigned before run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import cn.jzvd.JzvdStd;

import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.giphy.sdk.ui.views.GPHVideoPlayerView;
import com.giphy.sdk.ui.views.GifView;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.melronix.core.ChatsHandler;
import com.melronix.core.IAppExecutors;
import com.melronix.core.entities.IContact;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IUser;
import com.melronix.core.helpers.NewChatHelper;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.R;
import com.melronix.messenger.calls.IncomingCallFragment;
import com.melronix.messenger.chat.GroupChatSendFragment;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.signup.loginregister.LoginRegisterViewModel;
import com.melronix.messenger.uicomponents.workspace.EditTextMelronix;
import com.melronix.messenger.uicomponents.workspace.MessageComposerView;
import com.melronix.persistance.models.ListModel;
import com.melronix.persistance.models.MessageModel;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

import org.webrtc.VideoFrame;

public final class TaskRunnable4 implements Runnable {
   public Object target;
   public final int kind;

   public TaskRunnable4(int kind) {
      this.kind = kind;
   }

   @Override
   public final void run() {
      Object target = this.target;
      switch(this.kind) {
      case 1: {
         View view = (GPHVideoPlayerView) target;
         // The view is re-measured at exactly its current size and
         // then laid out in place.
         view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
         view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
         return;
      }
      case 3:
         GifView.f((GifView) target);
         return;
      // The clear button shows only when the keyboard state is OPEN and the search text is
      // non-empty. The search button is made visible in every case.
      case 4: {
         com.giphy.sdk.ui.views.h searchBar = (com.giphy.sdk.ui.views.h) target;
         boolean showClear;
         if (searchBar.B == GiphyDialogFragment.KeyboardState.OPEN) {
            CharSequence text = searchBar.getSearchInput().getText();
            text.getClass();
            if (text.length() > 0) {
               showClear = true;
            } else {
               showClear = false;
            }
         } else {
            showClear = false;
         }

         searchBar.getClearSearchBtn().setVisibility(showClear ? View.VISIBLE : View.GONE);
         searchBar.getPerformSearchBtn().setVisibility(View.VISIBLE);
         return;
      }
      // Builds a group chat from the selected contacts. Users join the member list, and remote
      // users are stored first. List-type groups contribute all their members, and any other group
      // is passed along as a group.
      case 5: {
         GroupChatSendFragment fragment = (GroupChatSendFragment) target;
         NewChatHelper newChatHelper = fragment.newChatHelper;
         // Each of these fields is checked before use and throws Kotlin's uninitialized-property
         // exception if it was never assigned.
         if (newChatHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newChatHelper");
            throw null;
         }

         List<IContact> contacts = newChatHelper.getContacts();
         ArrayList groups = new ArrayList();
         ArrayList users = new ArrayList();

         for (IContact contact : contacts) {
            Object entity = contact.getContact();
            if (entity instanceof IUser) {
               users.add(entity);
               if (contact.getContactType() == IContact.ContactType.REMOTE) {
                  ((IUser) entity).store();
               }
            } else if (entity instanceof IGroup) {
               IGroup group = (IGroup) entity;
               if (group.isList()) {
                  List members = group.getMembers();
                  members.getClass();
                  users.addAll((Collection) members);
               } else {
                  groups.add(entity);
               }
            }
         }

         ChatsHandler chatsHandler = fragment.chatsHandler;
         if (chatsHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatsHandler");
            throw null;
         }

         // The current user is added as a member and is also the only entry in the admin list.
         IUser thisUser = chatsHandler.getThisUser();
         thisUser.getClass();
         users.add(thisUser);
         ArrayList admins = new ArrayList();
         ChatsHandler adminsHandler = fragment.chatsHandler;
         if (adminsHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatsHandler");
            throw null;
         }

         admins.add(adminsHandler.getThisUser());
         ChatsHandler creatingHandler = fragment.chatsHandler;
         if (creatingHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatsHandler");
            throw null;
         }

         // The secret is obtained from the same handler that then creates the chat.
         String secret = creatingHandler.createNewChatSecret();
         AppCompatEditText titleEditText = fragment.chatTitleEditText;
         if (titleEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatTitleEditText");
            throw null;
         }

         // The title is the edit text with surrounding whitespace trimmed. photoReady is false
         // while a photo is pending, and the callback is given the fragment.
         String title = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(titleEditText.getText())).toString();
         boolean photoReady = !fragment.isPhotoPending;
         File avatarFile = fragment.chatAvatarFile;
         GroupChatCreatedCallback callback = new GroupChatCreatedCallback();
         callback.fragment = fragment;
         VarHandle.storeStoreFence();
         creatingHandler.createNewChat("group", secret, title, photoReady, false, groups, users, admins, avatarFile, callback);
         return;
      }
      case 9: {
         // The date is updated only while the item is bound to a view holder, and formatting uses
         // that view's context.
         ChatItem chatItem = (ChatItem) target;
         ChatViewHolder viewHolder = chatItem.holder;
         if (viewHolder != null) {
            TextView lastUpdatedView = viewHolder.dateView;
            lastUpdatedView.setText(DateFormatUtil.format(lastUpdatedView.getContext(), chatItem.chat.getLastUpdated()));
         }

         return;
      }
      case 10: {
         IncomingCallFragment callFragment = (IncomingCallFragment) target;
         // The host activity is finished only when the fragment is attached and the activity is
         // not already finishing, so requireActivity is never called on a detached fragment.
         if (callFragment.getActivity() != null && !callFragment.requireActivity().isFinishing()) {
            callFragment.requireActivity().finish();
         }

         return;
      }
      case 11:
         ((VideoFrame.I420Buffer) target).release();
         return;
      case 16: {
         CoroutineJob job = (CoroutineJob) target;
         // A null target is allowed here and simply skipped.
         if (job != null) {
            job.cancel(null);
         }

         return;
      }
      case 17: {
         LoginRegisterViewModel viewModel = (LoginRegisterViewModel) target;
         RestrictionsObserver appInfo = viewModel.appInfo;
         appInfo.getClass();
         // Restrictions are read from the restrictions manager once and cached on appInfo, and
         // later runs reuse the cached value.
         if (appInfo.restrictions == null) {
            appInfo.restrictions = SignupLinkState.fromBundle(appInfo.restrictionsManager.getApplicationRestrictions());
         }

         SignupLinkState restrictions = appInfo.restrictions;
         restrictions.getClass();
         Logger.trace("b", "Did get restrictions ...");
         // The result is posted to the main-thread executor in a TaskDispatcher of kind 24 that
         // carries the view model and the restrictions.
         Executor executor = viewModel.appExecutorsLazy.getValue().mainThread();
         TaskDispatcher dispatcher = new TaskDispatcher(24);
         dispatcher.firstArg = viewModel;
         dispatcher.secondArg = restrictions;
         VarHandle.storeStoreFence();
         executor.execute(dispatcher);
         return;
      }
      case 25: {
         MessageComposerView composer = (MessageComposerView) target;
         Context context = composer.getContext();
         View input = (EditTextMelronix) composer.views.fifthView;
         if (input.requestFocus()) {
            // getSystemService may return null, and in that case the keyboard request is skipped.
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
            if (inputMethodManager != null) {
               // The keyboard is requested only if focus was obtained.
               inputMethodManager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
         }

         return;
      }
      }
   }
}
