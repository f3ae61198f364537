/*
 * Bundles many small Compose content blocks into one Function2, and the screenIndex fixed at
 * construction picks which block runs. Compose calls invoke with the composer and an int mask of
 * change flags. Each branch casts both arguments, asks the composer whether this group must run,
 * and then either emits its UI or calls skipToGroupEnd. The blocks draw icon buttons, images,
 * text, a progress spinner, bottom sheet drag handles or a small rounded bar, with colors and
 * strings read from resources, ColorTokens2 or the theme check while the block runs. Every branch
 * returns Unit.INSTANCE, and any index without its own case falls through to the edit-title
 * button.
 */
package unnamed;

import com.melronix.chat.domain.chatgroupmembers.model.GroupType;
import com.melronix.messenger.R;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ChatPreviewLambda implements Function2 {
    /**
     * Chooses the branch that invoke runs. It is final, so one instance always renders the same
     * block. Values with no case of their own, such as 1, 2, 4, 5, 6 or 24, reach the default
     * branch.
     */
    public final int screenIndex;

    public ChatPreviewLambda(int screenIndex) {
        this.screenIndex = screenIndex;
    }

    /**
     * Both arguments are cast without checks. p0 must be a ComposerImpl and p1 a non-null Integer,
     * or a ClassCastException or NullPointerException is thrown before any UI is emitted.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        int screenIndex = this.screenIndex;
        // Some cases have identical bodies: 7 and 9, 15 and 17, 18 and 19, the drag-handle cases
        // 14, 16 and 20 to 23, and the image cases 11, 27 and 28. Editing one of them leaves its
        // twins unchanged.
        switch (screenIndex) {
            // Renders nothing even when the composer says to execute. Only the skip path does any
            // work here.
            case 0: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                // The low two bits of n equal 2 when the caller reports no changed input, and n &
                // 1 is passed along as the force flag. For n = 2 the first argument is false, so
                // the composer may skip. For n = 1 it is true, so the block must run. On a skip,
                // skipToGroupEnd moves the composer past this group's content so its slot table
                // stays aligned.
                if (!composer.shouldExecute((n & 3) != 2, n & 1)) {
                    composer.skipToGroupEnd();
                }
                // Function2 must return a value, so both paths return Unit.INSTANCE even though
                // the block is only for its UI side effects.
                return Unit.INSTANCE;
            }
            case 3: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // Sizes the image with 120 through the size modifier, the same value used by
                    // the empty-list images in cases 11, 27 and 28.
                    final Modifier size = SizeModifiers.size(Modifier.Companion, 120.0F);
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_unsupported_chat, composer, 0), "Unsupported Chat Image", size, null, null, 0.0F, null, composer, 440, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // The color argument is chosen each time this block runs: PRIMARY when
                    // ThemeCheck.isDarkTheme returns true, and SECONDARY otherwise. No color is
                    // cached in the instance.
                    IconButtons.IconButton(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_slim_left, composer, 0), "App Bar back button", null,
                            ThemeCheck.isDarkTheme(composer) ? ColorTokens2.PRIMARY : ColorTokens2.SECONDARY, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // The title string and the text style are both looked up through the composer
                    // on each run rather than stored in the instance.
                    final String title = StringResources.stringResource(R.string.members, composer);
                    final TextStyle textStyle = ColorSchemes.textStyle(composer);
                    TextComposable.Text(title, null, ThemeCheck.isDarkTheme(composer) ? ColorTokens2.PRIMARY : ColorTokens2.SECONDARY, null, 0L, null, null, null, 0L, null, 0L, 0, false,
                            0, 0, textStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    IconButtons.IconButton(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_slim_left, composer, 0), "App Bar back button", null,
                            ThemeCheck.isDarkTheme(composer) ? ColorTokens2.PRIMARY : ColorTokens2.SECONDARY, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // Unlike the back buttons, this icon uses PRIMARY whatever the theme check
                    // says, and it passes an empty content description.
                    IconButtons.IconButton(PainterResources_androidKt.painterResource(R.drawable.ic_add_user_outline, composer, 0), "", null, ColorTokens2.PRIMARY, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    final Modifier size = SizeModifiers.size(Modifier.Companion, 120.0F);
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.image_error_color, composer, 0), "Empty List Image", size, null, null, 0.0F, null, composer, 440, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // The color comes from the textfield_text color resource, not from
                    // ColorTokens2 or the theme check used by the other buttons.
                    IconButtons.IconButton(PainterResources_androidKt.painterResource(R.drawable.ic_close, composer, 0), "Clear field", null, ColorResources.colorResource(R.color.textfield_text, composer), composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // Only the color is set, from the overlay_progress_bar resource. Every other
                    // argument is left at zero or null.
                    ProgressIndicators.circular(null, ColorResources.colorResource(R.color.overlay_progress_bar, composer), 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // Passes only ColorTokens2.SURFACE as a real value. The identical call appears
                    // in cases 16 and 20 to 23.
                    BottomSheetDragHandles.INSTANCE.BottomSheetDragHandle(null, 0.0F, 0.0F, null, ColorTokens2.SURFACE, composer, 196608, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // Differs from the case 7 back button: its description is "Back", and it
                    // passes 0L instead of a theme-based color token.
                    IconButtons.IconButton(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_slim_left, composer, 0), "Back", null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    BottomSheetDragHandles.INSTANCE.BottomSheetDragHandle(null, 0.0F, 0.0F, null, ColorTokens2.SURFACE, composer, 196608, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    IconButtons.IconButton(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_slim_left, composer, 0), "Back", null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // Builds a bar 36 wide and 4 high with 12 of padding, filled with a
                    // rounded-corner background. The background is ACCENT_DARK when the theme
                    // check is true and ACCENT otherwise. Padding sits first in the nested
                    // modifier chain and the background last, so the fill covers only the sized
                    // area inside the padding.
                    SpacerComposable.Spacer(composer,
                            BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.width(PaddingModifiers.padding(Modifier.Companion, 0.0F, 12.0F, 1), 36.0F), 4.0F),
                            ThemeCheck.isDarkTheme(composer) ? ColorTokens2.ACCENT_DARK : ColorTokens2.ACCENT, Shapes.roundedCorner(10.0F)));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    SpacerComposable.Spacer(composer,
                            BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.width(PaddingModifiers.padding(Modifier.Companion, 0.0F, 12.0F, 1), 36.0F), 4.0F),
                            ThemeCheck.isDarkTheme(composer) ? ColorTokens2.ACCENT_DARK : ColorTokens2.ACCENT, Shapes.roundedCorner(10.0F)));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    BottomSheetDragHandles.INSTANCE.BottomSheetDragHandle(null, 0.0F, 0.0F, null, ColorTokens2.SURFACE, composer, 196608, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    BottomSheetDragHandles.INSTANCE.BottomSheetDragHandle(null, 0.0F, 0.0F, null, ColorTokens2.SURFACE, composer, 196608, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    BottomSheetDragHandles.INSTANCE.BottomSheetDragHandle(null, 0.0F, 0.0F, null, ColorTokens2.SURFACE, composer, 196608, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    BottomSheetDragHandles.INSTANCE.BottomSheetDragHandle(null, 0.0F, 0.0F, null, ColorTokens2.SURFACE, composer, 196608, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // A negative x offset of 16 moves the forward label to the left of where
                    // layout places it.
                    final Modifier offset = ModifierOffsets.offset(Modifier.Companion, -16.0F, 0.0F, 2);
                    // The label color comes from the base_primary resource. The text style is
                    // passed as null, unlike case 8, which passes ColorSchemes.textStyle.
                    TextComposable.text(StringResources.stringResource(R.string.forward, composer), offset, ColorResources.colorResource(R.color.base_primary, composer), 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    // The chevron drawable is tinted with the base_primary color through a
                    // ColorFilter instead of drawing in its own colors.
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_slim_left, composer, 0), "Back button", null, null, null, 0.0F,
                            ColorFilters.tint(androidx.compose.ui.graphics.ColorFilter.Companion, ColorResources.colorResource(R.color.base_primary, composer)), composer, 56, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    final Modifier size = SizeModifiers.size(Modifier.Companion, 120.0F);
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.image_error_color, composer, 0), "Empty List Image", size, null, null, 0.0F, null, composer, 440, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    final Modifier size = SizeModifiers.size(Modifier.Companion, 120.0F);
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.image_error_color, composer, 0), "Empty List Image", size, null, null, 0.0F, null, composer, 440, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by every index not listed above, including 1, 2, 4, 5, 6, 24 and any
            // negative or larger value. It draws the edit-title icon button with the theme-based
            // color.
            default: {
                final ComposerImpl composer = (ComposerImpl) p0;
                final int n = (Integer) p1;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    IconButtons.IconButton(PainterResources_androidKt.painterResource(R.drawable.ic_edit_outline, composer, 0), "App Bar edit title button", null,
                            ThemeCheck.isDarkTheme(composer) ? ColorTokens2.PRIMARY : ColorTokens2.SECONDARY, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
