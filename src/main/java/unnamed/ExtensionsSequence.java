/*
 * Builds a sequence of certificate extensions from an ASN.1 sequence and encodes it back in the
 * order it was read. parseExtensions turns each element into an extension, taken from either an
 * existing extension object or a two- or three-part sequence. Each extension is stored in a table
 * keyed by its identifier, and a vector records arrival order. toASN1Primitive walks that vector
 * so the output order matches the input.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Extensions keyed by their identifier, kept in the order they were read.
 */
public final class ExtensionsSequence extends Asn1Object2 {

    public Hashtable            extensions;
    public Vector               extensionOrder;

    public static ExtensionsSequence parseExtensions(
            Asn1Value obj)
    {
        // An existing instance is returned as is, with no new table built.
        if (obj instanceof ExtensionsSequence)
        {
            return (ExtensionsSequence)obj;
        }
        if (obj != null)
        {
            SequenceValue seq = SequenceValue.getInstance(obj);

            ExtensionsSequence retorno = new ExtensionsSequence();
            retorno.extensions = new Hashtable<>();
            retorno.extensionOrder = new Vector<>();

            Enumeration e = seq.getObjects();

            while (e.hasMoreElements())
            {
                Object element = e.nextElement();

                AlgorithmId2 baseId = CertExtension.BASE_ID;
                CertExtension ext;
                if (element instanceof CertExtension)
                {
                    ext = (CertExtension)element;
                }
                else if (element != null)
                {
                    SequenceValue parts = SequenceValue.getInstance(element);
                    ext = new CertExtension();
                    Asn1Value value;
                    // Two parts are identifier and value, with criticality defaulting to false.
                    // Three parts place a critical flag between them.
                    if (parts.size() == 2)
                    {
                        ext.extnId = AlgorithmId2.getInstance(parts.getObjectAt(0));
                        ext.critical = false;
                        value = parts.getObjectAt(1);
                    }
                    else
                    {
                        if (parts.size() != 3)
                        {
                            // Any other size is passed with its count to the error helper, and the
                            // whole parse then returns null.
                            ArgumentErrors.withNumber(parts.size(), "Bad sequence size: ");
                            return null;
                        }
                        ext.extnId = AlgorithmId2.getInstance(parts.getObjectAt(0));
                        ext.critical = Asn1Flag.getInstance(parts.getObjectAt(1)).isTrue();
                        value = parts.getObjectAt(2);
                    }
                    ext.value = OctetStringValue.getInstance(value);
                }
                else
                {
                    ext = null;
                }

                AlgorithmId2 extnId = ext.extnId;
                // A duplicate identifier is reported with its value, and the whole parse returns
                // null instead of keeping either copy.
                if (retorno.extensions.containsKey(extnId))
                {
                    ValueErrors.withValue(extnId, "repeated extension found: ");
                    return null;
                }
                else
                {
                    retorno.extensions.put(extnId, ext);
                    // The hashtable does not keep insertion order, so the vector holds it for
                    // encoding.
                    retorno.extensionOrder.addElement(extnId);
                }
            }
            return retorno;
        }
        // A null input yields null.
        return null;
    }

    @Override
    public final Asn1Primitive2 toASN1Primitive()
    {
        // Extensions are looked up by identifier in the order recorded at parse time.
        EncodableList   s     = new EncodableList(extensionOrder.size());
        Enumeration     e     = extensionOrder.elements();

        while (e.hasMoreElements())
        {
            AlgorithmId2    oid = (AlgorithmId2)e.nextElement();

            CertExtension  ext = (CertExtension)extensions.get(oid);

            s.add(ext);
        }

        ASN1Collection ac = new ASN1Collection(s, 0);
        ac.contentLength = -1;
        return ac;
    }

}
