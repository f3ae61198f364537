package unnamed;

import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Images;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.core.models.enums.RenditionType;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlinx.coroutines.Job;

/**
 * Helpers that store a value in the composer's slots and reuse it while the keys stay the same,
 * plus a scope builder and a media serializer.
 */
public abstract class Dispatcher2
{
	public static final ContextMenuEvent sharedContextMenuEvent = new ContextMenuEvent();

	/**
	 * Reuses the ScopedResource in the next slot when key1 is unchanged and the slot is filled.
	 * Otherwise it stores a new one built from calculation.
	 */
	public static final void rememberOneKey(Object key1, Function1 calculation, Composer composer)
	{
		ComposableKey key = ComposeDefaults.key;
		ComposerImpl composerImpl = (ComposerImpl) composer;

		boolean invalid = composerImpl.changed(key1);
		Object nextSlot = composerImpl.nextSlot();

		if (!invalid)
		{
			Composer.Companion.getClass();

			if (nextSlot != Composer.Companion.getEmpty())
			{
				ScopedResource endResource = (ScopedResource) nextSlot;
				return;
			}
		}

		nextSlot = new ScopedResource(calculation);
		composerImpl.updateValue(nextSlot);

		ScopedResource endResource = (ScopedResource) nextSlot;
	}

	public static final void rememberTwoKeys(Object key1, Object key2, Function1 calculation, Composer composer)
	{
		ComposableKey key = ComposeDefaults.key;
		ComposerImpl composerImpl = (ComposerImpl) composer;

		// Bitwise | rather than || makes changed() run for both keys on every pass, even when the
		// first key already differs.
		boolean invalid = composerImpl.changed(key1) | composerImpl.changed(key2);
		Object nextSlot = composerImpl.nextSlot();

		if (!invalid)
		{
			Composer.Companion.getClass();

			if (nextSlot != Composer.Companion.getEmpty())
			{
				ScopedResource endResource = (ScopedResource) nextSlot;
				return;
			}
		}

		nextSlot = new ScopedResource(calculation);
		composerImpl.updateValue(nextSlot);

		ScopedResource endResource = (ScopedResource) nextSlot;
	}

	/**
	 * Same rule for any number of keys. With an empty array nothing counts as changed, so the
	 * resource is created only while the slot is empty.
	 */
	public static final void rememberArrayKeys(Object[] contextMenuEvent, Function1 calculation, Composer composer)
	{
		ComposableKey key = ComposeDefaults.key;

		Object[] keysCopy = Arrays.copyOf(contextMenuEvent, contextMenuEvent.length);
		boolean invalid = false;

		for (Object o : keysCopy)
		{
			invalid |= ((ComposerImpl) composer).changed(o);
		}

		ComposerImpl composerImpl = (ComposerImpl) composer;

		Object nextSlot = composerImpl.nextSlot();

		if (!invalid)
		{
			Composer.Companion.getClass();

			if (nextSlot != Composer.Companion.getEmpty())
			{
				ComposableKey endKey = ComposeDefaults.key;
				return;
			}
		}

		composerImpl.updateValue(new ScopedResource(calculation));
		ComposableKey endKey = ComposeDefaults.key;
	}

	/**
	 * Like rememberOneKey, but the stored object wraps block together with the composer's
	 * parentContext, which is read before the slot check.
	 */
	public static final void rememberWithBlock(Composer composer, Function2 block, Object key1)
	{
		ComposableKey key = ComposeDefaults.key;
		ValueTransform parentContext = ((ComposerImpl) composer).parentContext;
		ComposerImpl composerImpl = (ComposerImpl) composer;

		boolean invalid = composerImpl.changed(key1);
		Object nextSlot = composerImpl.nextSlot();

		if (!invalid)
		{
			Composer.Companion.getClass();

			if (nextSlot != Composer.Companion.getEmpty())
			{
				androidx.compose.runtime.c invokeBlock = (androidx.compose.runtime.c) nextSlot;
				return;
			}
		}

		nextSlot = new androidx.compose.runtime.c(parentContext, block);
		composerImpl.updateValue(nextSlot);

		androidx.compose.runtime.c invokeBlock = (androidx.compose.runtime.c) nextSlot;
	}

	public static final void rememberTwoKeysWithBlock(Object key1, Object key2, Function2 block, Composer composer)
	{
		ComposableKey key = ComposeDefaults.key;
		ValueTransform parentContext = ((ComposerImpl) composer).parentContext;

		ComposerImpl composerImpl = (ComposerImpl) composer;

		boolean changed = composerImpl.changed(key1) | composerImpl.changed(key2);
		Object nextSlot = composerImpl.nextSlot();

		if (!changed)
		{
			Composer.Companion.getClass();

			if (nextSlot != Composer.Companion.getEmpty())
			{
				androidx.compose.runtime.c endRestartableGroup = (androidx.compose.runtime.c) nextSlot;
				return;
			}
		}

		nextSlot = new androidx.compose.runtime.c(parentContext, block);
		composerImpl.updateValue(nextSlot);

		androidx.compose.runtime.c endRestartableGroup = (androidx.compose.runtime.c) nextSlot;
	}

	public static final void rememberThreeKeysWithBlock(
			Object key1, Object key2, Object key3,
			Function2 block,
			Composer composer)
	{
		ComposableKey key = ComposeDefaults.key;
		ValueTransform parentContext = ((ComposerImpl) composer).parentContext;
		ComposerImpl composerImpl = (ComposerImpl) composer;

		// All three changed() calls always run, because | does not short-circuit.
		boolean changed = composerImpl.changed(key1) | composerImpl.changed(key2) | composerImpl.changed(key3);
		Object nextSlot = composerImpl.nextSlot();

		if (!changed)
		{
			Composer.Companion.getClass();

			if (nextSlot != Composer.Companion.getEmpty())
			{
				androidx.compose.runtime.c endRestartableGroup = (androidx.compose.runtime.c) nextSlot;
				return;
			}
		}

		nextSlot = new androidx.compose.runtime.c(parentContext, block);
		composerImpl.updateValue(nextSlot);

		androidx.compose.runtime.c endRestartableGroup = (androidx.compose.runtime.c) nextSlot;
	}

	/**
	 * Keys are compared one by one. Any change replaces the stored object with a new one around
	 * lastTextValue.
	 */
	public static final void rememberArrayKeysWithBlock(Object[] text, Function2 lastTextValue, Composer composer)
	{
		ComposableKey key = ComposeDefaults.key;
		ValueTransform parentContext = ((ComposerImpl) composer).parentContext;
		Object[] keysCopy = Arrays.copyOf(text, text.length);
		boolean invalid = false;

		for (Object o : keysCopy)
		{
			invalid |= ((ComposerImpl) composer).changed(o);
		}

		ComposerImpl composerImpl = (ComposerImpl) composer;

		Object nextSlot = composerImpl.nextSlot();

		if (!invalid)
		{
			Composer.Companion.getClass();

			if (nextSlot != Composer.Companion.getEmpty())
			{
				ComposableKey endKey = ComposeDefaults.key;
				return;
			}
		}

		composerImpl.updateValue(new androidx.compose.runtime.c(parentContext, lastTextValue));
		ComposableKey endKey = ComposeDefaults.key;
	}

	/**
	 * Does not run block now. It records block at slot 0 of a newly pushed sideEffect entry in the
	 * change list's table.
	 */
	public static final void launchSideEffect(Function0 block, Composer composer)
	{
		ComposableKey key = ComposeDefaults.key;
		SlotTable slotTable = ((ComposerImpl) composer).recorder.changeList.slotTable;
		slotTable.push(PriorityLevel.sideEffect);

		SlotTableUtils.setSlot(slotTable, 0, block);
	}

	public static final CoroutineContextProvider rememberCoroutineScope(
			ValueTransform valueTransform,
			Composer composer)
	{
		if (valueTransform.wrapStage(SpanConfig.variantFour) != null)
		{
			// A context with a parent job is rejected: the returned scope is already cancelled with this error
			Job job = kotlinx.coroutines.a.a();

			job.U(new CompletionCause(new IllegalArgumentException("CoroutineContext supplied to rememberCoroutineScope may not include a parent job"), false));

			CoroutineContextProvider cop = CoroutineActiveCheck.createScope(job);

			return cop;
		}
		// For an accepted context, the scope combines the composer's parentContext with the
		// supplied context and points c at itself.
		ValueTransform parentContext = ((ComposerImpl) composer).parentContext;
		androidx.compose.runtime.k scope = new androidx.compose.runtime.k();
		scope.a_3 = parentContext;
		scope.b = valueTransform;
		scope.c = scope;
		// Makes the field writes visible before the scope reference can reach another thread.
		VarHandle.storeStoreFence();
		return scope;
	}

	/**
	 * Invalidates only attached nodes and leaves a detached node untouched.
	 */
	public static final void flushPendingLayout(LayoutNodeHolder nodeHolder)
	{
		if (((ModifierNode) nodeHolder).node.attached)
		{
			LayoutNodeUtils2.requireCoordinator(nodeHolder, 1).invalidate();
		}
	}

	/**
	 * Builds a JSON tree with id, url, aspectRatio, isVideo, isDynamic and the full media object
	 * under data.
	 */
	public static JsonElement2 mediaToMap(Media media, RenditionType renditionType)
	{
		// Throws NullPointerException on null media before any work is done.
		media.getClass();

		Gson gson = new Gson();
		HashMap map = new HashMap();

		map.put("id", media.getId());

		Image original;

		// A null rendition falls back to downsized.
		if (renditionType == null) renditionType = RenditionType.downsized;

		renditionType.getClass();
		original = null;

		// A type with no case here leaves original null, so url becomes the empty string. Missing
		// images do the same.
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

		String url = original != null ? original.getGifUrl() : null;

		map.put("url", url == null ? "" : url);

		// The ratio always comes from the original rendition, whichever renditionType was
		// selected.
		Image original2 = media.getImages().getOriginal();

		float aspectRatio;

		if (original2 != null)
		{
			int width = original2.getWidth();
			int height = original2.getHeight();

			// Zero height yields 0 instead of a division by zero. For example, 480 wide by 270
			// high gives about 1.7778.
			aspectRatio = height == 0 ? 0 : (float) width / (float) height;
		}
		else
		{
			aspectRatio = 0;
		}

		map.put("aspectRatio", Double.valueOf(aspectRatio));

		map.put("isVideo", media.getType() == MediaType.video);
		map.put("isDynamic", media.isDynamic());
		map.put("data", media);

		JsonElement2 tree = gson.toJsonTree(map);

		tree.getClass();

		return tree;
	}
}
