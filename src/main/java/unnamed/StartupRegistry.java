package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The entries the application registers at process start; Application reads it once in onCreate. */
public final class StartupRegistry {
    public static final List entries = new ArrayList();
}
