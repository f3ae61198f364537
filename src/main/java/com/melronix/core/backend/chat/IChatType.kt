/*
 * String constants for the two chat types, plus a normalizer that turns every other value into the
 * group type.
 */
package com.melronix.core.backend.chat

interface IChatType {
    companion object {
        const val TYPE_1TO1 = "1to1"
        const val TYPE_GROUP = "group"

        /**
         * Maps any type other than [TYPE_1TO1] to [TYPE_GROUP].
         */
        @JvmStatic
        fun normalize(type: String): String {
            // This is an exact, case-sensitive match: "1to1" stays as it is, while "1TO1" or
            // "channel" both become "group".
            return if (type == TYPE_1TO1) {
                TYPE_1TO1
            } else {
                TYPE_GROUP
            }
        }
    }
}
