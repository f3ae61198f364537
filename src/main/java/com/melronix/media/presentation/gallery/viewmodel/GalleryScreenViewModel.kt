/*
 * Turns gallery screen intents into one-off side effects and exposes a wrapped flow as a
 * StateFlow. Each intent gets its own coroutine on viewModelScope, run on the injected dispatcher.
 * SelectMedia first stores the chosen list in the GalleryDataSource and then emits MediaSet. Back
 * and Close only emit navigation effects. Any other intent goes to Failures.unexpectedBranch.
 * Collectors of sideEffectFlow receive the effects.
 */
package com.melronix.media.presentation.gallery.viewmodel

import com.melronix.media.data.datasource.GalleryDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import unnamed.DataSourceHolder
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.Failures
import unnamed.FlowWrapper
import unnamed.GalleryScreenIntent
import unnamed.GalleryScreenSideEffect
import androidx.lifecycle.viewModelScope
import unnamed.GalleryStateDefaults

/**
 * ViewModel for the gallery screen.
 */
public class GalleryScreenViewModel(
    private val scope: CoroutineDispatcher,
    gh: DataSourceHolder,
    public val router: DataSourceHolder,
    private val dataSourceHolder: DataSourceHolder
) : ViewModel() {

    /**
     * With no replay, effects emitted while nothing collects are dropped; while a collector is
     * active, up to 7 can wait in the buffer before emit suspends.
     */
    private val _sideEffectFlow = MutableSharedFlow<GalleryScreenSideEffect>(extraBufferCapacity = 7)
    public val sideEffectFlow: SharedFlow<GalleryScreenSideEffect> = _sideEffectFlow

    /**
     * What the gallery may pick (the gallery data source's PermissionState, which GalleryScaffold shows; the defaults
     * value, a spacer, until GalleryPermissionsLoader publishes it). Sharing stops when there are no subscribers.
     */
    public val state: StateFlow<Any?> = (gh.delegate as FlowWrapper).flow
        .flowOn(scope)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), GalleryStateDefaults.DEFAULT)

    public fun onIntent(intent: GalleryScreenIntent) {
        val dispatcher = scope
        if (intent is GalleryScreenIntent.SelectMedia) {
            // The list is stored before MediaSet is emitted, so a collector that reacts to
            // MediaSet finds the list already set; if storing throws, no MediaSet is emitted.
            viewModelScope.launch(dispatcher) {
                ((dataSourceHolder.delegate as FlowWrapper).dataSource as GalleryDataSource)
                    .setGalleryMediaList(intent.mediaList)
                _sideEffectFlow.emit(GalleryScreenSideEffect.MediaSet)
            }
        } else if (intent == GalleryScreenIntent.Back) {
            viewModelScope.launch(dispatcher) {
                _sideEffectFlow.emit(GalleryScreenSideEffect.NavigateBack)
            }
        } else if (intent == GalleryScreenIntent.Close) {
            viewModelScope.launch(dispatcher) {
                _sideEffectFlow.emit(GalleryScreenSideEffect.NavigateClose)
            }
        } else {
            Failures.unexpectedBranch()
        }
    }
}
