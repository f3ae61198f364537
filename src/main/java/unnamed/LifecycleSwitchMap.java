/*
 * Maps Lifecycle.Event ordinals to switch case numbers: ON_START to 1, ON_RESUME to 2 and every
 * other event to 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Maps lifecycle events to switch case indices.
 */
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] caseIndices = new int[Lifecycle.Event.values().length];
        try {
            // A constant missing from the runtime enum raises NoSuchFieldError, which is caught so
            // that event just keeps 0.
            caseIndices[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = caseIndices;
    }
}
