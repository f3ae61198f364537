/*
 * One Function1 serving four ChatActivity callbacks, chosen by the type passed to the constructor:
 * 0 reacts to a PermissionState, 1 refreshes the typing broadcast, 2 expands or collapses the
 * workspace view, and 3 handles a tapped attachment button. The activity field must be assigned
 * before invoke runs, because each of these four branches dereferences it. Every path returns
 * null. Several attachment branches first copy the composer's draft onto the activity and then
 * hand off to a permission request, a picker or another screen.
 */
package unnamed;


import com.melronix.messenger.utils.AppUtils;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.LocationManager;
import android.view.ViewGroup;

import com.melronix.core.entities.IChat;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.dracoon.DracoonActivity;
import com.melronix.messenger.message.PollCreateActivity;
import com.melronix.messenger.uicomponents.dialog.DialogType;
import com.melronix.messenger.uicomponents.dialog.MelronixDialog;
import com.melronix.messenger.uicomponents.workspace.EditTextMelronix;
import com.melronix.messenger.uicomponents.workspace.enums.AttachmentButtonType;
import com.melronix.messenger.utils.enums.PermissionState;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public final class InputEventListener implements Function1 {

    /**
     * Selects the branch in invoke; values other than 0 to 3 make invoke do nothing.
     */
    public final int type;

    public ChatActivity activity;

    public InputEventListener(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (type) {
            case 0:
                // p1 must be a PermissionState; states other than CAN_REQUEST and DENIED leave the
                // requester's denied flag unchanged.
                PermissionState state = (PermissionState) p1;
                if (state == PermissionState.CAN_REQUEST) {
                    activity.permissionRequester.setDenied(false);
                } else if (state == PermissionState.DENIED) {
                    activity.permissionRequester.setDenied(true);
                }
                return null;
            case 1:
                activity.updateTypingBroadcast();
                return null;
            case 2:
                // Unboxing means a null p1 throws NullPointerException here.
                boolean displayMore = (Boolean) p1;
                // The same LayoutParams object is edited and then set back, because changing its
                // height alone does not make the view lay out again.
                ViewGroup.LayoutParams params = activity.workspaceView.getLayoutParams();
                // Expanded, the workspace fills its parent with user activity hidden; collapsed,
                // it wraps its content with user activity shown.
                if (displayMore) {
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    activity.workspaceView.setUserActivityShouldBeHidden(true);
                } else {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    activity.workspaceView.setUserActivityShouldBeHidden(false);
                }
                activity.workspaceView.setLayoutParams(params);
                return null;
            case 3:
                AttachmentButtonType buttonType = (AttachmentButtonType) p1;
                // Menus are closed before dispatch, so even ordinals that reach the default branch
                // still close them.
                activity.workspaceView.hideMenus();
                // dispatch on the attachment button's ordinal
                switch (buttonType.ordinal()) {
                    // Branches are tied to AttachmentButtonType's declaration order, so reordering
                    // its constants reroutes buttons. Ordinal 8 opens DracoonActivity with the
                    // chat's id under CHAT_ID; only ActivityNotFoundException is caught, and it is
                    // just printed.
                    case 8:
                        IChat chat = activity.chat;
                        try {
                            Intent dracoonIntent = new Intent(activity, DracoonActivity.class);
                            dracoonIntent.putExtra("CHAT_ID", chat.getChatId());
                            activity.startActivity(dracoonIntent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        // When isCallInThisDevice() is true the camera flow is skipped and the
                        // call dialog is shown instead; the dialog is created once, reused
                        // afterwards, and show() is not called again while it is already showing.
                        if (Melronix.isCallInThisDevice()) {
                            if (activity.callDialog == null) {
                                activity.callDialog = AppUtils.createCallDialog(2, activity);
                                activity.callDialog.show();
                            } else if (!activity.callDialog.isShowing()) {
                                activity.callDialog.show();
                            }
                        } else {
                            // Draft capture, repeated for ordinals 2 and 3: for any message type
                            // other than 1 the composer text and mentions are copied to the
                            // activity; for type 1 the caption is cleared, mentions dropped, draft
                            // restoring blocked and the chat stored if present.
                            activity.messageTypeCode = activity.workspaceView.getMessageType();
                            if (activity.messageTypeCode != 1) {
                                activity.caption = activity.workspaceView.getText();
                                activity.mentionsList = activity.workspaceView.getMentionsList();
                            } else {
                                activity.caption = "";
                                activity.mentionsList = null;
                                activity.draftRestoreBlocked = true;
                                if (activity.chat != null) {
                                    activity.chat.store();
                                }
                            }
                            // Without a reply message, replyId keeps its previous
                            // value.
                            if(activity.workspaceView.getReplyMessage() != null) {
                                activity.replyId = activity.workspaceView.getReplyMessage().getMessageId();
                            }
                            // The camera permission goes through requestPermissionsSafely with a
                            // type 1 PermissionResultHandler that carries the activity.
                            String[] cameraPermissions = {"android.permission.CAMERA"};
                            PermissionResultHandler cameraHandler = new PermissionResultHandler(1);
                            cameraHandler.activity = activity;
                            // The store-store fence keeps the write of cameraHandler.activity from
                            // being reordered after later stores that publish the handler.
                            VarHandle.storeStoreFence();
                            activity.requestPermissionsSafely(cameraPermissions, cameraHandler);
                        }
                        break;
                    case 4:
                        // Ordinal 4 switches the composer to text mode.
                        activity.workspaceView.enterTextMode();
                        break;
                    case 12:
                        // Ordinal 12 switches to push-to-talk and focuses the composer's
                        // fifthView, which the cast requires to be an EditTextMelronix.
                        activity.workspaceView.enterPushToTalkMode();
                        ((EditTextMelronix) activity.workspaceView.views.messageComposer.views.fifthView).requestFocus();
                        break;
                    case 7:
                        Intent intent = new Intent(activity, PollCreateActivity.class);
                        activity.restrictionsApplied = true;
                        // restrictionsApplied is set before the poll screen starts, and request
                        // code 4 identifies its result.
                        activity.startActivityForResult(intent, 4);
                        break;
                    case 6:
                        // Ordinal 6 requests READ_CALENDAR with a type 2 handler, fenced like the
                        // camera request; no draft is captured first.
                        String[] calendarPermissions = {"android.permission.READ_CALENDAR"};
                        PermissionResultHandler calendarHandler = new PermissionResultHandler(2);
                        calendarHandler.activity = activity;
                        VarHandle.storeStoreFence();
                        activity.requestPermissionsSafely(calendarPermissions, calendarHandler);
                        break;
                    case 2:
                        // Ordinal 2 captures the draft as ordinal 1 does, then requests
                        // READ_MEDIA_IMAGES and READ_MEDIA_VIDEO together with a type 3 handler.
                        activity.messageTypeCode = activity.workspaceView.getMessageType();
                        if (activity.messageTypeCode != 1) {
                            activity.caption = activity.workspaceView.getText();
                            activity.mentionsList = activity.workspaceView.getMentionsList();
                        } else {
                            activity.caption = "";
                            activity.mentionsList = null;
                            activity.draftRestoreBlocked = true;
                            if (activity.chat != null) {
                                activity.chat.store();
                            }
                        }
                        if(activity.workspaceView.getReplyMessage() != null) {
                            activity.replyId = activity.workspaceView.getReplyMessage().getMessageId();
                        }
                        String[] mediaPermissions = {"android.permission.READ_MEDIA_IMAGES",
                                "android.permission.READ_MEDIA_VIDEO"};
                        PermissionResultHandler mediaHandler = new PermissionResultHandler(3);
                        mediaHandler.activity = activity;
                        VarHandle.storeStoreFence();
                        activity.requestPermissionsSafely(mediaPermissions, mediaHandler);
                        break;
                    case 5:
                        // Ordinal 5 opens the place picker only while location is enabled;
                        // otherwise an error confirmation dialog is shown with a type 15
                        // DialogResultHandler and no picker opens.
                        if (((LocationManager) activity.getSystemService("location")).isLocationEnabled()) {
                            activity.openPlacePicker();
                        } else {
                            MelronixDialog.Companion.showDialog(activity, R.string.error, R.string.location_services_error, R.string.ok, null, DialogType.CONFIRMATION_DIALOG, new DialogResultHandler(15));
                        }
                        break;
                    case 3:
                        // Ordinal 3 captures the draft and opens the file picker directly, without
                        // any permission request.
                        activity.messageTypeCode = activity.workspaceView.getMessageType();
                        if (activity.messageTypeCode != 1) {
                            activity.caption = activity.workspaceView.getText();
                            activity.mentionsList = activity.workspaceView.getMentionsList();
                        } else {
                            activity.caption = "";
                            activity.mentionsList = null;
                            activity.draftRestoreBlocked = true;
                            if (activity.chat != null) {
                                activity.chat.store();
                            }
                        }
                        if(activity.workspaceView.getReplyMessage() != null) {
                            activity.replyId = activity.workspaceView.getReplyMessage().getMessageId();
                        }
                        activity.openFilePicker();
                        break;
                    // Ordinals with no case, such as 0, 9, 10 and 11, only close the menus.
                    default:
                        break;
                }
                return null;
            // Unknown types ignore p1.
            default:
                return null;
        }
    }
}
