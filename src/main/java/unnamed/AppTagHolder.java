/*
 * Carries the messenger Application reference and a tag string taken from TagOwner's simple name,
 * not this class's.
 */
package unnamed;

import com.melronix.messenger.Application;

public final class AppTagHolder {
    public static final AppTagHolderCompanion Companion = new AppTagHolderCompanion();
    public static final String TAG = TagOwner.class.getSimpleName();
    public Application application;
}
