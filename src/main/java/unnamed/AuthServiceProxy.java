/*
 * Binder proxy that hands its binder and the auth service interface descriptor to the shared proxy
 * base.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AuthServiceProxy extends BinderProxyBase implements IInterface {
    public AuthServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.internal.IAuthService");
    }
}
