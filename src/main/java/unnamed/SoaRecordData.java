/*
 * Holds the fields of a DNS SOA record and writes them in wire order: the primary name server and
 * the responsible mailbox, then serial, refresh, retry, expire and minimum as 32-bit integers.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

import org.minidns.dnsname.DnsName;

public final class SoaRecordData extends DnsRecord {
    public int expire;
    public long minimum;
    public DnsName primaryNameServer;
    public int refresh;
    public DnsName responsibleMailbox;
    public int retry;
    public long serial;

    @Override
    public void writeTo(DataOutputStream dataOutputStream) throws IOException {
        this.primaryNameServer.n(dataOutputStream);
        this.responsibleMailbox.n(dataOutputStream);
        // serial and minimum are longs cast to int, so only their low 32 bits are written. For
        // example, 4294967295 becomes -1 as an int but still writes the bytes FF FF FF FF.
        dataOutputStream.writeInt((int) this.serial);
        dataOutputStream.writeInt(this.refresh);
        dataOutputStream.writeInt(this.retry);
        dataOutputStream.writeInt(this.expire);
        dataOutputStream.writeInt((int) this.minimum);
    }

    @Override
    public String toString() {
        // Each name is followed by a dot, as in a fully qualified zone-file name.
        return "" + this.primaryNameServer + ". " + this.responsibleMailbox + ". " + this.serial + ' ' + this.refresh + ' ' + this.retry + ' ' + this.expire + ' ' + this.minimum;
    }
}
