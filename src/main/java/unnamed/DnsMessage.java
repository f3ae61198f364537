/*
 * Parses a DNS message from its wire bytes and encodes it back. The constructor reads the 12-byte
 * header, then the questions, answers, authorities and additionals, and records where the first
 * OPT record sits. toWire encodes the message once and caches the bytes, and equals and hashCode
 * both compare those bytes. Other cached values also persist once computed: the id-less copy, the
 * string form and the hash. Fields changed after the first such call are not reflected in them.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.minidns.dnsmessage.DnsMessage.OPCODE;
import org.minidns.dnsmessage.DnsMessage.RESPONSE_CODE;
import org.minidns.dnsname.DnsName;
import org.minidns.record.Record;
import org.minidns.record.Record;

public final class DnsMessage {
    public static final Logger LOGGER = Logger.getLogger(DnsMessage.class.getName());
    public Edns edns;
    public byte[] wireBytes;

    public long receiveTime;

    public int id;
    public boolean qr;
    public OPCODE opcode;

    public boolean authoritative;
    public boolean truncated;
    public boolean recursionDesired;
    public boolean recursionAvailable;
    public boolean authenticData;
    public boolean checkingDisabled;
    public RESPONSE_CODE responseCode;

    public List questions;
    public List answers;
    public List authorities;
    public List additionals;
    public int optIndex;
    public String cachedString;
    public transient Integer cachedHash;
    public DnsMessage cachedCopy;
    public long expiry;

    public DnsMessage() {
    }

    public DnsMessage(byte[] data) {
        try {
            // expiry starts at -1 here and in cloneWithoutId.
            this.expiry = -1L;
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);
            // Header fields are big-endian 16-bit values, as DataInputStream reads them: the id,
            // the flags, then the four section counts.
            this.id = dis.readUnsignedShort();
            int flags = dis.readUnsignedShort();
            // Flag bits from high to low are QR 15, opcode 11-14, AA 10, TC 9, RD 8, RA 7, AD 5,
            // CD 4 and the response code 0-3; bit 6 is not read. Flags 0x8180 give qr,
            // recursionDesired and recursionAvailable true, with opcode 0 and response code 0.
            this.qr = ((flags >> 15) & 1) == 1;
            int opcodeInt = (flags >> 11) & 0x0F;
            if (opcodeInt < 0 || opcodeInt > 15) {
                ExceptionHelpers.throwInvalidValue();
                throw null;
            }
            OPCODE[] opcodes = OPCODE.INVERSE_LUT;
            // An opcode value past the end of the lookup table gives null instead of throwing;
            // toWire then adds no opcode bits.
            this.opcode = opcodeInt >= opcodes.length ? null : opcodes[opcodeInt];
            this.authoritative = ((flags >> 10) & 1) == 1;
            this.truncated = ((flags >> 9) & 1) == 1;
            this.recursionDesired = ((flags >> 8) & 1) == 1;
            this.recursionAvailable = ((flags >> 7) & 1) == 1;
            this.authenticData = ((flags >> 5) & 1) == 1;
            this.checkingDisabled = ((flags >> 4) & 1) == 1;
            int responseCodeInt = flags & 0xF;
            if (responseCodeInt < 0 || responseCodeInt > 65535) {
                ExceptionHelpers.throwInvalidValue();
                throw null;
            }
            this.responseCode = (RESPONSE_CODE) RESPONSE_CODE.INVERSE_LUT.get(responseCodeInt);
            // The receive time is taken from the local clock while parsing, before the sections
            // are read.
            this.receiveTime = System.currentTimeMillis();

            int qdCount = dis.readUnsignedShort();
            int anCount = dis.readUnsignedShort();
            int nsCount = dis.readUnsignedShort();
            int arCount = dis.readUnsignedShort();

            // Each section is sized by its header count and read in wire order. Input that ends
            // early raises EOFException from DataInputStream, which is rethrown below.
            this.questions = new ArrayList<>(qdCount);
            for (int i = 0; i < qdCount; i++) {
                DnsQuestion question = new DnsQuestion();
                // The whole message array goes along with the stream so DnsName can follow
                // compression pointers back to names written earlier.
                question.name = DnsName.parse(dis, data);
                question.type = Record.TYPE.getType(dis.readUnsignedShort());
                int questionClass = dis.readUnsignedShort();
                question.dnsClass = (Record.CLASS) Record.CLASS.INVERSE_LUT.get(questionClass);
                questions.add(question);
            }
            this.answers = new ArrayList<>(anCount);
            for (int i = 0; i < anCount; i++) {
                answers.add(DnsRecord.parse(dis, data));
            }

            this.authorities = new ArrayList<>(nsCount);
            for (int i = 0; i < nsCount; i++) {
                authorities.add(DnsRecord.parse(dis, data));
            }

            this.additionals = new ArrayList<>(arCount);
            for (int i = 0; i < arCount; i++) {
                additionals.add(DnsRecord.parse(dis, data));
            }
            // optIndex is the position of the first OPT record among the additionals, or -1 when
            // there is none.
            this.optIndex = -1;
            for (int i = 0; i < additionals.size(); i++) {
                if (((DnsRecord) additionals.get(i)).type == Record.TYPE.OPT) {
                    this.optIndex = i;
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException, is rethrown as it is, without wrapping
            // and without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public final DnsMessageBuilder asBuilder() {
        // The builder gets new lists holding the same question and record objects. Adding or
        // removing items in the builder leaves this message's lists unchanged, but the elements
        // stay shared. edns and optIndex are not copied.
        DnsMessageBuilder b = new DnsMessageBuilder();
        b.id = this.id;
        b.opcode = this.opcode;
        b.responseCode = this.responseCode;
        b.qr = this.qr;
        b.authoritative = this.authoritative;
        b.truncated = this.truncated;
        b.recursionDesired = this.recursionDesired;
        b.recursionAvailable = this.recursionAvailable;
        b.authenticData = this.authenticData;
        b.checkingDisabled = this.checkingDisabled;
        b.receiveTime = this.receiveTime;
        b.questions = new ArrayList<>(this.questions.size());
        b.questions.addAll(this.questions);
        b.answers = new ArrayList<>(this.answers.size());
        b.answers.addAll(this.answers);
        b.authorities = new ArrayList<>(this.authorities.size());
        b.authorities.addAll(this.authorities);
        b.additionals = new ArrayList<>(this.additionals.size());
        b.additionals.addAll(this.additionals);
        return b;
    }

    public final DnsMessage cloneWithoutId() {
        // The copy is built once and kept in cachedCopy, and later calls return that same object.
        // It shares this message's section lists and sets id to 0, so messages that differ only in
        // id encode, hash and compare equal through their copies.
        if (this.cachedCopy == null) {
            DnsMessage message = new DnsMessage();
            message.expiry = -1L;
            message.id = 0;
            message.qr = this.qr;
            message.opcode = this.opcode;
            message.authoritative = this.authoritative;
            message.truncated = this.truncated;
            message.recursionDesired = this.recursionDesired;
            message.recursionAvailable = this.recursionAvailable;
            message.authenticData = this.authenticData;
            message.checkingDisabled = this.checkingDisabled;
            message.responseCode = this.responseCode;
            message.receiveTime = this.receiveTime;
            message.questions = this.questions;
            message.answers = this.answers;
            message.authorities = this.authorities;
            message.additionals = this.additionals;
            message.optIndex = this.optIndex;
            this.cachedCopy = message;
        }
        return this.cachedCopy;
    }

    public final ArrayList getAnswersOfType(Class type) {
        List answers = this.answers;
        ArrayList ret = new ArrayList<>(answers.size());
        for (DnsRecord record : (List<DnsRecord>) answers) {
            // Answers for which getRecordOfType gives null are skipped, so the result may be empty
            // but is never null.
            DnsRecord matchingRecord = record.getRecordOfType(type);
            if (matchingRecord != null) {
                ret.add(matchingRecord);
            }
        }
        return ret;
    }

    public final DnsQuestion getQuestion() {
        // Returns the first question only; an empty question list throws
        // IndexOutOfBoundsException.
        return (DnsQuestion) this.questions.get(0);
    }

    public final byte[] toWire() {
        List<DnsRecord> list = this.additionals;
        List<DnsRecord> list2 = this.authorities;
        List<DnsRecord> list3 = this.answers;
        List<DnsQuestion> list4 = this.questions;
        // After the first successful encoding, the same cached array is returned on every call.
        if (this.wireBytes != null) {
            return this.wireBytes;
        }
        // 512 is only the starting capacity; the buffer grows as needed.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(512);
        DataOutputStream dos = new DataOutputStream(baos);
        // Reverses the parsing: 32768 is QR, the opcode shifts into bits 11-14, 1024, 512, 256 and
        // 128 are AA, TC, RD and RA, 32 and 16 are AD and CD, and the response code fills the low
        // bits. qr, recursionDesired and recursionAvailable alone give 32768 + 256 + 128 = 33152,
        // which is 0x8180.
        int flags = 0 + (this.qr ? 32768 : 0);
        if (this.opcode != null) {
            flags += this.opcode.value << 11;
        }
        if (this.authoritative) {
            flags += 1024;
        }
        if (this.truncated) {
            flags += 512;
        }
        if (this.recursionDesired) {
            flags += 256;
        }
        if (this.recursionAvailable) {
            flags += 128;
        }
        if (this.authenticData) {
            flags += 32;
        }
        if (this.checkingDisabled) {
            flags += 16;
        }
        if (this.responseCode != null) {
            flags += this.responseCode.value;
        }
        try {
            // writeShort keeps only the low 16 bits, so an id of 65536 is written as 0.
            dos.writeShort((short) this.id);
            dos.writeShort((short) flags);
            // A null section is written with count 0 and adds no bytes below.
            if (list4 == null) {
                dos.writeShort(0);
            } else {
                dos.writeShort((short) list4.size());
            }
            if (list3 == null) {
                dos.writeShort(0);
            } else {
                dos.writeShort((short) list3.size());
            }
            if (list2 == null) {
                dos.writeShort(0);
            } else {
                dos.writeShort((short) list2.size());
            }
            if (list == null) {
                dos.writeShort(0);
            } else {
                dos.writeShort((short) list.size());
            }
            // Sections are written in the same order as their counts: questions, answers,
            // authorities, additionals.
            if (list4 != null) {
                for (DnsQuestion q : list4) {
                    dos.write(q.toWireFormat());
                }
            }
            if (list3 != null) {
                for (DnsRecord r : list3) {
                    dos.write(r.toWire());
                }
            }
            if (list2 != null) {
                for (DnsRecord r2 : list2) {
                    dos.write(r2.toWire());
                }
            }
            if (list != null) {
                for (DnsRecord r22 : list) {
                    dos.write(r22.toWire());
                }
            }
            dos.flush();
        } catch (IOException ioException) {
            // On a write failure the error is logged and null is returned, and nothing is cached,
            // so the next call encodes again.
            Failures.log(ioException);
            return null;
        }
        this.wireBytes = baos.toByteArray();
        return this.wireBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DnsMessage)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Comparing encoded bytes means the id and every flag count, so the same content with
        // different ids is unequal.
        return Arrays.equals(toWire(), ((DnsMessage) obj).toWire());
    }

    @Override
    public final int hashCode() {
        if (this.cachedHash == null) {
            // Hashed from the wire bytes and computed once; it stays consistent with equals
            // because both use toWire.
            this.cachedHash = Arrays.hashCode(toWire());
        }
        return this.cachedHash.intValue();
    }

    @Override
    public final String toString() {
        if (this.cachedString != null) {
            return this.cachedString;
        }
        StringBuilder sb = new StringBuilder("DnsMessage");
        // The text is built from a builder copy, so its layout comes from
        // DnsMessageBuilder.appendTo; the result is cached after the first call.
        DnsMessageBuilder b = asBuilder();
        b.appendTo(sb);
        this.cachedString = sb.toString();
        return this.cachedString;
    }

    // Rethrows checked exceptions from parsing without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
