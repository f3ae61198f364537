package com.melronix.avatar.presentation.gallery.viewmodel

import com.melronix.core.entities.IPermissions
import kotlinx.coroutines.CoroutineDispatcher as AppDispatcher
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.GalleryDependencies as Dependencies
import unnamed.EventTracker
import unnamed.GalleryDependencies as FileResolver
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
import kotlinx.coroutines.flow.MutableSharedFlow as createSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow as createStateFlow
import kotlinx.coroutines.launch as launchCoroutine
import androidx.lifecycle.viewModelScope

/**
 * Turns gallery intents into state updates or one-off effects, each handled in its own coroutine
 * on the given dispatcher.
 */
internal class GalleryScreenViewModel(
    private val dispatcher: AppDispatcher,
    private val dependencies: Dependencies,
    private val fileResolver: FileResolver,
    private val eventTracker: EventTracker,
) : BaseViewModel() {

    private val mutableState = createStateFlow<GalleryState>(GalleryInitialState)

    val state = mutableState

    private val mutableEffects = createSharedFlow<Any>(0, 7)

    val effects = mutableEffects

    fun onIntent(intent: GalleryIntent) {
        when (intent) {
            LoadGalleryIntent -> {
                viewModelScope.launchCoroutine(dispatcher) {
                    // The photo-access flag is read when the load runs, so a later permission
                    // change shows only after another load.
                    val permissions: IPermissions = dependencies.component.environment.permissions
                    val allowAccessPhotos: Boolean = permissions.allowAccessPhotos
                    mutableState.value =
                        GallerySettingsSuccess().also {
                            it.gallerySettings = GallerySettings(enabled = allowAccessPhotos)
                        }
                }
            }

            is ImagePickedIntent -> {
                viewModelScope.launchCoroutine(dispatcher) {
                    val uri = intent.uri
                    val environment = fileResolver.component.environment
                    // The picked media is copied into the cache directory, and the effect carries
                    // the copy's name, not the source uri.
                    val outputFileName =
                        uri
                            .copyMediaToTempFile(
                                contentResolver = environment.contentResolver,
                                cacheDir = environment.cacheDir,
                                fileProviderAuthority = environment.fileProviderAuthority,
                            )
                    // An effect is emitted even when the copy returns null, so the collector
                    // always gets a reply to a pick.
                    mutableEffects.emit(
                        ImagePathEffect(
                            outputFileName ?: "",
                        ),
                    )
                }
            }

            // The primary and secondary actions change no state; they are passed on as effects for
            // the router to act on.
            PrimaryActionIntent -> {
                viewModelScope.launchCoroutine(dispatcher) {
                    mutableEffects.emit(PrimaryActionEffect)
                }
            }

            SecondaryActionIntent -> {
                viewModelScope.launchCoroutine(dispatcher) {
                    mutableEffects.emit(
                        SecondaryActionEffect,
                    )
                }
            }
        }
    }
}
