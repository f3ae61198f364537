package com.melronix.inbox.domain.model

/**
 * Which members a one-to-one chat candidate search covers.
 */
enum class MembersType {
    CONTACTS, ENTIRE;
}
