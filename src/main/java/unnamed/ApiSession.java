package unnamed;

import com.melronix.core.backend.IBackend;
import com.melronix.core.data.DataStore;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The API session the sign-up sync sets up before its first network request
 * (SyncDataViewModel.startSync): the backend asked for its API versions and the data store, once
 * loaded, where ApiVersionCallback stores the highest one.
 */
public final class ApiSession {

    public final IBackend backend;
    public final StateFlow<DataStore> dataStoreState;

    public ApiSession(IBackend backend, StateFlow<DataStore> dataStoreState) {
        this.backend = backend;
        this.dataStoreState = dataStoreState;
    }
}
