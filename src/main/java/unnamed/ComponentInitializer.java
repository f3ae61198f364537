/*
 * Contract for an object created from an Android Context that also declares a list of
 * dependencies.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ComponentInitializer {
    Object create(Context context);
    List dependencies();
}
