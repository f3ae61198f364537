package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.CamcorderProfile;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.bumptech.glide.load.EncodeStrategy;
import com.melronix.messenger.R;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

import okhttp3.ResponseBody;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class CompositeCodecAdapter implements ResourceCloser2, ModifierProvider {
   public static CompositeCodecAdapter secondary;
   public static CompositeCodecAdapter instance;
   public static final CompositeCodecAdapter slotB;
   public static final CompositeCodecAdapter slotD;
   public static final CompositeCodecAdapter slotC;
   public static final CompositeCodecAdapter slotF;
   public static final CompositeCodecAdapter slotH;
   public static final CompositeCodecAdapter slotE;
   public static final CompositeCodecAdapter slotI;
   public static final CompositeCodecAdapter slotG;

   /**
    * Maps each known source subtype to its model; any other subtype reaches throwUnreachable, so a
    * new subtype needs its own branch here and in toMessageModel2.
    */
   public static MessageModel toMessageModel(MessageModel2 source) {
      // Fails fast with a NullPointerException on a null source before any instanceof test.
      source.getClass();
      if (source instanceof ReportEntry) {
         ReportEntry reportEntry = (ReportEntry)source;
         return new ReportEntryModel(reportEntry.id, reportEntry.name, reportEntry.description, reportEntry.label, reportEntry.items);
      } else if (source instanceof Bot) {
         Bot bot = (Bot)source;
         String botId = bot.id;
         String botName = bot.name;
         // Both fields must be non-null; the getClass calls throw before the model is built and
         // filled in.
         botId.getClass();
         botName.getClass();
         EmptyList emptyList = EmptyList.INSTANCE;
         // The placeholder id and name are replaced just below; the fixed count of 1 and the empty
         // list stay as built.
         BotModel botModel = new BotModel("", "", emptyList, 1, "");
         botModel.id = botId;
         botModel.name = botName;
         // Orders the field writes before the reference is published, so another thread that sees
         // the model also sees its id and name.
         VarHandle.storeStoreFence();
         return botModel;
      } else if (source instanceof CircleEntry) {
         CircleEntry circleEntry = (CircleEntry)source;
         return new CircleItem(circleEntry.count, circleEntry.id, circleEntry.name, circleEntry.description);
      } else if (source instanceof GroupEntry) {
         GroupEntry groupEntry = (GroupEntry)source;
         String groupId = groupEntry.id;
         String groupName = groupEntry.name;
         groupId.getClass();
         groupName.getClass();
         EmptyList emptyList = EmptyList.INSTANCE;
         GroupModel groupModel = new GroupModel("", "", emptyList, 1, "");
         groupModel.id = groupId;
         groupModel.name = groupName;
         VarHandle.storeStoreFence();
         return groupModel;
      } else if (source instanceof TitledEntry) {
         TitledEntry titledEntry = (TitledEntry)source;
         String titledId = titledEntry.id;
         String titledName = titledEntry.name;
         int count = titledEntry.count;
         String description = titledEntry.description;
         // Checks the three fields before the model is built; count is an int and needs no check.
         StringFormatter.validateFields(titledId, titledName, description);
         EmptyList emptyList = EmptyList.INSTANCE;
         // Count and description go to the constructor and are assigned again below; only id and
         // name start as placeholders.
         TitledModel titledModel = new TitledModel("", "", emptyList, count, description);
         titledModel.id = titledId;
         titledModel.name = titledName;
         titledModel.count = count;
         titledModel.description = description;
         VarHandle.storeStoreFence();
         return titledModel;
      } else if (source instanceof ListEntry) {
         ListEntry listEntry = (ListEntry)source;
         return new ListModel(listEntry.id, listEntry.name, listEntry.description, listEntry.label, listEntry.items, listEntry.tag);
      } else if (source instanceof Bot2) {
         Bot2 bot2 = (Bot2)source;
         String bot2Id = bot2.id;
         String bot2Name = bot2.name;
         bot2Id.getClass();
         bot2Name.getClass();
         EmptyList emptyList = EmptyList.INSTANCE;
         // Bot2Model takes three placeholder strings and an empty list; only id and name are
         // replaced.
         Bot2Model bot2Model = new Bot2Model("", "", "", emptyList);
         bot2Model.id = bot2Id;
         bot2Model.name = bot2Name;
         VarHandle.storeStoreFence();
         return bot2Model;
      } else {
         // Only the listed subtypes are expected, so the null return after this call is never
         // reached in normal use.
         Failures.throwUnreachable();
         return null;
      }
   }

   @Override
   public void close(Object resource) {
      try {
         Closeable closeable = (Closeable)resource;
         // the Kotlin helper may throw IOException without declaring it
         if (false) {
            throw (IOException)null;
         }
         Closeables.closeQuietly(closeable);
      } catch (IOException ignored) {
      }

   }

   /**
    * Inverse of toMessageModel. BotModel and Bot2Model keep only id and name here, so other fields
    * do not survive a round trip.
    */
   public static MessageModel2 toMessageModel2(MessageModel source) {
      source.getClass();
      if (source instanceof ReportEntryModel) {
         ReportEntryModel reportEntryModel = (ReportEntryModel)source;
         return new ReportEntry(reportEntryModel.id, reportEntryModel.name, reportEntryModel.description, reportEntryModel.label, reportEntryModel.items);
      } else if (source instanceof BotModel) {
         BotModel botModel = (BotModel)source;
         return new Bot(botModel.id, botModel.name);
      } else if (source instanceof CircleItem) {
         CircleItem circleItem = (CircleItem)source;
         return new CircleEntry(circleItem.count, circleItem.id, circleItem.name, circleItem.description);
      } else if (source instanceof GroupModel) {
         GroupModel groupModel = (GroupModel)source;
         // GroupModel becomes a GroupEntry with count and description, but toMessageModel reads
         // only id and name back from a GroupEntry.
         return new GroupEntry(groupModel.count, groupModel.id, groupModel.name, groupModel.description);
      } else if (source instanceof TitledModel) {
         TitledModel titledModel = (TitledModel)source;
         return new TitledEntry(titledModel.count, titledModel.id, titledModel.name, titledModel.description);
      } else if (source instanceof ListModel) {
         ListModel listModel = (ListModel)source;
         return new ListEntry(listModel.id, listModel.name, listModel.description, listModel.label, listModel.items, listModel.tag);
      } else if (source instanceof Bot2Model) {
         Bot2Model bot2Model = (Bot2Model)source;
         return new Bot2(bot2Model.id, bot2Model.name);
      } else {
         Failures.throwUnreachable();
         return null;
      }
   }

   public CompositeCodecAdapter() {
   }

   public void composeDrawable(Drawable drawable, Composer composer, int flags) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startReplaceGroup(257732500);
      // Sets the changed bit for the drawable: 4 when it changed, 2 when it did not. A low pair
      // equal to 2 lets the group be skipped.
      int dirty = flags | (composerImpl.changed(drawable) ? 4 : 2);
      if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         ComposableKey key = ComposeRuntime.KEY;
         Modifier modifier = SizeModifiers.size(Modifier.Companion, Dimens.ICON_SIZE);
         boolean drawableChanged = composerImpl.changed(drawable);
         Object remembered = composerImpl.rememberedValue();
         remember: {
            // The remembered task is rebuilt only when the drawable changed or nothing is
            // remembered yet.
            if (!drawableChanged) {
               Composer.Companion.getClass();
               if (remembered != Composer.Companion.getEmpty()) {
                  break remember;
               }
            }

            ActivityTask task = new ActivityTask(0);
            remembered = task;
            task.drawable = drawable;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(remembered);
         }

         BoxHelper.render(ContentBuilder.build(modifier, (Function1)remembered), composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // Registers a restart that calls this method again with the same drawable on
         // recomposition.
         ComposableLambdaDispatch restart = new ComposableLambdaDispatch(29);
         restart.secondCapture = this;
         restart.firstCapture = drawable;
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }

   }

   public void composeIcon(Icon icon, Composer composer, int flags) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startReplaceGroup(2116504409);
      int dirty = flags | (composerImpl.changed(icon) ? 4 : 2);
      ScopeUpdateScope scope;
      IconComposable restart;
      restartSetup: {
         if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ComposableKey key = ComposeRuntime.KEY;
            Context context = (Context)composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean inputsChanged = composerImpl.changedInstance(icon) | composerImpl.changedInstance(context);
            Object remembered = composerImpl.rememberedValue();
            // The drawable is reloaded only when the icon or context changed, or nothing is
            // remembered yet.
            if (!inputsChanged) {
               Composer.Companion.getClass();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = icon.loadDrawable(context);
                  composerImpl.updateRememberedValue(remembered);
               }
            } else {
               remembered = icon.loadDrawable(context);
               composerImpl.updateRememberedValue(remembered);
            }

            Drawable drawable = (Drawable)remembered;
            // A null drawable draws nothing, but a restart block is still registered.
            if (drawable == null) {
               scope = composerImpl.endRestartGroup();
               if (scope != null) {
                  restart = new IconComposable(0);
                  break restartSetup;
               }

               return;
            }

            this.composeDrawable(drawable, composerImpl, 48);
         } else {
            composerImpl.skipToGroupEnd();
         }

         scope = composerImpl.endRestartGroup();
         if (scope == null) {
            return;
         }

         restart = new IconComposable(1);
      }

      restart.owner = this;
      restart.icon = icon;
      VarHandle.storeStoreFence();
      scope.updateScope(restart);
   }

   /**
    * The kind argument is ignored.
    */
   public CompositeCodecAdapter(int kind) {
   }

   static {
      // Each slot is a separate instance; they are not the shared getInstance instance.
      CompositeCodecAdapter adapterB = new CompositeCodecAdapter(0);
      slotB = adapterB;
      CompositeCodecAdapter adapterC = new CompositeCodecAdapter(0);
      slotC = adapterC;
      CompositeCodecAdapter adapterD = new CompositeCodecAdapter(0);
      slotD = adapterD;
      CompositeCodecAdapter adapterE = new CompositeCodecAdapter(0);
      slotE = adapterE;
      CompositeCodecAdapter adapterF = new CompositeCodecAdapter(0);
      slotF = adapterF;
      CompositeCodecAdapter adapterG = new CompositeCodecAdapter(0);
      slotG = adapterG;
      CompositeCodecAdapter adapterH = new CompositeCodecAdapter(0);
      slotH = adapterH;
      CompositeCodecAdapter adapterI = new CompositeCodecAdapter(0);
      slotI = adapterI;
   }
}
