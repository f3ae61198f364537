package unnamed;

/**
 * Both kinds render the same content; the second argument is unused.
 */
public final class RecomposeLambda implements Function2 {
    public SwipeToReplyState state;
    public Modifier2 dispatcher;
    public final int kind;

    public RecomposeLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit2 unit2 = Unit2.INSTANCE;
        switch (i) {
            case 0:
                SwipeToReply.Content(this.state, this.dispatcher, (Composer) obj, ChangedFlags.update(1));
                return unit2;
            default:
                SwipeToReply.Content(this.state, this.dispatcher, (Composer) obj, ChangedFlags.update(1));
                return unit2;
        }
    }
}
