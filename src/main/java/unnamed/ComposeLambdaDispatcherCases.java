// Cases moved out of unnamed.ComposeLambdaDispatcher: another version's Modifier.layout measure lambdas
// (LayoutScope2/ConstraintsHolder/PlacementBlock/PlacementLambda/AlignmentLambda exist nowhere) that no compiled code
// constructs (built labels: 5, 6, 9, 10, 11, 16, 17, 18); they stay out of the build (README).
package unnamed;

/**
 * Routes a numbered label to one of several measure or content bodies. Each body casts its three
 * untyped arguments to the types that label expects, so an argument of the wrong type throws
 * ClassCastException at the cast, before any other work.
 */
final class ComposeLambdaDispatcherCases {
    /**
     * Labels 0 to 3 return the layout result. Labels 4, 5, 22, 25 and 26 return Unit.INSTANCE, and
     * any other label returns null.
     */
    Object invoke(int label, Object first, Object second, Object third) {
        switch (label) {
            case 0 -> {
                LayoutScope2 scope = (LayoutScope2) first;
                MeasureScope measurable = (MeasureScope) second;
                ConstraintsHolder constraints = (ConstraintsHolder) third;

                // The inset and the reported width both come from this one rounded value, so they
                // stay consistent: if roundToPx returns 20, the inset is 40.
                int spacing = scope.roundToPx(10.0f);
                long constraintsValue = constraints.value;
                int inset = spacing * 2;
                // The constraints are built with the inset in the first position, and the reported
                // width subtracts the same inset. With inset 40 and a placeable 300 wide, the
                // layout is 260 wide and as tall as the placeable.
                Placeable placeable = measurable.measure(ConstraintsFactory.create(inset, 0, constraintsValue));
                int height = placeable.getHeight();
                int width = placeable.getWidth() - inset;

                // The block carries the placeable and the spacing from measuring into the
                // placement step it is handed to.
                PlacementBlock placement = new PlacementBlock(1);
                placement.placeable = placeable;
                placement.spacing = spacing;
                // The store-store fence keeps both field writes ordered before the block is handed
                // to layout, so whoever receives the object sees both fields set.
                VarHandle.storeStoreFence();
                return LayoutScope2.layout(scope, width, height, placement);
            }
            case 1 -> {
                LayoutScope2 scope = (LayoutScope2) first;
                MeasureScope measurable = (MeasureScope) second;
                ConstraintsHolder constraints = (ConstraintsHolder) third;

                int spacing = scope.roundToPx(10.0f);
                long constraintsValue = constraints.value;
                int inset = spacing * 2;
                // This mirrors label 0 on the vertical axis: the inset goes in the second position
                // and is taken off the height. A placeable 300 tall with inset 40 reports height
                // 260 and its own width.
                Placeable placeable = measurable.measure(ConstraintsFactory.create(0, inset, constraintsValue));
                int height = placeable.getHeight() - inset;
                int width = placeable.getWidth();

                PlacementBlock placement = new PlacementBlock(0);
                placement.placeable = placeable;
                placement.spacing = spacing;
                VarHandle.storeStoreFence();
                return LayoutScope2.layout(scope, width, height, placement);
            }
            case 2 -> {
                LayoutScope2 scope = (LayoutScope2) first;
                // Measures with the incoming constraints unchanged.
                Placeable placeable = ((MeasureScope) second).measure(((ConstraintsHolder) third).value);
                float rawHeight = placeable.getHeight() + 0.0f;
                // Negative heights are clamped to zero before rounding up, so -5 becomes 0.0 and
                // then 0, while 48 stays 48.
                float clampedHeight = !(rawHeight < 0.0f) ? rawHeight : 0.0f;

                int width = placeable.getWidth();
                int height = MathUtils.ceilToInt(clampedHeight);

                PlacementLambda placement = new PlacementLambda(0);
                placement.placeable = placeable;
                VarHandle.storeStoreFence();
                return LayoutScope2.layout(scope, width, height, placement);
            }
            case 3 -> {
                LayoutScope2 scope = (LayoutScope2) first;
                Placeable placeable = ((MeasureScope) second).measure(((ConstraintsHolder) third).value);
                int width = placeable.getWidth();
                int height = placeable.getHeight();

                // Unlike labels 0 to 2, the measured size passes through unchanged, and the result
                // goes through layoutAligned with an alignment object as well as the placement.
                AlignmentLambda alignment = new AlignmentLambda(7);
                PlacementLambda placement = new PlacementLambda(2);
                placement.placeable = placeable;
                VarHandle.storeStoreFence();
                return LayoutScope2.layoutAligned(scope, width, height, alignment, placement);
            }
            // Labels 22/26 (another version's empty scope body, NoOpScope exists nowhere) and 25 (material internal
            // androidx.compose.material.b.c on a ButtonState): no site.
            case 22, 26 -> {
                // These labels compose nothing: they only check their arguments and return
                // Unit.INSTANCE.
                NoOpScope scope = (NoOpScope) first;
                Composer composer = (Composer) second;
                ((Integer) third).intValue();
                // Unboxing the third argument above throws NullPointerException when it is null,
                // and getClass here does the same for a null scope.
                scope.getClass();

                Modifier.Companion tag = ComposeRuntime.key;
                return Unit.INSTANCE;
            }
            case 25 -> {
                ButtonState state = (ButtonState) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // When neither bit under mask 6 is set, the argument's change state is not yet
                // known, so the composer is asked. It merges in 4 if the state changed and 2 if
                // not; for example, changed = 0 with a changed state becomes 4.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(state) ? 4 : 2;
                }

                // shouldRun is false only when the bits under mask 19 equal exactly 18. For
                // example, changed = 18 gives 18 and lets the composer skip, while changed = 4
                // gives 4 and the body runs.
                boolean shouldRun = (changed & 19) != 18;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // If the composer decides not to execute, skipToGroupEnd keeps this group's
                // earlier content in place.
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = ComposeRuntime.key;
                    // Only the bits under mask 14 are forwarded, so with changed = 5 the callee
                    // receives 4.
                    androidx.compose.material.b.c(state, null, null, composerImpl, changed & 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Label 4, another version: no site builds ComposeLambdaDispatcher(4) (sites 5, 6, 9, 10, 11; 16-18 only in
            // unreached ComposeSingletons); IconComposable.Icon of this shape exists nowhere.
            case 4 -> {
                PaddingValues contentPadding = (PaddingValues) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // getClass throws NullPointerException for null padding before any composer call.
                contentPadding.getClass();
                if ((changed & 6) == 0) {
                    // This is the same change-state merge as label 25, here keyed on the padding
                    // values.
                    changed |= ((ComposerImpl) composer).changed(contentPadding) ? 4 : 2;
                }

                boolean shouldRun = (changed & 19) != 18;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = ComposeRuntime.key;
                    // Padding from contentPadding wraps a fresh Modifier.Companion chain, and that
                    // chain becomes the first argument of the icon call.
                    IconComposable.Icon(PaddingModifiers.padding(Modifier.Companion, contentPadding), 0, 0.0f, null,
                            0.0f, 0.0f, 0.0f, composerImpl, 0, 126);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Its only construction was CollectionUtilsKt.composableLambda, a static field nothing reads
            // (cut); PainterResources.Icon exists nowhere: another version, nothing constructs it.
            case 5 -> {
                PaddingValues contentPadding = (PaddingValues) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                contentPadding.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(contentPadding) ? 4 : 2;
                }

                boolean shouldRun = (changed & 19) != 18;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Modifier.Companion tag = ComposeRuntime.key;
                    // This is the same flow as label 4, with PainterResources.Icon as the callee.
                    PainterResources.Icon(PaddingModifiers.padding(Modifier.Companion, contentPadding), 0, 0.0f, null,
                            0.0f, 0.0f, 0.0f, composerImpl, 0, 126);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Unknown labels fall through to the null return below.
            default -> {
            }
        }
        return null;
    }
}
