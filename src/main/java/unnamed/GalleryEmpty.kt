package unnamed

/** Media viewer state when the chat holds no attachment of the requested media type. */
data object GalleryEmpty
