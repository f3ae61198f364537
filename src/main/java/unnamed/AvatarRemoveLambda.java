package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Remove" row of the group avatar's action sheet (new AvatarRemoveLambda(19)): closes the sheet,
 * then removes the avatar.
 */
public final class AvatarRemoveLambda implements Function0<Unit> {
    public final int label;
    public Function0 onChangeAvatarClicked;
    public Function0 onRemoveAvatarClicked;

    public AvatarRemoveLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke() {
        this.onChangeAvatarClicked.invoke();
        this.onRemoveAvatarClicked.invoke();
        return Unit.INSTANCE;
    }
}
