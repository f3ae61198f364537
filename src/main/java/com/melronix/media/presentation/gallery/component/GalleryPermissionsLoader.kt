/*
 * Reads the photo and video access flags from the gallery data source's repository and writes them
 * as one PermissionState to that data source's media flow, replacing the value it held before.
 */
package com.melronix.media.presentation.gallery.component

import com.melronix.core.entities.IPermissions
import com.melronix.media.data.datasource.GalleryDataSource
import com.melronix.media.presentation.gallery.viewmodel.GalleryScreenViewModel
import unnamed.FlowWrapper
import unnamed.PermissionState

public class GalleryPermissionsLoader(
    private val viewModel: GalleryScreenViewModel
) {
    public fun load() {
        // Both casts throw ClassCastException unless the view model's router delegate is a
        // FlowWrapper that holds a GalleryDataSource.
        val dataSourceHolder = viewModel.router.delegate as FlowWrapper
        val dataSource = dataSourceHolder.dataSource as GalleryDataSource

        val permissionsProvider = dataSource.galleryRepository

        dataSource.mediaFlow.value = PermissionState(
            allowPhotos = (permissionsProvider.get() as IPermissions).allowAccessPhotos,
            allowVideos = (permissionsProvider.get() as IPermissions).allowAccessVideos
        )
    }
}
