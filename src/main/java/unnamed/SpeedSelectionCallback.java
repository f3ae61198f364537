package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The playback-speed sheet's choice (OpenMediaComposables, label 17): the chip's speed state takes
 * the chosen speed and onSpeedChange applies it to the player.
 */
public final class SpeedSelectionCallback implements Function1 {
    public final int label;
    public Function1 onSpeedChange;
    public MutableFloatState speed;

    public SpeedSelectionCallback(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object value) {
        float chosen = ((Number) value).floatValue();
        this.speed.setFloatValue(chosen);
        this.onSpeedChange.invoke(chosen);
        return Unit.INSTANCE;
    }
}
