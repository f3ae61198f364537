/*
 * Stores every argument of one AuthComposablesKt.AuthText call, so each invoke with a Composer
 * repeats that call. The second invoke argument is ignored, and changed is ORed with 1 before it
 * goes through lxf.h.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {
  public Modifier modifier;
  public Modifier contentModifier;
  public String text;
  public long color;
  public int maxLines;
  public long fontSize;
  public Function2 trailingContent;
  public Function0 onClick;
  public int changed;
  public int defaults;

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    AuthComposablesKt.AuthText(this.modifier, this.contentModifier, this.text, this.color, this.maxLines, this.fontSize, this.trailingContent, this.onClick, composer, lxf.h(this.changed | 1), this.defaults);
    return cxd.a;
  }
}
