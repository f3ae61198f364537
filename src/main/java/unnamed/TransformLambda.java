package unnamed;

import android.content.Context;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import com.melronix.core.entities.IUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas that capture nothing; kind picks the body.
 */
public final class TransformLambda implements Function1 {
    public final int kind;

    public TransformLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 2:
                // The screen-state callback of RingtonePlayer: unlocking or turning the screen on
                // or off silences every ringtone.
                RingtonePlayer.stopAll((Context) p);
                return Unit.INSTANCE;
            case 5:
                // The avatar screens' navigation host: no enter animation.
                return EnterTransition.Companion.getNone();
            case 6:
                // ... and no exit animation.
                return ExitTransition.Companion.getNone();
            case 13:
                return String.valueOf(p);
            case 19:
                // A member's name in the list of a chat's active members.
                return ((IUser) p).getFullName();
            default:
                // 8: the connection snackbar's dismiss callback; 9: the text field's text-layout
                // callback. Neither does anything.
                return Unit.INSTANCE;
        }
    }
}
