/*
 * Runnable that performs one of several unrelated short actions, chosen by taskId, on whatever
 * object has been stored in target. The constructor fixes the id and target is assigned
 * afterwards. target must therefore be set, and be of the type the chosen case casts to, before
 * run is called, or the cast fails. Any throwable raised inside run, checked or not, is rethrown
 * unwrapped through rethrowUnchecked.
 */
package unnamed;

import androidx.media3.common.util.Log;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Trace;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.recyclerview.widget.RecyclerView;

import com.esri.arcgisruntime.data.FeatureTable;
import com.facebook.react.devsupport.DoubleTapReloadRecognizer;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.debug.DevMenuModule;
import com.facebook.react.modules.debug.DevSettingsModule;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.google.firebase.installations.FirebaseInstallations;
import com.melronix.core.ChatsHandler;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.IAppExecutors;
import com.melronix.core.backend.IBackend;
import com.melronix.core.data.DataStore;
import com.melronix.core.entities.IContact;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IUser;
import com.melronix.core.helpers.NewChatHelper;
import com.melronix.messenger.chat.FederatedChatCreateFragment;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.dracoon.DracoonDetailsActivity;
import com.melronix.messenger.signup.emailconfirm.EmailConfirmViewModel;
import com.melronix.messenger.signup.loginregister.LoginRegisterViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.text.StringsKt;

import org.webrtc.EglBase;
import org.webrtc.EglRenderer;

public final class TaskRunnable implements Runnable {
    /**
     * Set by the creator after construction. Its required type depends on taskId, for example a
     * RecyclerView for 28 or a DataStore for 22.
     */
    public Object target;
    public final int taskId;

    public TaskRunnable(int taskId) {
        this.taskId = taskId;
    }


    @Override
    public final void run() {
        // Both fields are copied to locals once, so the switch works on a single snapshot of
        // target.
        int currentTaskId = this.taskId;
        Object target = this.target;
        try {
            // Ids with no case here fall out of the switch, and run returns without doing
            // anything.
            switch (currentTaskId) {
                case 5:
                    DracoonDetailsActivity.Companion companion = DracoonDetailsActivity.Companion;
                    ((DracoonDetailsActivity) target).finish();
                    return;
                case 12:
                    ((EglBase.EglConnection) target).release();
                    return;
                case 19:
                    FeatureTable.a((FeatureTable) target);
                    return;
                case 20:
                    // Builds a new group chat from the fragment's selected contacts and its title
                    // field.
                    FederatedChatCreateFragment federatedChatCreateFragment = (FederatedChatCreateFragment) target;
                    NewChatHelper newChatHelper = federatedChatCreateFragment.newChatHelper;
                    if (newChatHelper == null) {
                        // Kotlin helper that throws UninitializedPropertyAccessException for an
                        // unset lateinit field; the throw null that follows is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("newChatHelper");
                        throw null;
                    }
                    List<IContact> contacts = newChatHelper.getContacts();
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    // Sorts contacts into two lists: users and the members of list groups go into
                    // arrayList2, other groups go into arrayList, and contacts of neither kind are
                    // dropped. For example, a remote user U, a list group with members A and B,
                    // and a group G give arrayList [G] and arrayList2 [U, A, B].
                    for (IContact iContact : contacts) {
                        Object contact = iContact.getContact();
                        if (contact instanceof IUser) {
                            arrayList2.add(contact);
                            // Only REMOTE users get store() called; users of other contact types
                            // are added without it.
                            if (iContact.getContactType() == IContact.ContactType.REMOTE) {
                                ((IUser) contact).store();
                            }
                        } else if (contact instanceof IGroup) {
                            IGroup iGroup = (IGroup) contact;
                            if (iGroup.isList()) {
                                List members = iGroup.getMembers();
                                // getClass on members throws NullPointerException if the group
                                // returns null, before addAll runs.
                                members.getClass();
                                arrayList2.addAll((Collection) members);
                            } else {
                                arrayList.add(contact);
                            }
                        }
                    }
                    ChatsHandler chatsHandler = federatedChatCreateFragment.chatsHandler;
                    if (chatsHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatsHandler");
                        throw null;
                    }
                    // The current user is appended to arrayList2 and is also the only entry of
                    // arrayList3, so in the example above arrayList2 ends as [U, A, B, self].
                    IUser thisUser = chatsHandler.getThisUser();
                    thisUser.getClass();
                    arrayList2.add(thisUser);
                    ArrayList arrayList3 = new ArrayList();
                    ChatsHandler chatsHandler2 = federatedChatCreateFragment.chatsHandler;
                    if (chatsHandler2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatsHandler");
                        throw null;
                    }
                    arrayList3.add(chatsHandler2.getThisUser());
                    ChatsHandler chatsHandler3 = federatedChatCreateFragment.chatsHandler;
                    if (chatsHandler3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatsHandler");
                        throw null;
                    }
                    // A fresh secret is created for each chat, before the title is read.
                    String createNewChatSecret = chatsHandler3.createNewChatSecret();
                    AppCompatEditText appCompatEditText = federatedChatCreateFragment.chatTitleEditText;
                    if (appCompatEditText != null) {
                        // The title is the edit text content with leading and trailing whitespace
                        // removed.
                        String chatTitle = StringsKt.trim(String.valueOf(appCompatEditText.getText())).toString();
                        FederatedChatCreateCallback callback = new FederatedChatCreateCallback();
                        callback.fragment = federatedChatCreateFragment;
                        // This store-store fence makes the write to the callback's fragment field
                        // visible before the callback reference is handed on to createNewChat.
                        VarHandle.storeStoreFence();
                        chatsHandler3.createNewChat("group", createNewChatSecret, chatTitle, true, false, arrayList, arrayList2, arrayList3, null, callback);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("chatTitleEditText");
                        throw null;
                    }
                case 22:
                    ((DataStore) target).storeFirstSyncDone();
                    return;
                case 23:
                    ((IBackend.ILoadingChats) target).loadingProcess();
                    return;
                case 24:
                    DownloadSaver downloadSaver = (DownloadSaver) target;
                    DownloadSaverCompanion saverCompanion = DownloadSaver.Companion;
                    saverCompanion.getClass();
                    // Saving goes ahead only when external storage reports the state mounted;
                    // otherwise failure is reported and nothing is read.
                    if (!"mounted".equals(Environment.getExternalStorageState())) {
                        Logger.error("bj4", "External storage is not writable!");
                        downloadSaver.notifyFailure();
                        return;
                    }
                    File file = downloadSaver.file;
                    // A missing source file is logged with its absolute path and reported as a
                    // failure.
                    if (!file.exists()) {
                        Logger.error("bj4", StringFormat.concat("Source file does not exist: ", file.getAbsolutePath()));
                        downloadSaver.notifyFailure();
                        return;
                    }
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = new FileInputStream(file);
                        // The MIME type is derived from displayName through the companion, not
                        // from the file contents.
                        String mimeType = DownloadSaverCompanion.resolveMimeType(saverCompanion, downloadSaver.displayName);
                        Logger.debug("bj4", "Saving file with mimeType: %s", mimeType);
                        downloadSaver.saveToDownloads(fileInputStream, mimeType);
                        downloadSaver.notifySuccess();
                    } catch (IOException e) {
                        Logger.error("bj4", "Failed to save file: %s", e.getMessage());
                        // Only IOException becomes a failure notification. Other exceptions from
                        // saving skip both notifySuccess and notifyFailure and leave through the
                        // outer catch.
                        downloadSaver.notifyFailure();
                    } finally {
                        // Once opened, the stream is closed on every path. An IOException from
                        // close itself also reaches the outer catch and is rethrown.
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    }
                    return;
                case 28:
                    // A RecyclerView without an adapter is left untouched; otherwise the whole
                    // data set is marked as changed.
                    RecyclerView.Adapter adapter = ((RecyclerView) target).getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; the throw is there only so the compiler treats this
            // path as ending here.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable propagates with its own type and stack trace.
        throw (T) throwable;
    }
}
