/*
 * Turns gallery intents into screen state and one-shot effects. onIntent starts a coroutine on the
 * injected dispatcher for each intent: a load writes the photo-access permission into state, while
 * a picked image or either action emits an effect. The router collects these effects from the
 * shared flow.
 */
package com.melronix.avatar.presentation.gallery.viewmodel

import com.melronix.core.entities.IPermissions
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.ViewModel
import unnamed.GalleryDependencies
import unnamed.EventTracker
import unnamed.GalleryInitialState
import unnamed.GalleryIntent
import unnamed.GallerySettings
import unnamed.GallerySettingsSuccess
import unnamed.GalleryState
import unnamed.ImagePathEffect
import unnamed.ImagePickedIntent
import unnamed.LoadGalleryIntent
import unnamed.PrimaryActionEffect
import unnamed.PrimaryActionIntent
import unnamed.SecondaryActionEffect
import unnamed.SecondaryActionIntent
import unnamed.copyMediaToTempFile
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class GalleryScreenViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val dependencies: GalleryDependencies,
    private val fileResolver: GalleryDependencies,
    private val eventTracker: EventTracker,
) : ViewModel() {

    /**
     * Holds the latest screen state; only the load intent replaces it.
     */
    private val mutableState = MutableStateFlow<GalleryState>(GalleryInitialState)

    val state = mutableState

    /**
     * There is no replay and there are seven extra buffer slots, so effects emitted while nothing
     * collects are lost, and emit suspends only when collectors fall behind by more than the
     * buffer.
     */
    private val mutableEffects = MutableSharedFlow<Any>(0, 7)

    val effects = mutableEffects

    /**
     * Returns at once, because each branch runs in its own viewModelScope coroutine, which is
     * cancelled when the view model is cleared.
     */
    fun onIntent(intent: GalleryIntent) {
        when (intent) {
            LoadGalleryIntent -> {
                viewModelScope.launch(dispatcher) {
                    val permissions: IPermissions = dependencies.component.environment.permissions
                    val allowAccessPhotos: Boolean = permissions.allowAccessPhotos
                    // Each load replaces the whole state with a new success value whose enabled
                    // flag copies the permission read above.
                    mutableState.value =
                        GallerySettingsSuccess().also {
                            it.gallerySettings = GallerySettings(enabled = allowAccessPhotos)
                        }
                }
            }

            is ImagePickedIntent -> {
                viewModelScope.launch(dispatcher) {
                    val uri = intent.uri
                    val environment = fileResolver.component.environment
                    // The copy uses the environment's content resolver, cache directory and file
                    // provider authority; a null result is still emitted below, as an empty path.
                    val outputFileName =
                        uri
                            .copyMediaToTempFile(
                                contentResolver = environment.contentResolver,
                                cacheDir = environment.cacheDir,
                                fileProviderAuthority = environment.fileProviderAuthority,
                            )
                    mutableEffects.emit(
                        ImagePathEffect(
                            outputFileName ?: "",
                        ),
                    )
                }
            }

            PrimaryActionIntent -> {
                viewModelScope.launch(dispatcher) {
                    mutableEffects.emit(PrimaryActionEffect)
                }
            }

            SecondaryActionIntent -> {
                viewModelScope.launch(dispatcher) {
                    mutableEffects.emit(
                        SecondaryActionEffect,
                    )
                }
            }
        }
    }
}
