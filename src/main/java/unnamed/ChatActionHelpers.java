/*
 * Builds the button lists and texts for chat-member dialogs, and separately converts a Bitmap into
 * a YUV 4:2:0 byte buffer. The two member-action builders pick buttons from the member type and
 * flags, and store each button's callback in a ChainedAction together with the shared
 * onBaseAction. buildConfirmationActions, getConfirmationTitle and getConfirmationDescription each
 * switch on the ordinal of the same ConfirmationDialogType, so ordinals 0 to 10 must mean the same
 * dialog in all three. The two text methods read string resources inside Compose groups through
 * the caller's Composer. toYuv420Buffer shares no state with the rest.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.media3.common.MimeTypes;

import com.melronix.chat.presentation.model.ConfirmationDialogType;
import com.melronix.chat.presentation.model.MemberType;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.coroutines.Continuation;

public abstract class ChatActionHelpers {
    /**
     * A single zero-length array, shared because an empty array has no elements that could change.
     */
    public static final Continuation[] EMPTY_ITEMS = new Continuation[0];

    /**
     * Users and bots get View profile followed by exactly one of Dismiss admin (isAdmin true) or Make
     * admin (isAdmin false). Circles and roles get View members, and any other type gets nothing from
     * this part. Remove from chat is appended last when canRemove is true, so the list is empty for other
     * types when canRemove is false. Every button action pairs onBaseAction with its own callback.
     */
    public static final ArrayList buildMemberActions(MemberType memberType, boolean isAdmin, boolean canRemove,
                                                     Function0 onBaseAction,
                                                     Function0 onProfileAction,
                                                     Function0 onDismissAdminAction,
                                                     Function0 onMakeAdminAction,
                                                     Function0 onViewMembersAction,
                                                     Function0 onAction) {
        // Buttons are appended in display order, type-specific ones first; a null memberType
        // matches neither branch, since == on enums does not throw, so at most the remove button
        // is added.
        ArrayList arrayList = new ArrayList<>();

        if (memberType == MemberType.USER || memberType == MemberType.BOT) {
            // Each ChainedAction in this file gets a different constructor number, 0 to 15 with
            // none repeated, and holds onBaseAction in first and the button's own callback in
            // second.
            ChainedAction profileAction = new ChainedAction(0);
            profileAction.first = onBaseAction;
            profileAction.second = onProfileAction;
            // The store-store fence keeps the writes to first and second from being reordered
            // after the stores that follow, which publish the action through the DialogButton and
            // the list.
            VarHandle.storeStoreFence();
            // In this method the fourth argument is true only for Dismiss admin and Remove from
            // chat; the profile, make-admin and view-members buttons pass false.
            arrayList.add(new DialogButton(
                    "action_view_profile", R.drawable.ic_account_outline, R.string.view_profile, false,
                    profileAction));

            // Example: a BOT with isAdmin false and canRemove true yields View profile, Make
            // admin, Remove from chat, in that order.
            if (isAdmin) {
                ChainedAction dismissAdminAction = new ChainedAction(7);
                dismissAdminAction.first = onBaseAction;
                dismissAdminAction.second = onDismissAdminAction;
                VarHandle.storeStoreFence();
                arrayList.add(new DialogButton(
                        "action_dismiss_admin", R.drawable.ic_star_half, R.string.dismiss_admin, true,
                        dismissAdminAction));
            } else {
                ChainedAction makeAdminAction = new ChainedAction(8);
                makeAdminAction.first = onBaseAction;
                makeAdminAction.second = onMakeAdminAction;
                VarHandle.storeStoreFence();
                arrayList.add(new DialogButton(
                        "action_make_admin", R.drawable.ic_star_outline, R.string.make_chat_admin, false,
                        makeAdminAction));
            }
        } else if (memberType == MemberType.CIRCLE || memberType == MemberType.ROLE) {
            // Example: a ROLE with canRemove false yields the single View members button and
            // nothing else.
            ChainedAction viewMembersAction = new ChainedAction(9);
            viewMembersAction.first = onBaseAction;
            viewMembersAction.second = onViewMembersAction;
            VarHandle.storeStoreFence();
            arrayList.add(new DialogButton(
                    "action_view_members", R.drawable.ic_group, R.string.view_members, false,
                    viewMembersAction));
        }

        // canRemove is tested on its own, not against memberType, so users, bots, circles, roles
        // and any other type all get the button alike.
        if (canRemove) {
            ChainedAction removeAction = new ChainedAction(10);
            removeAction.first = onBaseAction;
            removeAction.second = onAction;
            VarHandle.storeStoreFence();
            arrayList.add(new DialogButton(
                    "action_remove_from_chat", R.drawable.ic_delete_outline, R.string.remove_from_chat, true,
                    removeAction));
        }

        // A new ArrayList is built on every call, so a caller can change the returned list without
        // affecting other calls.
        return arrayList;
    }

    /**
     * Any type other than user or bot falls through to View members, unlike buildMemberActions,
     * where only circles and roles do. Leave chat is added only when memberId equals currentUserId and canLeave is
     * true.
     */
    public static final ArrayList buildBasicMemberActions(String memberId, MemberType memberType, String currentUserId,
                                                          boolean canLeave,
                                                          Function0 onBaseAction,
                                                          Function0 onProfileAction,
                                                          Function0 onViewMembersAction,
                                                          Function0 onLeaveAction) {
        // One of View profile or View members always comes first, so the result holds one or two
        // buttons and is never empty; a null memberType lands in the else branch and gets View
        // members.
        ArrayList arrayList = new ArrayList<>();

        if (memberType == MemberType.USER || memberType == MemberType.BOT) {
            ChainedAction profileAction = new ChainedAction(11);
            profileAction.first = onBaseAction;
            profileAction.second = onProfileAction;
            VarHandle.storeStoreFence();
            arrayList.add(new DialogButton(
                    "action_view_profile", R.drawable.ic_account_outline, R.string.view_profile, false,
                    profileAction));
        } else {
            ChainedAction viewMembersAction = new ChainedAction(12);
            viewMembersAction.first = onBaseAction;
            viewMembersAction.second = onViewMembersAction;
            VarHandle.storeStoreFence();
            arrayList.add(new DialogButton(
                    "action_view_members", R.drawable.ic_group, R.string.view_members, false,
                    viewMembersAction));
        }

        // A null memberId throws here, while a null currentUserId only makes the test false.
        if (memberId.equals(currentUserId) && canLeave) {
            // Example: memberId "u1", currentUserId "u1" and canLeave true give a user View
            // profile then Leave chat; with currentUserId "u2" only View profile remains.
            ChainedAction leaveAction = new ChainedAction(13);
            leaveAction.first = onBaseAction;
            leaveAction.second = onLeaveAction;
            VarHandle.storeStoreFence();
            arrayList.add(new DialogButton(
                    "action_leave_chat", R.drawable.ic_logout, R.string.leave_chat_title, true,
                    leaveAction));
        }

        return arrayList;
    }

    /**
     * Returns the buttons for one confirmation dialog chosen by the ordinal of type; because the
     * title and description methods switch on the same ordinals, adding or reordering
     * ConfirmationDialogType constants needs all three switches changed together. Two-button
     * dialogs list confirm first and cancel second.
     */
    public static final List buildConfirmationActions(ConfirmationDialogType type,
                                                      Function0 onBaseAction,
                                                      Function0 onLeaveAction,
                                                      Function0 onRemoveAction,
                                                      Function0 onDismissAction,
                                                      Function0 onDeleteAction,
                                                      Function0 onAction) {
        // A null type throws NullPointerException here, before any button is built.
        switch (type.ordinal()) {
            case 0: {
                ChainedAction confirmAction = new ChainedAction(14);
                confirmAction.first = onBaseAction;
                confirmAction.second = onLeaveAction;
                VarHandle.storeStoreFence();
                // The confirm button carries a ChainedAction holding onBaseAction and this case's
                // callback, while the cancel button gets onBaseAction alone; every button in this
                // method passes a null icon.
                return CollectionUtilsKt.listOfArray(
                        new DialogButton[]{
                                new DialogButton("action_leave_chat_confirm", null, R.string.leave_chat_confirmation_yes, true,
                                        confirmAction),
                                new DialogButton("action_leave_chat_cancel", null, R.string.cancel, false, onBaseAction)
                        });
            }

            // Ordinals 1 and 2 share one title resource and differ only in description; both get a
            // single OK button wired straight to onBaseAction with no other callback attached.
            case 1:
            case 2:
                return CollectionUtilsKt.listOf(
                        new DialogButton("action_leave_not_allowed_ok", null, R.string.ok, false, onBaseAction));

            // Ordinals 3 and 4, titled Remove member and Remove bot, share one button list, and
            // their confirm action holds onLeaveAction, as ordinal 0 does.
            case 3:
            case 4: {
                ChainedAction confirmAction = new ChainedAction(15);
                confirmAction.first = onBaseAction;
                confirmAction.second = onLeaveAction;
                VarHandle.storeStoreFence();
                return CollectionUtilsKt.listOfArray(
                        new DialogButton[]{
                                new DialogButton("action_remove_user_confirm", null, R.string.remove_member_confirmation_yes, true,
                                        confirmAction),
                                new DialogButton("action_cancel", null, R.string.cancel, false, onBaseAction)
                        });
            }

            // Ordinal 5, titled Remove role, confirms with onDismissAction, as ordinal 10 does
            // below.
            case 5: {
                ChainedAction confirmAction = new ChainedAction(2);
                confirmAction.first = onBaseAction;
                confirmAction.second = onDismissAction;
                VarHandle.storeStoreFence();
                return CollectionUtilsKt.listOfArray(
                        new DialogButton[]{
                                new DialogButton("action_remove_role_confirm", null, R.string.remove_member_confirmation_yes, true,
                                        confirmAction),
                                new DialogButton("action_cancel", null, R.string.cancel, false, onBaseAction)
                        });
            }

            // Ordinal 6, titled Remove circle, confirms with onRemoveAction, as ordinal 9 does
            // below.
            case 6: {
                ChainedAction confirmAction = new ChainedAction(1);
                confirmAction.first = onBaseAction;
                confirmAction.second = onRemoveAction;
                VarHandle.storeStoreFence();
                return CollectionUtilsKt.listOfArray(
                        new DialogButton[]{
                                new DialogButton("action_remove_circle_confirm", null, R.string.remove_member_confirmation_yes, true,
                                        confirmAction),
                                new DialogButton("action_cancel", null, R.string.cancel, false, onBaseAction)
                        });
            }

            // Ordinal 7, titled Make admin, is the only case that uses onAction.
            case 7: {
                ChainedAction confirmAction = new ChainedAction(3);
                confirmAction.first = onBaseAction;
                confirmAction.second = onAction;
                VarHandle.storeStoreFence();
                return CollectionUtilsKt.listOfArray(
                        new DialogButton[]{
                                new DialogButton("action_make_chat_admin", null, R.string.make_admin_confirmation_yes, true,
                                        confirmAction),
                                new DialogButton("action_cancel", null, R.string.cancel, false, onBaseAction)
                        });
            }

            // Ordinal 8, titled Dismiss admin, is the only case that uses onDeleteAction.
            case 8: {
                ChainedAction confirmAction = new ChainedAction(4);
                confirmAction.first = onBaseAction;
                confirmAction.second = onDeleteAction;
                VarHandle.storeStoreFence();
                return CollectionUtilsKt.listOfArray(
                        new DialogButton[]{
                                new DialogButton("action_dismiss_as_admin", null, R.string.dismiss_admin_confirmation_yes, true,
                                        confirmAction),
                                new DialogButton("action_cancel", null, R.string.cancel, false, onBaseAction)
                        });
            }

            case 9: {
                ChainedAction confirmAction = new ChainedAction(5);
                confirmAction.first = onBaseAction;
                confirmAction.second = onRemoveAction;
                VarHandle.storeStoreFence();
                return CollectionUtilsKt.listOfArray(
                        new DialogButton[]{
                                new DialogButton("action_remove_own_circle_confirm", null, R.string.remove_member_confirmation_yes, true,
                                        confirmAction),
                                new DialogButton("action_cancel", null, R.string.cancel, false, onBaseAction)
                        });
            }

            case 10: {
                ChainedAction confirmAction = new ChainedAction(6);
                confirmAction.first = onBaseAction;
                confirmAction.second = onDismissAction;
                VarHandle.storeStoreFence();
                return CollectionUtilsKt.listOfArray(
                        new DialogButton[]{
                                new DialogButton("action_remove_own_role_confirm", null, R.string.remove_member_confirmation_yes, true,
                                        confirmAction),
                                new DialogButton("action_cancel", null, R.string.cancel, false, onBaseAction)
                        });
            }

            default:
                // Reached only for an ordinal outside 0 to 10; if unexpectedCase returns, the
                // caller gets null instead of a list.
                Failures.unexpectedCase();
                return null;
        }
    }

    public static final String getConfirmationDescription(ConfirmationDialogType type, String memberName,
                                                          String chatName, Composer composer) {
        // The cast requires the runtime Composer to be a ComposerImpl; any other implementation
        // throws ClassCastException before the switch.
        ComposerImpl composerImpl = (ComposerImpl) composer;

        switch (type.ordinal()) {
            case 0:
                // Ordinals 0 to 2 read an unformatted string through BuilderUtils.stringInGroup,
                // each branch passing its own group key, distinct from every other key in this
                // method.
                String string = BuilderUtils.stringInGroup(composerImpl, 522446184, R.string.leave_chat_confirmation_description, composerImpl, false);

                return string;

            case 1:
                String str = BuilderUtils.stringInGroup(composerImpl, 522449890, R.string.leave_not_allowed_description, composerImpl, false);

                return str;

            case 2:
                String str2 = BuilderUtils.stringInGroup(composerImpl, 522453356, R.string.leave_chat_not_allowed_description_role, composerImpl, false);

                return str2;

            case 3:
            case 4:
            case 5:
            case 6:
                // Each formatted branch opens a replace group before reading the resource and
                // closes it before returning, so the Compose group stack stays balanced; ordinals
                // 3 to 6 share this key and resource, with memberName as the only format argument.
                composerImpl.startReplaceGroup(522462231);
                String str3 = StringResources.stringResource(R.string.remove_member_confirm, new Object[]{memberName}, composerImpl);
                composerImpl.endReplaceGroup();

                return str3;

            case 7:
                composerImpl.startReplaceGroup(522466200);
                // memberName and chatName fill the format arguments in that order; chatName is
                // read only by ordinals 7 and 8 and ignored by every other case.
                String str4 = StringResources.stringResource(
                        R.string.make_admin_confirmation_description,
                        new Object[]{memberName, chatName},
                        composerImpl);
                composerImpl.endReplaceGroup();

                return str4;

            case 8:
                composerImpl.startReplaceGroup(522471290);
                String str5 = StringResources.stringResource(
                        R.string.dismiss_admin_confirmation_description,
                        new Object[]{memberName, chatName},
                        composerImpl);
                composerImpl.endReplaceGroup();

                return str5;

            case 9:
                composerImpl.startReplaceGroup(522476405);
                // Ordinals 9 and 10 use separate resources but, like 3 to 6, format memberName
                // alone.
                String str6 = StringResources.stringResource(
                        R.string.remove_members_confirmation_description_leave_circle,
                        new Object[]{memberName},
                        composerImpl);
                composerImpl.endReplaceGroup();

                return str6;

            case 10:
                composerImpl.startReplaceGroup(522481299);
                String str7 = StringResources.stringResource(
                        R.string.remove_members_confirmation_description_leave_role,
                        new Object[]{memberName},
                        composerImpl);
                composerImpl.endReplaceGroup();

                return str7;

            default:
                // An unknown ordinal throws whatever noMatchingCase returns, built with this
                // method's own key, so no string is returned for it.
                throw ExceptionMessages.noMatchingCase(composerImpl, 522445620, false);
        }
    }

    /**
     * Each ordinal maps to one title without format arguments; ordinals 1 and 2 resolve the same
     * resource under different group keys, and the default branch throws as
     * getConfirmationDescription does.
     */
    public static final String getConfirmationTitle(ConfirmationDialogType type, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;

        switch (type.ordinal()) {
            case 0:
                String string = BuilderUtils.stringInGroup(composerImpl, 448723103, R.string.leave_chat_title, composerImpl, false);

                return string;

            case 1:
                String str = BuilderUtils.stringInGroup(composerImpl, 448726214, R.string.leave_not_allowed_title, composerImpl, false);

                return str;

            case 2:
                String str2 = BuilderUtils.stringInGroup(composerImpl, 448729478, R.string.leave_not_allowed_title, composerImpl, false);

                return str2;

            case 3:
                String str3 = BuilderUtils.stringInGroup(composerImpl, 448732700, R.string.remove_member, composerImpl, false);

                return str3;

            case 4:
                String str4 = BuilderUtils.stringInGroup(composerImpl, 448735577, R.string.remove_bot, composerImpl, false);

                return str4;

            case 5:
                String str5 = BuilderUtils.stringInGroup(composerImpl, 448741370, R.string.remove_role, composerImpl, false);

                return str5;

            case 6:
                String str6 = BuilderUtils.stringInGroup(composerImpl, 448738460, R.string.remove_circle, composerImpl, false);

                return str6;

            case 7:
                String str7 = BuilderUtils.stringInGroup(composerImpl, 448744030, R.string.make_chat_admin, composerImpl, false);

                return str7;

            case 8:
                String str8 = BuilderUtils.stringInGroup(composerImpl, 448746908, R.string.dismiss_admin, composerImpl, false);

                return str8;

            case 9:
                String str9 = BuilderUtils.stringInGroup(composerImpl, 448749725, R.string.remove_members_confirmation_title_leave_circle, composerImpl, false);

                return str9;

            case 10:
                String str10 = BuilderUtils.stringInGroup(composerImpl, 448753499, R.string.remove_members_confirmation_title_leave_role, composerImpl, false);

                return str10;

            default:
                throw ExceptionMessages.noMatchingCase(composerImpl, 448722377, false);
        }
    }

    /**
     * Converts the bitmap into one direct buffer laid out as NV21: a full-resolution Y plane
     * followed by interleaved V and U samples, one pair per 2x2 block. Colours use the integer
     * BT.601 limited-range coefficients, and alpha is ignored.
     */
    public static ByteBuffer toYuv420Buffer(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        // getPixels fills the array row by row with stride width, so pixelIndex in the loop below
        // always equals y * width + x.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // Rounding up gives odd sizes a chroma sample for the last column or row; example: a 3x3
        // bitmap needs 9 luma bytes plus 2 * 2 * 2 = 8 chroma bytes, 17 in all.
        int chromaHeight = (int) Math.ceil(height / 2.0);
        int chromaWidth = (int) Math.ceil(width / 2.0);
        // allocateDirect leaves position 0 and every write below is an absolute put, so the
        // returned buffer is still at position 0 with its limit at capacity.
        ByteBuffer buffer = ByteBuffer.allocateDirect(pixelCount + 2 * chromaWidth * chromaHeight);

        // Chroma samples are interleaved after the luma plane, V first then U
        int yIndex = 0;
        int vIndex = pixelCount;
        int uIndex = pixelCount + 1;
        int pixelIndex = 0;

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int color = pixels[pixelIndex];
                // Channels come from the ARGB int; the alpha bits 24 to 31 are never read.
                int b = color & 0xFF;
                int g = (color >> 8) & 0xFF;
                int r = (color >> 16) & 0xFF;

                // Y spans 16 to 235: black gives (128 >> 8) + 16 = 16, white gives ((220 * 255 +
                // 128) >> 8) + 16 = 219 + 16 = 235.
                int yValue = (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                // The byte cast keeps the low eight bits, so values above 127 are stored as
                // negative bytes carrying the same unsigned bit pattern.
                buffer.put(yIndex++, (byte) Math.min(255, yValue));

                // On even rows y * width is even, so pixelIndex % 2 matches x % 2; samples are
                // taken at even x of even y, ceil(width / 2) per row over ceil(height / 2) rows,
                // which fills the chroma area exactly, e.g. pixels (0,0), (2,0), (0,2), (2,2) for
                // 3x3.
                if (y % 2 == 0 && pixelIndex % 2 == 0) {
                    // U and V come from the top-left pixel of each 2x2 block alone, not an average
                    // of four; U spans 16 to 240, e.g. pure blue gives ((112 * 255 + 128) >> 8) +
                    // 128 = 240.
                    int uValue = (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    buffer.put(uIndex, (byte) Math.min(255, uValue));
                    // Stepping by 2 skips the slot that holds the other chroma component.
                    uIndex += 2;

                    int vValue = (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    buffer.put(vIndex, (byte) Math.min(255, vValue));
                    vIndex += 2;
                }

                pixelIndex++;
            }
        }

        return buffer;
    }
}
