package unnamed;

/**
 * Calls renderMessage again with the captured arguments for the given composer, passing changed
 * flags built from 1.
 */
public final class UpdateAction implements Function2 {
    public AvatarLoader store;
    public ReactionItem state;
    public RenderParams params;
    public Callback3 callback;
    public Modifier2 owner;
    public boolean flag;
    public long timestamp;

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;

        MessageUtils.renderMessage(store, state, flag, params, timestamp, callback, owner, composer, ChangedFlags.fromInt(1));
        return Unit2.instance;
    }
}
