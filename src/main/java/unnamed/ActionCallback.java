/*
 * Packs many unrelated no-argument callbacks into one Function0. The kind value passed to the
 * constructor picks a branch in invoke, and that branch casts the shared target field to the type
 * it expects and acts on it. Callers must set target before invoking, and its runtime type must
 * match the kind, or the cast throws ClassCastException. Several branches return Unit, some return
 * a computed value, and the send branch returns null. Any Throwable raised inside is passed
 * through rethrow unchanged, so checked exceptions escape without a throws clause.
 */
package unnamed;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.math.MathKt;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.display.DisplayManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import coil.decode.ExifOrientationPolicy;
import coil.size.Scale;

import com.otaliastudios.transcoder.internal.audio.AudioEngine;
import com.otaliastudios.transcoder.internal.codec.DecoderData;
import com.melronix.core.ChatsHandler;
import com.melronix.core.repository.cache.ChatSharedRepository;
import com.melronix.core.store.LocalDataStore;
import com.melronix.messenger.chat.ChatFragment;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.uicomponents.workspace.WorkspaceView;
import com.melronix.messenger.uicomponents.workspace.recording.AudioRecordingView;

import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.util.Set;
import java.util.UUID;

import javax.inject.Provider;

import okio.BufferedSource;
import okio.Okio;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
  /**
   * Picks the branch in invoke; any value without its own case, including 0, falls to the default
   * Iterable branch.
   */
  public final int kind;

  /**
   * Receiver for the chosen branch, whose type depends on kind; kind 2 is the only branch that
   * checks it for null.
   */
  public Object target;

  public ActionCallback(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    try {
      int n = this.kind;
      DrawableWithFlag value = null;
      Unit unit = Unit.INSTANCE;
      Object holder = this.target;
      switch (n) {
        case 1:
          ((com.melronix.lists.presentation.about.viewmodel.AboutViewModel)holder).onBack();
          return unit;
        case 2: {
          Activity activity = (Activity)holder;
          // A null activity is allowed here: nothing is finished and Unit is still returned.
          if (activity != null) {
            activity.finish();
          }
          return unit;
        }
        case 7:
          return ArrayIteratorKt.iterator((Object[])holder);
        case 11: {
          Function0 listener = ((AudioRecordingView)holder).listener;
          // The listener is optional; with none set, nothing runs.
          if (listener != null) {
            listener.invoke();
          }
          return unit;
        }
        case 16:
          return ((DensityConverter)holder).dpToPx(125.0F);
        case 17:
          return (androidx.compose.ui.text.AnnotatedString)holder;
        case 18: {
          CameraFragment fragment = (CameraFragment)holder;
          CameraFragment.Companion companion = CameraFragment.Companion;
          // "display" is the Context.DISPLAY_SERVICE name, and requireActivity throws if the
          // fragment is not attached, so this branch must run only while it is.
          Object systemService = fragment.requireActivity().getSystemService("display");
          return (DisplayManager)systemService;
        }
        case 19: {
          ChatActivity activity = (ChatActivity)holder;
          // Sends the composer's text, message type, attachments and mentions under a freshly
          // formatted random UUID, passing the reply target's message id when a reply is set and
          // null otherwise.
          activity.sender.sendMessage(activity, activity.chat, activity.workspaceView.getText(), UuidGenerator.format(UUID.randomUUID()),
              activity.workspaceView.getMessageType(), activity.attachments, null, activity.workspaceView.getMentionsList(), false,
              activity.workspaceView.getReplyMessage() != null ? activity.workspaceView.getReplyMessage().getMessageId()
              : null, ChatSendingHelper.sendSettingsFor(activity.chat));
          // Runs after sendMessage, which has already read the composer's fields.
          activity.resetComposer();
          return null;
        }
        case 22: {
          FragmentActivity activity0 = ((ChatFragment)holder).getActivity();
          // Handles only a ChatFragment hosted in a ChatActivity; a null or other activity makes
          // this branch a no-op that returns Unit.
          if (activity0 instanceof ChatActivity) {
            ChatActivity activity = (ChatActivity)activity0;
            WorkspaceView workspace = activity.workspaceView;
            // Menus are hidden only when both workspace and menu
            // container are showing.
            if (workspace != null && workspace.getVisibility() == View.VISIBLE && workspace.views.attachmentsBottom.getVisibility() == View.VISIBLE) {
              activity.workspaceView.hideMenus();
            }
          }
          return unit;
        }
        case 25:
          ((com.melronix.chat.presentation.viewmodel.ChatViewModel)holder).onUiIntent(ChatBackIntent.INSTANCE);
          return unit;
        default:
          // Every kind without its own case lands here and needs an Iterable target.
          return ((Iterable)holder).iterator();
      }
    } catch (Throwable th1) {
      throw rethrow(th1);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as it is; the declared
    // RuntimeException return lets callers write throw rethrow(...) although it never returns.
    throw (T)thrown;
  }
}
