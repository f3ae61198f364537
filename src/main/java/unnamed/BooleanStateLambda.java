package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Remembered lambdas of the media viewer's video player over one Boolean MutableState
 * (OpenMediaComposables): 3 toggles the controls overlay (tap on the video), 4 and 5 read the
 * controls-visible and playing flags, 6 opens and 7 closes the playback-speed sheet.
 */
public final class BooleanStateLambda implements Function0 {
    public final int label;
    public MutableState state;

    public BooleanStateLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        switch (this.label) {
            case 3:
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                return this.state.getValue();
        }
    }
}
