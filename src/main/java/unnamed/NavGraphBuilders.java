package unnamed;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function4;
import kotlin.reflect.KClass;

/**
 * Registers a composable destination on a navigation graph (navigation-compose's
 * NavGraphBuilder.composable) with a composable lambda built by composableLambdaInstance as its
 * content, and no enter/exit/size transitions of its own (the graph's defaults apply).
 */
public final class NavGraphBuilders {
    private NavGraphBuilders() {
    }

    /** A destination under a string route, with no arguments and no deep links. */
    public static void composable(NavGraphBuilder builder, String route, Object content) {
        NavGraphBuilderKt.composable(builder, route, Collections.emptyList(), Collections.emptyList(),
                null, null, null, null, null, (Function4) content);
    }

    /** A type-safe destination whose route is the given (serializable) route class. */
    public static void composableFor(NavGraphBuilder builder, KClass route, Map typeMap, List deepLinks, Object content) {
        NavGraphBuilderKt.composable(builder, route, typeMap, deepLinks, null, null, null, null, null, (Function4) content);
    }
}
