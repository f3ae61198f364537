/*
 * Composable lambda taking a Composer and a changed-flags Integer, with two renderings chosen by
 * kind. Kind 0 delegates to PreviewComposables.show with the title and subtitle. Any other kind
 * emits a column layout node by hand and places two text composables inside it. Both paths skip
 * their work when the composer reports that nothing changed.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.tooling.PreviewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposePreviewContent implements Function2 {
    public final int kind;
    public String title;
    public String subtitle;

    public ComposePreviewContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                String title = this.title;
                String subtitle = this.subtitle;
                Composer context = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                int previewFlag = PreviewActivity.b;
                // The low two bits equal to 2 mean the caller reports unchanged inputs;
                // shouldExecute then decides whether the body may be skipped.
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                ComposerImpl composer =
                        (ComposerImpl) context;
                if (composer.shouldExecute(changed, forceFlag)) {
                    ComposeTag composeTag = Modifier.Companion;
                    PreviewComposables.show(title, subtitle, composer);
                } else {
                    // Skipping must still move the composer past this group so that the slot table
                    // stays aligned.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                String title2 = this.title;
                String subtitle2 = this.subtitle;
                Composer context2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                boolean changed2 = (flags2 & 3) != 2;
                int forceFlag2 = flags2 & 1;
                ComposerImpl composer2 = (ComposerImpl) context2;
                if (composer2.shouldExecute(changed2, forceFlag2)) {
                    ComposeTag composeTag2 = Modifier.Companion;
                    Modifier.Companion modifierCompanion =
                            Modifier.Companion;
                    AlignmentProvider.Companion.getClass();
                    HorizontalAlign start =
                            Alignments.start;
                    StackPolicy stackPolicy =
                            ColumnKt.columnMeasurePolicy(DimensUtils.defaultArrangement, start, composer2, 0);
                    // The node's composite key hash comes from the composer's current group key
                    // and is pushed to the node below.
                    int keyHash = Long.hashCode(composer2.groupKey);
                    CompositionLocalMap localValues =
                            composer2.getCurrentCompositionLocalMap();
                    Modifier modifier =
                            ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                    LayoutNodeConstants.companionInstance.getClass();
                    Function0 nodeFactory =
                            ComposeUiNode.Companion.getConstructor();
                    // Starts a reusable node group. A fresh node is created while inserting;
                    // otherwise the existing node is reused. endNode must close the group.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Each updateIfChanged writes the property only when the value differs from
                    // the one remembered for this slot: measure policy, then composition locals,
                    // then key hash.
                    Base32Utils.updateIfChanged(
                            composer2,
                            ComposeUiNode.Companion.getSetMeasurePolicy(),
                            stackPolicy);
                    Base32Utils.updateIfChanged(
                            composer2,
                            ComposeUiNode.Companion.getSetResolvedCompositionLocals(),
                            localValues);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    Base32Utils.updateIfChanged(
                            composer2,
                            ComposeUiNode.Companion.getSetCompositeKeyHash(),
                            keyHashValue);
                    // Dispatches the node's deactivated-state assertion before the modifier is set
                    // on the node.
                    Base32Utils.dispatchEvent(
                            composer2,
                            ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged(
                            composer2,
                            ComposeUiNode.Companion.getSetModifier(),
                            modifier);
                    // The title is sized from 20 with 24 as its second text unit; the subtitle
                    // below uses 11 and 16. Both texts share one color.
                    long titleSize =
                            ColorUtils.toTextUnit(
                                    20);
                    long textColor =
                            ColorTokens2.textColor;
                    TextComposable.text(
                            title2, null, textColor, null, titleSize, null, null, null, 0L, null, ColorUtils.toTextUnit(24), 0, false, 0, 0, null, composer2, 24576, 48, 260074);
                    TextComposable.text(subtitle2, null, textColor, null, ColorUtils.toTextUnit(11), null, null, null, 0L, null, ColorUtils.toTextUnit(16), 0, false, 0, 0, null, composer2, 24576, 48, 260074);
                    // Closes the node opened by startReusableNode; the two text calls above become
                    // its children.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
