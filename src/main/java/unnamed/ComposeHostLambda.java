/*
 * Captures every argument of a styled text field and forwards them, with the composer, to
 * TextFieldComposables.StyledTextField when invoked. The caller sets all fields before invocation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

public final class ComposeHostLambda implements Function2 {
  public EditResult2 scope;
  public Function1 onClick;
  public Modifier viewState;
  public boolean enabled;
  public TextStyle colors;
  public ShapeSpec shape;
  public TextStyleSpec style;
  public int width;
  public int height;
  public ModifierSpec modifier;
  public Function1 onAction;
  public FieldCallbacks callbacks;
  public ComposableLambda content;

  @Override
  public final Object invoke(Object composer, Object changed) {
    EditResult2 scope = this.scope;
    Function1 onClick = this.onClick;
    Modifier viewState = this.viewState;
    boolean enabled = this.enabled;
    TextStyle colors = this.colors;
    ShapeSpec shape = this.shape;
    TextStyleSpec style = this.style;
    int width = this.width;
    int height = this.height;
    ModifierSpec modifier = this.modifier;
    Function1 onAction = this.onAction;
    FieldCallbacks callbacks = this.callbacks;
    ComposableLambda content = this.content;
    ((Integer) changed).getClass();
    TextFieldComposables.StyledTextField(
        scope,
        onClick,
        viewState,
        enabled,
        colors,
        shape,
        style,
        width,
        height,
        modifier,
        onAction,
        callbacks,
        content,
        (Composer) composer,
        RecomposeScopeImplKt.updateChangedFlags(1)
    );
    return Unit.INSTANCE;
  }
}
