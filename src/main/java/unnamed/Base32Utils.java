package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The node updater of the compose runtime (Updater.set / reconcile) as the compiled layout code
 * calls it from Java: the real functions are inline value-class members with mangled names.
 */
public final class Base32Utils {

    private Base32Utils() {
    }

    /**
     * Applies setter to the current node when the composer is inserting or the value differs from
     * the remembered one; the value is remembered for the next comparison.
     */
    public static void updateIfChanged(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        updateIfChanged(composer, setter, value);
    }

    public static void setValue(Composer composer, Function2 setter, Object value) {
        updateIfChanged(composer, setter, value);
    }

    /** Runs block on the current node on every composition (Updater.reconcile). */
    public static void dispatchEvent(Composer composer, Function1 block) {
        composer.apply(Unit.INSTANCE, (node, unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        });
    }

    public static void apply(Composer composer, Function1 block) {
        dispatchEvent(composer, block);
    }

    public static void reconcile(Composer composer, Function1 block) {
        dispatchEvent(composer, block);
    }

    /** Runs block on the current node only when it is being inserted (Updater.init). */
    public static void init(Composer composer, Function1 block) {
        if (composer.getInserting()) {
            dispatchEvent(composer, block);
        }
    }
}
