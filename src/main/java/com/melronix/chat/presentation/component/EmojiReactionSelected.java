/*
 * Handles the choice of an emoji in the picker menu. It launches
 * EmojiPickerActionMenuKt$EmojiPickerActionMenu$3$4$1$1 on the menu sheet state, then registers a
 * completion handler carrying the sheet state, the reactions view model, both captured texts, the
 * chosen emoji and onDismiss. Whatever that handler does therefore runs only after the sheet job
 * ends, not inline.
 */
package com.melronix.chat.presentation.component;

import java.lang.invoke.VarHandle;

import com.melronix.emojireactions.presentation.viewmodel.EmojiReactionsViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.SectionContentBuilder;
import kotlinx.coroutines.Job;
import androidx.compose.material3.SheetState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class EmojiReactionSelected implements Function1 {
    public CoroutineScope scope;
    public SheetState menuState;
    public EmojiReactionsViewModel emojiReactionsViewModel;
    public String firstText;
    public String secondText;
    public Function0 onDismiss;

    @Override
    public final Object invoke(Object obj) {
        CoroutineScope scope = this.scope;
        SheetState menuState = this.menuState;
        EmojiReactionsViewModel emojiReactionsViewModel = this.emojiReactionsViewModel;
        String firstText = this.firstText;
        String secondText = this.secondText;
        Function0 onDismiss = this.onDismiss;
        String emoji = (String) obj;
        // Fails fast on a null emoji before any coroutine is launched.
        emoji.getClass();
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmojiPickerActionMenuKt$EmojiPickerActionMenu$3$4$1$1(menuState, null));
        SectionContentBuilder sectionContentBuilder = new SectionContentBuilder(4);
        sectionContentBuilder.items = menuState;
        sectionContentBuilder.context = emojiReactionsViewModel;
        sectionContentBuilder.first = firstText;
        sectionContentBuilder.second = secondText;
        sectionContentBuilder.third = emoji;
        sectionContentBuilder.fourth = onDismiss;
        // Orders the six field writes before the handler is registered, since it may run on
        // another thread when the job completes.
        VarHandle.storeStoreFence();
        // Runs when the job completes normally, fails or is cancelled; if the job has already
        // finished, it runs immediately.
        job.invokeOnCompletion(sectionContentBuilder);
        return Unit.INSTANCE;
    }
}
