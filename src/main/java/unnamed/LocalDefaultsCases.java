// Library-internal cases moved out of unnamed.LocalDefaults: copies of react-native-gesture-handler package view-manager specs and React Native Yoga config allocation that no compiled code constructs; they stay out of the build (README).
package unnamed;

import com.facebook.react.bridge.ModuleSpec;
import com.facebook.yoga.YogaNative;
import com.otaliastudios.transcoder.internal.pipeline.Pipeline;
import com.melronix.core.helpers.NewChatHelper;
import com.melronix.media.presentation.model.Screens;
import com.melronix.messenger.splash_screen.loading_screen.ui.LoadingDataActivity;
import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.UUID;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material.Colors;
import kotlin.jvm.functions.Function1;

/**
 * Builds the default value for a kind number. Each case constructs a fresh holder, returns a
 * shared default constant, or returns null, and any kind without a case falls through to null.
 * Holders built here get their fields written before a store-store fence, so the filled object is
 * handed out only after its fields are set. Nothing is kept between calls, so each call for a
 * holder kind gives a new instance.
 */
final class LocalDefaultsCases {
    Object invoke(int kind) {
        YogaConfigWrapper config = null;
        Object result;
        switch (kind) {
            case 15:
                // Kind 15 maps the two gesture-handler view names to their view-manager specs;
                // IndexedProvider 22 supplies the root view's manager and IndexedProvider 23 the
                // button's.
                Pair[] pairs = new Pair[2];
                ModuleSpec rootViewSpec = ModuleSpec.viewManagerSpec(new IndexedProvider(22));
                pairs[0] = new Pair<>("RNGestureHandlerRootView", rootViewSpec);
                ModuleSpec buttonSpec = ModuleSpec.viewManagerSpec(new IndexedProvider(23));
                pairs[1] = new Pair<>("RNGestureHandlerButton", buttonSpec);
                return kotlin.collections.a.i(pairs);
            case 17:
                long nativePointer = YogaNative.jni_YGConfigNewJNI();
                YogaConfigWrapper newConfig = new YogaConfigWrapper();

                // A zero pointer from the native allocation means no config could be made. The
                // failure is then reported and config stays null, so the caller gets null rather
                // than an unconfigured wrapper.
                if (nativePointer != 0L)
                {
                    newConfig.nativePointer = nativePointer;
                    // The native setters run only for a non-zero pointer, so they never receive
                    // zero.
                    YogaNative.jni_YGConfigSetPointScaleFactorJNI(nativePointer, 0.0F);
                    YogaNative.jni_YGConfigSetErrataJNI(newConfig.nativePointer, Integer.MAX_VALUE);
                    config = newConfig;
                }
                else {
                    IllegalStateHelper.report("Failed to allocate native memory");
                }
                return config;
            // Kinds 4, 21 and 22 all return null as their default.
            case 4:
                result = OptionalValueLocal.local;
                return null;
            case 8:
                Object state = new StateContainer();
                ((StateContainer) state).value = new StateValue();
                // The fence orders the value write before the holder is returned, so another
                // thread that gets the holder sees its value already set. Kinds 11, 18 and 19 use
                // the same fence.
                VarHandle.storeStoreFence();
                return state;
            case 9:
                // Kind 9 registers joinTransform (Function1 case 8) for RegisteredType and returns
                // whatever the builder builds from that single registration.
                RegistryBuilder registryBuilder = new RegistryBuilder();
                Function1 joinTransform = new Function1(8);

                registryBuilder.register(ClassResolver.instance.kotlinClass(RegisteredType.class), joinTransform);

                Object built = registryBuilder.build();
                return built;
            case 11:
                // 0xFF666666
                long color = Colors.fromArgb(4284900966L);

                // Padding 3 from LayoutAndFileUtils is paired with the fixed colour in one new
                // ColorPadding.
                Padding padding = LayoutAndFileUtils.paddingOf(3);

                Object object = new ColorPadding();
                ((ColorPadding) object).color = color;
                ((ColorPadding) object).padding = padding;

                VarHandle.storeStoreFence();
                return object;
            case 14:
                // Kind 14 returns the shared Scheme.DEFAULT, so every call gets the same instance
                // rather than a new one.
                result = SchemeLocal.local;
                return Scheme.DEFAULT;
            case 19:
                // Kind 19 reads ColorSpec's default value through its class and wraps it in a new
                // ColorSlot.
                ColorSpec.Companion.getClass();
                long slotValue = ColorSpec.DEFAULT_VALUE;
                Object slot = new ColorSlot();
                ((ColorSlot) slot).value = slotValue;
                VarHandle.storeStoreFence();
                return slot;
            case 20:
                // Kind 20 gives each caller its own empty insertion-ordered map, so entries added
                // through one store never appear in another.
                return new MapStore(new LinkedHashMap<>());
            case 21:
                result = NullDefaultLocal.local;
                return null;
            case 22:
                result = AbsentValueLocal.local;
                return null;
            // Label 13: nothing constructs it (sites 2, 5, 6, 7, 12, 18); obfuscated library call
            // ((Pipeline.Companion) null).a() with no public counterpart.
            case 13:
                return ((Pipeline.Companion) null).a();
            // Labels 2, 5, 6, 18: another version, no site in the start's reach (only SharedStyleHolder 2,
            // OverlayComposables 5/6, BorderDefaults 18, none reached); SpanConfigLocal/FlagLocal/ContentState(s)/ColorSpec/ColorBox exist nowhere.
            case 2:
                result = SpanConfigLocal.local;
                // Kinds 2 and 5 return shared constants, SpanConfig.DEFAULT and Boolean.FALSE.
                return SpanConfig.DEFAULT;
            case 5:
                result = FlagLocal.local;
                return Boolean.FALSE;
            case 6:
                ContentState.Companion.getClass();
                return ContentStates.DEFAULT;
            case 18:
                ColorSpec.Companion.getClass();
                long boxValue = ColorSpec.DEFAULT_VALUE;
                // Kind 18 builds the same kind of holder as kind 19, but as a ColorBox.
                Object box = new ColorBox();
                ((ColorBox) box).value = boxValue;
                VarHandle.storeStoreFence();
                return box;
            // No site builds LocalDefaults(16) (sites 2, 5, 6, 7, 12, 18); ValueStore is React Native's
            // Yoga Spacing copy.
            case 16:
                // Kind 16 returns a new ValueStore on each call.
                return new ValueStore();
        }
        // Any kind without a case, for example 3, returns null.
        return null;
    }
}
