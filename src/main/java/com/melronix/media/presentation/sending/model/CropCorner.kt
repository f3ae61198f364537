package com.melronix.media.presentation.sending.model

/** The corner of a crop rectangle that a drag grabbed (the crop overlays resize from it). */
enum class CropCorner { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }
