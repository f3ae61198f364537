/*
 * Queries the cloud store for VoIP data. One method checks whether the newest advertised version
 * meets a fixed minimum. The other picks a group's first call in an active, started or setup state
 * and maps it to a VoipModel. Neither method keeps state between calls.
 */
package com.melronix.persistance.repositories

import com.melronix.backend.models.GetVoipCallResultResponse
import com.melronix.backend.models.GetVoipVersionsResponse
import com.melronix.backend.stores.VoipCloudStore
import com.melronix.core.utils.Logger
import com.melronix.persistance.models.VoipModel

class VoipRepository(private val cloudStore: VoipCloudStore) {
    suspend fun isSupportLatestVoipVersion(): Boolean {
        val response: GetVoipVersionsResponse? = cloudStore.getVoipVersions()
        var result = false
        // A null response, a null version list or an empty one leaves the result false.
        if (response != null && response.versions != null && response.versions?.isNotEmpty() == true) {
            val hightVoipVersion: Float =
                (response.versions.last() as String).toFloat()
            result = hightVoipVersion >= VOIP_SUPPORTED_VERSION
        }

        return result
    }

    suspend fun voipCall(groupId: String?, publicId: String?): VoipModel? {
        val result: GetVoipCallResultResponse?
        val response = cloudStore.getActiveCalls(groupId!!, publicId!!)
        // Returns null without logging when nothing comes back.
        if (response == null || response.isEmpty()) {
            return null
        } else {
            result =
                response.firstOrNull { callsResult -> callsResult.latestStatus == "active" || callsResult.latestStatus == "started" || callsResult.latestStatus == "setup" }
        }

        val callType = result?.callType
        val latestStatus = result?.latestStatus
        val isJoined = result?.currentlyJoined
        val isNullResult = result == null
        Logger.debug("CallState", "joinToCall =  callType = $callType latestStatus = $latestStatus isCurrentlyJoined = $isJoined result = $isNullResult")
        return result?.let {
            // A missing status or call type becomes an empty string.
            VoipModel(
                it.uuid,
                it.chatId,
                it.currentlyJoined,
                it.latestStatus ?: "",
                it.callType ?: "",
                userIds = it.userIds,
            )
        }
    }

    companion object {
        private const val VOIP_SUPPORTED_VERSION: Double = 18.1
    }
}
