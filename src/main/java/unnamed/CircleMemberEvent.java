package unnamed;

/**
 * Router events of the circle members screen (CircleMembersRouter's collector, RouterEventCollector 7):
 * OpenOneToOneChatEvent or OpenProfileModel.
 */
public interface CircleMemberEvent {
}
