package unnamed;

/**
 * What the chat router needs to show the members overlay (ChatRouter.lifecycleObserver, read by
 * RouterEventCollector case 5 for ShowMembersEvent): the screen's activity, the avatar loader and the
 * group chat router.
 */
public final class Dependencies {
    public Object activity;
    public Object secondDependency;
    public Object thirdDependency;
}
