package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A view model's event stream (MainActivityViewModel's MainEvents): sendEvent sets the value on the
 * main thread at once, postEvent hands each event to the main thread on its own (postValue would keep only the last
 * of the events posted before the main thread runs: the start's SelectChatsTab, then onResume's).
 */
class AssetUploadedTask<T> : MutableLiveData<T>() {

    fun postEvent(event: T) {
        Handler(Looper.getMainLooper()).post { value = event }
    }

    fun sendEvent(event: T) {
        value = event
    }
}
