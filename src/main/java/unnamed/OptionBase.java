package unnamed;

import java.util.List;

/**
 * The base of a selectable option: its kind and the items it offers (SelectableOption).
 */
public abstract class OptionBase {
    public final int kind;
    public final List options;

    public OptionBase(int kind, List options) {
        this.kind = kind;
        this.options = options;
    }
}
