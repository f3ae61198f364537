/*
 * Groups three unrelated helpers. getDensity builds a DensityInfo from the context's font scale
 * and display density. ShowContent is a restartable composable that draws content inside a themed
 * Surface. newInstance creates a view model through its public no-argument constructor by
 * reflection. Every throwable that newInstance raises reaches the caller unwrapped.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DensityUtils {

	/**
	 * Uses the converter that FontScaleConverters has for this scale, or else a linear converter
	 * holding the raw scale.
	 */
	public static final DensityInfo getDensity(Context context) {
		float fontScale = context.getResources().getConfiguration().fontScale;
		float density = context.getResources().getDisplayMetrics().density;
		FontScaleConverter converter = FontScaleConverters.forScale(fontScale);
		if (converter == null) {
			LinearFontScaleConverter linear = new LinearFontScaleConverter();
			converter = linear;
			linear.fontScale = fontScale;
			// Keeps the fontScale write ordered before any later store that publishes the
			// converter.
			VarHandle.storeStoreFence();
		}

		DensityInfo info = new DensityInfo();
		info.density = density;
		info.fontScale = fontScale;
		info.converter = converter;
		VarHandle.storeStoreFence();
		return info;
	}

	public static final void ShowContent(Function0 content, Composer composer, int i) {
		ComposerImpl impl = (ComposerImpl) composer;
		impl.startRestartGroup(1041826966);
		int dirty;
		// When bits 1 and 2 of i are both clear, the caller gave no change state for content, so
		// it is compared here. 4 marks it changed and 2 marks it unchanged.
		if ((i & 6) == 0) {
			dirty = (impl.changed(content) ? 4 : 2) | i;
		} else {
			dirty = i;
		}

		// Runs the body unless the low two bits equal 2 and the force bit is clear. For example,
		// dirty 2 skips, while dirty 4 or 3 runs.
		if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
			ComposableKey key = ComposeDefaults.localKey;
			ContentWrapper lambda = new ContentWrapper(4);
			lambda.content = content;
			VarHandle.storeStoreFence();
			androidx.compose.runtime.internal.ComposableLambda c = ComposableLambdaKt.rememberComposableLambda(1652403036, true, lambda, impl, 54);
			float f = SurfaceDefaults.defaultElevation;
			// The surface colours come from the dark or light token depending on the current
			// theme.
			SurfaceColors colors = SurfaceDefaults.colors(DarkThemeCheck.isDarkTheme(impl) ? ColorTokens2.darkColor : ColorTokens2.lightColor, impl);
			SurfaceComposables.Surface(ModifierRoot.instance, null, c, null, 0.0f, null, colors, impl, 390, 186);
		} else {
			impl.skipToGroupEnd();
		}

		// A null scope means there is nothing to restart. Otherwise a RestartCallback holding
		// content and the caller's original mask lets the group run again with the same inputs.
		ScopeUpdateScope scope = impl.endRestartGroup();
		if (scope != null) {
			RestartCallback restart = new RestartCallback(2);
			restart.content = content;
			restart.changed = i;
			VarHandle.storeStoreFence();
			scope.updateScope(restart);
		}
	}

	/**
	 * Returns null after a reported failure only if reportFailure itself returns.
	 */
	public static BaseViewModel newInstance(Class viewModelClass) {
		try {
			Constructor result;
			try {
				result = viewModelClass.getDeclaredConstructor();
			} catch (NoSuchMethodException e) {
				IllegalStateHelper.reportFailure(BuilderUtils.concatClassString(viewModelClass, "Cannot create an instance of "), e);
				return null;
			}

			// Only a public constructor is invoked. Any other visibility goes straight to
			// throwRuntime below.
			if (Modifier.isPublic(result.getModifiers())) {
				try {
					Object instance = result.newInstance();
					return (BaseViewModel) instance;
				} catch (InstantiationException e) {
					IllegalStateHelper.reportFailure(BuilderUtils.concatClassString(viewModelClass, "Cannot create an instance of "), e);
					return null;
				} catch (IllegalAccessException e) {
					IllegalStateHelper.reportFailure(BuilderUtils.concatClassString(viewModelClass, "Cannot create an instance of "), e);
					return null;
				}
			}

			MultiTypeFactory.throwRuntime(BuilderUtils.concatClassString(viewModelClass, "Cannot create an instance of "));
			return null;
		} catch (Throwable error) {
			// Catches everything, including what reportFailure and throwRuntime throw and a
			// ClassCastException from the cast, and rethrows it unchanged.
			throw rethrowUnchecked(error);
		}
	}

	// Rethrows any throwable, checked ones included, without wrapping it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is erased, so nothing is checked at run time and the same object
		// propagates. The RuntimeException return type lets callers write throw in front of the
		// call.
		throw (T) thrown;
	}

}
