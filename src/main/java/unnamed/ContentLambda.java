/*
 * Compose content lambda whose kind chooses the body. Kind 1 emits a box of size 36 with its
 * content centered, holding a tinted 24-size icon painted from a drawable resource. Any other kind
 * renders one item of a lazy list by finding the interval that holds it. index and target are
 * assigned by the creator and read on every invoke; target holds the ColorFilter for kind 1 and a
 * ListItemContent otherwise. Both bodies skip their group when the composer reports nothing to
 * redo.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    /**
     * Kind 1: drawable resource id for painterResource. Other kinds: the item's position in the
     * whole list, counted across all intervals.
     */
    public int index;
    public Object target;

    public ContentLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 1: {
                int index = this.index;
                ColorFilter tint = (ColorFilter) this.target;
                // Flags with bit 1 set and bit 0 clear (value 2) make shouldRun false, which lets
                // shouldExecute skip the content.
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
                    Modifier.Companion composeTag = Modifier.Companion;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier boxModifier = SizeModifiers.size(modifierCompanion, 36.0f);
                    MeasurePolicy measurePolicyValueD = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // Reduces the long composite key hash to the int that the node's key-hash
                    // setter takes.
                    int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier qsC = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                    Function0 bVar = ComposeUiNode.Companion.getConstructor();
                    // A new UI node is constructed only while inserting; on recomposition the
                    // existing node is reused, and the setters below refresh its measure policy,
                    // locals, key hash and modifier either way.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(bVar);
                    } else {
                        composerImpl.useNode();
                    }
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyValueD);
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode));
                    Base32Utils.apply(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), qsC);
                    Modifier iconModifier = SizeModifiers.size(modifierCompanion, 24.0f);
                    // The icon is emitted inside the box node, with "Fab button" as its content
                    // description and the stored tint.
                    ComposeHelpers2.ComposeNodeBox(PainterResources_androidKt.painterResource(index, composerImpl, 0), "Fab button", iconModifier, null, null, 0.0f, tint, composerImpl, 440, 56);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ListItemContent listItemContent = (ListItemContent) this.target;
                int index = this.index;
                ComposerImpl skip3 = (ComposerImpl) composer;
                if (skip3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier.Companion composeTag3 = Modifier.Companion;
                    ImageInfo imageInfoG3 = listItemContent.content.intervals.get(index);
                    // Converts the global index to a position within its interval: an interval
                    // starting at 10 turns index 13 into item 3.
                    int i4 = index - imageInfoG3.startIndex;
                    ComposableFunction4 item = ((ListItemHolder) imageInfoG3.value).item;
                    item.invoke(ItemScope.INSTANCE, Integer.valueOf(i4), skip3, Integer.valueOf(0));
                } else {
                    skip3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
