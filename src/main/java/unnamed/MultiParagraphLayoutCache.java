/*
 * Caches the layout of one annotated text so that repeated measurements under similar constraints
 * can reuse earlier work. getParagraph builds the paragraph lazily, and layoutParagraph lays it
 * out under given constraints. updateLayout either reuses or replaces the held textLayoutResult,
 * optionally searching for an auto-size font, and getLineWidth memoizes a height per width.
 * update, updateLayoutInput and setDensity clear these caches when inputs change, and history
 * records each event. setDensity must be given a non-null density before any layout, since the
 * layout paths null-check it.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import androidx.compose.ui.text.TextStyle;

public final class MultiParagraphLayoutCache {
	public AnnotatedText text;
	public TextStyle layoutInput;
	public TextLinePosition paragraphIntrinsics;
	public Config textStyle;
	public int overflow;
	public boolean softWrap;
	public int maxLines;
	public int minLines;
	public List placeholders;
	public Extras shape;
	public DensityConverter density;
	public long lastDensity;
	public LayoutDirection layoutDirection;
	/**
	 * Event log packed two bits per event: each event shifts left by 2 and ORs a code. The codes
	 * are 3 for updateLayout, 2 for update, 1 for a density change and 0 for a layout-affecting
	 * style change; for example, 3 followed by a density change gives 13.
	 */
	public long history;
	public Paragraph paragraph;
	public TextHolder textLayoutResult;
	public LayoutContext layoutContext;
	/**
	 * -1 in both slots means nothing is cached; every invalidation resets them together.
	 */
	public int cachedMaxWidth;
	public int cachedLineWidth;

	public MultiParagraphLayoutCache(AnnotatedText text, TextStyle textStyle, Config defaultParagraphStyle, int i, boolean z, int i2, int i3, List list, Extras extras) {
		this.text = text;
		this.textStyle = defaultParagraphStyle;
		this.overflow = i;
		this.softWrap = z;
		this.maxLines = i2;
		this.minLines = i3;
		this.placeholders = list;
		this.shape = extras;
		InlineDensity.Companion.getClass();
		this.lastDensity = InlineDensity.Unspecified;
		this.layoutInput = textStyle;
		this.cachedMaxWidth = -1;
		this.cachedLineWidth = -1;
	}

	/**
	 * Returns the height of the text laid out at maximum width i, rounded up and at least the
	 * constraints' minimum height; for example, a height of 17.2 gives 18. The result is memoized
	 * for the last width only.
	 */
	public final int getLineWidth(int i, LayoutDirection layoutDirection) {
		int i2 = this.cachedMaxWidth;
		if (i == i2) {
			int i3 = this.cachedLineWidth;
			// A caller width of -1 equals the empty marker, so this check stops it from returning
			// the placeholder.
			if (i2 != -1) {
				return i3;
			}
		}
		long a2 = ConstraintsFactory.of(0, i, 0, Integer.MAX_VALUE);
		if (this.minLines > 1) {
			a2 = resolveIntrinsics(a2, layoutDirection);
		}
		long j = a2;
		int a3 = RoundingUtils.ceilToInt(layoutParagraph(a2, layoutDirection).height);
		int j2 = Constraints.minHeight(j);
		if (a3 >= j2) {
			j2 = a3;
		}
		this.cachedMaxWidth = i;
		this.cachedLineWidth = j2;
		return j2;
	}

	public final TextLayoutResult layoutParagraph(long j, LayoutDirection layoutDirection) {
		// Builds the final constraints from the paragraph's intrinsic width, overflow and
		// softWrap. The line limit is maxLines when it is at least 1, otherwise 1.
		Paragraph paragraph = getParagraph(layoutDirection);
		long finalConstraints = ParagraphLayoutUtils.finalConstraints(paragraph.maxIntrinsicWidth(), this.overflow, j, this.softWrap);
		int lines = 1;
		// without soft wrap, overflow modes 2, 4 and 5 keep a single line
		if (this.softWrap || !(this.overflow == 2 || this.overflow == 4 || this.overflow == 5)) {
			if (this.maxLines >= 1) {
				lines = this.maxLines;
			}
		}
		return new TextLayoutResult(paragraph, finalConstraints, lines, this.overflow);
	}

	public final boolean updateLayout(long j, LayoutDirection layoutDirection) {
		HistoryFlags.Companion.getClass();
		// Returns whether textLayoutResult was replaced; it is false only when the previous result
		// is reused under identical constraints.
		this.history = (this.history << 2) | 3;
		long constraints;
		if (this.minLines > 1) {
			constraints = resolveIntrinsics(j, layoutDirection);
		} else {
			constraints = j;
		}
		TextHolder textHolder = this.textLayoutResult;
		if (textHolder != null) {
			TextLayoutResult textLayoutResult = textHolder.layoutResult;
			TextLayoutInput textLayoutInput = textHolder.input;
			if (!textLayoutResult.paragraph.isStale()) {
				LayoutDirection previousDirection = textLayoutInput.layoutDirection;
				long previousConstraints = textLayoutInput.constraints;
				// the previous layout can be reused when the new constraints still fit it
				if (layoutDirection == previousDirection && (Constraints.areEqual(constraints, previousConstraints)
						|| Constraints.maxWidth(constraints) == Constraints.maxWidth(previousConstraints)
						&& Constraints.minWidth(constraints) == Constraints.minWidth(previousConstraints)
						&& !(Constraints.maxHeight(constraints) < textLayoutResult.height) && !textLayoutResult.didExceedMaxLines)) {
					TextHolder textHolder2 = this.textLayoutResult;
					textHolder2.getClass();
					if (Constraints.areEqual(constraints, textHolder2.input.constraints)) {
						return false;
					}
					TextHolder textHolder3 = this.textLayoutResult;
					textHolder3.getClass();
					this.textLayoutResult = createTextLayoutResult(layoutDirection, constraints, textHolder3.layoutResult);
					return true;
				}
			}
		}
		// A non-null shape is cast to step-based auto-size, so the font size is searched for
		// instead of taken from the style.
		Extras shape = this.shape;
		if (shape != null) {
			this.layoutDirection = layoutDirection;
			long fontSize = this.layoutInput.spanStyle.fontSize;
			// The context is created lazily and published after a fence, so its owner field is
			// written first.
			if (this.layoutContext == null) {
				LayoutContext layoutContext = new LayoutContext();
				layoutContext.owner = this;
				VarHandle.storeStoreFence();
				this.layoutContext = layoutContext;
			}
			LayoutContext layoutContext2 = this.layoutContext;
			layoutContext2.getClass();
			StepBasedAutoSize autoSize = (StepBasedAutoSize) shape;
			float step = layoutContext2.toPx(autoSize.stepSize);
			float min = layoutContext2.toPx(autoSize.minFontSize);
			float max = layoutContext2.toPx(autoSize.maxFontSize);
			// Example with min 10, max 30 and step 4: 20 fits, so low is 20; 25 overflows, so high
			// is 25; 22.5 fits and the loop stops with low 22.5. Snapping gives floor(12.5 / 4) *
			// 4 + 10 = 22, and 22 is kept if the next step, 26, overflows.
			float mid = (min + max) / 2.0f;
			float high = max;
			float low = min;
			// binary search for the largest font size that does not overflow
			while (high - low >= step) {
				if (StepBasedAutoSize.overflows(layoutContext2.layoutWithFontSize(j, layoutContext2.toSp(mid)))) {
					high = mid;
				} else {
					low = mid;
				}
				mid = (low + high) / 2.0f;
			}
			// snap to the step grid, then try one step further
			float snapped = (float) Math.floor((low - min) / step) * step + min;
			float next = step + snapped;
			long chosen = layoutContext2.toSp(next <= max && !StepBasedAutoSize.overflows(layoutContext2.layoutWithFontSize(j, layoutContext2.toSp(next))) ? next : snapped);
			long resolved = TextUnits.isEm(chosen) ? FontSizeResolver.resolveEm(fontSize, chosen) : chosen;
			if (this.layoutContext == null) {
				LayoutContext layoutContext3 = new LayoutContext();
				layoutContext3.owner = this;
				VarHandle.storeStoreFence();
				this.layoutContext = layoutContext3;
			}
			LayoutContext layoutContext4 = this.layoutContext;
			layoutContext4.getClass();
			// If the last auto-size layout already used this font size and overflow mode, it is
			// reused without laying out again.
			TextHolder lastResult = layoutContext4.lastResult;
			if (lastResult != null) {
				TextLayoutInput lastInput = lastResult.input;
				if (TextUnits.areEqual(resolved, lastInput.style.spanStyle.fontSize) && lastInput.overflow == this.overflow) {
					this.textLayoutResult = lastResult;
					return true;
				}
			}
			// Storing the resized style clears the caches only when it differs in layout from the
			// current one.
			updateLayoutInput(LayoutModifier.copy(this.layoutInput, 0L, resolved, null, null, null, 0L, 0, 0L, null, null, 16777213));
		}
		this.textLayoutResult = createTextLayoutResult(layoutDirection, constraints, layoutParagraph(constraints, layoutDirection));
		return true;
	}

	public final void setDensity(DensityConverter density) {
		DensityConverter density2 = this.density;
		long j;
		// Density and font scale are packed into one long, so a change in either is caught by a
		// single comparison.
		if (density != null) {
			j = InlineDensity.pack(density.getDensity(), density.getFontScale());
		} else {
			InlineDensity.Companion.getClass();
			j = InlineDensity.Unspecified;
		}
		// While no density is held, the new one is simply stored. Otherwise a null density or a
		// different packed value clears every cache, including the auto-size context.
		if (density2 == null) {
			this.density = density;
			this.lastDensity = j;
			return;
		}
		if (density == null || this.lastDensity != j) {
			this.density = density;
			this.lastDensity = j;
			HistoryFlags.Companion.getClass();
			this.history = this.history << 2 | 1;
			this.paragraph = null;
			this.textLayoutResult = null;
			this.cachedLineWidth = -1;
			this.cachedMaxWidth = -1;
			this.layoutContext = null;
		}
	}

	public final Paragraph getParagraph(LayoutDirection layoutDirection) {
		Paragraph paragraph;
		Paragraph paragraph2 = this.paragraph;
		// Rebuilds when the paragraph is absent, when the layout direction changes or when the
		// cached paragraph reports itself stale; placeholders default to an empty list.
		if (paragraph2 == null || layoutDirection != this.layoutDirection || paragraph2.isStale()) {
			this.layoutDirection = layoutDirection;
			AnnotatedText annotatedText = this.text;
			TextStyle mergeTextStyle = TextStyleMerger.mergeTextStyle(this.layoutInput, layoutDirection);
			DensityConverter density = this.density;
			density.getClass();
			Config config = this.textStyle;
			List list = this.placeholders;
			if (list == null) {
				list = EmptyList.INSTANCE;
			}
			paragraph = new Paragraph(annotatedText, mergeTextStyle, list, density, config);
		} else {
			paragraph = paragraph2;
		}
		this.paragraph = paragraph;
		return paragraph;
	}

	public final void updateLayoutInput(TextStyle layoutModifier) {
		// The new style is always stored, but caches are cleared only when it is not
		// layout-equivalent; layoutContext survives this path.
		boolean c = layoutModifier.isLayoutEquivalent(this.layoutInput);
		this.layoutInput = layoutModifier;
		if (c) {
			return;
		}
		HistoryFlags.Companion.getClass();
		this.history <<= 2;
		this.paragraph = null;
		this.textLayoutResult = null;
		this.cachedLineWidth = -1;
		this.cachedMaxWidth = -1;
	}

	public final TextHolder createTextLayoutResult(LayoutDirection layoutDirection, long j, TextLayoutResult textLayoutResult) {
		// The measured size uses the smaller of intrinsic and laid-out width. Width and height are
		// rounded up and packed into the high and low 32 bits before being constrained by j.
		float min = Math.min(textLayoutResult.paragraph.maxIntrinsicWidth(), textLayoutResult.width);
		List list = this.placeholders;
		if (list == null) {
			list = EmptyList.INSTANCE;
		}
		return new TextHolder(new TextLayoutInput(this.text, this.layoutInput, list, this.maxLines, this.softWrap, this.overflow, Objects.requireNonNull(this.density), layoutDirection, this.textStyle, j),
				textLayoutResult, ConstraintsFactory.constrain(j, (long) RoundingUtils.ceilToInt(min) << 32 | RoundingUtils.ceilToInt(textLayoutResult.height) & 0xffffffffL));
	}

	/**
	 * Unlike updateLayoutInput, this always clears every cache, so even identical arguments force
	 * a new paragraph and layout.
	 */
	public final void update(AnnotatedText annotatedText, TextStyle layoutModifier, Config config, int i, boolean z, int i2, int i3, List list, Extras extras) {
		this.text = annotatedText;
		updateLayoutInput(layoutModifier);
		this.textStyle = config;
		this.overflow = i;
		this.softWrap = z;
		this.maxLines = i2;
		this.minLines = i3;
		this.placeholders = list;
		this.shape = extras;
		HistoryFlags.Companion.getClass();
		this.history = 2 | (this.history << 2);
		this.paragraph = null;
		this.textLayoutResult = null;
		this.cachedLineWidth = -1;
		this.cachedMaxWidth = -1;
		this.layoutContext = null;
	}

	/**
	 * Refreshes paragraphIntrinsics from the current style, density and config, and returns j
	 * adjusted for minLines.
	 */
	public final long resolveIntrinsics(long j, LayoutDirection layoutDirection) {
		TextLayoutCache companion = TextLinePosition.Companion;
		TextLinePosition textLinePosition = this.paragraphIntrinsics;
		TextStyle layoutModifier = this.layoutInput;
		DensityConverter density = this.density;
		density.getClass();
		Config config = this.textStyle;
		companion.getClass();
		TextLinePosition resolve = TextLayoutCache.resolve(textLinePosition, layoutDirection, layoutModifier, density, config);
		this.paragraphIntrinsics = resolve;
		return resolve.lineConstraints(this.minLines, j);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("MultiParagraphLayoutCache(textLayoutResult=");
		TextHolder textHolder = this.textLayoutResult;
		Object constraints = "null";
		sb.append(textHolder != null ? "<TextLayoutResult>" : "null");
		sb.append(", lastDensity=");
		sb.append((Object) InlineDensity.describe(this.lastDensity));
		sb.append(", history=");
		sb.append(this.history);
		sb.append(", constraints=");
		TextHolder textHolder2 = this.textLayoutResult;
		if (textHolder2 != null) {
			TextLayoutInput input = textHolder2.input;
			if (input != null) {
				constraints = Constraints.asString(input.constraints);
			}
		}
		sb.append(constraints);
		sb.append(')');
		return sb.toString();
	}
}
