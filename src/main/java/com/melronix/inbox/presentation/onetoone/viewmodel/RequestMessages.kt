package com.melronix.inbox.presentation.onetoone.viewmodel

/**
 * Event posted on the event bus once a direct chat was started, asking for the messages (the new
 * chat's feed) to be fetched.
 */
class RequestMessages
