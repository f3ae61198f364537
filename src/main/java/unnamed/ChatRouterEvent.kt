package unnamed

/**
 * What the Compose chat screen's router does for ChatViewModel (RouterEventCollector case 5 reads
 * these fields): show an error or the members, open media, a location, a live location, a calendar
 * event or a poll's statistics. StopLiveLocation, OpenUrl and SendEmailAction are routed the same way.
 */
interface ChatRouterEvent

class ShowErrorEvent(@JvmField val message: String) : ChatRouterEvent

class ShowMembersEvent(@JvmField val members: List<Any?>) : ChatRouterEvent

/** Full-screen media of messageId in chatId, at mediaUrl. */
class OpenMediaEvent(
    @JvmField val chatId: String,
    @JvmField val messageId: String,
    @JvmField val mediaUrl: String,
) : ChatRouterEvent

/** A shared location's details screen. */
class LocationDetailsEvent(
    @JvmField val chatId: String,
    @JvmField val lat: Float,
    @JvmField val lng: Float,
    @JvmField val name: String?,
    @JvmField val userId: String?,
    @JvmField val mapOverlay: String?,
    @JvmField val address: String? = null,
) : ChatRouterEvent

/** A live location on the map; sharingEnded once its sharing has stopped. */
class ShowLiveLocationEvent(
    @JvmField val chatId: String,
    @JvmField val lat: Float,
    @JvmField val lng: Float,
    @JvmField val label: String?,
    @JvmField val sharingEnded: Boolean,
) : ChatRouterEvent

/** A calendar attachment to save (asked first; only where "open in" is allowed). */
class AddToCalendarEvent(
    @JvmField val eventTitle: String?,
    @JvmField val startText: String?,
    @JvmField val endText: String?,
    @JvmField val eventDescription: String?,
    @JvmField val eventLocation: String?,
) : ChatRouterEvent

/** A poll's statistics screen. */
class ShowPollEvent(
    @JvmField val chatId: String,
    @JvmField val pollId: String,
    @JvmField val pollQuestion: String?,
    @JvmField val fromUserId: String?,
    @JvmField val myChoice: Int?,
    @JvmField val pollEnded: Boolean,
    @JvmField val choices: List<Any?>,
) : ChatRouterEvent
