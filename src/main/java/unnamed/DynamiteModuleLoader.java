/*
 * Builds a version selection from the value aVar.b returns for the context and str: that value is
 * stored as localVersion, and selection becomes 0 when it is 0, otherwise -1.
 */
package unnamed;

import android.content.Context;

public final class DynamiteModuleLoader implements com.google.android.gms.dynamite.b {
    @Override
    public final VersionSelection a(Context context, String str, com.google.android.gms.dynamite.a aVar) {
        VersionSelection selection = new VersionSelection();
        int b = aVar.b(context, str);
        selection.localVersion = b;
        selection.selection = b != 0 ? -1 : 0;
        return selection;
    }
}
