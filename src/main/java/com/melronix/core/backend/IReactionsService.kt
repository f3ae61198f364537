package com.melronix.core.backend

interface IReactionsService {
    /**
     * Callbacks for the reactions websocket lifecycle. Every callback except open carries a reason
     * string describing the closure or failure.
     */
    interface IWSConnectionListener {
        /**
         * Notify listeners that the ws connection was open
         */
        fun onWSOpen()

        /**
         * Notify listeners that the ws connection was closing
         * Also contains the [reason] for the closure
         */
        fun onWSClosing(reason: String?)

        /**
         * Notify listeners that the ws connection was closed
         * Also there is the [reason] for closure
         */
        fun onWSClosed(reason: String?)

        /**
         * Notify listeners that the ws connection failed
         * There is also the [reason] for the failure
         */
        fun onWSFailure(reason: String?)
    }
}
