package unnamed;

public final class ContentLambdaInvoker implements Callback2 {
    public long size;
    public TextWeight weight;
    public int limit;
    public Callback3 firstCallback;
    public Callback3 secondCallback;
    public Callback3 thirdCallback;
    public int changed;

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        long size = this.size;
        TextWeight weight = this.weight;
        int limit = this.limit;
        Callback3 firstCallback = this.firstCallback;
        Callback3 secondCallback = this.secondCallback;
        Callback3 thirdCallback = this.thirdCallback;
        int changed = this.changed;
        ComposerHandle handle = (ComposerHandle) composer;
        ContentComposables.content(size, weight, limit, firstCallback, secondCallback, thirdCallback, handle, ChangedFlags.update(changed | 1));
        return Unit2.instance;
    }
}
