/*
 * Singleton whose static block builds a logger tagged "MLKitImageUtils" and keeps no reference to
 * it.
 */
package unnamed;

import com.google.android.gms.common.internal.GmsLogger;

public final class MlKitImageUtils {
    public static final MlKitImageUtils INSTANCE;

    static {
        new GmsLogger("MLKitImageUtils", "");
        INSTANCE = new MlKitImageUtils();
    }
}
