package unnamed;

import com.melronix.account.presentation.component.AccountScreenKt;

/**
 * One Function2 class serving three composables, picked by kind: 0 Section, 1 ActionButton, any
 * other value AccountSection.
 */
public final class ComposableInvoker implements Function2 {
   public Object primary;
   public boolean flag;
   public int changed;
   public Object secondary;
   public Object extra;
   public Function callback;
   public final int kind;

   public ComposableInvoker(int kind) {
      this.kind = kind;
   }

   /**
    * Fields are cast to the types the chosen composable expects, so they must be filled to match
    * kind or a ClassCastException follows.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.kind;
      Unit2 unit = Unit2.INSTANCE;
      switch (kind) {
         case 0:
            {
               Modifier2 modifier = (Modifier2) this.primary;
               ContentState state = (ContentState) this.secondary;
               boolean flag = this.flag;
               AvatarLoader loader = (AvatarLoader) this.extra;
               Callback3 onEvent = (Callback3) this.callback;
               int changed = this.changed;
               Composer composer = (Composer) p1;
               // Setting bit 0 of changed before passing it on marks this as a recomposition; p2
               // is ignored.
               SectionComposables.Section(modifier, state, flag, loader, onEvent, composer, ChangedFlags.updateChangedFlags(changed | 1));
               return unit;
            }
         case 1:
            {
               Modifier2 modifier = (Modifier2) this.primary;
               Modifier2 secondModifier = (Modifier2) this.secondary;
               NoArgFunction onClick = (NoArgFunction) this.extra;
               NoArgFunction onSecondClick = (NoArgFunction) this.callback;
               boolean flag = this.flag;
               int changed = this.changed;
               Composer composer = (Composer) p1;
               MenuComposables.ActionButton(modifier, secondModifier, onClick, onSecondClick, flag, composer, ChangedFlags.updateChangedFlags(changed | 1));
               return unit;
            }
         default:
            {
               AvatarLoader loader = (AvatarLoader) this.extra;
               AccountModel account = (AccountModel) this.primary;
               boolean flag = this.flag;
               AccountState state = (AccountState) this.secondary;
               NoArgFunction onClick = (NoArgFunction) this.callback;
               int changed = this.changed;
               Composer composer = (Composer) p1;
               AccountScreenKt.AccountSection(loader, account, flag, state, onClick, composer, ChangedFlags.updateChangedFlags(changed | 1));
               return unit;
            }
      }
   }
}
