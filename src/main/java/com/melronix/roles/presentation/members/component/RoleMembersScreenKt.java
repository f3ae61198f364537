/*
 * Builds the role members screen in Compose. RoleMembersScreen resolves a RoleMembersViewModel
 * from the current ViewModelStoreOwner, then remembers a composition coroutine scope and a back
 * callback. It starts one effect that captures the router, scope and view model, and another that
 * captures the query. It then collects uiState and passes the latest SearchResult to
 * RoleMembersContent. That function lays out a full-size Scaffold whose top bar and body lambdas
 * capture the result. Both functions decide from per-parameter change masks whether to run or
 * skip, and each registers a restarter so the composer can call it again on its own.
 */
package com.melronix.roles.presentation.members.component;


import kotlin.jvm.functions.Function3;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.lang.invoke.VarHandle;

import kotlin.coroutines.EmptyCoroutineContext;

import com.melronix.components.utils.AvatarUtils;
import unnamed.RoleMembersScaffoldBody;
import unnamed.ColorTokens2;
import unnamed.ComposableKey;
import unnamed.ComposableLambdaDispatch;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeDefaults;
import unnamed.Effects;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.IllegalStateHelper;
import unnamed.ImplLoader;
import unnamed.InitialSearchResult;
import unnamed.LambdaAdapter;
import unnamed.MembersBackLambda;
import unnamed.MembersContentRestarter;
import unnamed.MembersScreenRestarter;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import unnamed.Scaffolds;
import unnamed.SearchResult;
import kotlin.jvm.functions.Function1;
import unnamed.SizeModifiers;
import kotlin.jvm.functions.Function2;
import unnamed.ThemeCheck;
import kotlin.Unit;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ViewModelFactoryResolver;
import unnamed.ViewModelLoader;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelStoreOwnerLocal;

import com.melronix.roles.presentation.members.router.RoleMembersScreenRouter;
import com.melronix.roles.presentation.members.viewmodel.RoleMembersViewModel;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

public abstract class RoleMembersScreenKt {
    public static final void RoleMembersScreen(Modifier modifier, AvatarUtils avatarLoader, RoleMembersViewModel viewModel,
            RoleMembersScreenRouter router, String query, Composer composer, int changed) {
        router.getClass();
        ComposerImpl composer1 = (ComposerImpl) composer;
        composer1.startRestartGroup(-327132099);
        // Each parameter owns three bits of the mask, starting at bit 1: modifier 2/4,
        // avatarLoader 16/32, viewModel 128/256, router 1024/2048 and query 8192/16384, where the
        // lower value means unchanged. The view model slot is always set to 0x80, unchanged, so it
        // never forces a run by itself.
        int dirty = (composer1.changed(modifier) ? 4 : 2) | changed | (composer1.changedInstance(avatarLoader) ? 32 : 16) | 0x80
                | (composer1.changedInstance(router) ? 2048 : 1024) | (composer1.changed(query) ? 16384 : 8192);
        boolean queryDefault = false;
        // 0x2493 keeps bit 0 plus every slot's unchanged bit, so only 9362 may skip. For example,
        // a new query sets 16384 instead of 8192, the masked value drops to 9362 - 8192 = 1170,
        // and the body runs.
        if (composer1.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer1.startDefaults();
            // When the caller's bit 0 is set and defaults are still valid, the defaults group is
            // skipped and the viewModel argument is used as passed.
            if ((changed & 1) != 0 && !composer1.getDefaultsInvalid()) {
                composer1.skipToGroupEnd();
            } else {
                // No view model passed in: obtain one from the current ViewModelStoreOwner.
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.getCurrent(composer1);
                // Without a store owner there is nowhere to keep the view model; the return only
                // runs if throwIllegalState comes back.
                if (owner == null) {
                    IllegalStateHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactoryResolver.resolve(owner, composer1);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                viewModel = (RoleMembersViewModel) ViewModelLoader.getViewModel(
                        ImplLoader.factory.getOrCreateKotlinClass(RoleMembersViewModel.class), owner, factory, extras, composer1);
            }
            // Clears the view model's slot (0x380), so later checks and the mask forwarded to
            // RoleMembersContent no longer carry it.
            int dirtyAfterDefaults = dirty & ~0x380;
            composer1.endDefaults();
            ComposableKey defaultKey = ComposeDefaults.defaultKey;
            // Each rememberedValue call reads the next slot of this group in order, so the
            // remember blocks below must keep their sequence across recompositions or they would
            // read each other's values.
            Object cachedScope = composer1.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The composition-bound scope is built once, while the slot is still empty, and reused
            // on every later pass.
            if (cachedScope == empty) {
                cachedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer1);
                composer1.updateRememberedValue(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            boolean backChanged = composer1.changedInstance(viewModel);
            Object backCallback = composer1.rememberedValue();
            // The back callback is rebuilt only on first composition or when the view model
            // instance changes; the fence publishes its captured field before the composer stores
            // it.
            if (backChanged || backCallback == empty) {
                MembersBackLambda backLambda = new MembersBackLambda(0);
                backCallback = backLambda;
                backLambda.viewModel = viewModel;
                VarHandle.storeStoreFence();
                composer1.updateRememberedValue(backCallback);
            }
            // The trailing 1 is BackHandler's default mask for its first parameter, so enabled
            // takes its default instead of the false passed here.
            BackHandlerKt.BackHandler(false, (Function0) backCallback, composer1, 0, 1);
            // The router effect block is rebuilt when the router, the scope or the view model
            // instance changes, while the effect key stays Unit.
            boolean routerChanged = composer1.changedInstance(router) | composer1.changedInstance(coroutineScope)
                    | composer1.changedInstance(viewModel);
            Object routerEffect = composer1.rememberedValue();
            if (routerChanged || routerEffect == empty) {
                routerEffect = new RoleMembersScreenKt$RoleMembersScreen$2$1(router, coroutineScope, viewModel, null);
                composer1.updateRememberedValue(routerEffect);
            }
            Function2 routerBlock = (Function2) routerEffect;
            Unit unit = Unit.INSTANCE;
            Effects.launchedEffect(composer1, routerBlock, unit);
            // The query slot (bits 0xe000) reads 16384 only when the query compared unequal to its
            // last value; 8192, unchanged, gives false.
            boolean queryChanged = (0xe000 & dirtyAfterDefaults) == 16384 ? true : queryDefault;
            boolean queryEffectChanged = composer1.changedInstance(viewModel) | queryChanged;
            Object queryEffect = composer1.rememberedValue();
            if (queryEffectChanged || queryEffect == empty) {
                queryEffect = new RoleMembersScreenKt$RoleMembersScreen$3$1(query, viewModel, null);
                composer1.updateRememberedValue(queryEffect);
            }
            Effects.launchedEffect(composer1, (Function2) queryEffect, unit);
            // Collects uiState with lifecycle awareness, starting from InitialSearchResult until
            // the flow emits; the mask 14 leaves the lifecycle owner, minimum state and context at
            // their defaults.
            SearchResult memberData = FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), InitialSearchResult.INSTANCE, (LifecycleOwner) null, null, null, composer1, 48, 14).getValue();
            boolean contentChanged = composer1.changedInstance(viewModel);
            Object content = composer1.rememberedValue();
            if (contentChanged || content == empty) {
                LambdaAdapter adapter = new LambdaAdapter(15);
                content = adapter;
                adapter.target = viewModel;
                VarHandle.storeStoreFence();
                composer1.updateRememberedValue(content);
            }
            // Only the modifier and avatarLoader slots (0x7e) are forwarded; memberData and
            // content get zero bits, so RoleMembersContent compares them itself.
            RoleMembersContent(modifier, avatarLoader, memberData, (Function1) content, composer1, dirtyAfterDefaults & 0x7e);
        } else {
            composer1.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer1.endRestartGroup();
        // A non-null scope means the group read state; the restarter keeps all five arguments so
        // the composer can call this function again alone.
        if (scopeUpdateScope != null) {
            MembersScreenRestarter restarter = new MembersScreenRestarter(20);
            restarter.modifier = modifier;
            restarter.avatarLoader = avatarLoader;
            restarter.viewModel = viewModel;
            restarter.router = router;
            restarter.query = query;
            VarHandle.storeStoreFence();
            scopeUpdateScope.updateScope(restarter);
        }
    }

    /**
     * modifier, memberData and content must be non-null; the getClass calls throw before the group
     * starts.
     */
    public static final void RoleMembersContent(Modifier modifier, AvatarUtils avatarLoader, SearchResult memberData,
            Function1 content, Composer composer, int changed) {
        modifier.getClass();
        memberData.getClass();
        content.getClass();
        ComposerImpl composer1 = (ComposerImpl) composer;
        composer1.startRestartGroup(1744330079);
        int dirty;
        // A slot is compared here only when the caller left its bits at zero; otherwise the
        // caller's bits are copied through as they are.
        if ((changed & 6) == 0) {
            dirty = (composer1.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer1.changedInstance(avatarLoader) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The caller's 0x200 bit selects identity comparison (changedInstance) over equality
            // (changed) for memberData.
            dirty |= ((changed & 0x200) == 0 ? composer1.changed(memberData) : composer1.changedInstance(memberData)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer1.changedInstance(content) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the four unchanged bits; 1170 = 2 + 16 + 128 + 1024 means all four
        // inputs are unchanged, the only case that may skip.
        if (composer1.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ComposableKey defaultKey = ComposeDefaults.defaultKey;
            Modifier fullModifier = modifier.then(SizeModifiers.fillMaxSize);
            long color = ThemeCheck.isDarkTheme(composer1) ? ColorTokens2.darkBackground : ColorTokens2.lightBackground;
            // The top bar captures memberData and content, and the body also captures
            // avatarLoader; rememberComposableLambda keeps one instance per key and refreshes its
            // block on each pass.
            ComposableLambdaDispatch topBar = new ComposableLambdaDispatch(19);
            topBar.firstCapture = memberData;
            topBar.secondCapture = content;
            VarHandle.storeStoreFence();
            ComposableLambda topBarLambda = ComposableLambdaKt.rememberComposableLambda(1704002339, true, topBar, composer1, 54);
            RoleMembersScaffoldBody body = new RoleMembersScaffoldBody();
            body.memberData = memberData;
            body.avatarLoader = avatarLoader;
            body.content = content;
            VarHandle.storeStoreFence();
            Scaffolds.Scaffold(fullModifier, (Function2) topBarLambda, null, null, null, 0, color, 0L, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-824562514, true, body, composer1, 54), composer1, 805306416, 444);
        } else {
            composer1.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer1.endRestartGroup();
        if (scopeUpdateScope != null) {
            MembersContentRestarter block = new MembersContentRestarter(16);
            block.modifier = modifier;
            block.avatarLoader = avatarLoader;
            block.memberData = memberData;
            block.content = content;
            block.changed = changed;
            VarHandle.storeStoreFence();
            scopeUpdateScope.updateScope(block);
        }
    }
}
