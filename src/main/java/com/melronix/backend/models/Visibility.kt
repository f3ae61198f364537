/*
 * Two-value enum; declaration order gives PUBLIC ordinal 0 and RESTRICTED ordinal 1.
 */
package com.melronix.backend.models

enum class Visibility {
  PUBLIC,
  RESTRICTED;
}
