/*
 * Base for SCTE-35 splice commands; toString reports the runtime subclass's simple name as the
 * type.
 */
package unnamed;

public abstract class Scte35SpliceCommand implements FrameSource {
    @Override
    public String toString() {
        return new StringBuilder().append("SCTE-35 splice command: type=").append(this.getClass().getSimpleName()).toString();
    }
}
