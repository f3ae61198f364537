package unnamed;

import com.google.android.gms.common.api.internal.TaskApiCall;

/** Base class for task API calls. */
public abstract class ApiTaskCall extends TaskApiCall {}
