/*
 * Runs one key exchange between two ECDHProvider instances and checks that both sides derive the
 * same key string, which decodes from Base64 to 24 bytes.
 */
package com.melronix.twandroid;

import static org.junit.Assert.assertEquals;

import android.util.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The session key exchange of sign-up and log-in: both ends of ECDH on secp256k1 derive one AES key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ECDHProviderTest {

    @Test
    public void bothEndsDeriveTheSameShortenedKey() throws Exception {
        ECDHProvider client = new ECDHProvider();
        ECDHProvider server = new ECDHProvider();
        // Both ends must use the same curve; each is initialised before its keys are generated,
        // and only then are the public keys exchanged.
        client.init("secp256k1");
        server.init("secp256k1");
        client.generateKeys();
        server.generateKeys();

        String clientKey = client.deriveKey(server.getPublicKey());
        assertEquals(clientKey, server.deriveKey(client.getPublicKey()));
        // 24 bytes is 192 bits, an AES key size, shorter than the 32-byte shared secret of
        // secp256k1.
        assertEquals(24, Base64.decode(clientKey, Base64.NO_WRAP).length);
    }
}
