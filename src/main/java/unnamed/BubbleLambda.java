/*
 * Calls BubbleLayouts.LocationContent again with the arguments captured in its fields, acting as
 * the restart callback of a composable call. The first argument is the Composer and the second is
 * ignored; each field must be set before invoke runs.
 */
package unnamed;

import com.melronix.chat.presentation.bubbles.component.BubbleLayouts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BubbleLambda implements Function2 {
  public Modifier modifier;
  public BubbleColors colors;
  public String text;
  public String contentDescription;
  public long minWidth;
  public long maxWidth;
  public Integer badgeCount;
  public boolean selected;
  public Function0 onClick;
  public Function0 onLongClick;
  public Function0 onDismiss;
  public int changedFlags;

  @Override
  public final Object invoke(Object p1, Object p2) {
    Modifier modifier = this.modifier;
    BubbleColors colors = this.colors;
    String text = this.text;
    String contentDescription = this.contentDescription;
    long minWidth = this.minWidth;
    long maxWidth = this.maxWidth;
    Integer badgeCount = this.badgeCount;
    boolean selected = this.selected;
    Function0 onClick = this.onClick;
    Function0 onLongClick = this.onLongClick;
    Function0 onDismiss = this.onDismiss;
    int changedFlags = this.changedFlags;
    Composer composer = (Composer) p1;
    // The lowest bit is set on the stored flags before updateChangedFlags rewrites them, and the
    // result is passed to LocationContent as its changed mask.
    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    BubbleLayouts.LocationContent(modifier, colors, text, contentDescription, minWidth, maxWidth, badgeCount, selected, onClick, onLongClick, onDismiss, composer, changed);
    return Unit.INSTANCE;
  }
}
