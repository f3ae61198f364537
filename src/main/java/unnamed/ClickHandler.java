/*
 * Runs one of many unrelated UI click actions, chosen by the int action code fixed at
 * construction. The caller assigns the public target field to the object that action works on, and
 * onClick casts target to the type its case expects, so target must be set to a matching object
 * before the first click. The cases open screens such as the media viewer, group chat sending or
 * PIN change, start a group call, dismiss dialogs, finish activities, or invoke stored callbacks.
 */
package unnamed;


import com.melronix.messenger.utils.AppUtils;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.melronix.core.ChatsHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.backend.ILinkPreview;
import com.melronix.core.entities.IAttachmentFile;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IContact;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.Logger;
import com.melronix.core.utils.TWFileProvider;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.chat.GroupChatSelectContactsFragment;
import com.melronix.messenger.chat.GroupChatSendActivity;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.contacts.HorizontalContactList;
import com.melronix.messenger.dialogs.AccessCodeDialog;
import com.melronix.messenger.emergency.empty.EmptyPageFragment;
import com.melronix.messenger.locationpicker.LocationDetailsActivity;
import com.melronix.messenger.profile.EditThisProfileFragment;
import com.melronix.messenger.settings.ChangePasswordFragment;
import com.melronix.messenger.settings.ChangePasswordPinActivity;
import com.melronix.messenger.uicomponents.AboutInfoActivity;
import com.melronix.messenger.uicomponents.AttachmentPickerFragment;
import com.melronix.messenger.uicomponents.FileAttachmentItem;
import com.melronix.messenger.uicomponents.PhotoAttachmentItem;
import com.melronix.messenger.uicomponents.VideoAttachmentItem;
import com.melronix.messenger.uicomponents.workspace.MessageComposerView;
import com.melronix.messenger.uicomponents.workspace.mentions.MentionAllView;
import com.melronix.messenger.uicomponents.workspace.mentions.MentionUserView;
import com.melronix.messenger.uicomponents.workspace.recording.AudioRecordingView;
import com.melronix.openmedia.presentation.activity.OpenMediaActivity;
import com.melronix.twandroid.FileHelper;
import com.melronix.twandroid.Melronix;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Assigned after construction; a target of the wrong type throws ClassCastException, and a
     * null target throws NullPointerException in every handled case.
     */
    public Object target;
    public final int action;

    public ClickHandler(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Codes with no case below (4, 8, 10, 12, 13, 23, 24 or any other) fall through the
        // switch, so the click is ignored.
        switch (action) {
            // Runs a stored no-argument Kotlin callback; case 18 does the same.
            case 25: {
                ((Function0) target).invoke();
                break;
            }
            case 22: {
                ChatItem hqHolder = (ChatItem) target;
                ((ChatListFragment) hqHolder.fragmentHolder.target).onItemClick(v, hqHolder.holder.getFlexibleAdapterPosition());
                break;
            }
            case 21: {
                GroupChatSelectContactsFragment ic = (GroupChatSelectContactsFragment) target;
                Context mContext = ic.requireContext();
                Intent oAuthLoginActivity = new Intent(mContext, GroupChatSendActivity.class);
                oAuthLoginActivity.putExtra("IS_BROADCAST_CHAT", ic.isBroadcastChat);
                // Request code 1 identifies this launch when GroupChatSendActivity returns its
                // result to the fragment, and the broadcast flag travels as the IS_BROADCAST_CHAT
                // extra.
                ic.startActivityForResult(oAuthLoginActivity, 1);
                break;
            }
            case 20: {
                CallDialogFragment imagePollView = (CallDialogFragment) target;
                // Dismissing before the busy check closes the dialog whether or not a call starts.
                imagePollView.dismiss();
                ChatsHandler.CallMode callMode = imagePollView.callMode;
                CallHelper pollItemView = ((com.melronix.messenger.Application) imagePollView.requireActivity().getApplication()).getNetworkComponent();
                ChatsHandler chatHandler = imagePollView.chatsHandler;
                IChat iChat = imagePollView.chat;
                // A chat that already has an active call gets a line-busy alert, and no second
                // call is started.
                if (chatHandler.hasActiveCallInChat(iChat.getChatId())) {
                    DialogHelper.showAlert(imagePollView.requireActivity(), imagePollView.getString(R.string.chat_line_busy_title), imagePollView.getString(R.string.chat_busy), null);
                    break;
                } else {
                    Logger.trace("rr5", "Starting group call");
                    List<IUser> participants = new ArrayList<>();
                    HorizontalContactList relativeLayout = imagePollView.groupCallSelectedContacts;
                    // Each contact selected in groupCallSelectedContacts becomes a participant;
                    // getContact() must return an IUser or the cast throws.
                    for (IContact iContact : relativeLayout.getContacts()) {
                        participants.add((IUser) iContact.getContact());
                    }

                    // The list was created as an ArrayList, so the cast succeeds; the current user
                    // id is passed alongside the chat id and call mode.
                    pollItemView.startCall(iChat.getChatId(), Melronix.getThisUserId(), callMode, (ArrayList<IUser>) participants, 1);
                    imagePollView.dismiss();
                    break;
                }
            }
            case 19: {
                ((GiphyDialogFragment) target).dismiss();
                break;
            }
            case 18: {
                Function0 callable = (Function0) target;
                callable.invoke();
                break;
            }
            case 17: {
                final com.giphy.sdk.ui.views.d ic = (com.giphy.sdk.ui.views.d) target;
                // The clicked view's tag must hold a GPHContentType, which is set before r is
                // invoked with t.
                ic.setGphContentType((GPHContentType) v.getTag());
                ic.r.invoke(ic.t);
                break;
            }
            case 16: {
                EmptyPageFragment pl = (EmptyPageFragment) target;
                // Finishes the whole host activity, not just this fragment.
                pl.requireActivity().finish();
                break;
            }
            case 15: {
                EditThisProfileFragment confirmCallDialog = (EditThisProfileFragment) target;
                confirmCallDialog.startActivity(new Intent(confirmCallDialog.getActivity(), ChangePasswordPinActivity.class));
                break;
            }
            case 14: {
                DoubleTapDetector documentPollView = (DoubleTapDetector) target;
                // A single click is routed to onDoubleTap.
                documentPollView.onDoubleTap();
                break;
            }
            case 11: {
                HelpItem choiceView = (HelpItem) target;
                choiceView.callback.invoke(choiceView.value);
                break;
            }
            case 9: {
                ((ContactViewHolder) target).checkBox.performClick();
                break;
            }
            case 7: {
                final AttachmentPickerFragment ic = (AttachmentPickerFragment) target;
                ic.dismiss();
                ic.setDismissCallback(null);
                break;
            }
            case 6: {
                Function0 callBack = ((AudioRecordingView) target).cancelListener;
                // cancelListener is optional; when it is null the click does nothing.
                if (callBack != null) {
                    callBack.invoke();
                }

                break;
            }
            case 5: {
                VideoAttachmentItem item = (VideoAttachmentItem) target;
                IMessage message = item.message;
                Context mContext = item.host;
                // Without a videoPath nothing opens.
                if (item.videoPath != null) {
                    // A ChatActivity host gets visual_media, the type photos also use there; any
                    // other host gets video_media.
                    String sourceType = mContext instanceof ChatActivity ? "visual_media" : "video_media";
                    OpenMediaActivity.Companion companion = OpenMediaActivity.Companion;
                    String chatId = message.getChat().getChatId();
                    // These getClass() calls throw NullPointerException if the chat id, message id
                    // or companion is null, before any intent is built.
                    chatId.getClass();
                    String messageId = message.getMessageId();
                    messageId.getClass();
                    companion.getClass();
                    mContext.startActivity(companion.createIntent(mContext, chatId, messageId, sourceType));
                }

                break;
            }
            case 3: {
                PhotoAttachmentItem item = (PhotoAttachmentItem) target;
                IMessage message = item.message;
                Context mContext = item.host;
                // Inside ChatActivity photos share visual_media with videos; other hosts get
                // photo_media.
                String type = mContext instanceof ChatActivity ? "visual_media" : "photo_media";
                OpenMediaActivity.Companion companion = OpenMediaActivity.Companion;
                String chatId = message.getChat().getChatId();
                chatId.getClass();
                String messageId = message.getMessageId();
                messageId.getClass();
                companion.getClass();
                mContext.startActivity(companion.createIntent(mContext, chatId, messageId, type));
                break;
            }
            case 2: {
                FileAttachmentItem item = (FileAttachmentItem) target;
                IMessage message = item.message;
                Context mContext = item.context;
                IAttachmentFile file = item.attachmentFile;
                // With no localFile nothing is copied and cachedFile keeps its earlier value, so a
                // copy made by a previous click can still open.
                if (item.localFile == null) {
                    Logger.error(FileAttachmentItem.TAG, "No asset file");
                } else {
                    Executor appExecutors = Melronix.getInstance().getAppExecutors().diskIO();
                    // ErrorTask action 11 is only queued on the disk I/O executor with this item
                    // as target; the copy below does not wait for it.
                    ErrorTask m = new ErrorTask(11);
                    m.target = item;
                    appExecutors.execute(m);
                    File file1 = TWFileProvider.Companion.getShareableDirectory(mContext);
                    // The copy is named from the attachment's name, a dot and its extension, with
                    // null passed for both when attachmentFile is null.
                    String concat = StringFormat.concat(file != null ? file.getName() : null, ".", file != null ? file.getExtension() : null);
                    File n1 = new File(file1, concat);
                    // Set before copying so that a failed copy can reset it to null.
                    item.cachedFile = n1;
                    try {
                        FileHelper.copy(item.localFile, item.cachedFile);
                    } catch (java.io.IOException e) {
                        // Without a usable copy there is nothing to open, so the message below is shown.
                        Logger.error(FileAttachmentItem.TAG, "Could not copy file: " + e.getMessage());
                        item.cachedFile = null;
                    }
                }

                // Reached both when the copy failed and when localFile was missing on the first
                // click.
                if (item.cachedFile == null) {
                    Toast.makeText(mContext, R.string.file_not_open, Toast.LENGTH_SHORT)
                            .show();
                    return;
                }

                OpenMediaActivity.Companion companion = OpenMediaActivity.Companion;
                String chatId = message.getChat().getChatId();
                chatId.getClass();
                String messageId = message.getMessageId();
                messageId.getClass();
                companion.getClass();
                // The viewer is opened by chat and message id with the files_media type.
                mContext.startActivity(companion.createIntent(mContext, chatId, messageId, "files_media"));
                break;
            }
            case 1: {
                // The PIN container's tap: focus the code field and show the keyboard.
                ((AccessCodeDialog) target).focusInput();
                break;
            }
            case 0: {
                AboutInfoActivity ic = (AboutInfoActivity) target;
                ic.finish();
                break;
            }
        }
    }
}
