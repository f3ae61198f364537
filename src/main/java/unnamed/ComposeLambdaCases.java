// Library-internal cases moved out of unnamed.ComposeLambda: another version's lambdas built on names that exist nowhere (ComposableHolder, LazyFactory2); no compiled code constructs them; they stay out of the build (README).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SnackbarHostKt;
import kotlin.jvm.functions.Function3;

final class ComposeLambdaCases {
    /**
     * Dispatches on label, where each case from 2 to 6 draws a SnackbarHost with this.content as
     * its state and a different cached Function3 as the snackbar content, then returns
     * Unit.INSTANCE; other labels fall through to return null.
     */
    Object invoke(int label) {
        switch (label) {
            case 2: {
                SnackbarHostState contentFn = this.content;

                // The composer arrives as the first invoke argument. The cast throws a
                // ClassCastException if it is another Composer implementation, since shouldExecute
                // and skipToGroupEnd are called on ComposerImpl.
                ComposerImpl composer = (ComposerImpl) first;
                // The second argument carries the changed flags as a boxed Integer. Unboxing a
                // null here throws a NullPointerException before anything is drawn.
                int changedFlags = (Integer) second;
                // This is false only when the low two bits are exactly 2 (binary 10). For example,
                // flags 2 give false and flags 0, 1 or 3 give true; passing false lets the
                // composer skip this body when it is allowed to.
                boolean skipCondition = (changedFlags & 3) != 2;
                // Bit 0 of the flags is passed to shouldExecute as its second argument. Flags 3
                // give 1 and flags 2 give 0, so in this code bit 0 is also what makes
                // skipCondition true.
                int isSourceUnit = changedFlags & 1;

                if (composer.shouldExecute(skipCondition, isSourceUnit)) {

                    ComposableKey key = ComposeDefaults.KEY;
                    // 384 is 0x180, the flags value shared by every case that passes a cached
                    // lambda with 2.
                    SnackbarHostKt.SnackbarHost(
                        contentFn,
                        null,
                        (Function3) ComposableHolder.lambda,
                        composer,
                        384,
                        2
                    );

                } else {
                    // When the body is not executed, skipToGroupEnd moves the composer past this
                    // group, so it stays in step without emitting the snackbar host.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 3: {
                SnackbarHostState contentFn = this.content;

                ComposerImpl composer = (ComposerImpl) first;
                int changedFlags = (Integer) second;
                boolean skipCondition = (changedFlags & 3) != 2;
                int isSourceUnit = changedFlags & 1;

                if (composer.shouldExecute(skipCondition, isSourceUnit)) {

                    ComposableKey key = ComposeDefaults.KEY;
                    // Same call shape as case 2; only the lambda source differs, here
                    // LazyFactory2.lambdaB.
                    SnackbarHostKt.SnackbarHost(
                        contentFn,
                        null,
                        (Function3) LazyFactory2.lambdaB,
                        composer,
                        384,
                        2
                    );

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // This case matches case 2 apart from its lambda, here LazyFactory2.lambdaC.
            case 4: {
                SnackbarHostState contentFn = this.content;

                ComposerImpl composer = (ComposerImpl) first;
                int changedFlags = (Integer) second;
                boolean skipCondition = (changedFlags & 3) != 2;
                int isSourceUnit = changedFlags & 1;

                if (composer.shouldExecute(skipCondition, isSourceUnit)) {

                    ComposableKey key = ComposeDefaults.KEY;
                    SnackbarHostKt.SnackbarHost(
                        contentFn,
                        null,
                        (Function3) LazyFactory2.lambdaC,
                        composer,
                        384,
                        2
                    );

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // This case matches case 2 apart from its lambda, here LazyFactory2.lambdaD.
            case 5: {
                SnackbarHostState contentFn = this.content;

                ComposerImpl composer = (ComposerImpl) first;
                int changedFlags = (Integer) second;
                boolean skipCondition = (changedFlags & 3) != 2;
                int isSourceUnit = changedFlags & 1;

                if (composer.shouldExecute(skipCondition, isSourceUnit)) {

                    ComposableKey key = ComposeDefaults.KEY;
                    SnackbarHostKt.SnackbarHost(
                        contentFn,
                        null,
                        (Function3) LazyFactory2.lambdaD,
                        composer,
                        384,
                        2
                    );

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // This case matches case 2 apart from its lambda, here LazyFactory2.lambdaF.
            case 6: {
                SnackbarHostState contentFn = this.content;

                ComposerImpl composer = (ComposerImpl) first;
                int changedFlags = (Integer) second;
                boolean skipCondition = (changedFlags & 3) != 2;
                int isSourceUnit = changedFlags & 1;

                if (composer.shouldExecute(skipCondition, isSourceUnit)) {

                    ComposableKey key = ComposeDefaults.KEY;
                    SnackbarHostKt.SnackbarHost(
                        contentFn,
                        null,
                        (Function3) LazyFactory2.lambdaF,
                        composer,
                        384,
                        2
                    );


                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

        }
        // Any label outside 2 to 6 returns null instead of Unit.INSTANCE, so callers that expect
        // Unit must pass only those labels.
        return null;
    }
}
