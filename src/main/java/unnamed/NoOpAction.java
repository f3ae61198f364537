/*
 * Implements a Kotlin Function0 whose invoke returns one kind of value per instance, chosen by the
 * index given to the constructor. The branches build default Material and Material3 typography and
 * shapes, return constants, a default text style, a color scheme, the role DAO of the app
 * database, session data or screen serializers, and two branches always throw. Every index without
 * a case of its own ends at the same fallback return as index 0. Cases 25, 24, 7 and 6 construct
 * new objects on every call.
 */
package unnamed;

import android.content.ContentResolver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.giphy.sdk.core.models.Images;
import com.giphy.sdk.core.models.Media;
import com.google.firebase.sessions.SessionData;
import com.melronix.core.data.IDatabase;
import com.melronix.media.presentation.model.Screens;
import com.melronix.persistance.MelronixDatabase;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashSet;

import kotlinx.serialization.SerializationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class NoOpAction
implements Function0 {
    /**
     * Fixed at construction, so every call on one instance takes the same branch.
     */
    public final int index;

    public NoOpAction(int n1) {
        this.index = n1;
    }

    /**
     * The switch has no default; unmatched indexes fall out of it to the final return.
     */
    @Override
    public final Object invoke() {
        // Index 0 has no body and reaches the return after the switch (the kodein award_medal
        // default branch moved to NoOpActionCases.java).
        switch (this.index) {
            case 25: {
                // getClass only null-checks the companion; the default font family is read later,
                // for fontFamilyHolder.
                FontFamily.Companion.getClass();
                // Every copy below starts from this style, so a change to the library default
                // reaches all thirteen styles.
                TextStyle defaultStyle = TypographyKt.getDefaultTextStyle();
                FontWeight.Companion.getClass();
                // Light weight is shared by the first two styles; fontWeight2 (normal) and
                // fontWeight3 (medium) are each reused by several later styles.
                FontWeight fontWeight = FontWeight.Companion.getLight();
                // Thirteen styles, largest first. Font sizes 96, 60, 48, 34, 24, 20, 16, 14, 16,
                // 14, 14, 12, 10 pair with line heights 112, 72, 56, 36, 24, 24, 24, 24, 24, 20,
                // 16, 16, 16. The first two are light weight; h6, subtitle2 and button are medium;
                // the rest are normal (material's default Typography).
                long fontSize1 = ColorUtils.ofInt(96);
                long lineHeight1 = ColorUtils.ofInt(112);
                // Each of the thirteen copies passes the same fixed arguments and differs only in
                // font size, weight, the ColorUtils value in seventh place and line height; that
                // value runs from -1.5 here to 1.5 for style13.
                TextStyle style1 = TextStyleBridge.copy(defaultStyle, 0L, fontSize1, fontWeight, null, null, ColorUtils.ofDouble(-1.5), 0, lineHeight1, null, null, 16646009);
                long fontSize2 = ColorUtils.ofInt(60);
                long lineHeight2 = ColorUtils.ofInt(72);
                TextStyle style2 = TextStyleBridge.copy(defaultStyle, 0L, fontSize2, fontWeight, null, null, ColorUtils.ofDouble(-0.5), 0, lineHeight2, null, null, 16646009);
                FontWeight fontWeight2 = FontWeight.Companion.getNormal();
                long fontSize3 = ColorUtils.ofInt(48);
                long lineHeight3 = ColorUtils.ofInt(56);
                TextStyle style3 = TextStyleBridge.copy(defaultStyle, 0L, fontSize3, fontWeight2, null, null, ColorUtils.ofInt(0), 0, lineHeight3, null, null, 16646009);
                long fontSize4 = ColorUtils.ofInt(34);
                long lineHeight4 = ColorUtils.ofInt(36);
                TextStyle style4 = TextStyleBridge.copy(defaultStyle, 0L, fontSize4, fontWeight2, null, null, ColorUtils.ofDouble(0.25), 0, lineHeight4, null, null, 16646009);
                long fontSize5 = ColorUtils.ofInt(24);
                long lineHeight5 = ColorUtils.ofInt(24);
                TextStyle style5 = TextStyleBridge.copy(defaultStyle, 0L, fontSize5, fontWeight2, null, null, ColorUtils.ofInt(0), 0, lineHeight5, null, null, 16646009);
                FontWeight fontWeight3 = FontWeight.Companion.getMedium();
                long fontSize6 = ColorUtils.ofInt(20);
                long lineHeight6 = ColorUtils.ofInt(24);
                TextStyle style6 = TextStyleBridge.copy(defaultStyle, 0L, fontSize6, fontWeight3, null, null, ColorUtils.ofDouble(0.15), 0, lineHeight6, null, null, 16646009);
                long fontSize7 = ColorUtils.ofInt(16);
                long lineHeight7 = ColorUtils.ofInt(24);
                TextStyle style7 = TextStyleBridge.copy(defaultStyle, 0L, fontSize7, fontWeight2, null, null, ColorUtils.ofDouble(0.15), 0, lineHeight7, null, null, 16646009);
                long fontSize8 = ColorUtils.ofInt(14);
                long lineHeight8 = ColorUtils.ofInt(24);
                TextStyle style8 = TextStyleBridge.copy(defaultStyle, 0L, fontSize8, fontWeight3, null, null, ColorUtils.ofDouble(0.1), 0, lineHeight8, null, null, 16646009);
                long fontSize9 = ColorUtils.ofInt(16);
                long lineHeight9 = ColorUtils.ofInt(24);
                TextStyle style9 = TextStyleBridge.copy(defaultStyle, 0L, fontSize9, fontWeight2, null, null, ColorUtils.ofDouble(0.5), 0, lineHeight9, null, null, 16646009);
                long fontSize10 = ColorUtils.ofInt(14);
                long lineHeight10 = ColorUtils.ofInt(20);
                TextStyle style10 = TextStyleBridge.copy(defaultStyle, 0L, fontSize10, fontWeight2, null, null, ColorUtils.ofDouble(0.25), 0, lineHeight10, null, null, 16646009);
                long fontSize11 = ColorUtils.ofInt(14);
                long lineHeight11 = ColorUtils.ofInt(16);
                TextStyle style11 = TextStyleBridge.copy(defaultStyle, 0L, fontSize11, fontWeight3, null, null, ColorUtils.ofDouble(1.25), 0, lineHeight11, null, null, 16646009);
                long fontSize12 = ColorUtils.ofInt(12);
                long lineHeight12 = ColorUtils.ofInt(16);
                TextStyle style12 = TextStyleBridge.copy(defaultStyle, 0L, fontSize12, fontWeight2, null, null, ColorUtils.ofDouble(0.4), 0, lineHeight12, null, null, 16646009);
                long fontSize13 = ColorUtils.ofInt(10);
                long lineHeight13 = ColorUtils.ofInt(16);
                TextStyle style13 = TextStyleBridge.copy(defaultStyle, 0L, fontSize13, fontWeight2, null, null, ColorUtils.ofDouble(1.5), 0, lineHeight13, null, null, 16646009);
                // The font family is applied only here, by merging each finished style with
                // the default font family.
                TextStyle fontFamilyHolder = TextStyleBridge.create(0L, 0L, null, null, FontFamily.Companion.getDefault(), 0L, 0, 0L, 163983);
                // Per Compose's TextStyle.merge, fields specified in fontFamilyHolder override
                // those of the style, which keeps its other fields.
                TextStyle mergedStyle1 = style1.merge(fontFamilyHolder);
                TextStyle mergedStyle2 = style2.merge(fontFamilyHolder);
                TextStyle mergedStyle3 = style3.merge(fontFamilyHolder);
                TextStyle mergedStyle4 = style4.merge(fontFamilyHolder);
                TextStyle mergedStyle5 = style5.merge(fontFamilyHolder);
                TextStyle mergedStyle6 = style6.merge(fontFamilyHolder);
                TextStyle mergedStyle7 = style7.merge(fontFamilyHolder);
                TextStyle mergedStyle8 = style8.merge(fontFamilyHolder);
                TextStyle mergedStyle9 = style9.merge(fontFamilyHolder);
                TextStyle mergedStyle10 = style10.merge(fontFamilyHolder);
                TextStyle mergedStyle11 = style11.merge(fontFamilyHolder);
                TextStyle mergedStyle12 = style12.merge(fontFamilyHolder);
                TextStyle mergedStyle13 = style13.merge(fontFamilyHolder);
                // h1-h6, subtitle1/2, body1/2, button, caption, overline, in that order.
                Typography textStyles = new Typography(FontFamily.Companion.getDefault(), mergedStyle1, mergedStyle2,
                        mergedStyle3, mergedStyle4, mergedStyle5, mergedStyle6, mergedStyle7, mergedStyle8, mergedStyle9,
                        mergedStyle10, mergedStyle11, mergedStyle12, mergedStyle13);
                // Orders the stores that built textStyles before the reference is returned, so its
                // fields are written before it can be published.
                VarHandle.storeStoreFence();
                return textStyles;
            }
            case 24: {
                // A fresh material3 Typography with the library's default styles on each call.
                return new androidx.compose.material3.Typography();
            }
            case 23: {
                return Boolean.TRUE;
            }
            case 21: {
                // Unit.INSTANCE is Kotlin's single Unit value, the usual result of a Function0
                // with nothing to return.
                return Unit.INSTANCE;
            }
            case 20: {
                // Every call returns the object currently held in the static field.
                return BrandColors.defaultColorScheme;
            }
            case 17: {
                return TypographyKt.getDefaultTextStyle();
            }
            case 14: {
                // Throws ClassCastException if the database is not a MelronixDatabase, and
                // NullPointerException if it is null.
                IDatabase iDatabase = Melronix.getDatabase();
                iDatabase.getClass();
                return ((MelronixDatabase) iDatabase).roleDao();
            }
            case 9: {
                // throw null raises a NullPointerException, so index 9 never returns a value.
                throw null;
            }
            case 7: {
                // Small and medium come from two separate rounded(4.0f) calls; large comes from
                // rounded(0.0f).
                androidx.compose.foundation.shape.CornerBasedShape first = Shapes.rounded(4.0f);
                androidx.compose.foundation.shape.CornerBasedShape second = Shapes.rounded(4.0f);
                androidx.compose.foundation.shape.CornerBasedShape third = Shapes.rounded(0.0f);
                // material's default shapes: small, medium, large.
                androidx.compose.material.Shapes paddingTrio = new androidx.compose.material.Shapes(first, second, third);
                // Same publishing fence as the typography branch.
                VarHandle.storeStoreFence();
                return paddingTrio;
            }
            case 6: {
                // material3's default shapes (extra small to extra extra large); several of the
                // eight defaults are internal to material3, so the library builds them.
                return new androidx.compose.material3.Shapes();
            }
            case 5: {
                return SessionData.a();
            }
            case 4: {
                // Index 4 always throws, so callers must not expect a value from it.
                throw new SerializationException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
            }
            case 1: {
                // Serializer of the SendingScreen object imported at the top.
                return Screens.SendingScreen.INSTANCE.serializer();
            }
            case 0: 
        }
        // Reached by index 0 and by every index without a case, for example 2, 22 or -1; this
        // Screens is a different class from the one used by index 1.
        return com.melronix.lists.presentation.listmembers.model.Screens.ListMembersScreen.INSTANCE.serializer();
    }
}
