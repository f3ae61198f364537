/*
 * Holds gallery state: a cache directory, a ContentResolver, a bitmap loader, a QualityHolder, a
 * DependencyProvider and two MutableStateFlows for selected and listed media. setGalleryMediaList
 * moves to Dispatchers.IO and runs a block that receives the given list and this data source.
 */
package com.melronix.media.data.datasource;

import android.content.ContentResolver;

import java.io.File;
import java.util.List;

import androidx.media3.common.util.BitmapLoader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import unnamed.QualityHolder;
import unnamed.DependencyProvider;

public final class GalleryDataSource {

    public File cacheDirectory;
    public ContentResolver contentResolver;
    /** Decodes the picked images for their copies (MediaUtils.copyMediaToTempFile). */
    public BitmapLoader mediaList;
    public QualityHolder scope;

    public DependencyProvider galleryRepository;
    public MutableStateFlow selectedMediaFlow;
    public MutableStateFlow mediaFlow;

    public final Object setGalleryMediaList(List list,
                                             Continuation continuation) {
        // The block runs on the IO dispatcher whatever the caller's context is. withContext brings
        // the caller back to its own context when the block finishes.
        Object result = BuildersKt.withContext(Dispatchers.getIO(),
            new GalleryDataSource$setGalleryMediaList$2(list, this, null), continuation);
        // The suspended marker is passed up so the caller resumes only after the IO block
        // completes.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
