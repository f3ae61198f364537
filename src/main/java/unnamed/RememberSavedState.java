/*
 * Composable content slot that gives each key its own saveable state registry. Each registry is
 * seeded from that key's entry in savedStates, and content for the key runs with that owner
 * supplied as both the local saveable registry and the saved-state registry owner. render
 * remembers one owner per key inside a reusable group and validates the key's type on first
 * creation. It then restores any saved Bundle, registers a provider so state is written back, and
 * remembers an effect keyed on this slot, the key and the owner. update drops a key's saved map
 * unless lookup still holds an entry for it.
 */
package unnamed;

import android.os.Bundle;

import java.lang.invoke.VarHandle;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

public final class RememberSavedState implements ContentSlot2 {
   public static final RememberSavedStateCompanion Companion = new RememberSavedStateCompanion();
   public static final StateSaver saver = SaverFactory.of(new SaveLambda(17), new RestoreLambda(9));
   public SaveableRegistryParent owner;
   /**
    * Maps each key to the saved-value map its registry is created from; a missing key yields a
    * null map.
    */
   public final Map savedStates;
   public final ScheduledRequests lookup;
   /**
    * Adapter targeting this slot; render uses it both to accept or reject a key and as the value
    * check for each created registry.
    */
   public final LambdaAdapter validator;

   public RememberSavedState(Map savedStates) {
      this.savedStates = savedStates;
      long[] emptyGroup = ScatterMapStorage.emptyGroup;
      this.lookup = new ScheduledRequests();
      LambdaAdapter adapter = new LambdaAdapter(18);
      adapter.target = this;
      // Orders the target write before the adapter is published in the final field.
      VarHandle.storeStoreFence();
      this.validator = adapter;
   }

   @Override
   public final void update(Object key) {
      // An entry found in lookup is removed and the saved state is kept; no entry means the saved
      // state for the key is discarded.
      if (this.lookup.remove(key) == null) {
         this.savedStates.remove(key);
      }

   }

   @Override
   public final void render(Object key, ComposableLambda content, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(533563200);
      int dirty;
      // Bits under mask 6 describe key: 4 means changed and 2 means unchanged, and they are filled
      // in only when the caller left them empty.
      if ((changed & 6) == 0) {
         int keyFlag = 2;
         if (impl.changed(key)) {
            keyFlag = 4;
         }

         dirty = changed | keyFlag;
      } else {
         dirty = changed;
      }

      // Same scheme for content under mask 48: 32 changed, 16 unchanged.
      if ((changed & 48) == 0) {
         int contentFlag;
         if (impl.changed(content)) {
            contentFlag = 32;
         } else {
            contentFlag = 16;
         }

         dirty |= contentFlag;
      }

      // Same scheme for this slot under mask 384: 256 changed, 128 unchanged.
      if ((changed & 384) == 0) {
         int selfFlag;
         if (impl.changed(this)) {
            selfFlag = 256;
         } else {
            selfFlag = 128;
         }

         dirty |= selfFlag;
      }

      // 147 masks the three "unchanged" bits plus bit 1. For example, 2|16|128 equals 146, which
      // means all three arguments are known unchanged and bit 1 is clear, so the body is skipped.
      if (impl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         ComposableKey localKey = ComposeDefaults.localKey;
         impl.startReusableGroup(key);
         Object remembered = impl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Only the first composition of this key's group builds an owner; later passes reuse the
         // remembered one.
         if (remembered == empty) {
            LambdaAdapter adapter = this.validator;
            // Keys that cannot be stored in a Bundle throw IllegalArgumentException here, before
            // any registry exists.
            if (!(Boolean)adapter.invoke(key)) {
               ExceptionMessages.throwIllegalArgumentException("Type of the key ", key, " is not supported. On Android you can only use types which can be stored inside the Bundle.");
               return;
            }

            // Seeded from this key's saved map, which is null when nothing was saved for it.
            StateRegistry registry = SaveableStateRegistries.create((Map)this.savedStates.get(key), adapter);
            SaveableStateOwner created = new SaveableStateOwner();
            created.registry = registry;
            Object restored = registry.consumeRestored("androidx.savedstate.SavedStateRegistry");
            Bundle bundle;
            if (restored instanceof Bundle) {
               bundle = (Bundle)restored;
            } else {
               bundle = null;
            }

            // A controller is created and restored only when a Bundle was saved under this name
            // and none exists yet.
            if (bundle != null && created.controller == null) {
               (created.controller = RegistryControllers.create(created)).performRestore(bundle);
            }

            // The provider is registered under the name the Bundle was read from, so the next save
            // writes it back to the same slot.
            ActionDispatcher2 provider = new ActionDispatcher2(3);
            provider.target = created;
            VarHandle.storeStoreFence();
            registry.registerProvider("androidx.savedstate.SavedStateRegistry", provider);
            VarHandle.storeStoreFence();
            impl.updateRememberedValue(created);
            remembered = created;
         }

         ProvidedLocalValue[] values = new ProvidedLocalValue[2];
         SaveableStateOwner stateOwner = (SaveableStateOwner)remembered;
         values[0] = SaveableStateRegistries.localRegistry.provides(stateOwner);
         values[1] = SavedStateRegistryOwnerLocal.localSavedStateRegistryOwner.provides(stateOwner);
         // Passes content's own change bits (mask 112) plus 8.
         LazyFactory2.provide(values, content, impl, (dirty & 112) | 8);
         // The effect is rebuilt whenever this slot, the key or the owner changed, so a new key
         // never reuses an old owner's effect.
         boolean invalid = impl.changed(this) | impl.changed(key) | impl.changed(stateOwner);
         Object effect = impl.rememberedValue();
         if (invalid || effect == empty) {
            TextFieldActionLambda action = new TextFieldActionLambda(2);
            effect = action;
            action.captured1 = this;
            action.captured2 = key;
            action.captured3 = stateOwner;
            VarHandle.storeStoreFence();
            impl.updateRememberedValue(effect);
         }

         Function1 callback = (Function1)effect;
         Dispatcher2.effect(Unit.INSTANCE, callback, impl);
         // closes the reusable group opened for the key
         if (impl.reusing && impl.reader.parent == impl.reusingGroup) {
            impl.reusingGroup = -1;
            impl.reusing = false;
         }

         impl.endReplaceGroup();
      } else {
         impl.skipToGroupEnd();
      }

      // A non-null scope means the group can recompose alone; the restart lambda re-runs render
      // with the same key, content and original flags.
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         ComposableInvoker4 restart = new ComposableInvoker4(16);
         restart.firstArg = this;
         restart.secondArg = key;
         restart.thirdArg = content;
         restart.changedFlags = changed;
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }

   }
}
