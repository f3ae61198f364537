/*
 * Maps many call names onto two calls of Compose's stringResource, one that reads a resource
 * string by id and one that fills it with format arguments. Every plain name routes to
 * stringResource(id, composer) and every name that takes formatArgs routes to
 * formattedStringResource. Both pass 0 as the library's changed mask. Each method must be called
 * from composition with the current Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * The string resources of the Compose screens, by the names their calls use: a resource id read
 * in composition, with or without format arguments.
 */
public final class StringResources {
    public static String stringResource(int id, Composer composer) {
        // 0 as the changed mask marks no argument as known unchanged or static.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String getString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String resolve(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String resolveString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String get(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String string(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String resource(int id, Composer composer) {
        return stringResource(id, composer);
    }

    /**
     * Same name as the plain form but with formatArgs, so it takes the formatted path instead.
     */
    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return formattedStringResource(id, formatArgs, composer);
    }

    public static String getTitle(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String getFormattedString(int id, Object[] formatArgs, Composer composer) {
        return formattedStringResource(id, formatArgs, composer);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        // formatArgs is handed on whole as the library's vararg array, and its entries fill the
        // resource text's format specifiers in order, so with one argument 3 a "%1$d" placeholder
        // becomes "3".
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String formattedString(int id, Object[] formatArgs, Composer composer) {
        return formattedStringResource(id, formatArgs, composer);
    }

    public static String format(int id, Object[] formatArgs, Composer composer) {
        return formattedStringResource(id, formatArgs, composer);
    }

    public static String formatString(int id, Object[] formatArgs, Composer composer) {
        return formattedStringResource(id, formatArgs, composer);
    }

    public static String formatted(int id, Object[] formatArgs, Composer composer) {
        return formattedStringResource(id, formatArgs, composer);
    }

    public static String getStringWithArgs(int id, Object[] formatArgs, Composer composer) {
        return formattedStringResource(id, formatArgs, composer);
    }
}
