package unnamed;

public final class ValueHolder {
    public Holder value;

    public ValueHolder() {
        this.value = null;
    }
}
