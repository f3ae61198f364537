/*
 * Returns an ExampleResult built from a new ExampleResponse after a 1.5 second pause.
 */
package com.melronix.example.data.repository

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.ExampleResponse
import unnamed.ExampleResult

class ExampleRepositoryImp {

	suspend fun getExample(): ExampleResult {
		// The block runs on the calling thread, which stays busy until resume.
		val response = suspendCoroutine<ExampleResponse> { continuation ->
			// simulates a slow data source
			Thread.sleep(1_500)
			continuation.resume(ExampleResponse())
		}
		return response.toExampleResult()
	}
}
