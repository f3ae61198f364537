// Library-internal cases moved out of unnamed.TaskRunnable4: copies of Jzvd, Lottie, material MaterialButton and React Native MessageQueueThreadImpl internals that no compiled code constructs; they stay out of the build (README).
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import cn.jzvd.JzvdStd;
import com.esri.arcgisruntime.mapping.GeoModel;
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

final class TaskRunnable4Cases {
   Object target;
   Object invoke(int label) {
      switch (label) {
      case 14: {
         CameraBindingController controller = (CameraBindingController) target;
         controller.update();
         CameraRegistry registry = controller.registry;
         Set selectedKeys = controller.selectedKeys;
         // Keys no longer in the registry are skipped, so a stale selection is harmless.
         synchronized (registry.lock) {
            // With no selection every registered camera is refreshed
            for (Iterator iterator = (selectedKeys == null ? ((HashMap) registry.cameras).keySet() : selectedKeys).iterator(); iterator.hasNext();) {
               CameraKey key = (CameraKey) iterator.next();
               if (((HashMap) registry.cameras).containsKey(key)) {
                  registry.apply((BoundCamera) ((HashMap) registry.cameras).get(key));
               }
            }
         }

         return;
      }
      case 12: {
         VideoPlayer player = (VideoPlayer) ((PlayerProgressTask) target).player;
         long position = player.getCurrentPositionWhenPlaying();
         long duration = player.getDuration();
         // Zero duration is replaced by 1 to avoid division by zero; e.g. position 30000 of
         // duration 120000 gives 25.
         int progress = (int) (100L * position / (duration == 0L ? 1L : duration));
         JzvdStd std = (JzvdStd) player;
         std.I = position;
         if (!std.x) {
            int pendingProgress = std.f;
            // A pending progress of -1 means none; while the pending value is ahead of the real
            // progress, only c0 is updated and the time labels are left as they are.
            if (pendingProgress != -1) {
               if (pendingProgress > progress) {
                  std.c0.setProgress(progress);
                  return;
               }

               std.f = -1;
            } else {
               std.i.setProgress(progress);
            }
         }

         // The elapsed label is left unchanged at position 0.
         if (position != 0L) {
            std.k.setText(TimeFormat.format(position));
         }

         std.l.setText(TimeFormat.format(duration));
         std.c0.setProgress(progress);
         return;
      }
      case 13: {
         JzvdStd std = (JzvdStd) target;
         // 4 is View.INVISIBLE; c0 is shown again unless b equals 2.
         std.o.setVisibility(4);
         std.n.setVisibility(4);
         std.h.setVisibility(4);
         if (std.b != 2) {
            std.c0.setVisibility(0);
         }

         return;
      }
      case 20: {
         com.airbnb.lottie.b drawable = (com.airbnb.lottie.b) target;
         Semaphore semaphore = drawable.N;
         LayerRenderer layer = drawable.p;
         if (layer != null) {
            try {
               // The semaphore keeps progress changes apart from other users of the layer; release
               // runs in finally once acquire has succeeded.
               semaphore.acquire();
               try {
                  layer.setProgress(drawable.b.a());
               } finally {
                  semaphore.release();
               }
            } catch (InterruptedException e) {
               // an interrupted wait skips this update
            }
         }

         return;
      }
      case 23:
         MaterialButton.a((MaterialButton) target);
         return;
      case 27:
         MessageQueueThreadImpl.b((SimpleSettableFuture) target);
         return;
      case 28:
         MessageQueueThreadImpl.a((MessageQueueThreadImpl) target);
         return;
      }
      return null;
   }
}

// More cases moved out of unnamed.TaskRunnable4, none constructed anywhere (sites: 2 in com/esri, 9 ChatItem, 10 IncomingCallFragment, 17 LoginNavigator): pools/deferred actions/pending work queue/toggle/stream close/delayed check (6, 7, 8, 18, 19, 21: library helpers whose classes exist nowhere), 22 (the old MainActivity.java's SSL handshake dialog; MainActivityCallback exists nowhere), 24 (RecipientList.updatePending, another meaning of RecipientList), 26 (MessageModel.invokeStore exists nowhere). They stay out of the build (README).
final class TaskRunnable4MoreCases {
    Object invoke(int label) {
        switch (label) {
      case 6:
         ((Pool) target).drain();
         return;
      case 7:
         ((DeferredAction) target).perform();
         return;
      case 8: {
         PendingWorkQueue queue = (PendingWorkQueue) target;
         // Clearing pendingTask and taking the queued item under the same lock lets a new task be
         // posted for items queued after this point.
         synchronized (queue.lock) {
            queue.pendingTask = null;
            QueuedItem item = queue.queuedItem;
            if (item != null) {
               queue.queuedItem = null;
               queue.process(item);
            }
         }
         return;
      }
      case 18:
         ((ToggleHandler) target).setActive(false);
         return;
      case 19:
         StreamUtils.close((ByteArrayInputStream) target);
         return;
      case 21:
         ((DelayedCheck) target).check();
         return;
      case 22: {
         MainActivity activity = ((MainActivityCallback) target).activity;
         // No dialog is shown on a finishing activity.
         if (!activity.isFinishing()) {
            DialogHelper2.show(activity, activity.getString(R.string.error), activity.getString(R.string.ssl_handshake_error), null);
         }

         return;
      }
      case 24:
         ((RecipientList) target).updatePending = false;
         return;
      case 26:
         MessageModel.invokeStore((MessageModel) target);
         return;
        }
        return null;
    }
}

// Else branch of unnamed.TaskRunnable4, a frame-clock copy (FrameScheduler: frameScheduled, pendingCallbacks,
// scheduleAt next frame at 120 Hz; exists nowhere). Every construction that must compile passes a label with its own case:
// TaskRunnable4(9) ChatItem.java:549, TaskRunnable4(17) LoginNavigator.java:29 (the third, TaskRunnable4(2), is in com/esri GeoModel,
// left out, and has its own case too). It stays out of the build (README).
final class TaskRunnable4ElseCase {
    Object target;
    Object invoke(int label) {
        switch (label) {
      default: {
         FrameScheduler scheduler = (FrameScheduler) target;
         // The flag is cleared first so that scheduleAt can book the next frame.
         scheduler.frameScheduled = false;
         if (!scheduler.pendingCallbacks.isEmpty()) {
            // 8333333 ns is one frame at 120 Hz
            scheduler.scheduleAt(scheduler.lastFrameTime + 8333333L);
         }

         return;
      }
        }
        return null;
    }
}

// More cases moved out of unnamed.TaskRunnable4, no site builds either: 0 (Giphy SDK's gif-by-id argument
// check, a library internal) and 15 (ListModel.saveList: another version, ListModel.kt has no saveList).
final class TaskRunnable4Session7Cases {
   Object invoke(int label, Object target) {
      switch(label) {
      case 0:
         ((PlaceOwner) target).onResult(null, new IllegalArgumentException("gifId must not be blank"));
         return;
      case 15:
         ListModel.saveList((ListModel) target);
         return;
      // 2: ArcGIS SDK GeoModel load-done step (GeoModel.a is obfuscated esri internals); its only site is com/esri/arcgisruntime/mapping/GeoModel.java, in stay-out.txt.
      case 2:
         GeoModel.a((GeoModel) target);
         return;
      }
      return null;
   }
}
