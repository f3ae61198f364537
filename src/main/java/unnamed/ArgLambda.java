/*
 * Adapts four text composables to a two-argument Compose callback. The kind value, fixed at
 * construction, picks LabelText, TitleText, SubtitleText or, for any other value, ValueText.
 * invoke passes target, startX and startY to the chosen one, and callers must set those fields
 * before the callback runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ArgLambda implements Function2 {
    public Object target;
    public float startX;
    public float startY;
    public final int kind;
    public ArgLambda(int kind) { this.kind = kind; }
    /**
     * The first argument must be the Composer. The second is cast to Integer and unboxed, but its
     * value is never passed on, because every branch uses updateChangedFlags(433) instead.
     */
    @Override public final Object invoke(Object o, Object o2) {
        cxd unit = cxd.a;
        switch (kind) {
            case 0: { String content = (String) target; float maxWidth = startX; float modelWidth = startY; Composer composer = (Composer) o; ((java.lang.Integer) o2).intValue(); TextLayoutHelper.LabelText(content, maxWidth, modelWidth, composer, RecomposeScopeImplKt.updateChangedFlags(433)); return unit; }
            case 1: { String content = (String) target; float maxWidth = startX; float modelWidth = startY; Composer composer = (Composer) o; ((java.lang.Integer) o2).intValue(); TextLayoutHelper.TitleText(content, maxWidth, modelWidth, composer, RecomposeScopeImplKt.updateChangedFlags(433)); return unit; }
            case 2: { String content = (String) target; float maxWidth = startX; float modelWidth = startY; Composer composer = (Composer) o; ((java.lang.Integer) o2).intValue(); TextLayoutHelper.SubtitleText(content, maxWidth, modelWidth, composer, RecomposeScopeImplKt.updateChangedFlags(433)); return unit; }
            // Only this branch casts target to DateValidator rather than String, so the type of
            // target must match kind.
            default: { DateValidator fontFamilyResolver = (DateValidator) target; float lineHeight = startX; float onClick = startY; Composer text = (Composer) o; ((java.lang.Integer) o2).intValue(); TextLayoutHelper.ValueText(fontFamilyResolver, lineHeight, onClick, text, RecomposeScopeImplKt.updateChangedFlags(433)); return unit; }
        }
    }
}
