/*
 * Renders one page of a paged document as list-item content. Each invoke receives the item scope,
 * page index, composer and changed flags, and lays out a full-width box with a background and a
 * remembered pointer-input handler. Inside the box it remembers a page-load effect keyed on the
 * page object, runs it, and collects the page's bitmap flow. The bitmap is shown as an image once
 * it exists; until then an empty full-width box stands in. gestureState, slotHolder, document and
 * documentKey are only read here.
 */
package unnamed;


import androidx.compose.ui.layout.ContentScale;
import android.graphics.Bitmap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class PdfPageContent implements Function4 {
    public MutableState gestureState;
    public EmptySlotMarkerHolder slotHolder;
    public Animatable2 document;
    public String documentKey;
    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3, final Object obj4) {
        final MutableState gestureState = this.gestureState;
        final EmptySlotMarkerHolder slotHolder = this.slotHolder;
        final Animatable2 document = this.document;
        final String documentKey = this.documentKey;
        // Arguments arrive in the order item scope, page index, composer, changed bits. The casts
        // throw ClassCastException on other types.
        final ListItemScope itemScope = (ListItemScope) obj;
        final int pageIndex = (Integer) obj2;
        final Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        // Throws NullPointerException when the item scope is null.
        itemScope.getClass();
        // Bits 16/32 carry pageIndex's state. When they are zero, the composer is asked whether
        // the index changed.
        if ((changed & 48) == 0) {
            changed |= ((ComposerImpl) composer).changed(pageIndex) ? 32 : 16;
        }
        // Skipped only when changed & 145 equals 144: pageIndex reported unchanged (16), bit 128
        // set and force bit 0 clear. For example, 144 skips, while 160 runs.
        boolean shouldRun = (changed & 145) != 144;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean execute = composerImpl.shouldExecute(shouldRun, forceFlag);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            ProvidableLocal local = ComposeLocals.defaultLocal;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Full-width modifier with symmetric padding of 0 and 4, painted in the surface color
            // on a rectangle shape.
            Modifier hVar = BackgroundModifiers.background(PaddingHelpers.symmetric(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 4.0F, 1), ThemeColors.surface, RectangleShapeKt.getRectangleShape());
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptySlotMarker = Composer.Companion.getEmpty();
            // Built only on first composition. Later invocations reuse the remembered handler,
            // which keeps the gestureState and slotHolder captured at that moment.
            if (remembered == emptySlotMarker) {
                GestureLambda gestureLambda = new GestureLambda(1);
                remembered = gestureLambda;
                gestureLambda.first = gestureState;
                gestureLambda.second = slotHolder;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(remembered);
            }
            // construct final modifier
            Modifier withPointer = PointerInputs.pointerInput(hVar, unit, (PointerInputEventHandler) remembered);
            Alignment.Companion.getClass();
            IntrinsicMeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);
            // Composite key hash, measure policy, locals and the materialized modifier are
            // gathered before startNode because they are written into the node right after it.
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, withPointer);
            LayoutNodeConstants.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Between startNode and endNode, the layout node is created on first insertion or
            // reused on recomposition. The updateIfChanged calls then set only the properties
            // whose value differs.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer boxedHash = hash;
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
            Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Looks up the page for this index. The rememberedValue calls here and above consume
            // slots in order, so their order must stay the same on every execution.
            com.melronix.openmedia.presentation.component.PdfRenderPage pdfRenderPage = (com.melronix.openmedia.presentation.component.PdfRenderPage) document.pages.get(pageIndex);
            // A different page object replaces the remembered PageLoadEffect, so the effect always
            // targets the current page.
            boolean pageChanged = composerImpl.changed(pdfRenderPage);
            Object effect = composerImpl.rememberedValue();
            if (pageChanged || effect == emptySlotMarker) {
                com.melronix.openmedia.presentation.component.PageLoadEffect pageLoadEffect = new com.melronix.openmedia.presentation.component.PageLoadEffect();
                effect = pageLoadEffect;
                pageLoadEffect.page = pdfRenderPage;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(effect);
            }
            // documentKey is passed to Dispatcher2.runEffect together with the effect.
            Dispatcher2.runEffect(documentKey, (Function1) effect, composerImpl);
            // Starts as null until the page's flow emits a bitmap, and each emission recomposes
            // this content.
            Bitmap pageBitmap = (Bitmap) SnapshotStateKt.collectAsState(pdfRenderPage.bitmapFlow, null, composerImpl, 0, 1).getValue();
            Unit u = null;
            // u records whether the image was shown. It stays null when there is no bitmap, which
            // selects the placeholder below.
            BitmapImage bitmap = ((pageBitmap != null) ? new BitmapImage(pageBitmap) : null);
            if (bitmap == null) {
                // Each branch uses its own replace-group key, so the slot contents of the two
                // outcomes are kept apart.
                composerImpl.startReplaceGroup(1279284545);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1279284546);
                // The description uses the zero-based index unchanged, so the first page reads
                // "Pdf page number: 0".
                String description = "Pdf page number: " + pageIndex;
                Modifier imageModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                ContentScale.Companion.getClass();
                ComposeHelpers2.ComposeNodeBoxForValue(bitmap, description, imageModifier, ScaleDefaults.defaultScale, 0.0F, composerImpl, 24960, 232);
                composerImpl.endReplaceGroup();
                u = unit;
            }
            // An empty full-width Box stands in for the page until its bitmap exists, so the item
            // still has a child in that position.
            if (u == null) {
                composerImpl.startReplaceGroup(734014407);
                BoxKt.Box(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(734002224);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            return unit;
        }
        // Skipped items still return Unit, because the Function4 contract needs a value.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
