/*
 * Routes clicks on the chat settings screen to ChatSettingsFragment. The action index given at
 * construction picks one of nineteen behaviours, and any index outside 0 to 18 acts like 0. Most
 * branches call the fragment or its chatsHandler directly. The others build a callback object, set
 * its fields, fence, and hand it to a dialog, a permission request or a handler call, so the
 * result comes back to the same fragment.
 */
package unnamed;


import com.melronix.messenger.utils.AppUtils;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.PermissionChecker;

import com.melronix.chat.presentation.chatmembers.activity.ChatMembersActivity;
import com.melronix.core.ChatsHandler;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.chat.chat_settings.ChatSettingsFragment;
import com.melronix.messenger.uicomponents.AboutInfoActivity;
import com.melronix.messenger.uicomponents.AboutInfoLauncher;
import com.melronix.messenger.uicomponents.dialog.DialogType;
import com.melronix.messenger.uicomponents.dialog.MelronixDialog;

import java.lang.invoke.VarHandle;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ChatSettingsClickListener implements View.OnClickListener {

    /**
     * Every branch reads or calls this fragment. It stays null until it is assigned, so a click
     * before that throws NullPointerException.
     */
    public ChatSettingsFragment target;

    /**
     * Fixed branch index for onClick. For example, 3 to 9 open attachments filtered by photo,
     * video, file, sound, location, calendar and interactive type, in that order.
     */
    public final int action;

    public ChatSettingsClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Index 0 and the default branch both open the avatar options.
                this.target.showChatAvatarOptions();
                return;
            case 1:
                ChatSettingsFragment chatSettingsFragment2 = this.target;
                // The cast gives access to requestPermissionsSafely. A detached fragment returns
                // null here, and then the click does nothing.
                BaseActivity activity = (BaseActivity) chatSettingsFragment2.getActivity();
                if (activity != null) {
                    // PermissionChecker returns -1 for a denied permission, and that case shows
                    // the explanation dialog. Any other result goes to the permission request
                    // below.
                    if (PermissionChecker.checkSelfPermission(chatSettingsFragment2.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == -1) {
                        PermissionUtil map = PermissionUtil.INSTANCE;
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        DispatchingLambda dispatchingLambda = new DispatchingLambda(16);
                        dispatchingLambda.target = chatSettingsFragment2;
                        dispatchingLambda.argument = activity;
                        // The store-store fence orders the field writes above before the object is
                        // handed on, so the receiver sees target and argument already set. The
                        // same pattern repeats in the later branches.
                        VarHandle.storeStoreFence();
                        PermissionUtil.showPermissionDialog(supportFragmentManager, dispatchingLambda);
                        return;
                    }
                    String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
                    PermissionResultCallback permissionResultCallback = new PermissionResultCallback();
                    permissionResultCallback.fragment = chatSettingsFragment2;
                    VarHandle.storeStoreFence();
                    // The permission outcome is delivered to PermissionResultCallback, which holds
                    // the fragment.
                    activity.requestPermissionsSafely(permissions, permissionResultCallback);
                    return;
                }
                return;
            case 2:
                ChatMembersActivity.Companion companion = ChatMembersActivity.Companion;
                ChatSettingsFragment chatSettingsFragment3 = this.target;
                FragmentActivity activity2 = chatSettingsFragment3.getActivity();
                String chatId = chatSettingsFragment3.chat.getChatId();
                // These getClass calls throw NullPointerException on a null activity or chat id
                // before the intent is built.
                companion.getClass();
                activity2.getClass();
                chatId.getClass();
                Intent intent = new Intent(activity2, ChatMembersActivity.class);
                // The chat id travels to the members screen under the CHAT_ID extra key.
                intent.putExtra("CHAT_ID", chatId);
                chatSettingsFragment3.startActivity(intent);
                return;
            case 3:
                this.target.openAttachments(IAttachment.AttachmentType.PHOTO, false);
                return;
            case 4:
                this.target.openAttachments(IAttachment.AttachmentType.VIDEO, false);
                return;
            case 5:
                this.target.openAttachments(IAttachment.AttachmentType.FILE, false);
                return;
            case 6:
                this.target.openAttachments(IAttachment.AttachmentType.SOUND, false);
                return;
            case 7:
                this.target.openAttachments(IAttachment.AttachmentType.LOCATION, false);
                return;
            case 8:
                this.target.openAttachments(IAttachment.AttachmentType.CALENDAR, false);
                return;
            case 9:
                this.target.openAttachments(IAttachment.AttachmentType.INTERACTIVE, false);
                return;
            case 10:
                MelronixDialog.Companion dialogHelper = MelronixDialog.Companion;
                int leaveTitleRes = R.string.leave_chat_title;
                int leaveDescriptionRes = R.string.leave_chat_description;
                int leaveCancelRes = R.string.cancel;
                DialogType dialogType = DialogType.ROW_ALTERNATIVE_DIALOG;
                ChatSettingsFragment chatSettingsFragment4 = this.target;
                FragmentManager supportFragmentManager2 = chatSettingsFragment4.requireActivity().getSupportFragmentManager();
                ChatStatusDialogAction dialogAction = new ChatStatusDialogAction(1);
                dialogAction.fragment = chatSettingsFragment4;
                VarHandle.storeStoreFence();
                dialogHelper.getClass();
                // Leave-chat confirmation. The title string is also passed as the confirm label,
                // and the action carries the fragment with index 1.
                DialogHelper.show(Integer.valueOf(leaveTitleRes), Integer.valueOf(leaveDescriptionRes), Integer.valueOf(leaveTitleRes), Integer.valueOf(leaveCancelRes), dialogType, supportFragmentManager2, dialogAction);
                return;
            case 11:
                // The bottom sheet gets a button list holding a single OK button.
                ArrayList arrayList = new ArrayList();
                arrayList.add(new DialogButton("action_ok", null, R.string.ok, false, new NoOpAction(21)));
                ChatSettingsFragment chatSettingsFragment5 = this.target;
                // Users who hold a role in the chat get the role-specific reason, and everyone
                // else gets the generic one.
                String string = chatSettingsFragment5.chat.isUserInChatRole(chatSettingsFragment5.chatsHandler.getThisUser())
                        ? chatSettingsFragment5.getString(R.string.leave_chat_not_allowed_description_role)
                        : chatSettingsFragment5.getString(R.string.leave_not_allowed_description);
                ComposeView composeView = chatSettingsFragment5.composeViewBottomSheet;
                String string2 = chatSettingsFragment5.getString(R.string.leave_not_allowed_title);
                NoOpAction noOpAction = new NoOpAction(21);
                composeView.getClass();
                string2.getClass();
                // The composition is released when the view tree lifecycle is destroyed.
                // disposeComposition drops any earlier sheet content before the new content is
                // set.
                composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                composeView.disposeComposition();
                // Captures the button list, dismiss action, title and message for the composable,
                // and the fence publishes them before setContent.
                ComposableSlotLambda composableSlotLambda = new ComposableSlotLambda(5);
                composableSlotLambda.capturedC = arrayList;
                composableSlotLambda.capturedB = noOpAction;
                composableSlotLambda.capturedD = string2;
                composableSlotLambda.capturedE = string;
                VarHandle.storeStoreFence();
                composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1832843386, true, composableSlotLambda));
                return;
            case 12:
                ChatSettingsFragment chatSettingsFragment7 = this.target;
                MelronixDialog.Companion dialogHelper2 = MelronixDialog.Companion;
                // All three labels follow isClosed. A closed chat gets the reopen title,
                // description and confirm strings, and an open chat gets the close strings.
                // isClosed returns a Boolean, so a null value throws on unboxing.
                int statusTitleRes = chatSettingsFragment7.chat.isClosed().booleanValue() ? R.string.chat_settings_reopen : R.string.close_chat;
                int statusDescriptionRes = chatSettingsFragment7.chat.isClosed().booleanValue() ? R.string.reopen_chat_description : R.string.close_chat_description;
                int statusConfirmRes = chatSettingsFragment7.chat.isClosed().booleanValue() ? R.string.chat_settings_reopen : R.string.close_chat;
                int statusCancelRes = R.string.cancel;
                DialogType dialogType2 = DialogType.ROW_ALTERNATIVE_DIALOG;
                ChatSettingsFragment chatSettingsFragment8 = this.target;
                FragmentManager supportFragmentManager3 = chatSettingsFragment8.requireActivity().getSupportFragmentManager();
                // Index 0 here and 1 in the leave-chat branch; both actions are bound to the
                // fragment.
                ChatStatusDialogAction dialogAction2 = new ChatStatusDialogAction(0);
                dialogAction2.fragment = chatSettingsFragment8;
                VarHandle.storeStoreFence();
                dialogHelper2.getClass();
                DialogHelper.show(Integer.valueOf(statusTitleRes), Integer.valueOf(statusDescriptionRes), Integer.valueOf(statusConfirmRes), Integer.valueOf(statusCancelRes), dialogType2, supportFragmentManager3, dialogAction2);
                return;
            case 13:
                Context requireContext = this.target.requireContext();
                AboutInfoActivity.AboutType aboutType = AboutInfoActivity.AboutType.FEDERATED;
                // The getClass call only null-checks the companion. AboutInfoLauncher then opens
                // the about screen of type FEDERATED.
                AboutInfoActivity.Companion.getClass();
                AboutInfoLauncher.show(requireContext, aboutType);
                return;
            case 14:
                // Indexes 14 and 15 open attachments with no type filter and differ only in the
                // boolean argument.
                this.target.openAttachments(null, false);
                return;
            case 15:
                this.target.openAttachments(null, true);
                return;
            case 16:
                ChatSettingsFragment chatSettingsFragment9 = this.target;
                // The spinner is shown before the asynchronous call, and MuteChatCallback handles
                // the result.
                chatSettingsFragment9.muteChatLoading.setVisibility(View.VISIBLE);
                boolean isMuted = chatSettingsFragment9.chat.isMuted();
                MuteChatCallback muteChatCallback = new MuteChatCallback();
                // mute holds the requested new state. A muted chat gives false and calls
                // unmuteChat; an unmuted chat gives true and calls muteChat.
                muteChatCallback.mute = !isMuted;
                muteChatCallback.fragment = chatSettingsFragment9;
                VarHandle.storeStoreFence();
                ChatsHandler chatsHandler = chatSettingsFragment9.chatsHandler;
                IChat chat = chatSettingsFragment9.chat;
                if (isMuted) {
                    chatsHandler.unmuteChat(chat.getChatId(), muteChatCallback);
                    return;
                } else {
                    chatsHandler.muteChat(chat.getChatId(), muteChatCallback);
                    return;
                }
            case 17:
                ChatSettingsFragment chatSettingsFragment10 = this.target;
                // Skipped when the fragment is detached, because requireActivity and
                // requireContext would throw.
                if (chatSettingsFragment10.getActivity() != null) {
                    FragmentActivity requireActivity = chatSettingsFragment10.requireActivity();
                    String title = AppUtils.formatTitle(chatSettingsFragment10.requireContext(), chatSettingsFragment10.chat.getTitle());
                    // The transcript covers what getMessages(0, 10000) returns, in list order.
                    List<? extends IMessage> messages = chatSettingsFragment10.chat.getMessages(0, 10000);
                    StringBuilder sb = new StringBuilder();
                    for (IMessage iMessage : messages) {
                        // System messages stand alone between blank lines. Every other message is
                        // cast to ITextMessage, so any other message type throws
                        // ClassCastException.
                        if (iMessage.isSysMessage()) {
                            sb.append("\n\n");
                            sb.append(iMessage.getText());
                            sb.append("\n\n");
                        } else {
                            ITextMessage iTextMessage = (ITextMessage) iMessage;
                            sb.append("\n");
                            if (iTextMessage.getFromUser() != null) {
                                sb.append(iTextMessage.getFromUser().getFullName());
                                List<String> senderRoleNames = iTextMessage.getSenderRoleNames();
                                // Roles follow the sender name: a sender X with roles Admin and
                                // Mod gives "X | Admin · Mod". A null or empty role list adds
                                // nothing.
                                if (senderRoleNames != null && !senderRoleNames.isEmpty()) {
                                    sb.append(" | ");
                                    for (int roleIndex = 0; roleIndex < senderRoleNames.size(); roleIndex++) {
                                        if (roleIndex > 0) {
                                            sb.append(" · ");
                                        }
                                        sb.append(senderRoleNames.get(roleIndex));
                                    }
                                }
                            } else {
                                // Messages with no sender user are labelled with the deleted-user
                                // string.
                                sb.append(chatSettingsFragment10.requireContext().getString(R.string.deleted_user));
                            }
                            // The timestamp uses the default locale with a numeric zone offset and
                            // is appended in parentheses after the sender.
                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ZZZZZ", Locale.getDefault());
                            sb.append(" (");
                            sb.append(dateFormat.format(iTextMessage.getDate()));
                            sb.append(")\n");
                            // Incompatible messages show the placeholder text instead of their
                            // own. Null or empty text adds no line.
                            if (iTextMessage.isIncompatible()) {
                                sb.append(chatSettingsFragment10.requireContext().getString(R.string.backward_compatibility_message));
                                sb.append("\n");
                            } else if (iMessage.getText() != null && !iMessage.getText().isEmpty()) {
                                sb.append(iMessage.getText());
                                sb.append("\n");
                            }
                            // Each attachment is written as its emoji on its own line.
                            for (IAttachment iAttachment : iTextMessage.getAttachments()) {
                                sb.append(iAttachment.toEmoji());
                                sb.append("\n");
                            }
                        }
                    }
                    // Shares the built text, using the formatted chat title as the share title.
                    AppUtils.shareText(requireActivity, title, null, sb.toString());
                    return;
                }
                return;
            case 18:
                ChatSettingsFragment chatSettingsFragment11 = this.target;
                boolean isArchived = chatSettingsFragment11.chat.isUserArchived();
                View archiveChatLoading = chatSettingsFragment11.archiveChatLoading;
                // Toggles the archive state after showing the spinner: archived chats are
                // unarchived and the rest are archived, each with its own callback bound to the
                // fragment.
                if (isArchived) {
                    archiveChatLoading.setVisibility(View.VISIBLE);
                    String chatId2 = chatSettingsFragment11.chat.getChatId();
                    UnarchiveChatCallback unarchiveChatCallback = new UnarchiveChatCallback();
                    unarchiveChatCallback.fragment = chatSettingsFragment11;
                    VarHandle.storeStoreFence();
                    chatSettingsFragment11.chatsHandler.unarchiveChat(chatId2, unarchiveChatCallback);
                    return;
                } else {
                    archiveChatLoading.setVisibility(View.VISIBLE);
                    String chatId3 = chatSettingsFragment11.chat.getChatId();
                    ArchiveChatCallback archiveChatCallback = new ArchiveChatCallback();
                    archiveChatCallback.fragment = chatSettingsFragment11;
                    VarHandle.storeStoreFence();
                    chatSettingsFragment11.chatsHandler.archiveChat(chatId3, archiveChatCallback);
                    return;
                }
            default:
                this.target.showChatAvatarOptions();
                return;
        }
    }
}
