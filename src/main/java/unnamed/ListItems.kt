package unnamed

/** The rows ActivityComponentsKt.Content lists: the loaded reactions (Status.Success) as ActivityItems. */
class ListItems(@JvmField val items: List<ActivityItem>)
