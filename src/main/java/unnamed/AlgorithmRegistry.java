package unnamed;

import java.util.Map;

/**
 * Target into which algorithm names, OIDs, key converters and attributes are registered.
 */
public interface AlgorithmRegistry {
    void addAlgorithm(String type, String oid);

    boolean hasAlgorithm(String type, String oid);

    void addAlgorithm(String type, Oid oid, String className);

    void addKeyInfoConverter(Oid oid, KeyInfoConverter keyInfoConverter);

    void addAttributes(String name, Map attributes);
}
