package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.pager.PagerState;

/**
 * Composable lambda singletons plus helpers for pager scroll position and
 * coroutine context elements.
 */
public abstract class PagerSingletons {
    public static final ComposableLambda firstContent;
    public static final ComposableLambda secondContent;

    static {
        ContentLambdas contentLambdas = new ContentLambdas(11);
        // The integers are fixed group keys; changing them alters composition identity.
        firstContent = ComposableLambdaKt.composableLambdaInstance(-1036900533, false, contentLambdas);
        ExtraContentLambdas extraContentLambdas = new ExtraContentLambdas(1);
        secondContent = ComposableLambdaKt.composableLambdaInstance(-2064710177, false, extraContentLambdas);
    }

    /**
     * Adds [context] to [element]; an empty context leaves the element unchanged.
     */
    public static ValueTransform combineContexts(KeyedItem element, ValueTransform context) {
        if (context == null) {
            throw new NullPointerException();
        }
        // Returns early so the element is not combined with an empty context.
        if (context == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        // Folds the element into the context.
        return (ValueTransform) context.apply(new ContextCombiner(9), element);
    }

    /**
     * Returns [element] if its key matches [key], or null otherwise.
     */
    public static KeyedItem filterByKey(KeyedItem element, ContextKey key) {
        if (key == null) {
            throw new NullPointerException();
        }
        // safeEquals also copes with a null key on the element.
        if (TextUtils2.safeEquals(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Returns the empty context if [element]'s key matches [key], otherwise [element].
     */
    public static ValueTransform removeByKey(KeyedItem element, ContextKey key) {
        if (key == null) {
            throw new NullPointerException();
        }
        // Removing the only element leaves the empty context.
        return TextUtils2.safeEquals(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Reads the horizontal or vertical half of the packed value from q(),
     * depending on the pager's orientation.
     */
    public static float getScrollPosition(PagerState pagerState) {
        if (pagerState.m().e == Orientation.Horizontal) {
            long packed = pagerState.q();
            // A horizontal pager reads the high 32 bits.
            return Float.intBitsToFloat((int) (packed >> 32));
        }
        long packed = pagerState.q();
        // A vertical pager reads the low 32 bits.
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    /**
     * True when -duration (if r() holds) or the scroll position is not above zero.
     */
    public static boolean canScroll(PagerState pagerState, float duration) {
        pagerState.m().getClass();
        // When r() holds, duration 5 gives -5, which is not above 0, so the result is true.
        return ((pagerState.r() ? -duration : getScrollPosition(pagerState)) > 0.0f ? 1 : 0) == 0;
    }
}
