/*
 * Version policy that answers a with 0 and b with the remoteVersion given at construction,
 * whatever context, module name or flag is passed; the id argument is not stored.
 */
package unnamed;

import android.content.Context;

public final class ModuleVersionPolicy implements com.google.android.gms.dynamite.a {

    public final int remoteVersion;

    public ModuleVersionPolicy(int remoteVersion, int id) {
        this.remoteVersion = remoteVersion;
    }

    @Override
    public final int a(Context context, String str, boolean remoteRequired) {
        return 0;
    }

    @Override
    public final int b(Context context, String str) {
        return remoteVersion;
    }
}
