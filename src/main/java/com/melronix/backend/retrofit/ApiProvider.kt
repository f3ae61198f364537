package com.melronix.backend.retrofit

import retrofit2.Retrofit

/**
 *
 * Helper function to provide for some more simplicity of the api
 *
 */
inline fun <reified T> api(retrofit: Retrofit): T {
    // The type comes from the reified T, so callers write api<ApiChat>(retrofit) instead of
    // passing the class.
    return retrofit.create<T>(T::class.java)
}
