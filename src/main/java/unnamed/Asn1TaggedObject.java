/*
 * Holds one ASN.1 tagged value: a tag number, a flag for explicit tagging and the wrapped
 * encodable. getInstance accepts null, an existing instance or a byte array; the array is parsed
 * by Asn1Primitive.fromByteArray and the result goes back through getInstance. The constructor
 * forces explicit tagging for Asn1Choice values. Equality, hashing and conversion to the DER and
 * DL tagged forms all read the same three fields.
 */
package unnamed;

import java.io.IOException;

/*
 * ASN.1 tagged object: a tag number, an explicit flag and the tagged value.
 */
public abstract class Asn1TaggedObject
    extends Asn1Primitive 
    implements LoadedObjectProvider
{
    /**
     * tagNo is fixed once built, but explicit and obj are public and mutable. equals and hashCode
     * read them on every call, so changing them changes equality.
     */
    public final int tagNo;
    public boolean explicit = true;
    public Asn1Encodable obj = null;
    
    public static Asn1TaggedObject getInstance(
        Object  obj) 
    {
        // A null argument is returned as null rather than reported as a failure.
        if (obj == null || obj instanceof Asn1TaggedObject) 
        {
            return (Asn1TaggedObject)obj;
        }
        else if(obj instanceof byte[])
        {
            try
            {
                // fromByteArray declares no checked exception; this keeps the handler compilable
                if (false)
                {
                    throw (IOException) null;
                }
				// The parsed primitive is fed back through getInstance, so this only yields a
				// result when the bytes decode to an Asn1TaggedObject. Any other decoded type
				// falls through to the unknown-object failure.
				return getInstance((Asn1Primitive.fromByteArray((byte[])obj)));
            }
            catch (IOException e)
            {
                Failures.fail("failed to construct tagged object from byte[]: " + e.getMessage());
                return null;
            }
        }

        Failures.fail("unknown object in getInstance: " + obj.getClass().getName());
        return null;
    }
    
    public Asn1TaggedObject(
        boolean     explicit,
        int     tagNo,
        Asn1Encodable    obj) 
    {
        // A CHOICE value is always tagged explicitly, whatever flag the caller passes.
        if (obj instanceof Asn1Choice)
        {
            this.explicit = true;
        }
        else
        {
            this.explicit = explicit;
        }
        this.tagNo   = tagNo;

        if (this.explicit) 
        {
            this.obj     = obj;
        }
        else
        {
            obj.toASN1Primitive();
            this.obj     = obj;
        }
    }

    @Override
	public final boolean primitiveEquals(Asn1Primitive o) 
    {
        boolean ret = false;

        if (o instanceof Asn1TaggedObject)
        {
            Asn1TaggedObject other = (Asn1TaggedObject)o;

            // Objects whose tag numbers match but whose explicit flags differ are unequal. Values
            // are compared by their primitive forms, and two null values count as equal.
            if (this.tagNo == other.tagNo && this.explicit == other.explicit)
            {
                Asn1Encodable ao = obj;
                Asn1Encodable bo = other.obj;
                if (ao == null)
                {
                    ret = (bo == null);
                }
                else
                {
                    ret = bo != null && ao.toASN1Primitive().equals((bo.toASN1Primitive()));
                }
            }
        }

        return ret;
    }

    @Override
	public final int hashCode() 
    {
        // The tag number is XORed with the value's hash; for example, tag 3 with a value hash of 5
        // gives 3 ^ 5 = 6. With no value, the hash is just the tag number.
        int code = tagNo;

        if (obj != null)
        {
            code ^= obj.hashCode();
        }

        return code;
    }

    @Override
	public final Asn1Primitive toDerObject()
    {
        // Both conversions build a new tagged object in the target encoding from the same flag,
        // tag and value.
        return new DerTaggedObject(explicit, tagNo, obj);
    }

    @Override
	public final Asn1Primitive toDlObject()
    {
        return new DlTaggedObject(explicit, tagNo, obj);
    }

    @Override
	public final Asn1Primitive getLoadedObject()
    {
        return this;
    }

    /**
     * Yields the wrapped value in primitive form, or null when no value is held.
     */
    public final Asn1Primitive getBaseObject()
    {
        if (obj != null)
        {
            return obj.toASN1Primitive();
        }
        return null;
    }

    @Override
    public final String toString()
    {
        // Prints the tag in brackets followed by the value, for example "[0]" followed by the
        // value's text; a null value prints as "null".
        return "[" + tagNo + "]" + obj;
    }
}
