package com.melronix.messenger.utils.enums

/** The footer a contacts list shows below its entries. */
enum class FooterType {
    LISTS, CIRCLES, FEDERATED_CIRCLES, BOTS
}
