// Library-internal cases moved out of unnamed.ComposeContentLambda3: another version's bodies (RemoteImageKt, CaptionTextKt exist nowhere) that nothing constructs; they stay out of the build (README).
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import com.melronix.messenger.R;
import com.melronix.messenger.reactions.activity.component.ActivityComponentsKt;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

final class ComposeContentLambda3Cases {
   Object invoke(int variant) {
      switch(variant) {
      // The only constructions are ComposeContentLambda3(2) (ChatEmptyStateKt:80), (4) and (5) (AuthScreenComposables:880/961), each with its
      // own case. Label 0 (group image via the lost RemoteImageKt) has no site; the else branch (restart of the lost CaptionTextKt.CaptionText) is
      // never taken: the hub keeps `default: return Unit.INSTANCE;`.
      case 0: {
         String text = this.text;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // Low bits 2 in changed mean the inputs are unchanged, so the body may be skipped; bit 1
         // forces it to run.
         boolean shouldRun = (changed & 3) != 2;
         int skipFlag = 1 & changed;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if(composerImpl.shouldExecute(shouldRun, skipFlag)) {
            ComposableKey invocation = ComposeRuntime.invocation;
            // A null or blank text shows a themed camera icon; otherwise text is loaded as the
            // group image.
            if(text == null || StringsKt.isBlank(text)) {
               // The two branches use distinct replace-group keys so the composer never mixes
               // their slot contents when the text switches between blank and set.
               composerImpl.startReplaceGroup(-1993714853);
               IconButtons.Icon(PainterResources.painterResource(R.drawable.ic_camera_outline, composerImpl, 0), "Camera icon", null,
                     DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.cameraIconDark : ColorTokens2.cameraIconLight, composerImpl, 56, 4);
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(-1993366568);
               Modifier.Companion companion = Modifier.Companion;
               ColorValue sizeModifier = ColorTheme.sizeModifier;
               companion.then(sizeModifier);
               RemoteImageKt.RemoteImage(text, "Group image", sizeModifier, null, IconDefaultsHolder.contentScale, composerImpl, 1573296, 4024);
               composerImpl.endReplaceGroup();
            }
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // else branch
      default: {
         String text = this.text;
         Composer composer = (Composer)composerArg;
         CaptionTextKt.CaptionText(text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return unit;
      }
      }
      return null;
   }
}
