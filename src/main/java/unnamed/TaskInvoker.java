/*
 * Serves as a no-argument function whose result depends on the type code set at construction: it
 * fetches a shared chat repository from a module, builds an API from a user or VoIP store, runs a
 * deferred action, or calls the target worker. The target field must hold the object that type
 * expects, or the cast throws.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import com.melronix.backend.stores.UserCloudStore;
import com.melronix.backend.stores.VoipCloudStore;
import com.melronix.core.repository.cache.ChatSharedRepository;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskInvoker implements Function0 {
    public final int type;
    public Object target;

    public TaskInvoker(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        int cycleFlag = 1;
        final Unit unit2 = Unit.INSTANCE;

        switch (type) {
            case 0:
                final RepositoryModule module = (RepositoryModule) target;
                return (ChatSharedRepository) module.chatSharedRepository.get();

            case 1:
                return UserCloudStore.createApi((UserCloudStore) target);

            case 2:
                // Only this branch returns Unit, since the action gives back no value.
                final DeferredAction action = (DeferredAction) target;
                action.execute();

                return unit2;

            case 3:
                return VoipCloudStore.createApi((VoipCloudStore) target);

            // Any type above 3, or a negative one, lands here.
            default:
                return ((Worker) target).c();
        }
    }
}
