/*
 * Holds composable and parsing helpers. drawSelectionLayer draws the handle for the start or end
 * of a text selection. It remembers the handle's drag observer, offset provider and pointer
 * handler across recompositions, and sizes the handle by the height of the line holding its
 * offset. charToByte and describeToken classify characters and token codes, and fillBitPairs
 * splits a long's bits across two array slots.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class TextSelectionHelper
{
	public static final void drawSelectionLayer(final boolean isStart, final ResolvedTextDirection direction, final androidx.compose.foundation.text.selection.f state, final Composer composer,
			final int changed)
	{
		ComposerImpl composer0 = (ComposerImpl) composer;
		composer0.startRestartGroup(-1344558920);
		int i = changed;
		// Each parameter has a three-bit slot in changed. If the caller left a slot empty, the
		// composer compares and sets 4 for changed or 2 for same; the later slots use 32/16 and
		// 256/128.
		if ((changed & 6) == 0)
			i |= composer0.changed(isStart) ? 4 : 2;
		if ((changed & 48) == 0)
			i |= composer0.changed(direction.ordinal()) ? 32 : 16;
		if ((changed & 384) == 0)
			i |= composer0.changedInstance(state) ? 256 : 128;
		// The body is skipped only when all three slots report same and bit 1 is clear.
		if (composer0.shouldExecute((i & 147) != 146, i & 1)) {
			LocalKey localKey = LocalKeys.current;
			int i1 = i & 14;
			// The observer is rebuilt when isStart's slot reports changed or when state differs
			// from the remembered one.
			boolean changed2 = i1 == 4 | composer0.changed(state);
			Object value = composer0.rememberedValue();
			if (changed2 || value == Composer.Companion.getEmpty())
			{
				HandleDragObserver dragObserver = new HandleDragObserver();
				dragObserver.state = state;
				dragObserver.isStart = isStart;
				value = dragObserver;
				composer0.updateRememberedValue(value);
			}
			final PlaybackCallback observer = (PlaybackCallback) value;
			changed2 = i1 == 4 | composer0.changedInstance(state);
			Object value2 = composer0.rememberedValue();
			if (changed2 || value2 == Composer.Companion.getEmpty())
			{
				HandleOffsetProvider provider = new HandleOffsetProvider();
				provider.selection = state;
				provider.isSelecting = isStart;
				value2 = provider;
				composer0.updateRememberedValue(value2);
			}
			final OffsetProvider offsetProvider = (OffsetProvider) value2;
			final boolean handlesCrossed = Selection2.isReversed(state.o().b);
			// Start comes from the high 32 bits of the packed range and end from the low 32; (3L
			// << 32) | 7 gives 3 for start and 7 for end.
			final int offset = (int) (isStart ? state.o().b >> 32 : state.o().b & 4294967295L);
			TextSelectionHandleState handleState = state.d;
			float sum = 0.0f;
			if (handleState != null)
			{
				final LayoutResultProxy layoutProxy = handleState.getLayoutResult();
				if (layoutProxy != null)
				{
					final TextLayoutData layoutResult = layoutProxy.value;
					if (offset >= 0)
					{
						final TextLayoutInputData input = layoutResult.input;
						final MultiParagraphLayout paragraphs = layoutResult.paragraphs;
						if ((input.text.text).length() != 0)
						{
							// The line is clamped by both lineCount and maxLines. sum stays 0 when
							// there is no layout, the text is empty, or the offset is negative or
							// past the line's end.
							final int line = Math.min(paragraphs.getLineForOffset(offset), Math.min(paragraphs.lineCount - 1, paragraphs.maxLines - 1));
							if (offset <= paragraphs.getLineEnd(line, false))
							{
								paragraphs.requireLineIndex(line);
								final ArrayList infos = paragraphs.paragraphInfos;
								final int infoIndex = TextUtils2.findParagraphByLineIndex(line, infos);
								final ParagraphInfo info = (ParagraphInfo) infos.get(infoIndex);
								final PlatformParagraph glyphs = info.paragraph;
								// Paragraph layouts count lines from zero, so the global line is
								// made local before its top and bottom are read.
								final int localLine = line - info.startLineIndex;
								final LineLayout layout = (LineLayout) glyphs.layout;
								sum = layout.getLineBottom(localLine) - layout.getLineTop(localLine);
							}
						}
					}
				}
			}
			Modifier.Companion modifier = Modifier.Companion;
			boolean changed3 = composer0.changedInstance(observer);
			Object value3 = composer0.rememberedValue();
			if (changed3 || value3 == Composer.Companion.getEmpty())
			{
				value3 = new PointerInputLambda(3);
				((PointerInputLambda) value3).observer = observer;
				composer0.updateRememberedValue(value3);
			}
			// Shifting left by 3 moves the slots for isStart and direction up one place, to match
			// selectionHandle's second and third parameters. Mask 1008 keeps only those two slots
			// and drops state's.
			SelectionHandles.selectionHandle(offsetProvider, isStart, direction, handlesCrossed, 0L, sum, PointerInputModifiers.pointerInput(modifier, observer, (PointerInputEventHandler) value3), composer0, (i << 3) & 1008);
		}
		else
		{
			composer0.skipToGroupEnd();
		}
		// The restart lambda replays the call with the caller's original changed bits when this
		// scope recomposes.
		final ScopeUpdateScope scope = composer0.endRestartGroup();
		if (scope != null)
		{
			RestartLambda restart = new RestartLambda(5);
			restart.flag = isStart;
			restart.direction = direction;
			restart.target = state;
			restart.changed = changed;
			scope.updateScope(restart);
		}
	}

	public static final byte charToByte(final char c)
	{
		byte[] loTable;
		// Characters from '~' upward are not looked up and map to 0.
		if (c < '~')
		{
			loTable = JsonReaderKt.LoTable;
			return loTable[c];
		}
		else
		{
			return 0;
		}
	}

	public static void fillBitPairs(final int index, final long bits, final long[] array)
	{
		// odd bit positions go to array[index], even ones (shifted up) to array[index + 1]
		long shuffled;
		// Five swap passes with shift distances halving from 16 to 1 reorder the bits. The left
		// shift by one then brings the other set into the masked positions; index + 1 must be
		// within the array.
		shuffled = BitOps.deltaSwap(16, bits, 4294901760L);
		shuffled = BitOps.deltaSwap(8, shuffled, 280375465148160L);
		shuffled = BitOps.deltaSwap(4, shuffled, 67555025218437360L);
		shuffled = BitOps.deltaSwap(2, shuffled, 868082074056920076L);
		shuffled = BitOps.deltaSwap(1, shuffled, 2459565876494606882L);
		array[index] = (shuffled & -6148914691236517206L);
		final int nextIndex = index + 1;
		shuffled <<= 1;
		array[nextIndex] = (shuffled & -6148914691236517206L);
	}

	/**
	 * Turns a token code into a readable name; 127 is invalid, and any unlisted code, such as 0 or
	 * 3, reads as "valid token".
	 */
	public static final String describeToken(final byte b)
	{
		String s;
		if (b == 1)
		{
			s = "quotation mark '\"'";
		}
		else if (b == 2)
		{
			s = "string escape sequence '\\'";
		}
		else if (b == 4)
		{
			s = "comma ','";
		}
		else if (b == 5)
		{
			s = "colon ':'";
		}
		else if (b == 6)
		{
			s = "start of the object '{'";
		}
		else if (b == 7)
		{
			s = "end of the object '}'";
		}
		else if (b == 8)
		{
			s = "start of the array '['";
		}
		else if (b == 9)
		{
			s = "end of the array ']'";
		}
		else if (b == 10)
		{
			s = "end of the input";
		}
		else if (b == 127)
		{
			s = "invalid token";
		}
		else
		{
			s = "valid token";
		}
		return s;
	}
}
