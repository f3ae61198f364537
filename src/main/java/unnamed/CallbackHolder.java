package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-value callbacks of a sending-screen page (SendingContentLambda -> MediaPreviewRenderer), each turned into the
 * editor intent named like its control and handed to the screen's intent handler (b): 20 (onDelete) removes the
 * media item at the given index, 22 (onBlurRequested) adds the given blur path, 18 (onBlurReset) undoes the last
 * blur, 19 (onDrawReset) undoes the last drawn path. Labels 17 (onShowBlurReset), 21 (onToggleBlurSelect) and
 * 23 (onShowDrawReset) have no editor intent of their name: they are not paired and fail if called.
 */
public final class CallbackHolder implements Function1 {
    public final int label;
    public Function1 b;

    public CallbackHolder(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object value) {
        switch (label) {
            case 18:
                b.invoke(UndoBlur.INSTANCE);
                break;
            case 19:
                b.invoke(UndoDrawPath.INSTANCE);
                break;
            case 20:
                b.invoke(new MediaRemoved(((Integer) value).intValue()));
                break;
            case 22: {
                AddBlurPath addBlurPath = new AddBlurPath();
                addBlurPath.blurPath = (BlurPath) value;
                b.invoke(addBlurPath);
                break;
            }
            default:
                throw new UnsupportedOperationException("no editor intent for sending page callback " + label);
        }
        return Unit.INSTANCE;
    }
}
