/*
 * Runs one of several small deferred tasks, chosen by the integer id given at construction. The
 * creator sets the public arg and arg1 fields with that task's inputs before handing the object to
 * an executor. Id 1 delivers a result to a callback, and id 2 releases a Surface together with its
 * SurfaceTexture. Id 17 turns a chat's user ids into a member list and posts further work to the
 * main thread. Id 19 builds a live-location label and posts id 20 of this class to the main
 * thread, and id 20 writes that label to the settings screen.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.Toast;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.facebook.react.bridge.ReadableMap;
import com.melronix.core.ChatPreferencesHandler;
import com.melronix.core.ChatsHandler;
import com.melronix.core.IAppExecutors;
import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.ISysMessageDeleteMessageResponse;
import com.melronix.core.backend.ISysMessageResponse;
import com.melronix.core.entities.IActiveCall;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.ILiveLocationStatus;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.messenger.calls.IncomingCallActivity;
import com.melronix.messenger.chat.ChatFragment;
import com.melronix.messenger.chat.chat_settings.ChatSettingsFragment;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.twandroid.Melronix;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class DispatchRunnable6 implements Runnable {
    /**
     * The type and meaning of arg and arg1 depend on $id, and each case casts them, so a
     * mismatched object throws ClassCastException when the task runs.
     */
    public Object arg;
    public Object arg1;
    /**
     * Final, so an instance always runs the same branch, and a different task needs a new object.
     */
    public final int $id;

    public DispatchRunnable6(int id) {
        this.$id = id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any id without a case does nothing (no compiled code builds one).
        switch (this.$id) {
            case 1:
                ((ResultCallback) this.arg).onResult(this.arg1);
                break;
            case 2: {
                Surface surface = (Surface) this.arg;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.arg1;
                // Both objects are released by this task, so nothing may use either one after it
                // runs.
                surface.release();
                surfaceTexture.release();
                break;
            }
            case 17: {
                ChatFragment fragment = (ChatFragment) this.arg;
                List userIds = (List) this.arg1;
                // A null id list is treated as empty, so the member list posted below is empty.
                if (userIds == null) {
                    userIds = new ArrayList<>();
                }
                // If the chat has no last message, nothing is posted.
                if (fragment.chat.getLastMessage() != null) {
                    IUser fromUser = fragment.chat.getLastMessage().getFromUser();
                    ArrayList members = new ArrayList<>();
                    for (String userId : (List<String>) userIds) {
                        // Skip the current user and the sender of the last message.
                        if (Objects.equals(userId, Melronix.getThisUserId())
                                || fromUser != null && Objects.equals(userId, fromUser.getUserId())) {
                            continue;
                        }
                        // Ids that the UsersHandler cannot resolve are dropped without error. For
                        // example, ids [me, sender, a, b], where only a resolves, yield one
                        // member, a.
                        IUser user = ((UsersHandler) fragment.usersHandlerRef.get()).getUser(userId);
                        if (user != null) {
                            ChatMemberInfo member = new ChatMemberInfo();
                            member.userId = user.getUserId();
                            member.fullName = user.getFullName();
                            members.add(member);
                        }
                    }
                    String chatId = fragment.chat.getChatId();
                    Executor executor = fragment.appExecutors.mainThread();
                    // The fragment, chat id and member list go to ChatTaskRunnable id 19, which
                    // runs on the main-thread executor.
                    ChatTaskRunnable task = new ChatTaskRunnable(19);
                    task.arg = fragment;
                    task.arg1 = chatId;
                    task.arg2 = members;
                    executor.execute(task);
                }
                break;
            }
            case 19: {
                ChatSettingsFragment fragment = (ChatSettingsFragment) this.arg;
                IAppExecutors executors = (IAppExecutors) this.arg1;
                // These statuses only decide whether this user is actively sharing; the count
                // shown in the label comes from fragment.liveLocationCount.
                List<ILiveLocationStatus> statuses = fragment.liveLocationHandler.getLiveLocationStatusesForChat(fragment.chat.getChatId());
                String thisUserId = fragment.liveLocationHandler.getThisUserId();
                boolean sharingMyself = false;
                for (ILiveLocationStatus status : statuses) {
                    if (status.getActive() && thisUserId.equals(status.getUserId())) {
                        sharingMyself = true;
                        break;
                    }
                }
                int sharingCount = fragment.liveLocationCount;
                // For example, a count of 3 with this user sharing picks
                // location_sharing_you_and_others filled with 2. A count of 1 without this user
                // picks location_sharing_just_other. A count of 4 without this user picks
                // location_sharing_just_others filled with 4.
                String newLabelContent = sharingCount == 1 && sharingMyself ? fragment.getString(R.string.location_sharing_just_you)
                        : sharingCount == 1 ? fragment.getString(R.string.location_sharing_just_other)
                        : sharingMyself
                        ? sharingCount == 2 ? fragment.getString(R.string.location_sharing_you_and_other)
                        : fragment.getString(R.string.location_sharing_you_and_others, String.valueOf(sharingCount - 1))
                        : fragment.getString(R.string.location_sharing_just_others, String.valueOf(sharingCount));
                Executor executor = executors.mainThread();
                // The label is built here, but the view changes are handed to id 20 on the
                // main-thread executor, because Android views may only be changed on the UI
                // thread.
                DispatchRunnable6 task = new DispatchRunnable6(20);
                task.arg = fragment;
                task.arg1 = newLabelContent;
                executor.execute(task);
                break;
            }
            case 20:
                ((ChatSettingsFragment) this.arg).liveLocationDescription.setText((String) this.arg1);
                ((ChatSettingsFragment) this.arg).liveLocationGroup.setVisibility(View.VISIBLE);
                break;
        }
    }
}
