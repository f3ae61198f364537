/*
 * A DrmBridge that supports no DRM work. release, listener registration and provisioning responses
 * are ignored, and getMaxSessionCount reports 1. openSession fails with MediaDrmException, and
 * every other call throws IllegalStateException.
 */
package unnamed;

import android.media.MediaDrmException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DummyMediaDrm implements DrmBridge {
    @Override
    public final void release() {
    }

    @Override
    public final void setOnEventListener(MultiAdapter listener) {
    }

    @Override
    public final Map queryKeyStatus(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public final BinaryPayload2 getProvisionRequest() {
        throw new IllegalStateException();
    }

    /**
     * Unlike the other failing calls, this one throws a checked MediaDrmException, so callers can
     * handle it as an ordinary DRM failure. No session id is ever produced here, so the methods
     * that take one have nothing valid to act on and throw.
     */
    @Override
    public final byte[] openSession() throws MediaDrmException {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public final void restoreKeys(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public final void closeSession(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public final byte[] provideKeyResponse(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public final DrmCryptoConfig createMediaCrypto(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public final void provideProvisionResponse(byte[] response) {
    }

    @Override
    public final boolean requiresSecureDecoder(String mimeType, byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public final KeyRequestData getKeyRequest(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters) {
        throw new IllegalStateException();
    }

    @Override
    public final int getMaxSessionCount() {
        return 1;
    }
}
