package unnamed

/**
 * The event tracker the avatar gallery's view model (avatar GalleryScreenViewModel) is handed as
 * its fourth dependency; the view model keeps it but calls none of its members.
 */
interface EventTracker
