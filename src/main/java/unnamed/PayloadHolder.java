package unnamed;

import java.util.ArrayList;

/**
 * Plain field holder. All fields start null until assigned.
 */
public final class PayloadHolder {
    public Object payload;
    public RecomposeScope updateScope;
    public ArrayList items;
}
