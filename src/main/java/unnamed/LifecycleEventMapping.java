/*
 * Builds a table indexed by Lifecycle.Event ordinal that gives each listed event a case number
 * from 1 to 7, so that a switch can branch on that number.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Maps each {@link Lifecycle.Event} ordinal to its switch case index.
 */
public abstract class LifecycleEventMapping {

    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // The array is sized to the runtime enum, and any ordinal not set below keeps 0.
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            // Each write has its own try so that a constant missing at runtime throws
            // NoSuchFieldError for that entry alone, and the rest still get filled.
            mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
