package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The result callbacks of the galleries' picker launchers (rememberLauncherForActivityResult): kind 1
 * (avatar gallery) hands the picked image's Uri (null when cancelled) to callback, kind 16 (media
 * gallery) hands the list of picked Uris to onResult.
 */
public final class ResultCallbackLambda implements Function1 {
    public final int kind;
    public Function1 callback;
    public Function1 onResult;

    public ResultCallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 1:
                callback.invoke(result);
                return Unit.INSTANCE;
            default:
                onResult.invoke(result);
                return Unit.INSTANCE;
        }
    }
}
