/*
 * One call result: its uuid, chat, latest status, user ids, and Long start and end times.
 */
package com.melronix.core.backend

interface IGetCallsResultResponse {
    val uuid: String?
    val startTime: Long
    val endTime: Long
    val chatId: String?
    val latestStatusCall: String?
    val userIds: List<String?>
}
