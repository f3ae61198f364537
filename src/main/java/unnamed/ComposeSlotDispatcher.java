/*
 * Provides many small composable lambda bodies through one Function3 class, and the slot fixed at
 * construction chooses which body invoke runs. Every body takes the composer from the second
 * argument and returns Unit.INSTANCE. Some bodies also read a scope object from the first argument
 * and a boxed change-flags integer from the third. Those bodies let the composer skip re-running
 * when nothing changed, while the spacer and divider bodies emit on every call. The bodies draw
 * padded spacers, a snackbar host, a divider, a coloured box, an icon and text labels for OK,
 * create, reset, delete, cancel and discard prompts.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.SnackbarHostState;
import com.melronix.messenger.R;

import java.util.Locale;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

/**
 * Instances differ only in slot, so a caller that needs a given piece of UI must pass the matching
 * number. Nothing validates the slot, and any value outside 0 to 28 falls through to the default
 * branch when invoke runs.
 */
public final class ComposeSlotDispatcher implements Function3 {
    /**
     * Selects the switch branch in invoke; it is set once by the constructor and never reassigned.
     */
    public final int slot;

    public ComposeSlotDispatcher(int i) {
        this.slot = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The arguments are untyped. p2 is cast to Composer in every branch, or to ComposerImpl
        // where skipping is checked. p1 is cast only in branches that use a scope. p3 is unboxed
        // from Integer, so a wrong type throws ClassCastException and a null p3 throws
        // NullPointerException in the branches that read it.
        switch (slot) {
            case 0: {
                Composer composer = (Composer) p2;
                ComposableKey composableKey = ComposeDefaults.key;
                // Slots 0, 2, 3 and 10 ignore p1 and p3 and emit the same spacer with 16 units of
                // padding. Because no flags are read, they never skip and re-emit on every call.
                SpacerComposable.Spacer(composer, ColorTheme.paddingAll(Modifier.Companion, 16.0F));
                return Unit.INSTANCE;
            }
            case 1: {
                // p1 must be a SnackbarHostState, and it is also the value whose change is tested
                // below.
                SnackbarHostState scope = (SnackbarHostState) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                // When neither bit 2 nor bit 4 is set, the caller did not say whether the scope
                // changed. The composer is asked, and 4 (changed) or 2 (unchanged) is OR'd in, so
                // flags 0 with an unchanged scope become 2.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(scope) ? 4 : 2;
                }
                // true is passed unless bits 1, 2 and 16 together equal 18. Tracing flags 18 gives
                // 18 & 19 = 18, so false is passed and the composer may skip, while flags 2 give 2
                // and force a run. Bit 1 is handed over separately as the second argument.
                if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    // Only the scope's bits (mask 14, covering 2, 4 and 8) are forwarded as the
                    // callee's change flags.
                    SnackbarUtils.ShowSnackbar(scope, null, false, composer, changedFlags & 14, 6);
                } else {
                    // Skipping keeps what this group emitted in the previous composition, so
                    // nothing is drawn again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p2;
                ComposableKey composableKey = ComposeDefaults.key;
                SpacerComposable.Spacer(composer, ColorTheme.paddingAll(Modifier.Companion, 16.0F));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p2;
                ComposableKey composableKey = ComposeDefaults.key;
                SpacerComposable.Spacer(composer, ColorTheme.paddingAll(Modifier.Companion, 16.0F));
                return Unit.INSTANCE;
            }
            case 4: {
                // Slots 4 to 9 and 19 repeat slot 1 exactly, showing a snackbar host for the
                // SnackbarHostState in p1 with the same flag handling.
                SnackbarHostState scope = (SnackbarHostState) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    SnackbarUtils.ShowSnackbar(scope, null, false, composer, changedFlags & 14, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SnackbarHostState scope = (SnackbarHostState) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    SnackbarUtils.ShowSnackbar(scope, null, false, composer, changedFlags & 14, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SnackbarHostState scope = (SnackbarHostState) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    SnackbarUtils.ShowSnackbar(scope, null, false, composer, changedFlags & 14, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                SnackbarHostState scope = (SnackbarHostState) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    SnackbarUtils.ShowSnackbar(scope, null, false, composer, changedFlags & 14, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                SnackbarHostState scope = (SnackbarHostState) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    SnackbarUtils.ShowSnackbar(scope, null, false, composer, changedFlags & 14, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                SnackbarHostState scope = (SnackbarHostState) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    SnackbarUtils.ShowSnackbar(scope, null, false, composer, changedFlags & 14, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p2;
                ComposableKey composableKey = ComposeDefaults.key;
                SpacerComposable.Spacer(composer, ColorTheme.paddingAll(Modifier.Companion, 16.0F));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p2;
                ComposableKey composableKey = ComposeDefaults.key;
                // Slot 11 differs from the other spacer slots only in using 8 units of padding
                // instead of 16.
                SpacerComposable.Spacer(composer, ColorTheme.paddingAll(Modifier.Companion, 8.0F));
                return Unit.INSTANCE;
            }
            case 12: {
                // Branches without a scope argument never read p1.
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                // Without a scope the test uses only bits 1 and 16 (mask 17). Flags 16 give 16 and
                // allow a skip, while any other combination forces a run.
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    // Uppercasing with Locale.ROOT gives the same result on every device locale,
                    // so locale-specific case rules such as the Turkish dotted i do not apply.
                    String upperCase = StringResources.getString(R.string.ok, composer).toUpperCase(Locale.ROOT);
                    // The style argument comes from ColorSchemes.contentColor(composer), read
                    // during composition. The remaining arguments are defaults selected by the
                    // final mask.
                    TextComposable.Text(upperCase, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ColorSchemes.contentColor(composer), composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p2;
                ComposableKey composableKey = ComposeDefaults.key;
                // Slot 13 reads no flags, so it draws the divider on every call without a skip
                // check.
                Dividers.Divider(0, composer);
                return Unit.INSTANCE;
            }
            case 14: {
                // p1 must be a DialogConfig here. It gets the same stability check as the snackbar
                // slots, and its color field fills the box.
                DialogConfig dialogConfig = (DialogConfig) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(dialogConfig) ? 4 : 2;
                }
                if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    // The modifier chain starts with padding using Dimens.verticalPadding. A
                    // horizontal fill of fraction 1.0 follows, then padding with
                    // Dimens.horizontalPadding, and last the background using dialogConfig.color
                    // in BackgroundShapes.defaultShape.
                    BoxKt.Box(BackgroundModifiers.background(ColorTheme.paddingAll(ColorTheme.fillHorizontal(PaddingModifiers.padding(Modifier.Companion, 0.0f, Dimens.verticalPadding, 1), 1.0f), Dimens.horizontalPadding), dialogConfig.color, BackgroundShapes.defaultShape), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Slots 15 and 16 are identical, both showing the create label with the content
                // style.
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    // StringResources.getString takes the composer, so the label is looked up
                    // inside composition.
                    String string = StringResources.getString(R.string.create, composer);
                    TextComposable.Text(string, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ColorSchemes.contentColor(composer), composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    String string = StringResources.getString(R.string.create, composer);
                    TextComposable.Text(string, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ColorSchemes.contentColor(composer), composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    String string = StringResources.getString(R.string.reset, composer);
                    // Reset uses the accent style instead of the content style used by the OK and
                    // create labels.
                    TextComposable.Text(string, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ColorSchemes.accentColor(composer), composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    // The painter is loaded from the drawable resource during composition, and the
                    // icon gets a fixed content description string.
                    IconButtons.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_rotate_90, composer, 0), "rotate 90 degrees", null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                SnackbarHostState scope = (SnackbarHostState) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    SnackbarUtils.ShowSnackbar(scope, null, false, composer, changedFlags & 14, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    // Slots 21 and 23 are identical. Each shows the affirmative delete label in
                    // the destructive colour, aligned through
                    // TextAlignCompanion.createTextAlign(3), on the shared text style.
                    String text = StringResources.getString(R.string.delete_message_confirmation_affirmative, composer);
                    TextStyle textStyle = ColorSchemes.textStyle(composer);
                    long destructiveColor = ColorTokens2.destructiveColor;
                    TextComposable.Text(text, null, destructiveColor, null, 0L, null, null, null, 0L, TextAlignCompanion.createTextAlign(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130042);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    String text = StringResources.getString(R.string.cancel, composer);
                    TextStyle textStyle = ColorSchemes.contentColor(composer);
                    long cancelColor;
                    // The night-mode check runs on each composition and picks between the two
                    // cancel colour tokens without rebuilding this instance.
                    if (DarkThemeCheck.isNightMode(composer)) {
                        cancelColor = ColorTokens2.cancelColorNight;
                    } else {
                        cancelColor = ColorTokens2.cancelColorDay;
                    }
                    TextComposable.Text(text, null, cancelColor, null, 0L, null, null, null, 0L, TextAlignCompanion.createTextAlign(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130042);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    String text = StringResources.getString(R.string.delete_message_confirmation_affirmative, composer);
                    TextStyle textStyle = ColorSchemes.textStyle(composer);
                    long destructiveColor = ColorTokens2.destructiveColor;
                    TextComposable.Text(text, null, destructiveColor, null, 0L, null, null, null, 0L, TextAlignCompanion.createTextAlign(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130042);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Slot 24 repeats slot 22, the centred cancel label whose colour depends on night
                // mode.
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    String text = StringResources.getString(R.string.cancel, composer);
                    TextStyle textStyle = ColorSchemes.contentColor(composer);
                    long cancelColor;
                    if (DarkThemeCheck.isNightMode(composer)) {
                        cancelColor = ColorTokens2.cancelColorNight;
                    } else {
                        cancelColor = ColorTokens2.cancelColorDay;
                    }
                    TextComposable.Text(text, null, cancelColor, null, 0L, null, null, null, 0L, TextAlignCompanion.createTextAlign(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130042);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    // Slots 25 to 28 and the default share one layout: the same padding modifier
                    // and a label coloured by a fixed token. Slots 25 and 27 and the default are
                    // discard confirmations, while 26 and 28 show cancel.
                    Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 16.0F, 0.0f, 2);
                    String text = StringResources.getString(R.string.discard_changes_yes, composer);
                    TextStyle textStyle = ColorSchemes.textStyle(composer);
                    TextComposable.Text(text, modifier, ColorTokens2.destructiveColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 16.0F, 0.0f, 2);
                    String text = StringResources.getString(R.string.cancel, composer);
                    TextStyle textStyle = ColorSchemes.textStyle(composer);
                    TextComposable.Text(text, modifier, ColorTokens2.cancelColorNight, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 16.0F, 0.0f, 2);
                    String text = StringResources.getString(R.string.discard_files_yes, composer);
                    TextStyle textStyle = ColorSchemes.textStyle(composer);
                    TextComposable.Text(text, modifier, ColorTokens2.destructiveColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 16.0F, 0.0f, 2);
                    String text = StringResources.getString(R.string.cancel, composer);
                    TextStyle textStyle = ColorSchemes.textStyle(composer);
                    TextComposable.Text(text, modifier, ColorTokens2.cancelColorNight, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any slot other than 0 to 28, negative values included, lands here and shows the
                // discard-files confirmation, the same as slot 27.
                ComposerImpl composer = (ComposerImpl) p2;
                int changedFlags = (Integer) p3;
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    ComposableKey composableKey = ComposeDefaults.key;
                    Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 16.0F, 0.0f, 2);
                    String text = StringResources.getString(R.string.discard_files_yes, composer);
                    TextStyle textStyle = ColorSchemes.textStyle(composer);
                    TextComposable.Text(text, modifier, ColorTokens2.destructiveColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
