/*
 * Builds AttachmentUploadHandler from four providers, one for each constructor dependency. create
 * stores the providers. get asks each provider for its value on every call, casts it to the
 * expected type and passes the values to newInstance in constructor order, so every call returns a
 * new handler.
 */
package com.melronix.core;

import com.melronix.core.assets.AssetUploader;
import com.melronix.core.utils.IPlatformUtils;

import unnamed.TypedProvider;

public final class AttachmentUploadHandler_Factory implements TypedProvider {
    private final TypedProvider appExecutorsProvider;

    private final TypedProvider assetUploaderProvider;

    private final TypedProvider localStoreProvider;

    private final TypedProvider platformUtilsProvider;

    /**
     * Private, so instances come only from create; the providers are kept as given.
     */
    private AttachmentUploadHandler_Factory(
            TypedProvider assetUploaderProvider,
            TypedProvider localStoreProvider,
            TypedProvider platformUtilsProvider,
            TypedProvider appExecutorsProvider) {
        this.assetUploaderProvider = assetUploaderProvider;
        this.localStoreProvider = localStoreProvider;
        this.platformUtilsProvider = platformUtilsProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    public static AttachmentUploadHandler_Factory create(
            TypedProvider assetUploaderProvider,
            TypedProvider localStoreProvider,
            TypedProvider platformUtilsProvider,
            TypedProvider appExecutorsProvider) {
        return new AttachmentUploadHandler_Factory(
                assetUploaderProvider, localStoreProvider, platformUtilsProvider, appExecutorsProvider);
    }

    public static AttachmentUploadHandler newInstance(
            AssetUploader assetUploader,
            IChatsLocalStore localStore,
            IPlatformUtils platformUtils,
            IAppExecutors appExecutors) {
        return new AttachmentUploadHandler(
                assetUploader, localStore, platformUtils, appExecutors);
    }

    @Override
    public AttachmentUploadHandler get() {
        // A cast fails with ClassCastException if a provider returns an object of another type.
        // The argument order must match the handler constructor.
        return newInstance(
                (AssetUploader) assetUploaderProvider.get(),
                (IChatsLocalStore) localStoreProvider.get(),
                (IPlatformUtils) platformUtilsProvider.get(),
                (IAppExecutors) appExecutorsProvider.get());
    }
}
