/*
 * A Function1 adapter whose kind picks which JavaDataStorage static helper gets the stored
 * storage. Kind 0 passes the argument to b as a CorruptionException; any other kind passes it to a
 * as a Context.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.datastorage.JavaDataStorage;
import kotlin.jvm.functions.Function1;

public final class StorageFunction implements Function1 {
    public final int kind;
    public JavaDataStorage storage;

    public StorageFunction(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                // An argument of the wrong type for the chosen kind throws ClassCastException
                // before the helper runs.
                return JavaDataStorage.b(this.storage, (CorruptionException) p);
            default:
                return JavaDataStorage.a(this.storage, (Context) p);
        }
    }
}
