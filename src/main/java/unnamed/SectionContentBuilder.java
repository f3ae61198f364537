package unnamed;

import androidx.compose.material3.SheetState;

import com.melronix.emojireactions.presentation.viewmodel.EmojiReactionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Case 4: what the emoji picker does once its sheet is hidden after an emoji was picked
 * (EmojiReactionSelected): the reaction (chat first, message second, emoji third) goes to the emoji
 * reactions view model, and the picker is dismissed (fourth) unless its sheet is still shown.
 */
public final class SectionContentBuilder implements Function1 {
    public SheetState items;
    public EmojiReactionsViewModel context;
    public String first;
    public String second;
    public String third;
    public Function0 fourth;
    public final int label;

    public SectionContentBuilder(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object cause) {
        this.context.handleAction(new ReactToMessage(this.first, this.second, this.third));
        if (!this.items.isVisible()) {
            this.fourth.invoke();
        }
        return Unit.INSTANCE;
    }
}
