/*
 * Static entry points that forward to the Compose runtime effects. Each of the many differently
 * named overloads passes its keys and lambda straight to DisposableEffect, LaunchedEffect,
 * SideEffect or createCompositionCoroutineScope, so overloads with the same effect and key count
 * behave the same whatever their names. Overloads are told apart only by parameter types, and the
 * LaunchedEffect ones take the composer first when there is one key but last otherwise. mediaToMap
 * separately turns a media item into a JSON tree holding its id, a rendition URL, the aspect ratio
 * of the original image, two type flags and the whole media object.
 */
package unnamed;

import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Images;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.core.models.enums.RenditionType;

import java.util.Arrays;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import kotlin.coroutines.CoroutineContext;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

public abstract class Dispatcher2
{
	public static final DisposableEffectScope sharedContextMenuEvent = new DisposableEffectScope();

	/**
	 * The compose runtime effects (EffectsKt), under the names and argument orders the callers use.
	 * DisposableEffect: effect runs again, after the last one is disposed, whenever a key changes.
	 */
	public static final void rememberOneKey(Object key1, Function1 calculation, Composer composer)
	{
		EffectsKt.DisposableEffect(key1, calculation, composer, 0);
	}

	public static final void rememberTwoKeys(Object key1, Object key2, Function1 calculation, Composer composer)
	{
		EffectsKt.DisposableEffect(key1, key2, calculation, composer, 0);
	}

	public static final void rememberArrayKeys(Object[] keys, Function1 calculation, Composer composer)
	{
		// Copies the array before passing it on, so later writes to the caller's array cannot
		// change the keys the effect holds; a null array throws NullPointerException at
		// keys.length.
		EffectsKt.DisposableEffect(Arrays.copyOf(keys, keys.length), calculation, composer, 0);
	}

	public static final void disposableEffect(Object key1, Function1 effect, Composer composer)
	{
		EffectsKt.DisposableEffect(key1, effect, composer, 0);
	}

	public static final void effect(Object key1, Function1 effect, Composer composer)
	{
		EffectsKt.DisposableEffect(key1, effect, composer, 0);
	}

	public static final void runEffect(Object key1, Function1 effect, Composer composer)
	{
		// This Function1 overload of runEffect uses DisposableEffect; the Function2 overload
		// further down uses LaunchedEffect.
		EffectsKt.DisposableEffect(key1, effect, composer, 0);
	}

	public static final void launchedEffect(Object key1, Function1 effect, Composer composer)
	{
		// Despite its name, this one-key Function1 overload calls DisposableEffect, like
		// rememberOneKey; the Function2 launchedEffect overloads call LaunchedEffect.
		EffectsKt.DisposableEffect(key1, effect, composer, 0);
	}

	public static final void dispatch(Object[] keys, Function1 effect, Composer composer)
	{
		// Same as rememberArrayKeys: the copied array becomes the keys of one DisposableEffect.
		EffectsKt.DisposableEffect(Arrays.copyOf(keys, keys.length), effect, composer, 0);
	}

	/** LaunchedEffect: block is relaunched in the composition's coroutine context whenever a key changes. */
	public static final void rememberWithBlock(Composer composer, Function2 block, Object key1)
	{
		EffectsKt.LaunchedEffect(key1, block, composer, 0);
	}

	public static final void launchedEffect(Composer composer, Function2 block, Object key1)
	{
		EffectsKt.LaunchedEffect(key1, block, composer, 0);
	}

	public static final void launchEffect(Composer composer, Function2 block, Object key1)
	{
		EffectsKt.LaunchedEffect(key1, block, composer, 0);
	}

	public static final void launch(Composer composer, Function2 block, Object key1)
	{
		EffectsKt.LaunchedEffect(key1, block, composer, 0);
	}

	public static final void launchKeyedEffect(Composer composer, Function2 block, Object key1)
	{
		EffectsKt.LaunchedEffect(key1, block, composer, 0);
	}

	public static final void runEffect(Composer composer, Function2 block, Object key1)
	{
		EffectsKt.LaunchedEffect(key1, block, composer, 0);
	}

	public static final void rememberTwoKeysWithBlock(Object key1, Object key2, Function2 block, Composer composer)
	{
		EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
	}

	public static final void launchEffect(Object key1, Object key2, Function2 block, Composer composer)
	{
		EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
	}

	public static final void launchedEffectTwoKeys(Object key1, Object key2, Function2 block, Composer composer)
	{
		EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
	}

	public static final void launchedEffectWithKeys(Object key1, Object key2, Function2 block, Composer composer)
	{
		EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
	}

	public static final void launchEffectWithKeys(Object key1, Object key2, Function2 block, Composer composer)
	{
		EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
	}

	public static final void rememberThreeKeysWithBlock(
			Object key1, Object key2, Object key3,
			Function2 block,
			Composer composer)
	{
		EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
	}

	public static final void launchedEffect(Object key1, Object key2, Object key3, Function2 block, Composer composer)
	{
		EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
	}

	public static final void launchedEffectKeys(Object key1, Object key2, Object key3, Function2 block, Composer composer)
	{
		EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
	}

	/**
	 * SearchField and SenderHeader run LaunchedEffect with three and two keys respectively,
	 * exactly like the other overloads with those key counts.
	 */
	public static final void SearchField(Object key1, Object key2, Object key3, Function2 block, Composer composer)
	{
		EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
	}

	public static final void SenderHeader(Object key1, Object key2, Function2 block, Composer composer)
	{
		EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
	}

	public static final void rememberArrayKeysWithBlock(Object[] keys, Function2 block, Composer composer)
	{
		// The copied array is passed as the keys, so the block is relaunched when any element
		// differs from the previous composition.
		EffectsKt.LaunchedEffect(Arrays.copyOf(keys, keys.length), block, composer, 0);
	}

	/** SideEffect: block runs after every successful recomposition. */
	public static final void launchSideEffect(Function0 block, Composer composer)
	{
		EffectsKt.SideEffect(block, composer, 0);
	}

	public static final void sideEffect(Function0 block, Composer composer)
	{
		EffectsKt.SideEffect(block, composer, 0);
	}

	/**
	 * The scope rememberCoroutineScope keeps: bound to the composition, cancelled when it leaves. A
	 * context with a parent job gives a scope that is already cancelled.
	 */
	public static final CoroutineScope rememberCoroutineScope(CoroutineContext context, Composer composer)
	{
		// All six scope functions forward the same two arguments to the same call, so they differ
		// only in name.
		return EffectsKt.createCompositionCoroutineScope(context, composer);
	}

	public static final CoroutineScope createScope(CoroutineContext context, Composer composer)
	{
		return EffectsKt.createCompositionCoroutineScope(context, composer);
	}

	public static final CoroutineScope rememberScope(CoroutineContext context, Composer composer)
	{
		return EffectsKt.createCompositionCoroutineScope(context, composer);
	}

	public static final CoroutineScope createCoroutineScope(CoroutineContext context, Composer composer)
	{
		return EffectsKt.createCompositionCoroutineScope(context, composer);
	}

	public static final CoroutineScope createCompositionScope(CoroutineContext context, Composer composer)
	{
		return EffectsKt.createCompositionCoroutineScope(context, composer);
	}

	public static final CoroutineScope createCompositionCoroutineScope(CoroutineContext context, Composer composer)
	{
		return EffectsKt.createCompositionCoroutineScope(context, composer);
	}

	/**
	 * Invalidates only attached nodes and leaves a detached node untouched (the node's draw layer is
	 * redrawn).
	 */
	public static final void flushPendingLayout(DrawModifierNode nodeHolder)
	{
		DrawModifierNodeKt.invalidateDraw(nodeHolder);
	}

	public static JsonElement mediaToMap(Media media, RenditionType renditionType)
	{
		// getClass() on media throws NullPointerException for a null media before any map is
		// built.
		media.getClass();

		Gson gson = new Gson();
		HashMap map = new HashMap();

		map.put("id", media.getId());

		Image original;

		// A null rendition falls back to downsized, so a caller can pass null to get that
		// rendition.
		if (renditionType == null) renditionType = RenditionType.downsized;

		// Never null after the default above, so this getClass() check cannot throw.
		renditionType.getClass();
		// Stays null when the media has no images or the rendition is not one of the nine cases
		// below; the URL then becomes an empty string.
		original = null;

		switch (renditionType)
		{
		case original:
			Images images = media.getImages();

			if (images != null) original = images.getOriginal();
			break;
		case downsized:
			Images images3 = media.getImages();

			if (images3 != null) original = images3.getDownsized();
			break;
		case downsizedMedium:
			Images images4 = media.getImages();

			if (images4 != null) original = images4.getDownsizedMedium();
			break;
		case downsizedLarge:
			Images images5 = media.getImages();

			if (images5 != null) original = images5.getDownsizedLarge();
			break;
		case fixedWidth:
			Images images6 = media.getImages();

			if (images6 != null) original = images6.getFixedWidth();
			break;
		case fixedWidthDownsampled:
			Images images7 = media.getImages();

			if (images7 != null) original = images7.getFixedWidthDownsampled();
			break;
		case fixedWidthStill:
			Images images8 = media.getImages();

			if (images8 != null) original = images8.getFixedWidthStill();
			break;
		case looping:
			Images images9 = media.getImages();

			if (images9 != null) original = images9.getLooping();
			break;
		case fixedHeight:
			Images images10 = media.getImages();

			if (images10 != null) original = images10.getFixedHeight();
			break;
		}

		// The URL is the GIF URL of the chosen rendition; a missing image and a missing URL both
		// give "".
		String url = original != null ? original.getGifUrl() : null;

		map.put("url", url == null ? "" : url);

		Images images2 = media.getImages();
		// The aspect ratio always comes from the original rendition, whatever renditionType was
		// chosen.
		Image original2 = images2 != null ? images2.getOriginal() : null;

		float aspectRatio;

		if (original2 != null)
		{
			int width = original2.getWidth();
			int height = original2.getHeight();

			// Example: a 480 by 270 original gives 480f / 270f ≈ 1.7778; a zero height gives 0
			// instead of Infinity or NaN, and so does a missing original.
			aspectRatio = height == 0 ? 0 : (float) width / (float) height;
		}
		else
		{
			aspectRatio = 0;
		}

		// The float is widened to Double before boxing, so Gson writes it as a JSON number
		// carrying the float's rounding.
		map.put("aspectRatio", Double.valueOf(aspectRatio));

		// isVideo is true only for MediaType.video; isDynamic is taken from the media as is.
		map.put("isVideo", media.getType() == MediaType.video);
		map.put("isDynamic", media.isDynamic());
		// Gson serialises the whole media object under data by reflection, alongside the extracted
		// fields.
		map.put("data", media);

		// A new Gson with default settings turns the map into a JsonObject tree keyed by the six
		// entries above.
		JsonElement tree = gson.toJsonTree(map);

		// Checks that the result is non-null before returning it.
		tree.getClass();

		return tree;
	}
}
