/*
 * Screen action that carries one AppConfiguration; equality, hashing and the
 * Init(configuration=...) text all come from that field.
 */
package unnamed;

public final class InitAction implements ScreenAction
{
    public AppConfiguration configuration;

    @Override
    public final boolean equals(Object object)
    {
        if (this != object) {
            if (!(object instanceof InitAction)) {
                return false;
            }

            InitAction init = (InitAction)object;
            // Calls equals on this instance's configuration, so that field must be non-null; the
            // other instance's field may be null.
            if (!configuration.equals(init.configuration)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return configuration.hashCode();
    }

    @Override
    public final String toString()
    {
        return "Init(configuration=" + configuration + ")";
    }
}
