/*
 * Wraps an AuthStateSharedCacheRepository in a BaseHolder, exposed as a JVM field.
 */
package unnamed

import com.melronix.core.repository.cache.AuthStateSharedCacheRepository

class AuthStateCacheHolder(@JvmField val repository: AuthStateSharedCacheRepository) : BaseHolder()
