// Stand-in for the Melronix backend, for tests and local runs: the command line that starts it.
package com.melronix.stubserver;

import java.io.File;
import java.nio.file.Path;
import java.security.cert.X509Certificate;

public final class Main {
    private Main() {}

    public static void main(String[] args) throws Exception {
        int port = 9443;
        String seed = "stubs/server/seed.json";
        String trustStore = "target/server-truststore.p12";
        String password = "changeit";
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[++i]); break;
                case "--seed": seed = args[++i]; break;
                case "--truststore": trustStore = args[++i]; break;
                case "--truststore-password": password = args[++i]; break;
                default:
                    System.err.println("usage: server.jar [--port N] [--seed FILE] [--truststore FILE.p12] [--truststore-password PW]");
                    System.exit(2);
            }
        }
        Store store = Store.load(new File(seed));
        StandIn standIn = new StandIn(store);
        X509Certificate[] cert = new X509Certificate[1];
        int bound = new Http(standIn, "/ws/v20/", standIn).start(Crypto.tls(cert, password.toCharArray()), port);
        // written once the port is bound, so a second start on a busy port leaves the running server's trust store alone
        Crypto.writeTrustStore(cert[0], Path.of(trustStore), password.toCharArray());
        System.out.println("[stand-in] Melronix stand-in backend on https://127.0.0.1:" + bound + "/ (trust store " + trustStore + ")");
        System.out.flush();
    }
}
