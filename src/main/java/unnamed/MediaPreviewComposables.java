package unnamed;

import java.util.ArrayList;

public abstract class MediaPreviewComposables {
    /**
     * Compose-generated function. The dirty bits record which parameters changed, and the forced
     * bits make shape and elevation always count as using their defaults.
     */
    public static final void MediaPreview(Modifier2 modifier, ShapeSpec shape, SurfaceColors colors, Elevation elevation,
            androidx.compose.runtime.internal.a content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1359693790);
        int dirty = changed | 0x10 | (composerImpl.f(colors) ? 256 : 128) | 0x6400;
        ShapeSpec currentShape;
        Elevation currentElevation;
        // Skipping is allowed only when no tracked parameter changed and the composer permits it.
        if (composerImpl.T(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.Y();
            // Bit 0 of changed marks the caller's defaults as already resolved. In that case the
            // passed shape and elevation are kept.
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.W();
                currentShape = shape;
                currentElevation = elevation;
            } else {
                ComposableKey defaultKey = ComposeDefaults.defaultKey;
                currentShape = ShapeResolver.resolve(SurfaceTokens.containerShape, composerImpl);
                float defaultElevation = SurfaceTokens.containerElevation;
                currentElevation = new Elevation();
                currentElevation.value = defaultElevation;
            }
            composerImpl.q();
            ComposableKey defaultKey = ComposeDefaults.defaultKey;
            long containerColor = colors.containerColor;
            long contentColor = colors.contentColor;
            composerImpl.c0(-1763481333);
            composerImpl.c0(167751211);
            // The elevation state is remembered in a slot and created once at 0 dp. Later
            // recompositions reuse it.
            Object nextSlot = composerImpl.Q();
            if (nextSlot == EmptyComposerKey.EMPTY) {
                nextSlot = androidx.compose.runtime.a.m(Dp.a(0.0F));
                composerImpl.m0(nextSlot);
            }
            ValueProvider3 elevationState = (MutableStateHolder) nextSlot;
            composerImpl.p(false);
            composerImpl.p(false);
            float dp = ((Dp) elevationState.getValue()).a;
            ContentLambda contentLambda = new ContentLambda(1);
            contentLambda.content = content;
            CardSurface.draw(modifier, currentShape, containerColor, contentColor, 0.0F, dp,
                    ComposableLambdaFactory.create(-97109725, contentLambda, composerImpl), composerImpl, 14155782, 16);
        } else {
            composerImpl.W();
            currentShape = shape;
            currentElevation = elevation;
        }
        // The restart lambda captures the resolved shape and elevation, so recomposition replays
        // with the same values.
        RecomposeScopeImpl scope = composerImpl.t();
        if (scope != null) {
            ComposeContentLambda composeContentLambda = new ComposeContentLambda(4);
            composeContentLambda.first = modifier;
            composeContentLambda.second = currentShape;
            composeContentLambda.third = colors;
            composeContentLambda.fourth = currentElevation;
            composeContentLambda.fifth = content;
            scope.d = composeContentLambda;
        }
    }

    public static final void MediaPreviewList(int number, ArrayList list, Callback3 callback, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(2090175158);
        int dirty = changed | (composerImpl.d(number) ? 4 : 2) | (composerImpl.h(list) ? 32 : 16) | (composerImpl.h(callback) ? 256 : 128);
        // Mask 0x93 with expected 146 means the stable bits of all three parameters are reported
        // unchanged.
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            final ComposableKey defaultKey = ComposeDefaults.defaultKey;
            Modifier2 modifier = TestTags.testTag(ColorTheme.fillMaxWidth(Modifier2.Companion, 1.0F), "sending_screen_media_preview");
            PaddingValues padding = LayoutAndFileUtils.paddingOf(2);
            RowArrangement spacedBy = DimensUtils.spacedBy(8.0F);
            // The item lambda is rebuilt when number, list or callback changes. Otherwise the
            // remembered instance is reused to avoid recomposing the row.
            boolean invalid = (dirty & 0xe) == 4 | composerImpl.h(list) | (dirty & 0x380) == 256;
            Object nextSlot = composerImpl.Q();
            if (invalid || nextSlot == EmptyComposerKey.EMPTY) {
                ListContentLambda listContent = new ListContentLambda(1);
                nextSlot = listContent;
                listContent.list = list;
                listContent.number = number;
                listContent.action = callback;
                composerImpl.m0(nextSlot);
            }
            Surface2.lazyRow(modifier, null, padding, spacedBy, null, null, false, null, (Callback3) nextSlot, composerImpl, 24966, 490);
        } else {
            composerImpl.W();
        }
        RecomposeScopeImpl scope = composerImpl.t();
        if (scope != null) {
            ComposableLambdaImpl3 restartLambda = new ComposableLambdaImpl3(10);
            restartLambda.number = number;
            restartLambda.list = list;
            restartLambda.action = callback;
            scope.d = restartLambda;
        }
    }

    /**
     * Float.compare treats NaN as equal to itself, so this returns true only for NaN.
     */
    public static boolean isNaNFloat(float f) {
        return Float.compare(f, Float.NaN) == 0;
    }
}
