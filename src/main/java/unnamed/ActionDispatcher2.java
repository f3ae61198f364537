/*
 * Runs one of several fixed actions, chosen by the int kind given at construction, on the untyped
 * target field that is assigned after construction. Kinds 10, 13, 16 and 22 fetch a value through
 * the target. Kind 11 returns the target itself. Kind 14 opens the edit-profile screen from a
 * settings fragment, and kind 24 fires a RemoteAction's PendingIntent. Any other kind does nothing
 * and returns Unit. Whatever is thrown leaves invoke unwrapped, checked exceptions included.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.melronix.core.ChatsHandler;
import com.melronix.core.IUsersLocalStore;
import com.melronix.core.entities.IAppSettings;
import com.melronix.messenger.profile.EditThisProfileActivity;
import com.melronix.messenger.profile.SettingsFragment;
import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel;
import com.melronix.roles.presentation.members.viewmodel.RoleMembersViewModel;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

public final class ActionDispatcher2 implements Function0 {
    /**
     * Must be set before invoke and must have the type that the kind's case casts it to, otherwise
     * invoke throws ClassCastException.
     */
    public Object target;
    /**
     * Fixed for the object's lifetime, so a single instance always runs the same case.
     */
    public final int kind;

    public ActionDispatcher2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            int k = this.kind;
            Object t = this.target;
            switch (k) {

                case 10: {

                    // The value from repository.get() is cast to IUsersLocalStore, so a value of
                    // another type fails here and not at the caller.
                    return (IUsersLocalStore) ((MessageDeletionResolver) t).repository.get();
                }

                case 11: {
                    // Returns the target as is, including null, with no cast.
                    return t;
                }

                case 13: {

                    return ((com.melronix.messenger.usecase.chat.SetPinnedUseCase) t).pinnedFlow.get();
                }

                case 14: {
                    androidx.fragment.app.Fragment frag = (SettingsFragment) t;
                    // The fragment's host activity serves as the Context for the explicit Intent.
                    frag.startActivity(new Intent(frag.getActivity(), EditThisProfileActivity.class));
                    return Unit.INSTANCE;
                }

                case 16: {
                    ValueSupplier supplier = (ValueSupplier) t;
                    return supplier.get();
                }

                case 22: {

                    return Melronix.getWsBackendUrlFor((Melronix) t);
                }

                case 24: {
                    RemoteAction ra = (RemoteAction) t;
                    PendingIntent pending = ra.getActionIntent();
                    try {
                        ActivityOptions opts = ActivityOptions.makeBasic();
                        // The options are turned into a bundle and handed to send, so the start
                        // mode set here applies to this one send.
                        opts.setPendingIntentBackgroundActivityStartMode(1);
                        Bundle b = opts.toBundle();
                        pending.send(b);
                    } catch (PendingIntent.CanceledException e) {
                        String msg = "error sending pendingIntent: " + pending + " error: " + e;
                        Log.e("TextClassification", msg);
                    }
                    return Unit.INSTANCE;
                }

                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Rethrows th itself and does not wrap it; the throw keyword only tells the compiler
            // that invoke ends here.
            throw rethrow(th);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased at run time, so
     * checked throwables pass through without a throws clause and no RuntimeException is ever
     * built.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
