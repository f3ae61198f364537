/*
 * Draws a role-selection modal bottom sheet and keeps its local UI state across recompositions. It
 * remembers a search query state, a selection state seeded from initialSelection, a lazy list
 * state, a sheet state that skips the half-open position, and a focus requester. It starts a
 * one-time focus effect and a scroll effect that restarts whenever the query text changes. All
 * inputs and remembered state go into a RolesScreenContent, which becomes the sheet body. When no
 * input changed the body is skipped, and a restart lambda holding every argument lets Compose
 * recompose this call on its own.
 */
package com.melronix.roles.presentation.roleselection.component;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import unnamed.ModalSheets;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import java.util.List;

import com.melronix.components.utils.AvatarUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ColorTheme;
import unnamed.ColorTokens2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeLambda5;
import unnamed.DarkThemeCheck;
import unnamed.Dispatcher2;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.ArgCallback;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.RolesScreenContent;
import unnamed.ComposeSingletons;
import unnamed.SnackbarInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.EffectsKt;

public abstract class RolesModalKt {
    public static final void RolesModal(Modifier modifier, AvatarUtils avatarLoader, SnackbarHostState sheetState, SnackbarInfo snackbarInfo, List items, List initialSelection, int selectedIndex, boolean enabled, Function1 onSelect, Function1 onToggle, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed, int changed1) {
        sheetState.getClass();
        items.getClass();
        initialSelection.getClass();
        onSelect.getClass();
        onToggle.getClass();
        onConfirm.getClass();
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-86507502);
        // Bit flags recording which parameters changed since the previous composition
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(avatarLoader) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(sheetState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 from the caller picks the comparison: equals-based changed() when it is
            // clear, identity-based changedInstance() when it is set.
            dirty |= ((changed & 0x1000) == 0 ? composerImpl.changed(snackbarInfo) : composerImpl.changedInstance(snackbarInfo)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(items) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(initialSelection) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(selectedIndex) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changed(enabled) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onToggle) ? 536870912 : 268435456;
        }
        int partialDirty1;
        // The second mask uses the same changed/same scheme, with onConfirm in 0x6 and onDismiss
        // in 0x70.
        if ((changed1 & 6) == 0) {
            partialDirty1 = changed1 | (composerImpl.changedInstance(onConfirm) ? 4 : 2);
        } else {
            partialDirty1 = changed1;
        }
        int dirty1 = (changed1 & 0x30) == 0 ? partialDirty1 | (composerImpl.changedInstance(onDismiss) ? 32 : 16) : partialDirty1;
        Modifier resultModifier;
        // 0x12492492 is the value with every slot marked same. The body runs when any argument
        // differs, when dirty1 shows onConfirm or onDismiss changed, or when the force bit is set;
        // otherwise it is skipped.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            resultModifier = Modifier.Companion;
            // A remembered value is created only while its slot still holds Composer's empty
            // marker, that is on first composition, and is read back on later ones.
            Object searchQueryValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (searchQueryValue == empty) {
                searchQueryValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(searchQueryValue);
            }
            MutableState searchQuery = (MutableState) searchQueryValue;
            Object selectionValue = composerImpl.rememberedValue();
            if (selectionValue == empty) {
                // The selection state is seeded from initialSelection only once. Later values of
                // initialSelection do not reset it, though RolesScreenContent still receives them
                // as selectedRoles.
                selectionValue = SnapshotStateKt.mutableStateOf(initialSelection, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(selectionValue);
            }
            MutableState selection = (MutableState) selectionValue;
            // The trailing default mask 3 leaves both index and offset at their defaults. In the
            // sheet call, mask 2 defaults only the value-change check, while skipPartiallyExpanded
            // is passed as true.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            SheetState bottomSheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composerImpl, 6, 2);
            Object focusValue = composerImpl.rememberedValue();
            if (focusValue == empty) {
                focusValue = new FocusRequester();
                composerImpl.updateRememberedValue(focusValue);
            }
            FocusRequester focusHandle = (FocusRequester) focusValue;
            Object focusEffect = composerImpl.rememberedValue();
            if (focusEffect == empty) {
                // Caching the lambda keeps a single effect instance. Keyed on Unit, LaunchedEffect
                // runs it once when the sheet enters composition and cancels it when the sheet
                // leaves.
                focusEffect = new RolesModalKt$RolesModal$1$1(focusHandle, null);
                composerImpl.updateRememberedValue(focusEffect);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) focusEffect, composerImpl, 0);
            String query = (String) searchQuery.getValue();
            boolean listStateChanged = composerImpl.changed(listState);
            Object scrollEffect = composerImpl.rememberedValue();
            // The scroll effect is rebuilt only if the list state object changes. Because
            // LaunchedEffect is keyed on the query string, it cancels and restarts the effect on
            // each new query text.
            if (listStateChanged || scrollEffect == empty) {
                scrollEffect = new RolesModalKt$RolesModal$2$1(listState, null);
                composerImpl.updateRememberedValue(scrollEffect);
            }
            EffectsKt.LaunchedEffect(query, (Function2) scrollEffect, composerImpl, 0);
            // Bit 32 in the 0x70 slot means onDismiss changed, so the back callback is rebuilt
            // only for a new onDismiss lambda.
            int dismissChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
            Object backCallback = composerImpl.rememberedValue();
            if (dismissChanged != 0 || backCallback == empty) {
                ArgCallback lambda = new ArgCallback(9);
                backCallback = lambda;
                lambda.callback = onDismiss;
                composerImpl.updateRememberedValue(backCallback);
            }
            // The default mask 1 makes BackHandler ignore the false passed here and use its own
            // default enabled value.
            BackHandlerKt.BackHandler(false, (Function0) backCallback, composerImpl, 0, 1);
            Modifier sheetModifier = ColorTheme.FillBoth;
            resultModifier.then(sheetModifier);
            long containerColor = DarkThemeCheck.isDark(composerImpl) ? ColorTokens2.darkContainer : ColorTokens2.lightContainer;
            RolesScreenContent content = new RolesScreenContent();
            content.isLoading = enabled;
            content.snackbarMessage = snackbarInfo;
            content.snackbarData = sheetState;
            content.roles = items;
            content.listState = listState;
            content.selectedRoles = initialSelection;
            content.mode = selectedIndex;
            content.avatarLoader = avatarLoader;
            content.onRoleClick = onSelect;
            content.onSubmit = onConfirm;
            content.onDismiss = onDismiss;
            content.searchQuery = searchQuery;
            content.sheetState = selection;
            content.onSelectedRoleClick = onToggle;
            content.focusRequester = focusHandle;
            // The key keeps the same composable lambda instance across recompositions, while
            // content supplies the values it captures.
            ComposableLambda contentLambda = ComposableLambdaKt.rememberComposableLambda(1545945844, true, content, composerImpl, 54);
            // onDismiss is also the sheet's dismiss request. dirty1 >> 3 & 0xe moves onDismiss's
            // bits into the first slot; for example, changed 0x20 becomes 0x4.
            ModalSheets.ModalBottomSheet(onDismiss, sheetModifier, bottomSheetState, 0.0F, false, null, containerColor, 0L, 0.0F, 0L, (Function2) ComposeSingletons.lambda1, null, null, (Function3) contentLambda, composerImpl, dirty1 >> 3 & 0xe, 3078, 7096);
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is kept so the restart lambda passes
            // it back unchanged.
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when nothing in this group read state, so no restart lambda
        // is registered.
        if (scope != null) {
            ComposeLambda5 restart = new ComposeLambda5(1);
            restart.modifier = resultModifier;
            restart.avatarLoader = avatarLoader;
            restart.sheetState = sheetState;
            restart.snackbarInfo = snackbarInfo;
            restart.items = items;
            restart.initialSelection = initialSelection;
            restart.selectedIndex = selectedIndex;
            restart.enabled = enabled;
            restart.onSelect = onSelect;
            restart.onToggle = onToggle;
            restart.onConfirm = onConfirm;
            restart.onDismiss = onDismiss;
            restart.changed = changed;
            restart.changed1 = changed1;
            scope.updateScope(restart);
        }
    }
}
