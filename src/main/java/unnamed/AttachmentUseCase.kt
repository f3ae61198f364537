package unnamed

import com.melronix.openmedia.data.repository.OpenMediaRepositoryImp

/**
 * A use case of the open-media screen over its repository; the graph creates it empty and sets
 * [repository]. Invoked with a flag, it shows or hides the gallery's loading indicator.
 */
class AttachmentUseCase {
    lateinit var repository: OpenMediaRepositoryImp

    operator fun invoke(loading: Boolean) {
        repository.chatStore.setLoading(loading)
    }
}
