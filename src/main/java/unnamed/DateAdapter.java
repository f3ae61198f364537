/*
 * Abstract base that pairs a target Class with a Date-to-Date adapt step; DEFAULT is a
 * DefaultDateType for java.util.Date.
 */
package unnamed;

import java.util.Date;

public abstract class DateAdapter {

    public static final DefaultDateType DEFAULT = new DefaultDateType(Date.class);

    public final Class type;

    public DateAdapter(Class cls) {
        type = cls;
    }

    public abstract Date adapt(Date date);
}
