package com.melronix.core.utils

import androidx.fragment.app.Fragment

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes [liveData] with this [LifecycleOwner], calling [body] with each non-null value.
 *
 * @param liveData who's data to observe.
 * @param body a function to be executed when the data in [liveData] changes.
 * */
fun <T : Any, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) =
    liveData.observe(this, NonNullObserver(body))

/**
 * Observes [liveData] with this [Fragment]'s view [LifecycleOwner], calling [body] with each
 * non-null value.
 *
 * @param liveData who's data to observe.
 * @param body a function to be executed when the data in [liveData] changes.
 * */
fun <T : Any, L : LiveData<T>> Fragment.observe(liveData: L, body: (T) -> Unit) {
    // The view lifecycle owner ends observation when the view is destroyed, so a recreated view
    // does not stack a second observer on the same fragment.
    liveData.observe(this.getViewLifecycleOwner(), NonNullObserver(body))
}

/**
 * Adds the provided lifecycle observer to this fragment's lifecycle and observes the livedata
 * with the fragment's view lifecycle owner.
 *
 * @param T livedata type
 * @param L type of livedata class
 * @param observer lifecycle observer
 * @param liveData livedata object
 * @param body function that will provide the value of livedata once fired.
 */
fun <M : LifecycleObserver, T : Any, L : LiveData<T>> Fragment.withLifecycleObserve(
    observer: M,
    liveData: L,
    body: (T) -> Unit
) {
    // The observer is bound to the fragment lifecycle, while the data is bound to the view
    // lifecycle, so the two can stop at different times.
    lifecycle.addObserver(observer)
    // Calling this on every view creation adds the lifecycle observer again each time.
    liveData.observe(this.getViewLifecycleOwner(), NonNullObserver(body))
}
