// Library-internal cases moved out of unnamed.ClickHandler: click handlers of another version (their dialogs, holders and callbacks exist nowhere) and a material datepicker internal, that no compiled code constructs; they stay out of the build (README).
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

/**
 * Holds one target object and dispatches on an integer label. Each case casts target to the type
 * that label expects, so a label paired with a target of another type fails with a
 * ClassCastException before any work is done.
 */
final class ClickHandlerCases {
    /**
     * The object a case acts on, such as a LocationDetailsActivity for label 24 or a
     * MessageComposerView for every unlisted label. It is read once per call and must be set
     * before invoke.
     */
    public Object target;

    /**
     * The label comes in per call rather than being stored, so one instance can serve different
     * labels as long as target fits each of them. A case that completes falls through to returning
     * null.
     */
    Object invoke(int label) {
        switch (label) {
            case 26:
                ((com.google.android.material.datepicker.g) target).B();
                throw null;
            case 24: {
                LocationDetailsActivity ic = (LocationDetailsActivity) target;
                // The dialog's vector choice follows the activity's feature flag as read at click
                // time, so a changed flag shows on the next open.
                boolean useVector = ic.featureFlags.isEnabled();
                MapTypeDialog main = new MapTypeDialog(false, useVector);
                // Holder2(3) becomes the dialog's listener and keeps the activity, so the listener
                // can reach the screen that opened the dialog.
                Holder2 listener = new Holder2(3);
                listener.activity = ic;
                main.listener = listener;
                // The dialog is shown through the activity's support fragment manager under the
                // tag "fragment_map_type", which makes it a fragment of that activity.
                main.show(ic.getSupportFragmentManager(), "fragment_map_type");
                break;
            }
            case 23: {
                Dialog shimmerDialog = ((DialogHost) target).getDialog();
                shimmerDialog.dismiss();
                break;
            }
            case 13: {
                SheetHost filesPollView = (SheetHost) target;
                // The sheet is closed only when the host reports that outside touches close it.
                // Otherwise the click has no effect.
                if (filesPollView.getSheetClosesOnTouchOutside()) {
                    Fragment ic = filesPollView.getFragment();
                    // The host's fragment must be a SheetFragment, or the cast fails.
                    SheetFragment detailsPollView = (SheetFragment) ic;
                    detailsPollView.close();
                }
                break;
            }
            case 12: {
                ListenerPair listenerPollView = (ListenerPair) target;
                if (listenerPollView.listener != null) {
                    listenerPollView.listener.onClick(v);
                }

                // The callback runs whether or not a listener is set, and always after the
                // listener, so the listener's work comes first.
                listenerPollView.callback.run();
                break;
            }
            case 8: {
                final ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) target;
                // Stops when the fragment is detached or its activity is finishing, before the
                // indicator is shown or any request starts.
                if (changePasswordFragment.getActivity() == null
                        || changePasswordFragment.requireActivity().isFinishing()) {
                    return;
                }

                // The indicator is shown before the request so it stays visible for the whole
                // call. SetPasswordCallback gets the fragment so the result can reach this screen.
                changePasswordFragment.loadingIndicator.setVisibility(View.VISIBLE);
                final UsersHandler usersHandler = Melronix.getInstance().getUsersHandler();
                SetPasswordCallback handler = new SetPasswordCallback();
                handler.fragment = changePasswordFragment;
                // Sends the pin held by the fragment together with the text typed into the
                // new-password field.
                usersHandler.setPassword(changePasswordFragment.pin, changePasswordFragment.newPasswordEditText.getInputText(), handler);
                break;
            }
            case 4: {
                LinkPreviewHolder linkPreviewHolder = (LinkPreviewHolder) target;
                ILinkPreview linkPreview = linkPreviewHolder.linkPreview;
                String url = linkPreview.getUrl();
                // A null URL and a blank one are treated alike: for example "   " is turned into
                // null and no link opens.
                if (url != null) {
                    if (kotlin.text.StringsKt.isBlank(url)) {
                        url = null;
                    }

                    if (url != null) {
                        BaseActivity activity = linkPreviewHolder.activity;
                        String title = linkPreviewHolder.linkPreview.getTitle();
                        // The link opens under the preview's title, with the URL first passed
                        // through LinkUtilsKt.normalizeUrl.
                        AppUtils.openLink(activity, title, LinkUtilsKt.normalizeUrl(url));
                    }
                }

                break;
            }
            // Case 10 - another version's clear-text button (StateSetter here is a kotlin-reflect setter copy without
            // editText/onTextCleared); nothing constructs ClickHandler(10).
            case 10: {
                StateSetter stateSetter = (StateSetter) target;
                EditText editText = stateSetter.editText;
                // Without an edit text, neither the clear nor onTextCleared happens. With one,
                // onTextCleared runs even when getText gave null.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    stateSetter.onTextCleared();
                }
                break;
            }
            // Cases 27/28 - dead duplicates of MentionAllView.setOnAllClickListener / MentionUserView.setOnUserClickListener
            // (the Kotlin views keep their listeners private); nothing constructs ClickHandler(27) or (28).
            case 27: {
                Function0 listener = ((MentionAllView) target).onMentionAllClick;
                // A view with no listener set ignores the click.
                if (listener != null) {
                    listener.invoke();
                }
                break;
            }
            case 28: {
                MentionUserView mentionUserView = (MentionUserView) target;
                Function1 listener = mentionUserView.onUserClick;
                if (listener != null) {
                    // The listener receives the user the view holds at click time.
                    listener.invoke(mentionUserView.user);
                }
                break;
            }
            // else branch of ClickHandler.onClick: every built label (1,2,3,5,9,11,15,20,21,22) has its own case.
            // Any code not listed above is taken to mean a composer click, so target must then be
            // a MessageComposerView.
            default: {
                MessageComposerView composerView = (MessageComposerView) target;
                composerView.onComposerClick();
                break;
            }
        }
        return null;
    }
}
