package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * A view model's event stream (MainActivityViewModel's MainEvents): sendEvent sets the value on the
 * main thread at once, postEvent hands it to the main thread.
 */
class AssetUploadedTask<T> : MutableLiveData<T>() {

    fun postEvent(event: T) {
        postValue(event)
    }

    fun sendEvent(event: T) {
        value = event
    }
}
