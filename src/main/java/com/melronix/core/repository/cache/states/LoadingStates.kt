/*
 * Defines a sealed set of singleton states that report a loading run's progress, ending in
 * completion or error.
 */
package com.melronix.core.repository.cache.states

/**
 * Class that represents the loading status.
 */
sealed class LoadingStates {
    /*
    * Loading states.
    * */
    object InitLoadingState : LoadingStates()

    object ReceiveMessagesState : LoadingStates()

    object ProcessChatsState : LoadingStates()

    object StoreChatsState : LoadingStates()

    object StoreMessagesState : LoadingStates()

    object LoadingComplete : LoadingStates()

    /**
     * Because the class is sealed, a when expression over these states is exhaustive only when it
     * covers every object.
     */
    object LoadingError : LoadingStates()
}
