/*
 * Mutable record of one pointer sample and its previous sample, with a toString that lists every
 * field in a fixed order.
 */
package unnamed;

public final class IndirectPointerInputChange {
    public long id;
    public long uptimeMillis;
    public long position;
    public boolean pressed;
    public float pressure;
    public long previousTime;
    public long previousPosition;
    public boolean previousPressed;
    public boolean isConsumed;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IndirectPointerInputChange(id=");
        // The id and both positions are longs, printed through helper formatters rather than as
        // raw numbers.
        sb.append((Object)HiltViewModelFactories.formatPointerId(this.id));
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append((Object)OffsetHolder.format(this.position));
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        // The label says previousUptimeMillis, but the value printed comes from previousTime.
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousTime);
        sb.append(", previousPosition=");
        sb.append((Object)OffsetHolder.format(this.previousPosition));
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        // finish receives the builder, the consumed flag and the closing parenthesis, then
        // completes and returns the text.
        return ExceptionMessages.finish(sb, this.isConsumed, ')');
    }
}
