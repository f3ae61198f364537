// Library-internal cases moved out of unnamed.ComposeLambda7: another version's bodies (ImageAttachmentKt, CountActionRowKt, SampleCodec exist
// nowhere; pre-1.7 ComposerImpl internals) that nothing constructs; they stay out of the build (README).
package unnamed;

import com.melronix.chat.presentation.chatmembers.components.ChatMembersComponents;
import com.melronix.chat.presentation.chatmembers.viewmodel.ChatMembersViewModel;
import com.melronix.lists.presentation.listmembers.components.ListMembersComponentsKt;
import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel;
import com.melronix.openmedia.presentation.component.OpenMediaComposables;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.pager.PagerState;

/**
 * Holds composable bodies selected by an integer label. They read capturedList, capturedValue and
 * capturedState, which are not parameters of invoke.
 */
final class ComposeLambda7Cases {
    /**
     * Label 0 draws one pager page. Any other label takes the default branch, which draws the
     * reaction count column.
     */
    Object invoke(int arity, Object arg0, Object arg1, Object arg2, Object arg3) {
        // Read once, so every remembered-value check below compares against the same marker for a
        // slot that has never been written.
        final Object emptySlotMarker = Composer.Companion.getEmpty();
        switch (arity) {
            // The only construction is new ComposeLambda7(3) (NavGraphLambda:35). Label 0 has no site; the else branch is never taken
            // (the hub keeps `default -> { return Unit.INSTANCE; }`).
            case 0 -> {
                // The captures are the attachment list, the pager state, and the state that the
                // image callback will receive. arg0 through arg2 are the pager scope, the page
                // index and the composer.
                final var imageAttachments = (ArrayList) this.capturedList;
                final PagerState pagerState = (PagerState) this.capturedValue;
                final var capturedPlaceholdersSpec = (MutableState) this.capturedState;
                final var pagerScope = (ItemScope) arg0;
                final int page = (Integer) arg1;
                final var composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                pagerScope.getClass();

                final var simple = ComposeDefaults.current;
                final var modifierCompanion = Modifier.Companion;
                final var fillModifier = ColorTheme.fillModifier;
                modifierCompanion.then(fillModifier);
                Alignment.Companion.getClass();
                // The page is a box whose measure policy is built from Alignments.boxAlignment.
                final var boxMeasurePolicy = SurfaceComposable.rememberBoxPolicy(Alignments.boxAlignment, false);
                // The composite key hash is a long, and Long.hashCode folds it into the int the
                // node stores.
                final int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                final var composerImpl = (ComposerImpl) composer;
                final var localMap = composerImpl.currentLocals();
                final var materializedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                UiNodeFactory.NodeCompanion.getClass();
                final var nodeConstructor = ComposeUiNode.Companion.getConstructor();
                // A node is created while the composer is inserting new content and reused
                // otherwise. The five calls below then apply the measure policy, locals, key hash,
                // deactivation assertion and modifier in that order.
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                Base32Utils.updateIfChanged(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                Base32Utils.updateIfChanged(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Base32Utils.updateIfChanged(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHash));
                Base32Utils.dispatchEvent(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Base32Utils.updateIfChanged(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);

                // Get attachment for this page
                final var attachment = (AttachmentInfo) CollectionJoiner.getOrNull(page, imageAttachments);
                // Only the video branch uses this flag. It is true when pagerState.k() returns
                // this page's index.
                final boolean isCurrentPage = pagerState.k() == page;

                // With no attachment for the page, a loading spinner sized 48 is shown in its own
                // group instead of content.
                if (attachment == null) {
                    composerImpl.startGroup(14657748);
                    UiHelpersKt.LoadingSpinner(ColorTheme.sized(modifierCompanion, 48.0f), false, composer, 6, 2);
                    composerImpl.endGroup(false);
                } else {
                    // Route by type
                    final var assetPath = attachment.assetPath;

                    // This outer group wraps the type switch. Each branch opens and closes its own
                    // inner group, and the outer group closes after the switch, so the slot table
                    // stays balanced whichever branch runs.
                    composerImpl.startGroup(14783794);
                    // Routes by the type's ordinal: 0 is an image, 1 a video player and 2 a file
                    // preview.
                    switch (attachment.attachmentType.ordinal()) {
                        case 0 -> {
                            composerImpl.startGroup(14845205);
                            // The image callback is remembered. On first composition the slot
                            // holds the empty marker, so a MutableStateHolder(15) wrapping the
                            // captured state is built and stored; later compositions reuse it.
                            Object value = composerImpl.rememberedValue();
                            Composer.Companion.getClass();
                            if (value == emptySlotMarker) {
                                value = new MutableStateHolder(15);
                                ((MutableStateHolder) value).state = capturedPlaceholdersSpec;
                                // The fence orders the store to the state field before the holder
                                // is published through the slot table.
                                VarHandle.storeStoreFence();
                                composerImpl.updateRememberedValue(value);
                            }
                            ImageAttachmentKt.ImageAttachment(assetPath, (Function1) value, composer, 48);
                            composerImpl.endGroup(false);
                        }

                        case 1 -> {
                            composerImpl.startGroup(15099994);
                            // The video fills the page and receives isCurrentPage. For example,
                            // page 2 while pagerState.k() is 2 passes true.
                            OpenMediaComposables.VideoPlayer(fillModifier, assetPath, isCurrentPage, composer, 6);
                            composerImpl.endGroup(false);
                        }

                        case 2 -> {
                            composerImpl.startGroup(15405003);
                            // A file gets a preview built from the whole attachment, not only its
                            // asset path.
                            OpenMediaComposables.FileAttachmentPreview(attachment, composer, 0);
                            composerImpl.endGroup(false);
                        }

                        default -> {
                            // Any other ordinal throws the exception that
                            // ExceptionMessages.unexpectedBranch returns for this group key.
                            throw ExceptionMessages.unexpectedBranch(composerImpl, -553712432, false);
                        }
                    }
                    composerImpl.endGroup(false);
                }

                // Closes the layout node opened by startNode.
                composerImpl.endGroup(true);
                return Unit.INSTANCE;
            }
            // else branch
            // Every arity from 4 upward lands here: a full-width column holding a count row and a
            // divider.
            default -> {
                // The captures are the reaction list, the click callback and the expanded state.
                // arg3 carries the changed flags.
                final var reactions = (ArrayList) this.capturedList;
                final var onReactionClick = (Function1) this.capturedValue;
                final var expanded = (AvatarState) this.capturedState;
                final var columnScope = (ColumnScope) arg0;
                ((Integer) arg1).getClass();
                final var composer = (Composer) arg2;
                final int flags = (Integer) arg3;
                columnScope.getClass();
                // The mask 129 keeps bits 7 and 0. The result is false only when bit 7 is set and
                // bit 0 is clear: flags 128 gives false, while 129 or 0 gives true.
                final boolean changedFlag = (flags & 129) != 128;
                final int forceFlag = flags & 1;
                final var composerImpl = (ComposerImpl) composer;
                // When shouldExecute declines, skipToGroupEnd passes over the whole column.
                if (composerImpl.shouldExecute(forceFlag, changedFlag)) {
                    final var simple = ComposeDefaults.current;
                    final var fullWidth = ColorTheme.widthFraction(Modifier.Companion, 1.0f);
                    // A full-width column on the background color, measured with the default
                    // arrangement and the column alignment.
                    final Modifier modifier2 = BackgroundModifiers.background(fullWidth, ColorTokens2.backgroundColor, AlignmentValues.defaultValue);
                    Alignment.Companion.getClass();
                    final var alignment = Alignments.columnAlignment;
                    final var columnMeasurePolicy = ColumnPolicies.measurePolicy(DimensUtils.defaultArrangement, alignment, composer, 0);
                    // Here the hash is read from the composer's compoundKeyHash field and folded
                    // to an int, as in label 0.
                    final int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    final var localMap = composerImpl.currentLocals();
                    final var materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier2);
                    UiNodeFactory.NodeCompanion.getClass();
                    final var nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Base32Utils.updateIfChanged(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
                    Base32Utils.updateIfChanged(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Base32Utils.updateIfChanged(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHash));
                    Base32Utils.dispatchEvent(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Base32Utils.updateIfChanged(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // The count row shows how many reactions the captured list holds; for example,
                    // three reactions give 3.
                    final var itemCount = reactions.size();
                    // The bitwise or makes both changed checks run on every composition. Each
                    // check consumes a slot, so short-circuiting would shift every later slot.
                    final boolean changed = composerImpl.changed(onReactionClick) | composerImpl.changedInstance(expanded);
                    Object value = composerImpl.rememberedValue();
                    // The click lambda is rebuilt when either input changed or the slot is still
                    // empty, and reused otherwise. The row therefore gets a stable callback
                    // between compositions.
                    boolean recreate = changed;
                    if (!recreate) {
                        Composer.Companion.getClass();
                        recreate = value == emptySlotMarker;
                    }
                    if (recreate) {
                        // DispatchLambda(11) holds the click callback as payload and the expanded
                        // state as argument. The fence orders those stores before the value is
                        // remembered.
                        value = new DispatchLambda(11);
                        ((DispatchLambda) value).payload = onReactionClick;
                        ((DispatchLambda) value).argument = expanded;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(value);
                    }
                    CountActionRowKt.CountActionRow(itemCount, (Function0) value, composer, 0);
                    // A divider in the divider color follows the count row inside the same column.
                    SampleCodec.DrawElevatedSurface(null, 0.0f, ColorTokens2.dividerColor, composer, 0, 3);
                    // Closes the column node opened by startNode.
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
