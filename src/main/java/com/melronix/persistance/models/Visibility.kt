package com.melronix.persistance.models

/**
 * Persisted through its ordinal by RoleVisibilityConverter, so new values may only be added at the
 * end.
 */
enum class Visibility {
    // The order of the enum below is important.
    // Sqlite starts with 0 for each enum so don't change the order
    PUBLIC,
    RESTRICTED,
}
