/*
 * Holds a composable that emits one layout node with a remembered measure policy and runs the
 * given content inside it, plus a helper that loads an optional drawable attribute. Content
 * follows the Compose restart-group pattern. It records whether its parameters changed, then
 * either builds the node or skips, and finally registers itself to be re-invoked with the same
 * modifier and content.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class ComposeHelpers {

   public static final void Content(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(-1854833411);
      // The modifier adds 4 when it changed and 2 when it did not; the content bits come only from
      // the caller's changed value.
      int dirty = changed | (impl.changed(modifier) ? 4 : 2);
      // Work is skipped only when dirty masked with 19 equals 18. For example, changed = 16 with
      // an unchanged modifier gives 18, so shouldExecute receives false along with bit 0, the
      // force flag.
      if(impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         ComposableKey defaultKey = ComposeDefaults.defaultKey;
         Object remembered = impl.rememberedValue();
         // The measure policy is stored on the first composition and reused afterwards.
         if(remembered == Composer.Companion.getEmpty()) {
            remembered = MeasurePolicies.empty;
            impl.updateRememberedValue(remembered);
         }

         MeasurePolicy measurePolicy = (MeasurePolicy)remembered;
         int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         impl.startNode();
         // A node is created only while inserting; on recomposition the existing node is reused.
         if(impl.getInserting()) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }

         Base32Utils.updateIfChanged(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         Base32Utils.updateIfChanged(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Base32Utils.updateIfChanged(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
         Base32Utils.dispatchEvent(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         Base32Utils.updateIfChanged(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
         StringFormat.invokeContent(6, content, impl, true);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if(scope != null) {
         // Registers a lambda that captures modifier and content so the scope can re-run Content
         // when invalidated; the fence orders those captures before the hand-off.
         ComposableLambdaDispatch dispatch = new ComposableLambdaDispatch(27);
         dispatch.secondCapture = modifier;
         dispatch.firstCapture = content;
         VarHandle.storeStoreFence();
         scope.updateScope((Function2) dispatch);
      }

   }

   public static final Drawable getDrawableAttr(Context context, TypedArray array, int index) {
      int resourceId = array.getResourceId(index, 0);
      Drawable drawable;
      // A resource id of 0 means the attribute names no resource, so the method returns null
      // without a lookup.
      if(resourceId == 0) {
         drawable = null;
      } else {
         drawable = context.getDrawable(resourceId);
      }

      return drawable;
   }


}
