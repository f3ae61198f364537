/*
 * Models a three-part ASN.1 structure made of a parameter block, a digest algorithm and a
 * timestamp, and converts it to and from its DER sequence form. parse checks the size of each
 * nested sequence, logging through Failures and returning null on a mismatch. It fills the
 * parameter block by position, with an optional leading version. toASN1Primitive writes the three
 * parts back in the same order that parse reads them.
 */
package unnamed;

public final class RecipientInfo extends Asn1Object {
    public AlgorithmParameters2 parameters;
    public AlgorithmId digest;
    public Timestamp timestamp;

    @Override
    public final Asn1Primitive toASN1Primitive() {
        Asn1Encoder v = new Asn1Encoder();

        v.add(parameters);
        v.add(digest);
        v.add(timestamp);

        return new DerSequence(v);
    }

    public static RecipientInfo parse(Asn1Primitive primitive) {
        if (primitive == null) {
            return null;
        }

        Asn1Parser primitiveList = Asn1Parser.getInstance(primitive);

        RecipientInfo recipientInfo = new RecipientInfo();

        // The outer sequence must hold exactly three elements: parameters, digest and timestamp.
        if (primitiveList.size() != 3) {
            Failures.log(BuilderUtils.appendSizeOf(primitiveList, new StringBuilder("Bad sequence size: ")));
            return null;
        }

        AlgorithmParameters2 parameters = null;
        Asn1Element objectAt = primitiveList.getObjectAt(0);

        // An already-typed parameter object is used as is. Otherwise the element is read as a
        // sequence, and a null element leaves parameters null.
        if (objectAt instanceof AlgorithmParameters2) {
            parameters = (AlgorithmParameters2) objectAt;
        } else if (objectAt != null) {
            Asn1Parser itemList = Asn1Parser.getInstance(objectAt);

            parameters = new AlgorithmParameters2();
            int offset = 0;

            // Six to nine items are allowed: an optional version, six fixed fields, then optional
            // trailing items. Any size outside that range fails.
            if (itemList.size() < 6 || itemList.size() > 9) {
                Failures.log(BuilderUtils.appendSizeOf(itemList, new StringBuilder("Bad sequence size: ")));
                return null;
            } else {
                // A leading integer is the version and shifts every later index by one. Without it
                // the version defaults to 0. For example, seven items starting with an integer put
                // time at index 1 and entries at index 6.
                if (itemList.getObjectAt(0) instanceof Asn1Integer) {
                    parameters.version = Asn1Integer.getInstance(itemList.getObjectAt(0));
                    offset = 1;
                } else {
                    parameters.version = new Asn1Integer(0L);
                }

                parameters.time = Asn1Time.getInstance(itemList.getObjectAt(offset));
                parameters.extensions = ExtensionList.getInstance(itemList.getObjectAt(offset + 1));
                parameters.algorithm = AlgorithmId.getInstance(itemList.getObjectAt(offset + 2));
                parameters.serialNumber = Asn1Integer.getInstance(itemList.getObjectAt(offset + 3));

                DateRange timestampRange = null;
                Asn1Element e = itemList.getObjectAt(offset + 4);

                // Validity is either a ready DateRange or a two-element sequence of start and end.
                if (e instanceof DateRange) {
                    timestampRange = (DateRange) e;
                } else if (e != null) {
                    Asn1Parser dateRangeList = Asn1Parser.getInstance(e);

                    timestampRange = new DateRange();
                    if (dateRangeList.size() != 2) {
                        Failures.log(BuilderUtils.appendSizeOf(dateRangeList, new StringBuilder("Bad sequence size: ")));
                        return null;
                    }

                    timestampRange.start = Asn1Value.getInstance(dateRangeList.getObjectAt(0));
                    timestampRange.end = Asn1Value.getInstance(dateRangeList.getObjectAt(1));
                }

                parameters.validity = timestampRange;

                parameters.entries = Asn1Parser.getInstance(itemList.getObjectAt(offset + 5));

                // Trailing items are sorted by type. A Timestamp sets timestamp, a sequence or
                // byte string sets extraData, and anything else is ignored. A later match
                // overwrites an earlier one. For example, eight items without a version leave
                // indices 6 and 7 for this loop.
                for (int i = offset + 6; i < itemList.size(); i++) {
                    Asn1Element object = itemList.getObjectAt(i);

                    if (object instanceof Timestamp) {
                        parameters.timestamp = Timestamp.getInstance(itemList.getObjectAt(i));
                    } else if (object instanceof Asn1Parser
                            || object instanceof Asn1Bytes) {
                        parameters.extraData = Asn1Bytes.getInstance(itemList.getObjectAt(i));
                    }
                }
            }
        }

        recipientInfo.parameters = parameters;
        recipientInfo.digest = AlgorithmId.getInstance(primitiveList.getObjectAt(1));
        recipientInfo.timestamp = Timestamp.getInstance(primitiveList.getObjectAt(2));

        return recipientInfo;
    }
}
