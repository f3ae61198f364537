/*
 * Holds an e85 built once, at class load, from the string kotlin.suspend.
 */
package unnamed;

public abstract class SuspendFqName {
    public static final e85 suspendName;

    static {
        Object nameCompanion = e85.Companion;
        suspendName = new e85("kotlin.suspend");
        Object idCompanion = c21.Companion;
        e85 packageName = roc.l;
        yz8.e("suspend");
        packageName.getClass();
    }
}
