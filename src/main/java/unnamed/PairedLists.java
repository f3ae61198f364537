/*
 * Plain holder for two mutable ArrayList fields, with no behavior.
 */
package unnamed;

import java.util.ArrayList;

public final class PairedLists {
    public ArrayList secondaryList;
    public ArrayList primaryList;
}
