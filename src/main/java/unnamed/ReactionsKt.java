/*
 * Draws a row of emoji reaction chips with Jetpack Compose. ReactionPicker chooses 3 or 4 columns
 * from the container width, orders the options, shows that many as ReactionItem chips, folds any
 * rest into one ReactionList chip and ends with ShowMoreButton. Every chip is styled through
 * ReactionChip or the same helpers, with getLabelColor and getSurfaceColor picking fill and border
 * by selection and dark theme. Each composable follows one restart-group pattern: fold
 * per-parameter change bits into $dirty, skip the body when every input is reported unchanged,
 * remember click lambdas and register a restart lambda holding its arguments.
 */
package unnamed;


import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.internal.Intrinsics;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.PainterResources_androidKt;

public abstract class ReactionsKt {
	/**
	 * Two fixed options, neither selected, that ReactionPicker puts first when the message content
	 * is MessageContentNone, replacing each with the caller's entry of the same value when one
	 * exists.
	 */
	public static final List yesNoOptions = CollectionUtilsKt.listOfArray(new Emoji[]{new Emoji("❌", 0, false, 0L, null), new Emoji("✅", 0, false, 0L, null)});
	/**
	 * Six preset Emoji entries; only the thumbs-up is built with its third argument true.
	 */
	public static final List reactionEmojis = CollectionUtilsKt.listOfArray(new Emoji[]{new Emoji("😊", 2, false, 1L, null), new Emoji("👏",
			100, false, 2L, null), new Emoji("👍", 1, true, 3L, null), new Emoji("❤\uFE0F", 21, false, 4L, null), new Emoji("\uD83D\uDE4F",
			100, false, 5L, null), new Emoji("\uD83D\uDE02", 33, false, 6L, null)});

	/**
	 * Draws one reaction as a chip, selected when reaction.selectedByMe, whose click runs onClick
	 * through a remembered lambda holding both arguments.
	 */
	public static final void ReactionItem(Emoji reaction, Function1 onClick, Composer $composer, int $changed) {
		ComposerImpl composer = (ComposerImpl) $composer;
		composer.startRestartGroup(-1838418377);
		int $dirty = $changed;
		// Each parameter owns three bits of $changed; when the caller leaves them clear, the
		// composer compares the value itself and records 4 for changed or 2 for same, and onClick
		// uses the next slot, 32 or 16.
		if ((($changed & 6) == 0)) {
			$dirty |= composer.changed(reaction) ? 4 : 2;
		}
		if ((($changed & 48) == 0)) {
			$dirty |= composer.changedInstance(onClick) ? 32 : 16;
		}
		// Mask 19 covers bit 0 and both "same" bits, and the body is skipped only at 18. Example:
		// $changed 0 with both arguments unchanged gives $dirty 2 | 16 = 18, so skipToGroupEnd
		// runs.
		if (composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
			ComposeMarker defaults = ComposeDefaults.marker;
			boolean $tmp0 = reaction.selectedByMe;
			// The remembered click lambda is rebuilt only on first composition or when onClick
			// (32) or reaction (4) was reported changed.
			boolean z = ((($dirty & 112) == 32 ? 1 : 0) | (($dirty & 14) == 4 ? 1 : 0)) != 0;
			Object nextValue = composer.rememberedValue();
			if (z || nextValue == Composer.Companion.getEmpty()) {
				CapturingLambda clickLambda = new CapturingLambda(17);
				nextValue = clickLambda;
				clickLambda.first = onClick;
				clickLambda.second = reaction;
				// The fence orders the captured-field writes before the lambda is stored in the
				// slot table.
				VarHandle.storeStoreFence();
				composer.updateRememberedValue(nextValue);
			}
			Function0 onChipClick = (Function0) nextValue;
			ContentLambda content = new ContentLambda(5);
			content.captured = reaction;
			VarHandle.storeStoreFence();
			// 3072 sets the content slot's bits in ReactionChip's $changed.
			ReactionChip(null, $tmp0, onChipClick, ComposableLambdas.create(21918388, content, composer), composer, 3072);
		} else {
			composer.skipToGroupEnd();
		}
		// When the scope is invalidated, the restart lambda recomposes this item alone with the
		// same arguments and original $changed.
		ScopeUpdateScope end = composer.endRestartGroup();
		if (end != null) {
			RestartLambda restart = new RestartLambda(15);
			restart.first = reaction;
			restart.second = onClick;
			restart.changed = $changed;
			VarHandle.storeStoreFence();
			end.updateScope(restart);
		}
	}

	/**
	 * Draws the overflow reactions as one chip, selected when any of them has selectedByMe, whose
	 * click calls onShowMore.
	 */
	public static final void ReactionList(List reactions, Function0 onShowMore, Composer $composer, int $changed) {
		ComposerImpl composer = (ComposerImpl) $composer;
		composer.startRestartGroup(27995949);
		int $dirty = $changed;
		if ((($changed & 6) == 0)) {
			$dirty |= composer.changedInstance(reactions) ? 4 : 2;
		}
		if ((($changed & 48) == 0)) {
			$dirty |= composer.changedInstance(onShowMore) ? 32 : 16;
		}
		if (composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
			ComposeMarker defaults = ComposeDefaults.marker;
			Iterable $this$any$iv = (Iterable) reactions;
			boolean z = false;
			// An empty Collection skips the scan and leaves the chip unselected; other Iterables
			// are scanned until the first selected entry.
			if (!($this$any$iv instanceof Collection) || !((Collection) $this$any$iv).isEmpty()) {
				Iterator it = $this$any$iv.iterator();
				while (it.hasNext()) {
					Emoji it2 = (Emoji) it.next();
					if (it2.selectedByMe) {
						z = true;
						break;
					}
				}
			}
			// Only onShowMore's change bit (32) rebuilds the click lambda; a new reactions list
			// reuses the remembered one.
			boolean z2 = (($dirty & 112) == 32 ? 1 : 0) != 0;
			Object nextValue = composer.rememberedValue();
			if (z2 || nextValue == Composer.Companion.getEmpty()) {
				nextValue = new ClickCaptureLambda(0);
				((ClickCaptureLambda) nextValue).callback = onShowMore;
				VarHandle.storeStoreFence();
				composer.updateRememberedValue(nextValue);
			}
			Function0 onChipClick = (Function0) nextValue;
			ListContentLambda content = new ListContentLambda(0);
			content.items = reactions;
			VarHandle.storeStoreFence();
			ReactionChip(null, z, onChipClick, ComposableLambdas.create(596734506, content, composer), composer, 3072);
			defaults = ComposeDefaults.marker;
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope end = composer.endRestartGroup();
		if (end != null) {
			RestartLambda restart = new RestartLambda(16);
			restart.second = reactions;
			restart.first = onShowMore;
			restart.changed = $changed;
			VarHandle.storeStoreFence();
			end.updateScope(restart);
		}
	}

	/**
	 * Lays out the picker row for reactionData: up to columnsCount single chips, an overflow chip
	 * when options remain, and the show-more button, with the overflow chip and the button both
	 * calling onShowMore.
	 */
	public static final void ReactionPicker(Modifier modifier, ReactionItemData reactionData, Function1 onReaction,
	                                        Function0 onShowMore, Composer $composer, int $changed) {
		Iterable emojis = reactionData.emojis;
		MessageContent content = reactionData.content;
		ComposerImpl composer = (ComposerImpl) $composer;
		composer.startRestartGroup(-119156158);
		int $dirty = $changed;
		if ((($changed & 6) == 0)) {
			$dirty |= composer.changed(modifier) ? 4 : 2;
		}
		if ((($changed & 48) == 0)) {
			$dirty |= composer.changedInstance(reactionData) ? 32 : 16;
		}
		if ((($changed & 384) == 0)) {
			$dirty |= composer.changedInstance(onReaction) ? 256 : 128;
		}
		if ((($changed & 3072) == 0)) {
			$dirty |= composer.changedInstance(onShowMore) ? 2048 : 1024;
		}
		// 1171 is bit 0 plus the "same" bit of each of the four slots, so the body is skipped only
		// when all four report unchanged.
		if (composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
			ComposeMarker defaults = ComposeDefaults.marker;
			WindowInfo windowInfo = (WindowInfo) composer.consume(androidx.compose.ui.platform.m.u);
			Density density = (Density) composer.consume(androidx.compose.ui.platform.m.h);
			LazyWindowInfo lazyWindowInfo = (LazyWindowInfo) windowInfo;
			// Create the container size state on first use.
			if (lazyWindowInfo.sizeState == null) {
				Function0 sizeProvider = lazyWindowInfo.sizeProvider;
				ContainerSize size;
				if (sizeProvider == null || (size = (ContainerSize) sizeProvider.invoke()) == null) {
					size = ContainerSize.DEFAULT;
				}
				lazyWindowInfo.sizeState = SnapshotStateKt.mutableStateOf(size, SnapshotStateKt.structuralEqualityPolicy());
				lazyWindowInfo.sizeProvider = null;
			}
			StateHolder sizeState = lazyWindowInfo.sizeState;
			sizeState.getClass();
			int columnsCount;
			// The width is the high 32 bits of packedValue, in pixels, converted to dp. Example:
			// 1000 px at density 3 is about 333 dp, under 360, so 3 columns; 1200 px gives 400 dp
			// and 4 columns.
			if (Dp.compareTo(density.toDp((int) (((ContainerSize) ((MutableStateImpl) sizeState).getValue()).packedValue >> 32)), 360.0F) < 0) {
				columnsCount = 3;
			} else {
				columnsCount = 4;
			}
			// Both changed calls must run, hence | rather than ||, so each records its value; the
			// order is rebuilt only when content or emojis change.
			boolean z = composer.changed(content) | composer.changed(emojis);
			Object nextValue = composer.rememberedValue();
			if (z || nextValue == Composer.Companion.getEmpty()) {
				// For MessageContentNone the two yes/no options lead, each swapped for the
				// caller's emoji of equal value so the caller's entry is what is drawn.
				if (content.equals(MessageContentNone.INSTANCE)) {
					Iterable $this$map$iv = (Iterable) yesNoOptions;
					ArrayList destination$iv$iv = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(10, $this$map$iv));
					for (Emoji it : (Iterable<Emoji>) $this$map$iv) {
						Iterator iterator = emojis.iterator();
						Object found;
						do {
							if (!iterator.hasNext()) {
								found = null;
								break;
							}
							found = iterator.next();
						} while (!Intrinsics.areEqual(((Emoji) found).value, it.value));
						Emoji match = (Emoji) found;
						if (match != null) {
							it = match;
						}
						destination$iv$iv.add(it);
					}
					// Keeps, in order, every caller emoji whose value matches neither option;
					// these are sorted and appended after the pair. Example: emojis 👍 and ✅ give ❌
					// (preset), ✅ (caller's) and then 👍.
					ArrayList element$iv$iv$iv2 = new ArrayList<>();
					outer:
					for (Object element$iv$iv$iv : emojis) {
						Emoji emoji = (Emoji) element$iv$iv$iv;
						if (!($this$map$iv instanceof Collection) || !((Collection) $this$map$iv).isEmpty()) {
							for (Object option : $this$map$iv) {
								if (Intrinsics.areEqual(((Emoji) option).value, emoji.value)) {
									continue outer;
								}
							}
						}
						element$iv$iv$iv2.add(element$iv$iv$iv);
					}
					nextValue = IterableOps.plus(destination$iv$iv, (Iterable) IterableOps.sortedWith(element$iv$iv$iv2, new IndexedComparator(7)));
				} else {
					// Otherwise all caller emojis are shown in the order IndexedComparator(8)
					// gives.
					nextValue = IterableOps.sortedWith(emojis, new IndexedComparator(8));
				}
				composer.updateRememberedValue(nextValue);
			}
			List sortedOptions = (List) nextValue;
			// Emits a row node with 4 dp spacing and items centered vertically.
			RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(4.0F), Alignments.CenterVertically, composer, 54);
			defaults = ComposeDefaults.marker;
			int E = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap anyArg = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
			Function0 constructorLambda = ComposeUiNode.Companion.getConstructor();
			// A new layout node is created on first insertion and reused afterward; its measure
			// policy, locals, key hash and modifier are then applied in turn.
			composer.startNode();
			if (composer.getInserting()) {
				composer.createNode(constructorLambda);
			} else {
				composer.useNode();
			}
			Base32Utils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
			Base32Utils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), anyArg);
			Integer integer = E;
			Base32Utils.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
			Base32Utils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
			Base32Utils.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
			composer.startReplaceGroup(180645913);
			// Shifting $dirty right by 3 and masking 0x70 moves onReaction's bits (128/256) into
			// ReactionItem's onClick slot (16/32).
			for (Emoji emoji : (List<Emoji>) IterableOps.take(columnsCount, (Iterable) sortedOptions)) {
				ReactionItem(emoji, onReaction, composer, $dirty >> 3 & 0x70);
			}
			composer.endReplaceGroup();
			// Example: six options with 3 columns give three items, a ReactionList of the other
			// three and the button; with 4 or fewer options and 4 columns no list is drawn. The
			// empty else group gives both cases the same group shape.
			if ((sortedOptions.size() > columnsCount)) {
				composer.startReplaceGroup(1305190363);
				// >> 6 & 0x70 moves onShowMore's bits (1024/2048) into ReactionList's second slot
				// (16/32).
				ReactionList(IterableOps.drop(columnsCount, (Iterable) sortedOptions), onShowMore, composer, $dirty >> 6 & 0x70);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1305291268);
				composer.endReplaceGroup();
			}
			// >> 9 & 0xe moves the same bits into ShowMoreButton's first slot (2/4).
			ShowMoreButton(onShowMore, composer, $dirty >> 9 & 0xe);
			composer.endNode();
			defaults = ComposeDefaults.marker;
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope end = composer.endRestartGroup();
		if (end != null) {
			// Holds all four arguments and $changed for recomposing the picker alone.
			PickerRestartLambda restart = new PickerRestartLambda(15);
			restart.modifier = modifier;
			restart.data = reactionData;
			restart.onItem = onReaction;
			restart.onMore = onShowMore;
			restart.changed = $changed;
			VarHandle.storeStoreFence();
			end.updateScope(restart);
		}
	}

	/**
	 * Draws a 30 dp tall pill with corner size 32 that is clipped, clickable, filled by
	 * getLabelColor, outlined 1 dp by getSurfaceColor and padded, with its content in a row spaced
	 * by 4 dp.
	 */
	public static final void ReactionChip(Modifier modifier, boolean selected, Function0 onClick, ComposableLambda content,
	                                      Composer $composer, int $changed) {
		ComposerImpl composer = (ComposerImpl) $composer;
		composer.startRestartGroup(952199062);
		// Here selected and onClick are always compared, and 6 fills the modifier slot's bits
		// without a comparison.
		int $dirty = $changed | 6 | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
		Modifier appliedModifier;
		if (composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
			// When the body runs the chain starts from Modifier.Companion; the modifier argument
			// is kept only on the skip path, for the restart lambda.
			appliedModifier = Modifier.Companion;
			ComposeMarker defaults = ComposeDefaults.marker;
			RoundedCornerShape shape = RoundedCornerShapes.create(32.0F);
			Modifier clipped = ClipKt.clip(SizeModifiers.height(appliedModifier, 30.0F), shape);
			// The click lambda is rebuilt only when onClick's changed bit (256) is set.
			boolean z = (($dirty & 896) == 256 ? 1 : 0) != 0;
			Object nextValue = composer.rememberedValue();
			if (z || nextValue == Composer.Companion.getEmpty()) {
				nextValue = new ClickCaptureLambda(2);
				((ClickCaptureLambda) nextValue).callback = onClick;
				VarHandle.storeStoreFence();
				composer.updateRememberedValue(nextValue);
			}
			Modifier background = BackgroundModifiers.background(ClickableModifiers.clickable(clipped, false, null, null, (Function0) nextValue, 15),
					getLabelColor(selected, composer), shape);
			Modifier padded = PaddingModifiers.padding(BorderModifiers.border(1.0F, getSurfaceColor(selected, composer), background, shape), 8.0F, 0.0F, 2);
			RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(4.0F), Alignments.CenterVertically, composer, 54);
			int E = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap anyArg = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
			Function0 constructorLambda = ComposeUiNode.Companion.getConstructor();
			composer.startNode();
			if (composer.getInserting()) {
				composer.createNode(constructorLambda);
			} else {
				composer.useNode();
			}
			Base32Utils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
			Base32Utils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), anyArg);
			Integer integer = E;
			Base32Utils.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
			Base32Utils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
			Base32Utils.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
			ComposeHelpers.invokeRowContent(6, content, composer, true);
		} else {
			composer.skipToGroupEnd();
			appliedModifier = modifier;
		}
		ScopeUpdateScope end = composer.endRestartGroup();
		if (end != null) {
			ChipRestartLambda restart = new ChipRestartLambda(1);
			restart.modifier = appliedModifier;
			restart.selected = selected;
			restart.callback = onClick;
			restart.content = content;
			VarHandle.storeStoreFence();
			end.updateScope(restart);
		}
	}

	/**
	 * Draws a 30 by 30 dp unselected pill with a centered 20 dp open_list icon, tinted by theme
	 * and described as "Show more reactions", whose click calls onShowMore.
	 */
	public static final void ShowMoreButton(Function0 onShowMore, Composer $composer, int $changed) {
		ComposerImpl composer = (ComposerImpl) $composer;
		composer.startRestartGroup(-275202847);
		int $dirty = $changed;
		if ((($changed & 6) == 0)) {
			$dirty |= composer.changedInstance(onShowMore) ? 4 : 2;
		}
		// With one parameter the skip mask is 3: bit 0 plus that parameter's "same" bit 2.
		if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
			ComposeMarker defaults = ComposeDefaults.marker;
			RoundedCornerShape shape = RoundedCornerShapes.create(32.0F);
			Modifier.Companion companion = Modifier.Companion;
			Modifier modifierClickable = ClipKt.clip(SizeModifiers.height(SizeModifiers.width(companion, 30.0F), 30.0F), shape);
			boolean z = (($dirty & 14) == 4 ? 1 : 0) != 0;
			Object nextValue = composer.rememberedValue();
			if (z || nextValue == Composer.Companion.getEmpty()) {
				nextValue = new ClickCaptureLambda(1);
				((ClickCaptureLambda) nextValue).callback = onShowMore;
				VarHandle.storeStoreFence();
				composer.updateRememberedValue(nextValue);
			}
			Modifier background = BackgroundModifiers.background(ClickableModifiers.clickable(modifierClickable, false, null, null, (Function0) nextValue, 15),
					getLabelColor(false, composer), shape);
			Modifier modifier = BorderModifiers.border(1.0F, getSurfaceColor(false, composer), background, shape);
			MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TopStart, false);
			int E = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap anyArg = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
			Function0 constructorLambda = ComposeUiNode.Companion.getConstructor();
			composer.startNode();
			if (composer.getInserting()) {
				composer.createNode(constructorLambda);
			} else {
				composer.useNode();
			}
			Base32Utils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
			Base32Utils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), anyArg);
			Integer integer = E;
			Base32Utils.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
			Base32Utils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
			Base32Utils.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
			Painter painter = PainterResources_androidKt.painterResource(R.drawable.open_list, composer, 0);
			long color = DarkTheme.isDark(composer) ? ColorTokens2.iconTintDark : ColorTokens2.iconTintLight;
			BiasAlignment f = Alignments.Center;
			Icons.icon(painter, "Show more reactions", SizeModifiers.size(BoxScopeInstance.INSTANCE.align(companion, f), 20.0F), color, composer, 56, 0);
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope end = composer.endRestartGroup();
		if (end != null) {
			ButtonRestartLambda restart = new ButtonRestartLambda(1);
			restart.callback = onShowMore;
			restart.changed = $changed;
			VarHandle.storeStoreFence();
			end.updateScope(restart);
		}
	}

	/**
	 * Fill color: selected uses selectedFillDark or selectedFillLight by theme, unselected uses
	 * fillDark or neutralLight. Each branch has its own replace group key, so flipping selection
	 * swaps groups.
	 */
	public static final long getLabelColor(boolean $this$labelColor, Composer $composer) {
		ComposeMarker defaults = ComposeDefaults.marker;
		if ($this$labelColor) {
			ComposerImpl composer = (ComposerImpl) $composer;
			composer.startReplaceGroup(-586542493);
			long color = DarkTheme.isDark(composer) ? ColorTokens2.selectedFillDark : ColorTokens2.selectedFillLight;
			composer.endReplaceGroup();
			return color;
		}
		ComposerImpl composer = (ComposerImpl) $composer;
		composer.startReplaceGroup(-586456809);
		long color2 = DarkTheme.isDark(composer) ? ColorTokens2.fillDark : ColorTokens2.neutralLight;
		composer.endReplaceGroup();
		return color2;
	}

	/**
	 * Border color: selected is always selectedBorder whatever the theme; unselected is borderDark
	 * or neutralLight, so in light theme an unselected chip's border matches its fill.
	 */
	public static final long getSurfaceColor(boolean $this$surfaceColor, Composer $composer) {
		ComposeMarker defaults = ComposeDefaults.marker;
		if ($this$surfaceColor) {
			ComposerImpl composer = (ComposerImpl) $composer;
			composer.startReplaceGroup(381776449);
			composer.endReplaceGroup();
			return ColorTokens2.selectedBorder;
		}
		ComposerImpl composer = (ComposerImpl) $composer;
		composer.startReplaceGroup(-1049803943);
		long color2 = DarkTheme.isDark(composer) ? ColorTokens2.borderDark : ColorTokens2.neutralLight;
		composer.endReplaceGroup();
		return color2;
	}
}
