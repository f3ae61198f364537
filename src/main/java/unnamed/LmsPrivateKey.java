/*
 * Holds a key made of an index, tree parameters, a parameter object chosen by id and an array of
 * 32-byte nodes, and converts it to and from bytes. parse returns an existing key unchanged, wraps
 * byte arrays and other streams and parses again, and reads a DataInputStream field by field.
 * getEncoded writes the fields in the same order parse reads them. equals and hashCode cover all
 * four fields.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class LmsPrivateKey
        implements Encodable {
    public int index;
    public TreeParams treeParams;
    public org.bouncycastle.pqc.crypto.lms.b lmsParams;
    public byte[][] nodes;

    public LmsPrivateKey() {
    }

    public static LmsPrivateKey parse(Object input) throws IOException {
        if (input instanceof LmsPrivateKey) {
            return (LmsPrivateKey) input;
        }
        if (input instanceof DataInputStream) {
            DataInputStream dataInputStream = (DataInputStream) input;
            int index = dataInputStream.readInt();
            TreeParams treeParams = TreeParams.parse(input);
            int otsId = dataInputStream.readInt();
            // The int read here picks the parameter object from the static map i of that class;
            // its field b sets how many nodes follow.
            org.bouncycastle.pqc.crypto.lms.b ots = (org.bouncycastle.pqc.crypto.lms.b) org.bouncycastle.pqc.crypto.lms.b.i.get(otsId);

            int nodes = ots.b;
            byte[][] t = new byte[nodes][];
            // Each node is exactly 32 bytes; readFully throws EOFException if the stream ends
            // partway through a node.
            for (int i = 0; i < nodes; i++) {
                byte[] node = new byte[32];
                t[i] = node;
                dataInputStream.readFully(node);
            }

            LmsPrivateKey rv = new LmsPrivateKey();
            rv.index = index;
            rv.treeParams = treeParams;
            rv.lmsParams = ots;
            rv.nodes = t;
            // The fence orders the four field writes before the reference is returned and possibly
            // shared.
            VarHandle.storeStoreFence();
            return rv;
        }
        if (input instanceof byte[]) {
            DataInputStream dataInputStream = null;
            try {
                // The wrapping stream is closed in finally, even when parsing throws.
                dataInputStream = new DataInputStream(new ByteArrayInputStream((byte[]) input));
                return parse(dataInputStream);
            } finally {
                if (dataInputStream != null) {
                    dataInputStream.close();
                }
            }
        }
        if (input instanceof InputStream) {
            return parse(StreamUtils.toDataStream((InputStream) input));
        }
        // Anything else, including null, is reported through Failures.fail with a message.
        Failures.fail(StringConcat.prefix(input, "cannot parse "));
        return null;
    }

    @Override
    public final byte[] getEncoded() {
        MultiTypeHolder x = MultiTypeHolder.createBufferStream();
        ByteArrayOutputStream aos = (ByteArrayOutputStream) x.target;

        x.writeInt(index);
        x.writeBytes(treeParams.getEncoded());
        x.writeInt(lmsParams.a);

        try {
            // Nodes go straight into the target buffer with no count or lengths, so a reader must
            // take the count from the parameters, as parse does.
            for (byte[] n : nodes) {
                aos.write(n);
            }
        } catch (Exception e) {
            IllegalStateHelper.throwRuntime(e.getMessage(), e);
            return null;
        }

        return aos.toByteArray();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || LmsPrivateKey.class != o.getClass()) {
            return false;
        }

        LmsPrivateKey otherKey = (LmsPrivateKey) o;

        if (index != otherKey.index) {
            return false;
        }
        if (!(treeParams != null ? treeParams.equals(otherKey.treeParams) : otherKey.treeParams == null)) {
            return false;
        }
        // Parameter objects are compared by reference, not with equals.
        if (lmsParams != otherKey.lmsParams) {
            return false;
        }

        return Arrays.deepEquals(nodes, otherKey.nodes);
    }

    @Override
    public final int hashCode() {
        int result = index;
        result = 31 * result + (treeParams != null ? treeParams.hashCode() : 0);
        result = 31 * result + lmsParams.hashCode();
        result = 31 * result + Arrays.deepHashCode(nodes);
        return result;
    }
}
