/*
 * Reads a group's active voip calls and the available voip versions from ApiVoip. ApiVoip is taken
 * from the injected Provider on first use.
 */
package com.melronix.backend.stores

import com.melronix.backend.api.ApiVoip
import com.melronix.backend.models.GetVoipCallResultResponse
import com.melronix.backend.models.GetVoipVersionsResponse

import javax.inject.Provider

/**
 * Store for the voip calls to the cloud
 */

class VoipCloudStore(private val apiProvider: Provider<ApiVoip>) {
    private val api by lazy { apiProvider.get() }

    /**
     * Active Calls
     */
    suspend fun getActiveCalls(groupId: String, publicId: String): List<GetVoipCallResultResponse>? {
        val response = api.getActiveCalls(publicId, groupId)

        // Returns null when the response or its results are null, not an empty list.
        return response?.results
    }

    /**
     * Get all voip versions
     */
    suspend fun getVoipVersions(): GetVoipVersionsResponse {
        return api.getVoipVersions()
    }
}
