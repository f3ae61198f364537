package unnamed;

import java.util.List;

/**
 * A Scte35SpliceCommand subclass that adds one mutable list of values.
 */
public final class StringListAttribute extends Scte35SpliceCommand {
    
    public List values;

}
