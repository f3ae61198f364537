/*
 * Builds fixed tables of root name server addresses at class initialization: thirteen IPv4 entries
 * for letters a to m and ten IPv6 entries, each named "<letter>.root-servers.net". Every factory
 * call also records its address in the by-letter map for its family, keyed by the boxed char.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;

public abstract class RootServerAddresses {
    /**
     * The maps are declared above the arrays so they already exist when the array initializers
     * call the factories. Moving them below would make put fail with a NullPointerException.
     */
    public static final HashMap ipv4RootsByLetter = new HashMap();
    public static final HashMap ipv6RootsByLetter = new HashMap();

    public static final Inet4Address[] ipv4Roots = new Inet4Address[]{
            ipv4Root('a', 198, 41, 0, 4),
            ipv4Root('b', 192, 228, 79, 201),
            ipv4Root('c', 192, 33, 4, 12),
            ipv4Root('d', 199, 7, 91, 13),
            ipv4Root('e', 192, 203, 230, 10),
            ipv4Root('f', 192, 5, 5, 241),
            ipv4Root('g', 192, 112, 36, 4),
            ipv4Root('h', 198, 97, 190, 53),
            ipv4Root('i', 192, 36, 148, 17),
            ipv4Root('j', 192, 58, 128, 30),
            ipv4Root('k', 193, 0, 14, 129),
            ipv4Root('l', 199, 7, 83, 42),
            ipv4Root('m', 202, 12, 27, 33)
    };
    /**
     * Letters e, g and k have no IPv6 entry, so ipv6RootsByLetter ends with ten keys.
     */
    public static final Inet6Address[] ipv6Roots = new Inet6Address[]{
            ipv6Root('a', 1283, 47678, 2, 48),
            ipv6Root('b', 1280, 132, 0, 11),
            ipv6Root('c', 1280, 2, 0, 12),
            ipv6Root('d', 1280, 45, 0, 13),
            ipv6Root('f', 1280, 47, 0, 15),
            ipv6Root('h', 1280, 1, 0, 83),
            ipv6Root('i', 2046, 0, 0, 83),
            ipv6Root('j', 1283, 3111, 2, 48),
            ipv6Root('l', 1280, 3, 0, 66),
            ipv6Root('m', 3523, 0, 0, 53)
    };

    public static Inet4Address ipv4Root(char letter, int a, int b, int c, int d) {
        String name = letter + ".root-servers.net";
        // Values above 127, such as 198, become negative bytes but keep the same bit pattern, so
        // the address is unchanged.
        byte[] addr = new byte[]{(byte) a, (byte) b, (byte) c, (byte) d};
        try {
            Inet4Address inetAddr = (Inet4Address) InetAddress.getByAddress(name, addr);
            ipv4RootsByLetter.put(letter, inetAddr);
            return inetAddr;
        } catch (UnknownHostException e) {
            ExceptionReporter.report(e);
            return null;
        }
    }

    public static Inet6Address ipv6Root(char letter, int a, int b, int c, int d) {
        String name = letter + ".root-servers.net";
        // Address of the form 2001:a:b::c:d
        byte[] addr = new byte[]{32, 1, (byte) (a >> 8), (byte) a, (byte) (b >> 8), (byte) b, 0, 0, 0, 0, 0, 0, 0, (byte) c, 0, (byte) d};
        try {
            Inet6Address inetAddr = (Inet6Address) InetAddress.getByAddress(name, addr);
            ipv6RootsByLetter.put(letter, inetAddr);
            return inetAddr;
        } catch (UnknownHostException e) {
            // A failure here leaves a null entry in ipv6Roots and no entry in the map for that
            // letter.
            ExceptionReporter.report(e);
            return null;
        }
    }
}
