package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.io.CoreRequestCallback;
import com.esri.arcgisruntime.internal.jni.CoreContingentValuesDefinition;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.loadable.LoadableAdapter;
import com.esri.arcgisruntime.internal.requestable.RequestHandler;
import com.esri.arcgisruntime.internal.util.LazyCoreArrayList;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

import java.lang.invoke.VarHandle;
import java.util.List;

import unnamed.LoadConfig;

/**
 * Defines field groups and contingencies required to determine the list of valid values that apply to the current state of the field.
 */
public class ContingentValuesDefinition implements Loadable {

    /**
     * Loading is delegated to a LoadableAdapter, and network requests raised by the core object go
     * through the RequestHandler.
     */
    private final CoreContingentValuesDefinition mCoreContingentValuesDefinition;

    private final LoadableAdapter mLoadableInner;

    private final RequestHandler mRequestHandler = new RequestHandler();

    private void onRequest(CoreRequest request) {
        sendRequest(request);
    }

    private void sendRequest(CoreRequest coreRequest) {
        // The callback carries only the request URL; the other two arguments are passed as null.
        mRequestHandler.handleRequest(coreRequest, new CoreRequestCallback(coreRequest.getRequestUrl(), null, null));
    }

    /**
     * Private Constructor.
     *
     * @param coreObj the internal implementation object
     */
    private ContingentValuesDefinition(CoreContingentValuesDefinition coreObj) {
        // The core object must be assigned before the adapter is built, because the adapter
        // receives this instance.
        mCoreContingentValuesDefinition = coreObj;
        LoadConfig config = new LoadConfig(2);
        config.owner = this;
        // The store-store fence makes the config's owner field and the earlier writes visible
        // before the adapter that publishes them is constructed.
        VarHandle.storeStoreFence();
        mLoadableInner = new LoadableAdapter(this, coreObj, config);
    }

    /**
     * Forwards a core request to the given definition.
     */
    public static void dispatchRequest(ContingentValuesDefinition self, CoreRequest coreRequest) {
        // A static entry point, so request forwarding can reach onRequest, which is private. A
        // null definition throws NullPointerException.
        self.onRequest(coreRequest);
    }

    /**
     * Creates a new instance from an internal implementation object.
     * <p>
     * Returns null if the internal implementation object is null
     *
     * @param coreObj the internal implementation object
     * @return New ContingentValuesDefinition Object
     */
    public static ContingentValuesDefinition createFromInternal(CoreContingentValuesDefinition coreObj) {
        // Every call creates a new wrapper; nothing is cached by core object.
        return coreObj == null ? null : new ContingentValuesDefinition(coreObj);
    }

    /**
     * Adds a listener that will be called when this loadable finishes loading.
     *
     * @param listener An Action to run when the loadable finishes loading.
     */
    @Override
    public void addDoneLoadingListener(Runnable listener) {
        mLoadableInner.addDoneLoadingListener(listener);
    }

    /**
     * Adds a listener that will be called when this Loadable changes {@link #getLoadStatus() load status}.
     *
     * @param loadStatusChangedListener The {@link LoadStatusChangedListener} listener to be added
     * @see #getLoadStatus()
     */
    @Override
    public void addLoadStatusChangedListener(LoadStatusChangedListener loadStatusChangedListener) {
        mLoadableInner.addLoadStatusChangedListener(loadStatusChangedListener);
    }

    /**
     * Attempts to cancel loading the resources associated with this object.
     */
    @Override
    public void cancelLoad() {
        mLoadableInner.cancelLoad();
    }

    /**
     * Filled on first call to getFieldGroups and reused after that.
     */
    private List<FieldGroup> mFieldGroups;

    /**
     * Gets a list of field groups that share contingencies.
     */
    public List<FieldGroup> getFieldGroups() {
        if (mFieldGroups == null) {
            // The field groups are not re-read after the first call, even if loading finishes
            // later.
            mFieldGroups = LazyCoreArrayList.wrapCoreArray(mCoreContingentValuesDefinition.getFieldGroups());
        }
        return mFieldGroups;
    }

    /**
     * Gets the internal implementation object.
     *
     * @return the internal implementation object
     */
    public CoreContingentValuesDefinition getInternal() {
        return mCoreContingentValuesDefinition;
    }

    /**
     * Returns the error encountered while loading the loadable.
     *
     * @return the error encountered by the loadable, or {@code null} if there is none
     */
    @Override
    public ArcGISRuntimeException getLoadError() {
        return mLoadableInner.getLoadError();
    }

    /**
     * Gets the LoadStatus value of this Loadable.
     *
     * @return the LoadStatus value of this Loadable
     */
    @Override
    public LoadStatus getLoadStatus() {
        return mLoadableInner.getLoadStatus();
    }

    /**
     * Asynchronously loads this Loadable.
     */
    @Override
    public void loadAsync() {
        mLoadableInner.loadAsync();
    }

    /**
     * Removes a listener that will be called when this loadable finishes loading.
     *
     * @param listener The listener to be removed
     */
    @Override
    public boolean removeDoneLoadingListener(Runnable listener) {
        // Returns whether the listener was registered and has now been removed.
        return mLoadableInner.removeDoneLoadingListener(listener);
    }

    /**
     * Removes a listener that gets called when this Loadable changes {@link #getLoadStatus() load status}.
     *
     * @param listener The LoadStatusChangedListener to be removed
     * @see #getLoadStatus()
     */
    @Override
    public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
        return mLoadableInner.removeLoadStatusChangedListener(listener);
    }

    /**
     * Retries the loading operation.
     *
     * @see #loadAsync()
     */
    @Override
    public void retryLoadAsync() {
        mLoadableInner.retryLoadAsync();
    }
}
