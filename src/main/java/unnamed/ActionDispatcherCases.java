// Library-internal cases moved out of unnamed.ActionDispatcher: another version, nothing constructs them (sites only 2, 3, 4, 10, 14, 17, 19, 21, 24, 27; no non-literal label): intent objects DispatchZero/One/Six/Seven/Eight/Nine/Sixteen/Twenty/TwentyFive/TwentySixAction and TextAction exist nowhere; they stay out of the build (README).
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ActionDispatcherCases {
    Object owner, listener, target, obj;
    int kind;
    Function1<Object, Unit> callback;
    Unit unit = Unit.INSTANCE;

    Object invoke(int label) {
        switch (label) {
            case 0:
                callback.invoke(DispatchZeroAction.INSTANCE);
                return unit;
            case 1:
                callback.invoke(DispatchOneAction.INSTANCE);
                return unit;
            case 6:
                callback.invoke(DispatchSixAction.INSTANCE);
                return unit;
            case 7:
                callback.invoke(DispatchSevenAction.INSTANCE);
                return unit;
            case 8:
                callback.invoke(DispatchEightAction.INSTANCE);
                return unit;
            case 9:
                callback.invoke(DispatchNineAction.INSTANCE);
                return unit;
            case 12:
                // Builds a new text action with empty text each time instead of reusing a single
                // instance.
                TextAction value = new TextAction();
                value.text = "";
                VarHandle.storeStoreFence();
                callback.invoke(value);
                return unit;
            case 16:
                callback.invoke(DispatchSixteenAction.INSTANCE);
                return unit;
            case 20:
                callback.invoke(DispatchTwentyAction.INSTANCE);
                return unit;
            case 25:
                callback.invoke(DispatchTwentyFiveAction.INSTANCE);
                return unit;
            case 26:
                callback.invoke(DispatchTwentySixAction.INSTANCE);
                return unit;
            // Labels 5, 11, 13, 14, 15, 17, 28 (zero sites in compiled code: sites 2,3,4,10,19,21,24,27; 14 and 17 only
            // in DispatchLambda2Cases.java) and the else branch (every site passes a literal with its own case; the
            // hub keeps `default: return Unit.INSTANCE;`), with the locals only they read (Dispatch*Action exist nowhere):
            // DispatchFiveAction fiveAction = DispatchFiveAction.INSTANCE;
            //         DispatchThirteenAction thirteenAction = DispatchThirteenAction.INSTANCE;
            //         DispatchFifteenAction fifteenAction = DispatchFifteenAction.INSTANCE;
            //         DispatchDefaultAction defaultAction = DispatchDefaultAction.INSTANCE;
            case 5:
                callback.invoke(fiveAction);
                return unit;
            case 11:
                callback.invoke(fiveAction);
                return unit;
            case 13:
                callback.invoke(thirteenAction);
                return unit;
            case 14:
                callback.invoke(thirteenAction);
                return unit;
            case 15:
                callback.invoke(fifteenAction);
                return unit;
            case 17:
                callback.invoke(fifteenAction);
                return unit;
            case 28:
                callback.invoke(defaultAction);
                return unit;
            // Labels 2, 3, 4, 19, 21, 24, 27: every builder is code that nothing running reaches:
            // 2, 3 in unnamed/MediaPreviewContent (class never constructed or referenced), 4 in
            // com/melronix/media/presentation/camera/component/BottomBarContent (never referenced; OpenMediaComposables builds
            // unnamed.BottomBarContent), 27 in unnamed/DeleteMessageContent variant 1 (only `new DeleteMessageContent(2)` exists),
            // 19, 21, 24 in unnamed/CameraScreenKt.cameraScreen (no caller); Dispatch*Action exist nowhere:
            case 2:
                callback.invoke(DispatchTwoAction.INSTANCE);
                return unit;
            case 3:
                callback.invoke(DispatchThreeAction.INSTANCE);
                return unit;
            case 4:
                callback.invoke(DispatchFourAction.INSTANCE);
                return unit;
            case 19:
                callback.invoke(DispatchNineteenAction.INSTANCE);
                return unit;
            case 21:
                callback.invoke(DispatchTwentyOneAction.INSTANCE);
                return unit;
            case 24:
                callback.invoke(DispatchTwentyFourAction.INSTANCE);
                return unit;
            case 27:
                callback.invoke(DispatchTwentySevenAction.INSTANCE);
                return unit;
            // else branch:
            // default:
            //                 callback.invoke(defaultAction);
            //                 return unit;
        }
        return null;
    }
}
