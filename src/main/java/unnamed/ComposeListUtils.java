/*
 * Composable helpers that show a list in a scrollable tab row, plus a ViewModel lookup. EmojiList
 * delegates to EmojiListWithBackground with a null background. That method picks a colour, builds
 * a padded full-width modifier and hands a remembered content lambda to TabRows.scrollableTabRow.
 * Both composables compute per-parameter dirty bits, skip when nothing changed, and register an
 * invoker so their scope can re-run with the same arguments.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;
import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ComposeListUtils
{
    public static final int FLAG_NONE = 0;

    public static final void EmojiList(List items, int index, Function1 content, Composer composer, int changed) {
        ComposerImpl q = (ComposerImpl) composer;
        q.startRestartGroup(2079383517);
        int dirty = changed;
        // Each parameter owns a slot: items at mask 6, index at 48 and content at 384. An empty
        // slot is filled by asking the composer: 4, 32 or 256 means changed, and 2, 16 or 128
        // means unchanged.
        if ((dirty & 6) == 0) {
            dirty |= q.changed(items) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= q.changed(index) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            dirty |= q.changed(content) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 plus the three unchanged bits. Exactly 146 (2+16+128) means every
        // argument is unchanged and bit 0 is clear, so the body may be skipped.
        if (q.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier.Companion tag = Modifier.Companion;
            int i = dirty & 14;
            // Builds the callee's flags. Items (mask 14) and index (mask 112) keep their slots,
            // and content moves up three bits into mask 7168. Setting 384 fills the bgColor slot,
            // so the callee skips its changedInstance check on the null.
            EmojiListWithBackground(items, index, null, content, q, i | 384 | ((dirty << 3) & 7168) | (dirty & 112));
        } else {
            q.skipToGroupEnd();
        }
        // The invoker captures the same arguments and the caller's changed value, not dirty.
        ScopeUpdateScope u = q.endRestartGroup();
        if (u != null) {
            ComposableInvoker2 invoker;
            invoker = new ComposableInvoker2(0);
            invoker.data = items;
            invoker.position = index;
            invoker.block = content;
            invoker.flags = changed;
            VarHandle.storeStoreFence();
            u.updateScope(invoker);
        }
    }

    public static final void EmojiListWithBackground(List items, int index, Color2 bgColor, Function1 content, Composer composer, int changed) {
        int i;
        ComposerImpl q = (ComposerImpl) composer;
        q.startRestartGroup(1509160820);
        if ((changed & 6) == 0) {
            i = changed | (q.changed(items) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= q.changed(index) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= q.changedInstance(bgColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= q.changed(content) ? 2048 : 1024;
        }
        // 1171 is 1+2+16+128+1024, which is bit 0 plus the unchanged bits of all four slots. A
        // result equal to 1170 allows skipping.
        if (q.shouldExecute((i & 1171) != 1170, i & 1)) {
            Modifier.Companion tag = Modifier.Companion;
            boolean isDark = DarkThemeCheck.isDark(q);
            long bg;
            // An explicit bgColor wins, then the dark-theme token, then white. The chosen bg also
            // goes to the tab row.
            if (bgColor != null) {
                bg = bgColor.packedValue;
            } else if (isDark) {
                bg = ColorTokens2.DARK_BACKGROUND;
            } else {
                Color2.Companion.getClass();
                bg = Color2.WHITE;
            }
            Modifier modifier = PaddingModifiers.padding(BackgroundModifiers.background(ColorTheme.fillHorizontal(Modifier.Companion, 1.0f), bg, RectangleShapeKt.getRectangleShape()), 0.0f, 16.0f, 0.0f, 12.0f, 5);
            ListLambdaCapture capture = new ListLambdaCapture(2);
            capture.items = items;
            capture.index = index;
            capture.isDark = isDark;
            capture.content = content;
            VarHandle.storeStoreFence();
            ComposableLambda contentLambda = ComposableLambdaKt.rememberComposableLambda(-1863751282, true, capture, q, 54);
            // (i >> 3) & 14 moves index's slot from mask 112 down to mask 14, because index is the
            // first argument here.
            TabRows.scrollableTabRow(index, modifier, null, bg, 0L, 16.0f, null, null, 0.0f, (kotlin.jvm.functions.Function2) contentLambda, q,
                (i >> 3) & 14 | 0x36db0000, 20);
        } else {
            q.skipToGroupEnd();
        }
        ScopeUpdateScope u = q.endRestartGroup();
        if (u != null) {
            ComposableInvoker1 a;
            a = new ComposableInvoker1(1);
            a.items = items;
            a.index = index;
            a.background = bgColor;
            a.content = content;
            a.changed = changed;
            VarHandle.storeStoreFence();
            u.updateScope(a);
        }
    }

    /**
     * An explicit factory wins. Otherwise an owner with a default factory supplies its own.
     * Otherwise the one-argument constructor is used and extras are ignored. get(scope) returns
     * the ViewModel stored in the owner's ViewModelStore for that class, creating it if absent.
     */
    public static final ViewModel obtainViewModel(KClass scope, ViewModelStoreOwner viewModelStoreOwner, ViewModelProvider.Factory factory, CreationExtras extras, Composer currentComposer)
    {
        ViewModelProvider viewModelProvider = null;

        Modifier.Companion tag = Modifier.Companion;

        if (factory != null) {
            ViewModelProvider.Companion companion = ViewModelProvider.Companion;
            ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
            companion.getClass();

            viewModelProvider = ViewModelProvider.create(viewModelStore, factory, extras);

        } else if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            ViewModelProvider.Companion companion2 = ViewModelProvider.Companion;
            ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory();
            companion2.getClass();

            viewModelProvider = ViewModelProvider.create(viewModelStore, defaultViewModelProviderFactory, extras);

        } else {
            viewModelProvider = new ViewModelProvider(viewModelStoreOwner);
        }

        return viewModelProvider.get(scope);
    }
}
