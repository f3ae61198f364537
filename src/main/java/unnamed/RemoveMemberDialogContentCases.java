// Library-internal cases moved out of unnamed.RemoveMemberDialogContent: case 0 is another version's "remove member still in chat" dialog (circles/roles list); nothing constructs RemoveMemberDialogContent(0) (only site ListContentKt.java: RemoveMemberDialogContent(1)); it names classes that exist nowhere (AnimationScope, TextStyleHolder, ColorSchemeHelper, ...). It stays out of the build (README).
package unnamed;

import com.melronix.messenger.R;
import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ButtonKt;

/**
 * Emits the body of a member-removal dialog into a Compose composer: a padded full-width column
 * with a centred title, a description naming the member, a divider, optional circles and roles
 * sections, and a full-width button that runs onRemove. invoke switches on label, and only case 0
 * emits anything, reading its inputs from the fields darkTheme, memberName, circles, roles and
 * onRemove. Every layout node follows one sequence: read the key hash, the locals and the
 * modifier, call startNode, create or reuse the node, set its properties, emit its children, then
 * call endNode. Nodes nest, so each startNode needs a matching endNode in reverse order.
 */
final class RemoveMemberDialogContentCases {
   /**
    * label picks the case, and scope, composerArg and changedArg are the composable lambda's
    * arguments. They arrive as Object and are cast inside case 0, so a wrong type throws
    * ClassCastException and a null changedArg throws NullPointerException when it is unboxed.
    */
   Object invoke(int label, Object scope, Object composerArg, Object changedArg) {
      switch (label) {
         case 0: {
            // The fields are copied into locals once per call. darkTheme then picks between two
            // palette colours for the title, the icons, the icon boxes, the section labels, the
            // list entries and the divider.
            boolean darkTheme = this.darkTheme;
            String memberName = this.memberName;
            // circles is tested as a Collection for emptiness, read with size for the header
            // count, and iterated as a list of Strings.
            List circles = this.circles;
            // In this branch roles must be a List of String, or the cast and the loop below fail.
            List roles = (List) this.roles;
            Function0 onRemove = this.onRemove;
            AnimationScope animationScope = (AnimationScope) scope;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Bits 0x11 equal to 16 means nothing changed and no forced run, so the body may be
            // skipped.
            boolean shouldRun = (changed & 0x11) != 16;
            // Bit 0 goes to shouldExecute as the force flag. For example, changed 16 gives 16 &
            // 0x11 = 16, so shouldRun is false and forceBit is 0. Changed 17 gives 17, so
            // shouldRun is true and forceBit is 1. Changed 0 gives 0, which also differs from 16,
            // so shouldRun is true.
            int forceBit = changed & 1;
            // The composer is used as a ComposerImpl because the node and group calls below are
            // made on that class.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // When this is false the composer skips to the end of this group instead of
            // re-emitting children.
            if (composerImpl.shouldExecute(shouldRun, forceBit)) {
               ComposeTag traceTag = ComposeRuntime.TAG;
               Modifier.Companion modifierCompanion = Modifier.Companion;
               // Full-width column with 32dp horizontal padding and no vertical padding.
               Modifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 32.0F, 0.0F, 2);
               // The column's measure policy is built from a top arrangement and the top
               // alignment, then written into the column node below through setMeasurePolicy.
               VerticalAlignment columnAlignment = Alignment.Companion.getTop();
               ColumnMeasurePolicy columnPolicy = ColumnHelper.rememberColumn(Arrangement.Top, columnAlignment, composerImpl, 0);
               // The composite key hash is folded from long to int with Long.hashCode, which XORs
               // the upper and lower 32 bits, so 0x100000002 becomes 3. It is read before
               // startNode and written into the node through setKeyHash.
               int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
               // materializeModifier resolves composed modifier elements against this composer, so
               // the node receives a concrete modifier chain. The same is done for each row and
               // each icon box.
               Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
               // This constructor and the four setters fetched below are reused for the circles
               // header row and its icon box, which do not fetch their own.
               Function0 constructor = ComposeUiNode.Companion.getConstructor();
               // startNode must be followed by exactly one of createNode or useNode, depending on
               // whether the composer is inserting new nodes.
               composerImpl.startNode();
               // On first composition getInserting is true and a fresh node is built with
               // constructor. On later passes the node already in the slot table is reused, and
               // the setters rewrite only the properties that changed.
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(constructor);
               } else {
                  composerImpl.useNode();
               }

               Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               // Node properties are set in a fixed order: measure policy, local map, key hash,
               // init event, modifier; each setter writes only when the value differs.
               Base32Utils.updateIfChanged(composerImpl, setMeasurePolicy, columnPolicy);
               Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               Base32Utils.updateIfChanged(composerImpl, setLocalMap, localMap);
               Integer keyHashBoxed = keyHash;
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               Base32Utils.updateIfChanged(composerImpl, setKeyHash, keyHashBoxed);
               Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
               Base32Utils.dispatchEvent(composerImpl, initNode);
               Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
               Base32Utils.updateIfChanged(composerImpl, setModifier, materialized);
               // Title is centred; dark theme switches the text colour only.
               String title = StringResources.stringResource(R.string.remove_member_still_in_chat_title, composerImpl);
               TextStyleHolder titleStyle = ColorSchemeHelper.titleStyle(composerImpl);
               // TextAlignCompanion.fromInt(5) gives the title its alignment. The description and
               // the other texts pass null there and keep the default.
               TextComposable.text(title, null, darkTheme ? ColorPalette.primary : ColorPalette.onSurface, null, 0L, null, null, null, 0L, TextAlignCompanion.fromInt(5), 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 130042);
               // There are 12dp between the title and the description, then 24dp before the
               // divider.
               SpacerComposable.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 12.0F));
               // memberName fills the format argument of the description string.
               String description = StringResources.stringResource(R.string.remove_member_still_in_chat_description, new Object[]{memberName}, composerImpl);
               TextStyleHolder bodyStyle = ColorSchemeHelper.bodyStyle(composerImpl);
               // The description uses secondaryText in both themes, unlike the title, whose colour
               // follows darkTheme.
               TextComposable.text(description, null, ColorPalette.secondaryText, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
               SpacerComposable.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 24.0F));
               // The divider takes errorContainer in dark theme and surfaceVariant otherwise.
               DividerComposable.Divider(null, 0.0F, darkTheme ? ColorPalette.errorContainer : ColorPalette.surfaceVariant, composerImpl, 0, 3);
               // Each list section is wrapped in its own replaceable group so the composer can
               // tell the shown and hidden states apart across recompositions.
               boolean noCircles = ((Collection) circles).isEmpty();
               // These values are shared by both sections. Header rows and item rows use
               // startArrangement, item rows use startAlignment, and both icon boxes use the
               // top-start boxAlignment.
               FloatValueHolder startArrangement = Arrangement.DEFAULT;
               Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
               BoxAlignment boxAlignment = Alignment.Companion.getTopStart();
               // With no circles the whole section, header included, is left out.
               if (!noCircles) {
                  // Group keys here are fixed and must stay distinct from the empty-branch key so
                  // slot tables do not mix the two states.
                  composerImpl.startReplaceableGroup(1426164787);
                  // A 32dp gap separates the divider from the circles header.
                  SpacerComposable.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 32.0F));
                  Modifier headerModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                  // The header row centres its children with centerAlignment, so the 24dp icon box
                  // and the label line up across the row.
                  RowScopeValue headerPolicy = RowComposable.Row(startArrangement, centerAlignment, composerImpl, 48);
                  int headerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                  CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                  Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
                  composerImpl.startNode();
                  if (composerImpl.getInserting()) {
                     composerImpl.createNode(constructor);
                  } else {
                     composerImpl.useNode();
                  }

                  Base32Utils.updateIfChanged(composerImpl, setMeasurePolicy, headerPolicy);
                  Base32Utils.updateIfChanged(composerImpl, setLocalMap, headerLocalMap);
                  // In these nested nodes the key hash is written with set and the hook runs
                  // through reconcile. The column and the item rows use updateIfChanged and
                  // dispatchEvent instead, but the order of the five steps is the same.
                  Base32Utils.set(composerImpl, setKeyHash, headerKeyHash); Base32Utils.reconcile(composerImpl, initNode);
                  Base32Utils.updateIfChanged(composerImpl, setModifier, headerMaterialized);
                  // Icon box: background with 8dp rounded corners, 4dp inner padding, 24dp square.
                  Modifier iconBoxModifier = SizeModifiers.size(PaddingModifiers.padding(BackgroundModifiers.background(modifierCompanion, darkTheme ? ColorPalette.tertiaryContainer : ColorPalette.secondaryContainer, DpValue.ofDpUniform(8.0F)), 4.0F), 24.0F);
                  // The icon box gets its own measure policy from the top-start alignment, and its
                  // only child is the icon image.
                  MeasurePolicyValue boxPolicy = BoxHelper.Box(boxAlignment, false);
                  int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                  CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                  Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, iconBoxModifier);
                  composerImpl.startNode();
                  if (composerImpl.getInserting()) {
                     composerImpl.createNode(constructor);
                  } else {
                     composerImpl.useNode();
                  }

                  Base32Utils.updateIfChanged(composerImpl, setMeasurePolicy, boxPolicy);
                  Base32Utils.updateIfChanged(composerImpl, setLocalMap, boxLocalMap);
                  Base32Utils.set(composerImpl, setKeyHash, boxKeyHash); Base32Utils.reconcile(composerImpl, initNode);
                  Base32Utils.updateIfChanged(composerImpl, setModifier, boxMaterialized);
                  Modifier iconModifier = SizeModifiers.size(modifierCompanion, 24.0F);
                  // The circles icon is a drawable resource tinted with the theme colour. Its
                  // content description is fixed English text and is not localised.
                  ImageComposable.Image(PainterFactory.painterResource(R.drawable.ic_circles_outline, composerImpl, 0), "Icon for circles", iconModifier, darkTheme ? ColorPalette.primary : ColorPalette.onSurface, composerImpl, 440, 0);
                  // Closes the icon box node; the following endGroup closes the header row.
                  composerImpl.endNode();
                  // An 8dp gap separates the icon box from the header label inside the header row.
                  SpacerComposable.Spacer(composerImpl, SizeModifiers.width(modifierCompanion, 8.0F));
                  // Header shows the count, for example "Circles (3)" for three entries.
                  String circlesHeader = StringResources.stringResource(R.string.circles, composerImpl) + " (" + circles.size() + ")";
                  TextStyleHolder labelStyle = ColorSchemeHelper.labelStyle(composerImpl);
                  TextComposable.text(circlesHeader, null, darkTheme ? ColorPalette.primary : ColorPalette.onSurface, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131066);
                  composerImpl.endNode();
                  // There are 16dp between the header row and the first entry. This spacer comes
                  // after the header row's endNode, so it belongs to the column.
                  SpacerComposable.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 16.0F));

                  // Every item must be a String, or the loop throws ClassCastException.
                  for (String circle : (List<String>) circles) {
                     Modifier.Companion itemCompanion = Modifier.Companion;
                     // Each bullet row is indented 12dp from the start only.
                     Modifier itemModifier = PaddingModifiers.padding(itemCompanion, 12.0F, 0.0F, 0.0F, 0.0F, 14);
                     // Item rows use startAlignment, not the header's centerAlignment. They also
                     // fetch their own constructor and setters on every pass of the loop instead
                     // of reusing the column's.
                     RowScopeValue itemPolicy = RowComposable.Row(startArrangement, startAlignment, composerImpl, 0);
                     ComposeTag itemTraceTag = ComposeRuntime.TAG;
                     int itemKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                     CompositionLocalMap itemLocalMap = composerImpl.getCurrentCompositionLocalMap();
                     Modifier itemMaterialized = ComposedModifierKt.materializeModifier(composerImpl, itemModifier);
                     Function0 itemConstructor = ComposeUiNode.Companion.getConstructor();
                     composerImpl.startNode();
                     if (composerImpl.getInserting()) {
                        composerImpl.createNode(itemConstructor);
                     } else {
                        composerImpl.useNode();
                     }

                     Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), itemPolicy);
                     Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), itemLocalMap);
                     Integer itemKeyHashBoxed = itemKeyHash;
                     Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), itemKeyHashBoxed);
                     Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                     Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), itemMaterialized);
                     TextStyleHolder bulletStyle = ColorSchemeHelper.captionStyle(composerImpl);
                     // The bullet and the entry share the caption style and the theme colour, with
                     // 12dp between them.
                     TextComposable.text("•", null, darkTheme ? ColorPalette.primary : ColorPalette.onSurface, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bulletStyle, composerImpl, 6, 0, 131066);
                     SpacerComposable.Spacer(composerImpl, SizeModifiers.width(itemCompanion, 12.0F));
                     TextStyleHolder itemStyle = ColorSchemeHelper.captionStyle(composerImpl);
                     TextComposable.text(circle, null, darkTheme ? ColorPalette.primary : ColorPalette.onSurface, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, itemStyle, composerImpl, 0, 0, 131066);
                     // This endNode closes the item row before the 8dp spacer, so each spacer sits
                     // in the column as a sibling below its row. A duplicate entry gives a second
                     // identical row.
                     composerImpl.endNode();
                     SpacerComposable.Spacer(composerImpl, SizeModifiers.height(itemCompanion, 8.0F));
                  }

                  // Closes the replaceable group opened for the non-empty circles section.
                  composerImpl.endReplaceGroup();
               } else {
                  // Empty group keeps group structure symmetric with the non-empty branch.
                  composerImpl.startReplaceableGroup(1428416410);
                  // Nothing is emitted inside this group, so an empty circles list adds no nodes.
                  composerImpl.endReplaceGroup();
               }

               // The roles section mirrors the circles section with its own group keys.
               if (!((Collection) roles).isEmpty()) {
                  // When the circles section is hidden, this section's own 32dp spacer still
                  // separates the roles header from the divider.
                  composerImpl.startReplaceableGroup(1428526398);
                  Modifier.Companion rolesCompanion = Modifier.Companion;
                  // Adds a 32dp spacer before a full-width header row.
                  Modifier rolesHeaderModifier = LayoutHelpers.spacedFillMaxWidth(rolesCompanion, 32.0F, composerImpl, rolesCompanion, 1.0F);
                  RowScopeValue rolesHeaderPolicy = RowComposable.Row(startArrangement, centerAlignment, composerImpl, 48);
                  ComposeTag rolesTraceTag = ComposeRuntime.TAG;
                  int rolesKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                  CompositionLocalMap rolesLocalMap = composerImpl.getCurrentCompositionLocalMap();
                  Modifier rolesMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rolesHeaderModifier);
                  // The roles section fetches its own constructor and setters once here and reuses
                  // them for its header row and its icon box.
                  Function0 rolesConstructor = ComposeUiNode.Companion.getConstructor();
                  composerImpl.startNode();
                  if (composerImpl.getInserting()) {
                     composerImpl.createNode(rolesConstructor);
                  } else {
                     composerImpl.useNode();
                  }

                  Function2 rolesSetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                  Base32Utils.updateIfChanged(composerImpl, rolesSetMeasurePolicy, rolesHeaderPolicy);
                  Function2 rolesSetLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                  Base32Utils.updateIfChanged(composerImpl, rolesSetLocalMap, rolesLocalMap);
                  Integer rolesKeyHashBoxed = rolesKeyHash;
                  Function2 rolesSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  Base32Utils.updateIfChanged(composerImpl, rolesSetKeyHash, rolesKeyHashBoxed);
                  Function1 rolesInitNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                  Base32Utils.dispatchEvent(composerImpl, rolesInitNode);
                  Function2 rolesSetModifier = ComposeUiNode.Companion.getSetModifier();
                  Base32Utils.updateIfChanged(composerImpl, rolesSetModifier, rolesMaterialized);
                  // The roles icon box repeats the circles one: a themed background with 8dp
                  // rounded corners, 4dp padding and a 24dp size.
                  Modifier rolesIconBoxModifier = SizeModifiers.size(PaddingModifiers.padding(BackgroundModifiers.background(rolesCompanion, darkTheme ? ColorPalette.tertiaryContainer : ColorPalette.secondaryContainer, DpValue.ofDpUniform(8.0F)), 4.0F), 24.0F);
                  MeasurePolicyValue rolesBoxPolicy = BoxHelper.Box(boxAlignment, false);
                  int rolesBoxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                  CompositionLocalMap rolesBoxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                  Modifier rolesBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rolesIconBoxModifier);
                  composerImpl.startNode();
                  if (composerImpl.getInserting()) {
                     composerImpl.createNode(rolesConstructor);
                  } else {
                     composerImpl.useNode();
                  }

                  Base32Utils.updateIfChanged(composerImpl, rolesSetMeasurePolicy, rolesBoxPolicy);
                  Base32Utils.updateIfChanged(composerImpl, rolesSetLocalMap, rolesBoxLocalMap);
                  Base32Utils.set(composerImpl, rolesSetKeyHash, rolesBoxKeyHash); Base32Utils.reconcile(composerImpl, rolesInitNode);
                  Base32Utils.updateIfChanged(composerImpl, rolesSetModifier, rolesBoxMaterialized);
                  Modifier rolesIconModifier = SizeModifiers.size(rolesCompanion, 24.0F);
                  // Roles use the assignment outline drawable and their own fixed content
                  // description; otherwise the icon matches the circles header.
                  ImageComposable.Image(PainterFactory.painterResource(R.drawable.ic_assignment_outline, composerImpl, 0), "Icon for roles", rolesIconModifier, darkTheme ? ColorPalette.primary : ColorPalette.onSurface, composerImpl, 440, 0);
                  // This closes the roles icon box, and the endNode after the label closes the
                  // roles header row.
                  composerImpl.endNode();
                  SpacerComposable.Spacer(composerImpl, SizeModifiers.width(rolesCompanion, 8.0F));
                  // Header shows the role count, for example "Roles (2)".
                  String rolesHeader = StringResources.stringResource(R.string.roles, composerImpl) + " (" + roles.size() + ")";
                  TextStyleHolder rolesLabelStyle = ColorSchemeHelper.labelStyle(composerImpl);
                  TextComposable.text(rolesHeader, null, darkTheme ? ColorPalette.primary : ColorPalette.onSurface, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, rolesLabelStyle, composerImpl, 0, 0, 131066);
                  composerImpl.endNode();
                  SpacerComposable.Spacer(composerImpl, SizeModifiers.height(rolesCompanion, 16.0F));

                  // Roles are emitted in list order, the same way as circles. Each String becomes
                  // an indented row with a bullet and the text, followed by an 8dp spacer.
                  for (String role : (List<String>) roles) {
                     Modifier.Companion itemCompanion = Modifier.Companion;
                     Modifier itemModifier = PaddingModifiers.padding(itemCompanion, 12.0F, 0.0F, 0.0F, 0.0F, 14);
                     RowScopeValue itemPolicy = RowComposable.Row(startArrangement, startAlignment, composerImpl, 0);
                     ComposeTag itemTraceTag = ComposeRuntime.TAG;
                     int itemKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                     CompositionLocalMap itemLocalMap = composerImpl.getCurrentCompositionLocalMap();
                     Modifier itemMaterialized = ComposedModifierKt.materializeModifier(composerImpl, itemModifier);
                     Function0 itemConstructor = ComposeUiNode.Companion.getConstructor();
                     composerImpl.startNode();
                     if (composerImpl.getInserting()) {
                        composerImpl.createNode(itemConstructor);
                     } else {
                        composerImpl.useNode();
                     }

                     Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), itemPolicy);
                     Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), itemLocalMap);
                     Integer itemKeyHashBoxed = itemKeyHash;
                     Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), itemKeyHashBoxed);
                     Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                     Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), itemMaterialized);
                     TextStyleHolder bulletStyle = ColorSchemeHelper.captionStyle(composerImpl);
                     TextComposable.text("•", null, darkTheme ? ColorPalette.primary : ColorPalette.onSurface, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bulletStyle, composerImpl, 6, 0, 131066);
                     SpacerComposable.Spacer(composerImpl, SizeModifiers.width(itemCompanion, 12.0F));
                     TextStyleHolder itemStyle = ColorSchemeHelper.captionStyle(composerImpl);
                     TextComposable.text(role, null, darkTheme ? ColorPalette.primary : ColorPalette.onSurface, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, itemStyle, composerImpl, 0, 0, 131066);
                     composerImpl.endNode();
                     SpacerComposable.Spacer(composerImpl, SizeModifiers.height(itemCompanion, 8.0F));
                  }

                  // This closes the group opened for the shown roles section.
                  composerImpl.endReplaceGroup();
               } else {
                  // Empty group for the no-roles state, keyed apart from the shown state.
                  composerImpl.startReplaceableGroup(1430767450);
                  composerImpl.endReplaceGroup();
               }

               Modifier.Companion buttonCompanion = Modifier.Companion;
               // Button row: 32dp spacer above, full width, fixed 56dp height.
               Modifier buttonModifier = SizeModifiers.height(LayoutHelpers.spacedFillMaxWidth(buttonCompanion, 32.0F, composerImpl, buttonCompanion, 1.0F), 56.0F);
               PaddingValues contentPadding = ButtonDefaults.ContentPadding;
               // The button colours come from surface and primary in both themes; darkTheme does
               // not change them.
               LongQuadruple buttonColors = ButtonDefaults.buttonColors(ColorPalette.surface, ColorPalette.primary, 0L, composerImpl, 12);
               // onRemove is the click handler of the remove button.
               ButtonKt.Button(onRemove, buttonModifier, false, DpValue.ofDpUniform(8.0F), buttonColors, null, null, null, null, (Function3) ComposableSingletons7.buttonContent, composerImpl, 805306416, 484);
               // 32dp are left below the button before the column ends.
               SpacerComposable.Spacer(composerImpl, SizeModifiers.height(buttonCompanion, 32.0F));
               // Closes the outer column node opened at the top of this branch.
               composerImpl.endNode();
               ComposeTag endTraceTag = ComposeRuntime.TAG;
            } else {
               // When nothing changed, no node, group or text is emitted, and the earlier output
               // stays in place.
               composerImpl.skipToGroupEnd();
            }

            // Case 0 returns unit whether the body ran or was skipped.
            return unit;
         }
      }
      // Any other label emits nothing and returns null.
      return null;
   }
}
