/*
 * Text span that, whenever the paint state is refreshed, sets its alpha and the shader currently
 * supplied by shaderSupplier on the TextPaint. Because it implements UpdateAppearance, it changes
 * only how text looks, not how it is laid out.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import androidx.compose.runtime.MutableState;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {
    public Brush spanConfig;
    public ShaderSupplier shaderSupplier;
    public MutableState colorSource;
    public float alpha;

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint tp) {
        PaintUtils.setAlpha(tp, this.alpha);
        tp.setShader((Shader) this.shaderSupplier.getValue());
    }
}
