/*
 * Creates SHA-3 digests of 224, 256, 384 and 512 bits and holds fixed arrays of option names. It
 * also reads a width dimension from resources and converts it to density-independent units, using
 * the density and resources supplied by the composer.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.melronix.messenger.R;

import org.spongycastle.crypto.digests.SHA3Digest;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class DigestTables {
    public static SHA3Digest sha224() {
        return new SHA3Digest(224);
    }

    public static SHA3Digest sha256() {
        return new SHA3Digest(256);
    }

    public static SHA3Digest sha384() {
        return new SHA3Digest(384);
    }

    public static SHA3Digest sha512() {
        return new SHA3Digest(512);

    }

    public static final String[] matchModes = new String[]{ "best fit", "lookup" };
    public static final String[] strengthNames = new String[]{ "base", "accent", "case", "variant" };
    public static final String[] caseFirstOptions = new String[]{ "upper", "lower", "false" };
    public static final String[] collationTypes = new String[]{ "sort", "search" };



    /**
     * getDimension returns pixels, so dividing by density gives dp: a max_width of 600 px at
     * density 2.0 returns 300.
     */
    public static final float widthRatio(Composer composer) {
        ComposableKey composableKey = ComposeDefaults.defaultKey;

        // The cast requires a ComposerImpl, and any other Composer throws ClassCastException.
        ComposerImpl session = (ComposerImpl)composer;
        DensityConverter density = DensityConverter.of(session.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
        Resources resources = session.consume(AndroidCompositionLocals_androidKt.getLocalResources());

        float f = resources.getDimension(R.dimen.max_width) / density.getDensity();
        return f;
    }
}
