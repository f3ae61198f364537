/*
 * Declares how algorithms are registered by type and object identifier, optionally with an
 * implementing class name, along with key-info converters and named attribute maps.
 */
package unnamed;

import java.util.Map;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface AlgorithmRegistry {
    void addAlgorithm(String type, String oid);

    boolean hasAlgorithm(String type, String oid);

    void addAlgorithm(String type, ASN1ObjectIdentifier oid, String className);

    void addKeyInfoConverter(ASN1ObjectIdentifier oid, KeyInfoConverter keyInfoConverter);

    void addAttributes(String name, Map attributes);
}
