/*
 * Single-method callback that obtains a token through a bound IBinder and may throw
 * RemoteException or GoogleAuthException.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;

public interface TokenRetriever {
    public abstract Object retrieveToken(IBinder iBinder) throws RemoteException, GoogleAuthException;
}
