/*
 * Holds an NSEC-style DNS record: an owner name, pre-encoded raw bytes and a list of record types.
 * serialize writes the name and then those raw bytes, and toString prints the name, a dot and each
 * type. The static helpers convert between type lists and the windowed type-bitmap layout.
 * Encoding sorts the type numbers, groups them by high byte into windows, and writes each window's
 * number, trimmed length and bitmap bytes. Decoding reverses that layout and skips unknown types
 * with a warning.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.minidns.dnsname.DnsName;
import org.minidns.record.Record;

public final class NsecRecord extends DnsRecord {
    public static final Logger LOG = Logger.getLogger(NsecRecord.class.getName());
    public DnsName name;
    public byte[] rawData;
    public List types;

    public static byte[] encodeTypeBitmap(ArrayList arrayList) {
        // Collects each type's a value as an Integer. Sorting makes each window appear exactly
        // once, in ascending order, since a window is closed as soon as the high byte changes.
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(Integer.valueOf(((Record.TYPE) it.next()).a));
        }
        Collections.sort(arrayList2);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            Iterator it2 = arrayList2.iterator();
            byte[] bArr = null;
            int i = -1;
            // Types are grouped into windows of 256; each window is written as its number followed by its bitmap
            while (it2.hasNext()) {
                Integer num = (Integer) it2.next();
                // An empty list never opens a window and yields an empty array; a number with a
                // new high byte closes the current window first.
                if (i == -1 || num.intValue() >> 8 != i) {
                    if (i != -1) {
                        writeBitmapWindow(bArr, dataOutputStream);
                    }
                    i = num.intValue() >> 8;
                    dataOutputStream.writeByte(i);
                    bArr = new byte[32];
                }
                // Each number sets one bit: byte (n >> 3) % 32, mask 128 >> (n % 8). For example,
                // types 1, 2 and 46 give byte 0 = 64 | 32 = 96 and byte 5 = 2, encoded as 0, 6,
                // 96, 0, 0, 0, 0, 2. Duplicate numbers set the same bit again.
                int intValue = (num.intValue() >> 3) % 32;
                bArr[intValue] = (byte) ((byte) (128 >> (num.intValue() % 8)) | bArr[intValue]);
            }
            if (i != -1) {
                writeBitmapWindow(bArr, dataOutputStream);
            }
        } catch (IOException e) {
            // The stream writes only into memory; if an IOException does occur, it is handed to
            // ErrorHandler and null is returned.
            ErrorHandler.handle(e);
            return null;
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static ArrayList decodeTypeBitmap(byte[] bArr) throws IOException {
        DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(bArr));
        ArrayList arrayList = new ArrayList();
        int i = 0;
        // Each window costs 2 header bytes plus its length, and the offset advances by that much.
        // A truncated array makes readUnsignedByte throw EOFException.
        while (bArr.length > i) {
            int readUnsignedByte = dataInputStream.readUnsignedByte();
            int readUnsignedByte2 = dataInputStream.readUnsignedByte();
            for (int i2 = 0; i2 < readUnsignedByte2; i2++) {
                int readUnsignedByte3 = dataInputStream.readUnsignedByte();
                for (int i3 = 0; i3 < 8; i3++) {
                    if ((readUnsignedByte3 >> i3 & 1) > 0) {
                        // Bits are read from the low end, so bit i3 maps back to 7 - i3 within the
                        // byte. For example, window 0, length 1 and byte 64 set bit 6, giving type
                        // 1, which matches the encoder.
                        int typeValue = 7 - i3 + (i2 * 8 + (readUnsignedByte << 8));
                        Record.TYPE type = Record.TYPE.a(typeValue);
                        // Numbers that Record.TYPE.a resolves to UNKNOWN are logged and left out
                        // of the result, so decoding may return fewer types than the bitmap holds.
                        if (type == Record.TYPE.UNKNOWN) {
                            LOG.warning("Skipping unknown type in type bitmap: " + typeValue);
                        } else {
                            arrayList.add(type);
                        }
                    }
                }
            }
            i = readUnsignedByte2 + 2 + i;
        }
        return arrayList;
    }

    // Writes the bitmap length without trailing zero bytes, then the bitmap itself.
    public static void writeBitmapWindow(byte[] bArr, DataOutputStream dataOutputStream) throws IOException {
        // Ends as one past the last non-zero byte. For example, non-zero bytes at 0 and 5 give 6,
        // and an all-zero bitmap gives 0.
        int i = 0;
        for (int i2 = 0; i2 < bArr.length; i2++) {
            if (bArr[i2] != 0) {
                i = i2 + 1;
            }
        }
        dataOutputStream.writeByte(i);
        for (int i3 = 0; i3 < i; i3++) {
            dataOutputStream.writeByte(bArr[i3]);
        }
    }

    @Override // unnamed.DnsRecord
    public final void serialize(DataOutputStream dataOutputStream) throws IOException {
        // Name bytes come first, followed by rawData written verbatim; types is not written.
        this.name.n(dataOutputStream);
        dataOutputStream.write(this.rawData);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append('.');
        Iterator it = this.types.iterator();
        while (it.hasNext()) {
            sb.append(' ');
            sb.append((Record.TYPE) it.next());
        }
        return sb.toString();
    }
}
