/*
 * Emits a full-width column for a sheet: a header of avatar and text, a divider whose color
 * depends on highlighted, and one row per button, with spacers between them. The captured fields
 * are copied to locals first. The Composer comes as the second invoke argument and the change
 * flags as the third; the first argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;
import com.melronix.components.sheets.SheetsKt;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class SheetContentLambda implements Function3 {
  public AvatarLoader avatarLoader;
  public boolean showAvatar;
  public String title;
  public String subtitle;
  public String caption;
  public boolean highlighted;
  public List buttons;

  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    AvatarLoader avatarLoader = this.avatarLoader;
    boolean showAvatar = this.showAvatar;
    String title = this.title;
    String subtitle = this.subtitle;
    String caption = this.caption;
    boolean highlighted = this.highlighted;
    List buttons = this.buttons;
    Composer composer = (Composer) o1;
    int changed = (Integer) o2;
    // The body may be skipped only when bit 0x10 is set and bit 0x01 is clear. For example,
    // changed 0x10 masks to 16 and lets shouldExecute skip, while 0x11 masks to 17 and passes
    // mayRun as true.
    boolean mayRun = (changed & 0x11) != 16;
    int forceFlag = changed & 1;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    if (composerImpl.shouldExecute(mayRun, forceFlag)) {
      Object startMarker = Composer.Companion.getEmpty();
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
      Alignment.Horizontal start = Alignment.Companion.getStart();
      // Column: header, divider, then one row per button
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composerImpl, 0);
      int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      // Reuses the node from the previous composition unless the composer is inserting, in which
      // case the factory creates a new node.
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(factory);
      } else {
        composerImpl.useNode();
      }
      // The node's measure policy, composition locals, key hash and modifier are applied after the
      // node starts and before any child is emitted.
      Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
      Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
      Integer boxedHash = keyHash;
      Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
      Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
      SheetsKt.ImageWithText(avatarLoader, showAvatar, title, subtitle, caption, composerImpl, 0);
      SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8.0F), composerImpl, 0);
      // highlighted chooses s32.d0 instead of s32.S as the divider color.
      Dividers.divider(null, 0.0F, highlighted ? s32.d0 : s32.S, composerImpl, 0, 3);
      SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 4.0F), composerImpl, 0);
      composerImpl.startReplaceGroup(-720505943);
      // buttons must hold only DialogButton elements; any other element fails the cast inside the
      // loop.
      for (DialogButton button : (List<DialogButton>) buttons) {
        // A button with an icon becomes an actionRow, and one without becomes an EmojiLabel. Each
        // kind has its own group key, so a button that gains or loses its icon replaces its slots
        // rather than reusing the other kind's.
        if (button.iconRes != null) {
          composerImpl.startReplaceGroup(-860789750);
          MediaComposablesKt.actionRow(button.testTag, button.iconRes, button.textRes, button.isCritical, button.onClick, composerImpl, 0);
          composerImpl.endReplaceGroup();
          continue;
        }
        composerImpl.startReplaceGroup(-860455136);
        EmojiLabels.EmojiLabel(button.testTag, button.textRes, button.isCritical, button.onClick, composerImpl, 0);
        composerImpl.endReplaceGroup();
      }
      composerImpl.endReplaceGroup();
      SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 4.0F), composerImpl, 0);
      composerImpl.endNode();
      Object endMarker = Composer.Companion.getEmpty();
    } else {
      // When skipped, nothing is emitted and the previous output stays.
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
