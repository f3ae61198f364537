package unnamed;

import java.util.HashMap;

/**
 * Bundles three raw HashMaps; none is created here, so each is null until assigned.
 */
public final class MapHolder2 {
    public HashMap byId;
    public HashMap byName;
    public HashMap byTag;
}
