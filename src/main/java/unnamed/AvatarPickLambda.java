package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * "Gallery" (label 3) and "Camera" (label 4) rows of the group avatar's action sheet
 * (GroupComponentsKt.ChatAvatarActions): closes the sheet, then hands the request to the view
 * model's onIntent(ModalIntent), which sends it on to the router (EventCollector case 16 opens
 * AvatarActivity on that start destination).
 */
public final class AvatarPickLambda implements Function0<Unit> {
    public final int label;
    public Function0 onChangeAvatarClicked;
    public Function1 onImagePicked;

    public AvatarPickLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke() {
        this.onChangeAvatarClicked.invoke();
        this.onImagePicked.invoke(this.label == 3 ? GroupAvatarFromGallery.INSTANCE : GroupAvatarFromCamera.INSTANCE);
        return Unit.INSTANCE;
    }
}
