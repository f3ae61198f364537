/*
 * Implements several interfaces on one class with no instance fields. The five JCA methods each
 * pass their name to the matching java.security or javax.crypto getInstance factory, so lookup
 * follows the installed providers' default order and failures surface as checked exceptions. The
 * static fields expose one null slot and eight prebuilt instances.
 */
package unnamed;


import androidx.compose.ui.layout.ContentScale;
import java.lang.invoke.VarHandle;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import org.apache.hc.core5.util.CharArrayBuffer;

public final class CommonHelpers implements WzImporterJar, WzHeader, ContainerWalker,
        Dismissable, JcaHelper, VElementWalker {

    public CommonHelpers() {
    }

    /**
     * The variant argument is ignored, so instances built this way behave exactly like those from
     * the no-argument constructor.
     */
    public CommonHelpers(int variant) {
    }

    /**
     * Dismissal has no effect, because there is no state to release.
     */
    @Override
    public void onDismissed() {

    }

    /**
     * Each call returns a new Cipher. An unsupported mode or padding in a transformation such as
     * "AES/GCM/NoPadding" raises NoSuchPaddingException rather than NoSuchAlgorithmException.
     */
    @Override
    public Cipher getCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(transformation);
    }

    @Override
    public AlgorithmParameterGenerator getAlgorithmParameterGenerator(String transformation) throws NoSuchAlgorithmException {
        return AlgorithmParameterGenerator.getInstance(transformation);
    }

    @Override
    public SecretKeyFactory getSecretKeyFactory(String transformation) throws NoSuchAlgorithmException {
        return SecretKeyFactory.getInstance(transformation);
    }

    @Override
    public KeyFactory getKeyFactory(String transformation) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(transformation);
    }

    @Override
    public AlgorithmParameters getAlgorithmParameters(String transformation) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(transformation);
    }

    /**
     * Starts null, so any reader must handle null until something assigns it.
     */
    public static CommonHelpers instance = null;
    /**
     * Eight separate instances are built when the class loads; none holds state, so they are
     * interchangeable.
     */
    public static final CommonHelpers variantB = new CommonHelpers(0);
    public static final CommonHelpers variantC = new CommonHelpers(0);
    public static final CommonHelpers variantD = new CommonHelpers(0);
    public static final CommonHelpers variantE = new CommonHelpers(0);
    public static final CommonHelpers variantF = new CommonHelpers(0);
    public static final CommonHelpers variantG = new CommonHelpers(0);
    public static final CommonHelpers variantH = new CommonHelpers(0);
    public static final CommonHelpers variantI = new CommonHelpers(0);
}
