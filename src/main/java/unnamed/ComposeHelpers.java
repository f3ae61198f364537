package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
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
   public static final NamedKey PARAM_CLAUSE_0 = new NamedKey("PARAM_CLAUSE_0", 1);
   public static final NamedKey STATE_REGISTRATION = new NamedKey("STATE_REG", 1);
   public static final NamedKey STATE_COMPLETED = new NamedKey("STATE_COMPLETED", 1);
   public static final NamedKey STATE_CANCELLED = new NamedKey("STATE_CANCELLED", 1);
   public static final NamedKey NO_RESULT = new NamedKey("NO_RESULT", 1);

   public static final void Content(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(-1854833411);
      // Marks the modifier argument as changed (4) or unchanged (2) so the body can be skipped.
      int dirty = changed | (impl.changed(modifier) ? 4 : 2);
      // The body runs only when something changed or the skip check is forced.
      if(impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         ComposableKey defaultKey = ComposeDefaults.defaultKey;
         Object remembered = impl.rememberedValue();
         // The measure policy is stored once on first composition and reused afterward.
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
         // A new node is created only while inserting; otherwise the existing node is reused.
         if(impl.getInserting()) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }

         // The node's measure policy, locals, key hash and modifier are written only when they
         // differ.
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
         // Registers a restart block that recomposes this call with the same modifier and content.
         ComposableLambdaDispatch dispatch = new ComposableLambdaDispatch(27);
         dispatch.secondCapture = modifier;
         dispatch.firstCapture = content;
         // Ensures the captures are written before the block is published to the scope.
         VarHandle.storeStoreFence();
         scope.updateScope(dispatch);
      }

   }

   public static final Drawable getDrawableAttr(Context context, TypedArray array, int index) {
      // A missing attribute or a resource id of 0 yields null rather than a lookup.
      int resourceId = array.getResourceId(index, 0);
      Drawable drawable;
      if(resourceId == 0) {
         drawable = null;
      } else {
         drawable = context.getDrawable(resourceId);
      }

      return drawable;
   }

   public static final BindingHolder getOrCreateBinding(BindingOwner owner) {
      // Lazily creates the binding so repeated calls return the same holder.
      if(owner.binding == null) {
         owner.binding = new BindingHolder();
      }

      return owner.binding;
   }

   public static ScaleType2 getScaleTypeAttr(TypedArray array, int index) {
      // Uses -2 as the not-set sentinel, which falls to the failure branch, while -1 maps to null.
      switch(array.getInt(index, -2)) {
         case -1:
            return null;
         case 0:
            return ScaleTypes.FIT_XY;
         case 1:
            return ScaleTypes.FIT_START;
         case 2:
            return ScaleTypes.FIT_CENTER;
         case 3:
            return ScaleTypes.FIT_END;
         case 4:
            return ScaleTypes.CENTER;
         case 5:
            return ScaleTypes.CENTER_INSIDE;
         case 6:
            return ScaleTypes.CENTER_CROP;
         case 7:
            return ScaleTypes.FOCUS_CROP;
         case 8:
            return ScaleTypes.FIT_BOTTOM_START;
         default:
            Failures.fail("XML attribute not specified!");
            return null;
      }
   }
}
