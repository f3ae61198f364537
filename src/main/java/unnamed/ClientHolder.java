/*
 * Keeps one zzdh client in a volatile static field shared across threads.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzdh;

public final class ClientHolder {

    public static volatile zzdh client;

    private ClientHolder() {
    }
}
