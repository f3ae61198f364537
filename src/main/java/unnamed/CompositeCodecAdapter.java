/*
 * Closes a resource given as an Object by casting it to Closeable and closing it quietly, and
 * draws Android drawables in Compose. composeIcon loads a Drawable from an Icon with the
 * composition's Context, remembers it, and passes it to composeDrawable. composeDrawable paints it
 * behind a fixed-size Box through a remembered draw callback. Both composables register a restart
 * lambda that captures this receiver and their argument, so the runtime can rerun each call on its
 * own.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.CamcorderProfile;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.bumptech.glide.load.EncodeStrategy;
import com.melronix.messenger.R;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

import okhttp3.ResponseBody;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function1;

public final class CompositeCodecAdapter implements ResourceCloser2 {
   /**
    * Mutable shared instances, which nothing in this class assigns.
    */
   public static CompositeCodecAdapter secondary;
   public static CompositeCodecAdapter instance;
   public static final CompositeCodecAdapter slotB;
   public static final CompositeCodecAdapter slotD;
   public static final CompositeCodecAdapter slotC;
   public static final CompositeCodecAdapter slotF;
   public static final CompositeCodecAdapter slotH;
   public static final CompositeCodecAdapter slotE;
   public static final CompositeCodecAdapter slotI;
   public static final CompositeCodecAdapter slotG;

   /**
    * An IOException from the quiet close is swallowed, so callers never see a close failure; a
    * non-Closeable argument fails the cast with a ClassCastException, which is not caught.
    */
   public void close(Object resource) {
      try {
         Closeable closeable = (Closeable)resource;
         // the Kotlin helper may throw IOException without declaring it
         if (false) {
            throw (IOException)null;
         }
         Closeables.closeQuietly(closeable);
      } catch (IOException ignored) {
      }

   }

   public CompositeCodecAdapter() {
   }

   /**
    * dirty gets 4 when the drawable changed, else 2. From composeIcon with flags 48, an unchanged
    * drawable gives 50, and 50 & 3 = 2, so the body may be skipped; a changed one gives 52, and 52
    * & 3 = 0, so it runs.
    */
   public void composeDrawable(Drawable drawable, Composer composer, int flags) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(257732500);
      int dirty = flags | (composerImpl.changed(drawable) ? 4 : 2);
      if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         ComposableKey key = ComposeRuntime.KEY;
         // foundation's context-menu icon size, 24 dp (ContextMenuSpec.IconSize is internal).
         Modifier modifier = SizeModifiers.size(Modifier.Companion, 24.0F);
         boolean drawableChanged = composerImpl.changed(drawable);
         Object remembered = composerImpl.rememberedValue();
         // The draw callback is rebuilt only when the drawable changed or nothing is remembered
         // yet, so a stable drawable keeps one callback across recompositions.
         remember: {
            if (!drawableChanged) {
               Composer.Companion.getClass();
               if (remembered != Composer.Companion.getEmpty()) {
                  break remember;
               }
            }

            DrawableDrawer task = new DrawableDrawer(0);
            remembered = task;
            task.drawable = drawable;
            // Publishes the drawable field before the callback is stored in the composer.
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(remembered);
         }

         BoxKt.Box(DrawModifierKt.drawBehind(modifier, (Function1)remembered), composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // A non-null scope means the runtime may recompose this call by itself; the restart lambda
      // re-invokes it with the same receiver and drawable.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         ComposableLambdaDispatch restart = new ComposableLambdaDispatch(29);
         restart.secondCapture = this;
         restart.firstCapture = drawable;
         VarHandle.storeStoreFence();
         scope.updateScope((Function2) restart);
      }

   }

   /**
    * The mask differs from composeDrawable's: with an unchanged icon and flags 0, dirty is 2, and
    * 2 & 19 = 2, not 18, so the body runs.
    */
   public void composeIcon(Icon icon, Composer composer, int flags) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(2116504409);
      int dirty = flags | (composerImpl.changed(icon) ? 4 : 2);
      ScopeUpdateScope scope;
      IconComposable restart;
      restartSetup: {
         if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ComposableKey key = ComposeRuntime.KEY;
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The drawable is reloaded whenever the icon or the Context instance changes, since
            // loading depends on both.
            boolean inputsChanged = composerImpl.changedInstance(icon) | composerImpl.changedInstance(context);
            Object remembered = composerImpl.rememberedValue();
            if (!inputsChanged) {
               Composer.Companion.getClass();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = icon.loadDrawable(context);
                  composerImpl.updateRememberedValue(remembered);
               }
            } else {
               remembered = icon.loadDrawable(context);
               composerImpl.updateRememberedValue(remembered);
            }

            Drawable drawable = (Drawable)remembered;
            // Icon.loadDrawable can return null; then nothing is drawn, the group closes early,
            // and restart variant 0 is registered instead of variant 1.
            if (drawable == null) {
               scope = composerImpl.endRestartGroup();
               if (scope != null) {
                  restart = new IconComposable(0);
                  break restartSetup;
               }

               return;
            }

            this.composeDrawable(drawable, composerImpl, 48);
         } else {
            composerImpl.skipToGroupEnd();
         }

         scope = composerImpl.endRestartGroup();
         if (scope == null) {
            return;
         }

         restart = new IconComposable(1);
      }

      restart.owner = this;
      restart.icon = icon;
      VarHandle.storeStoreFence();
      scope.updateScope(restart);
   }

   /**
    * The kind argument is not stored, so every instance behaves the same.
    */
   public CompositeCodecAdapter(int kind) {
   }

   static {
      // Each final slot gets its own instance, so the slots differ by identity even though they
      // behave alike.
      CompositeCodecAdapter adapterB = new CompositeCodecAdapter(0);
      slotB = adapterB;
      CompositeCodecAdapter adapterC = new CompositeCodecAdapter(0);
      slotC = adapterC;
      CompositeCodecAdapter adapterD = new CompositeCodecAdapter(0);
      slotD = adapterD;
      CompositeCodecAdapter adapterE = new CompositeCodecAdapter(0);
      slotE = adapterE;
      CompositeCodecAdapter adapterF = new CompositeCodecAdapter(0);
      slotF = adapterF;
      CompositeCodecAdapter adapterG = new CompositeCodecAdapter(0);
      slotG = adapterG;
      CompositeCodecAdapter adapterH = new CompositeCodecAdapter(0);
      slotH = adapterH;
      CompositeCodecAdapter adapterI = new CompositeCodecAdapter(0);
      slotI = adapterI;
   }
}
