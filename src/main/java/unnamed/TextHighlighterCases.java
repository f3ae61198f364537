// Members moved out of unnamed.TextHighlighter: ToggleButton, another version's 76 dp accent toggle composable on an
// R8-renamed material3 call (androidx.compose.material3.a.a) with PaddingSpec/ToggleDefaults, which exist nowhere, and cancelJob
// (CoroutineJob exists nowhere); nothing calls either. They stay out of the build (README).
package unnamed;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import java.lang.invoke.VarHandle;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

final class TextHighlighterCases {
   /**
    * Composable toggle drawn at 76 dp with the accent color; reschedules itself with the same
    * arguments when recomposition is requested.
    */
   public static final void ToggleButton(boolean checked, Function0 onClicked, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-992423065);
      // Bit flags recording which arguments changed since the last composition.
      int dirty;
      // Bits 0x6 carry the checked state; when the caller gave none, 4 means changed and 2 means
      // unchanged.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(checked) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Bits 0x30 carry the click handler: 32 changed, 16 unchanged.
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(onClicked) ? 32 : 16;
      }

      // Skips only when both arguments are known unchanged and no forced run is requested (bit 1
      // clear).
      if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         ComposableKey defaultKey = ComposeDefaults.DEFAULT;
         Modifier modifier = ColorTheme.size(Modifier.Companion, 76.0F);
         PaddingSpec padding = ToggleDefaults.DEFAULT_PADDING;
         // The dirty bits are shifted so each argument's flags land where the callee expects them.
         androidx.compose.material3.a.a(onClicked, modifier, checked, null, ToggleDefaults.colors(ColorTokens2.accent, 0L, 0L, 0L, composerImpl, 14), null, LayoutAndFileUtils.shape(3), ToggleContent.content, composerImpl, dirty >> 3 & 0xe | 0x30c00030 | dirty << 6 & 0x380, 360);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         CallbackWrapper wrapper = new CallbackWrapper(0);
         wrapper.checked = checked;
         wrapper.onClick = onClicked;
         wrapper.changed = changed;
         // Ensures the wrapper's fields are visible before the scope can run it from another
         // thread.
         VarHandle.storeStoreFence();
         scope.updateScope(wrapper);
      }
   }

   public static void cancelJob(CoroutineJob job) {
      job.cancel(null);
   }

}
