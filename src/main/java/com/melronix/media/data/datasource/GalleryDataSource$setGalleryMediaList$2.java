package com.melronix.media.data.datasource;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CropInfo;
import unnamed.EditRequest;
import unnamed.MediaUtils;

/**
 * The withContext(Dispatchers.IO) block of GalleryDataSource.setGalleryMediaList: copies each picked
 * content Uri into a file of the app's cache directory (with its media type's extension) and replaces
 * the holder's items with one request per copied file, in the input order (a Uri whose copy fails is
 * dropped).
 */
public final class GalleryDataSource$setGalleryMediaList$2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final List list;
    private final GalleryDataSource dataSource;

    public GalleryDataSource$setGalleryMediaList$2(List list, GalleryDataSource dataSource, Continuation<? super GalleryDataSource$setGalleryMediaList$2> completion) {
        super(2, (Continuation<Object>) completion);
        this.list = list;
        this.dataSource = dataSource;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new GalleryDataSource$setGalleryMediaList$2(list, dataSource, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((GalleryDataSource$setGalleryMediaList$2) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List<EditRequest> items = new ArrayList<>();
        for (Object item : list) {
            String path = copy((Uri) item);
            if (path != null) {
                items.add(new EditRequest(-1, path, "", Collections.emptyList(), null, Collections.emptyList(), false,
                    Collections.emptyList(), false, new CropInfo(), false, Collections.emptyList(), Collections.emptyList(), false, null));
            }
        }
        dataSource.scope.items = items;
        return Unit.INSTANCE;
    }

    /** Copies the Uri's content into a new file of the cache directory (MediaUtils); null when it cannot be read. */
    private String copy(Uri uri) {
        return MediaUtils.copyMediaToTempFile(uri, dataSource.contentResolver, dataSource.cacheDirectory, dataSource.mediaList);
    }
}
