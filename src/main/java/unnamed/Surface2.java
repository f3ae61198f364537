/*
 * Exposes foundation's LazyColumn and LazyRow under several static names. Each method reorders its
 * arguments into the library's parameter order, with reverseLayout moved to the fourth slot and
 * userScrollEnabled fixed to true. The seven column entry points, lazyColumn and six aliases, all
 * end in lazyColumn, and lazyRow calls LazyRow directly. The Composer and the changed and defaults
 * masks come from the caller and are passed through untouched, so they must already be laid out
 * for the library's own parameter list.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Java face of compose foundation's LazyColumn / LazyRow (LazyDslKt, the form with an overscroll
 * effect). The callers pass (modifier, state, contentPadding, arrangement, alignment, flingBehavior,
 * reverseLayout, overscrollEffect, content); the changed/default masks are the library function's own
 * and are handed on unchanged (every caller leaves reverseLayout and userScrollEnabled defaulted).
 */
public final class Surface2 {
    /**
     * Only static methods exist here, so the constructor is private.
     */
    private Surface2() {
    }

    /**
     * Every column alias below goes through this method, so a change here reaches all of them.
     */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding,
                                  Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                                  FlingBehavior flingBehavior, boolean reverseLayout, OverscrollEffect overscrollEffect,
                                  Function1 content, Composer composer, int changed, int defaults) {
        // true fills userScrollEnabled, so scrolling by touch cannot be turned off through these
        // wrappers. Because the masks are passed as given, their bits follow the library's order,
        // and default bit 3 (value 8) stands for reverseLayout even though it is the seventh
        // argument here.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, true, overscrollEffect, content, composer, changed, defaults);
    }

    /**
     * Alias with the library's capitalized name; it has the same parameters and behaves exactly
     * like lazyColumn.
     */
    public static void LazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding,
                                  Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                                  FlingBehavior flingBehavior, boolean reverseLayout, OverscrollEffect overscrollEffect,
                                  Function1 content, Composer composer, int changed, int defaults) {
        lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                reverseLayout, overscrollEffect, content, composer, changed, defaults);
    }

    /**
     * Another alias for lazyColumn with no extra handling.
     */
    public static void lazyList(Modifier modifier, LazyListState state, PaddingValues contentPadding,
                                Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                                FlingBehavior flingBehavior, boolean reverseLayout, OverscrollEffect overscrollEffect,
                                Function1 content, Composer composer, int changed, int defaults) {
        lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                reverseLayout, overscrollEffect, content, composer, changed, defaults);
    }

    /**
     * Another alias for lazyColumn with no extra handling.
     */
    public static void a(Modifier modifier, LazyListState state, PaddingValues contentPadding,
                         Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                         FlingBehavior flingBehavior, boolean reverseLayout, OverscrollEffect overscrollEffect,
                         Function1 content, Composer composer, int changed, int defaults) {
        lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                reverseLayout, overscrollEffect, content, composer, changed, defaults);
    }

    /**
     * Despite its name, this draws a lazy column, not a surface, by calling lazyColumn.
     */
    public static void Surface(Modifier modifier, LazyListState state, PaddingValues contentPadding,
                               Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                               FlingBehavior flingBehavior, boolean reverseLayout, OverscrollEffect overscrollEffect,
                               Function1 content, Composer composer, int changed, int defaults) {
        lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                reverseLayout, overscrollEffect, content, composer, changed, defaults);
    }

    /**
     * Another alias for lazyColumn with no extra handling.
     */
    public static void render(Modifier modifier, LazyListState state, PaddingValues contentPadding,
                              Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                              FlingBehavior flingBehavior, boolean reverseLayout, OverscrollEffect overscrollEffect,
                              Function1 content, Composer composer, int changed, int defaults) {
        lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                reverseLayout, overscrollEffect, content, composer, changed, defaults);
    }

    /**
     * Lower-case twin of Surface, likewise drawing a lazy column.
     */
    public static void surface(Modifier modifier, LazyListState state, PaddingValues contentPadding,
                               Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                               FlingBehavior flingBehavior, boolean reverseLayout, OverscrollEffect overscrollEffect,
                               Function1 content, Composer composer, int changed, int defaults) {
        lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                reverseLayout, overscrollEffect, content, composer, changed, defaults);
    }

    /**
     * Horizontal counterpart: it takes a horizontal arrangement and a vertical alignment in place
     * of the column's pair, with the same reordering.
     */
    public static void lazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding,
                               Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
                               FlingBehavior flingBehavior, boolean reverseLayout, OverscrollEffect overscrollEffect,
                               Function1 content, Composer composer, int changed, int defaults) {
        // As in the column form, reverseLayout moves to the fourth slot and userScrollEnabled is
        // fixed to true.
        LazyDslKt.LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
                flingBehavior, true, overscrollEffect, content, composer, changed, defaults);
    }
}
