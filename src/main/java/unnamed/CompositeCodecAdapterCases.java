// Library-internal roles moved out of unnamed.CompositeCodecAdapter: copies of Compose ContentScale, Glide DiskCache/Encoder, CameraX CamcorderProfile, emoji2 surrounding-span delete, androidx.preference ListPreference summary, kotlin-reflect overriding/descriptor equivalence internals that no compiled code calls (only CloseableReference's leakHandler, a Fresco releaser, is reached); they stay out of the build (README).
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

/**
 * Holds separate implementations that share no state: size scaling, camcorder profile lookup, span
 * deletion around a cursor, GIF encoding, a list-preference summary, descriptor equivalence and
 * model converters. Only getInstance touches the static instance.
 */
final class CompositeCodecAdapterCases {
   @Override
   public long coerceSize(long srcSize, long dstSize) {
      // a source that already fits keeps a scale of 1 on both axes
      if (Float.intBitsToFloat((int)(srcSize >> 32)) <= Float.intBitsToFloat((int)(dstSize >> 32))) {
         // The size and the scale pack two floats into one long, width in the high 32 bits and
         // height in the low 32 bits.
         if (Float.intBitsToFloat((int)(srcSize & 4294967295L)) <= Float.intBitsToFloat((int)(dstSize & 4294967295L))) {
            // Both axes fit, for example a 100x50 source in a 200x100 target, so the result packs
            // 1.0 into both halves.
            long unitScale = (long)Float.floatToRawIntBits(1.0F) << 32 | (long)Float.floatToRawIntBits(1.0F) & 4294967295L;
            ScalePairCompanion unitCompanion = ScalePair.Companion;
            return unitScale;
         }
      }

      // Otherwise one scale from SizeMath.coerceAtMost is packed into both halves, so width and
      // height scale alike.
      float scale = SizeMath.coerceAtMost(srcSize, dstSize);
      long packedScale = (long)Float.floatToRawIntBits(scale) << 32 | (long)Float.floatToRawIntBits(scale) & 4294967295L;
      ScalePairCompanion scaleCompanion = ScalePair.Companion;
      return packedScale;
   }

   /**
    * Synchronized on the class, so two threads cannot each create an adapter. The first call
    * creates it and later calls return the same one.
    */
   public static synchronized CompositeCodecAdapter getInstance() {
      if (instance == null) {
         instance = new CompositeCodecAdapter(0);
      }

      return instance;
   }

   @Override
   public CamcorderProfile getCamcorderProfile(int cameraId, int quality) {
      return CamcorderProfile.get(cameraId, quality);
   }

   @Override
   public Object convert(Object value) {
      // The value is cast and returned as it is, so a non-ResponseBody throws ClassCastException.
      ResponseBody body = (ResponseBody)value;
      return body;
   }

   /**
    * Deletes the span-wrapped text around a collapsed cursor, widened to cover each overlapping
    * span. Returns true only when at least one span was found and text was deleted.
    */
   public static boolean deleteSpansAroundCursor(SurroundingDeleteConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
      // A null editable, a negative length or a selection that is not a single caret position
      // makes the call return false.
      if (editable != null && beforeLength >= 0 && afterLength >= 0) {
         int selectionStart = Selection.getSelectionStart(editable);
         int selectionEnd = Selection.getSelectionEnd(editable);
         if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
            int end;
            if (inCodePoints) {
               // step back by code points; -1 when a surrogate pair is broken
               int remainingBefore = Math.max(beforeLength, 0);
               int textLength = editable.length();
               backward: {
                  if (selectionStart >= 0 && textLength >= selectionStart && remainingBefore >= 0) {
                     invalidBackward:
                     while(true) {
                        // The flag is reset here after each complete surrogate pair is counted as
                        // one code point.
                        boolean waitingHighSurrogate = false;
                        while(true) {
                           if (remainingBefore == 0) {
                              break backward;
                           }

                           // Walking past the start clamps to 0, unless a low surrogate is still
                           // waiting for its high half; that case makes the backward result
                           // invalid.
                           if (--selectionStart < 0) {
                              if (waitingHighSurrogate) {
                                 break invalidBackward;
                              }

                              selectionStart = 0;
                              break backward;
                           }

                           // Example: in "ab" plus a surrogate pair with the cursor at 4 and
                           // beforeLength 1, index 3 (low) sets the wait flag, index 2 (high)
                           // completes the pair, and the start becomes 2.
                           char charAt = editable.charAt(selectionStart);
                           if (waitingHighSurrogate) {
                              if (!Character.isHighSurrogate(charAt)) {
                                 break invalidBackward;
                              }

                              remainingBefore--;
                              break;
                           }

                           if (!Character.isSurrogate(charAt)) {
                              remainingBefore--;
                              continue;
                           }

                           // A high surrogate met first while stepping back has lost its low half,
                           // so the range is invalid.
                           if (Character.isHighSurrogate(charAt)) {
                              break invalidBackward;
                           }

                           waitingHighSurrogate = true;
                        }
                     }
                  }

                  // Reached only through an invalid pair; -1 later makes the method return false.
                  selectionStart = -1;
               }

               // step forward by code points; end holds the text length until a result is found
               int remainingAfter = Math.max(afterLength, 0);
               end = editable.length();
               forward: {
                  if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                     invalidForward:
                     while(true) {
                        boolean waitingLowSurrogate = false;
                        while(true) {
                           if (remainingAfter == 0) {
                              // All requested code points were consumed, so the range ends at the
                              // current forward position.
                              end = selectionEnd;
                              break forward;
                           }

                           // Hitting the text end stops with end left at the text length, unless a
                           // high surrogate still waits for its low half.
                           if (selectionEnd >= end) {
                              if (waitingLowSurrogate) {
                                 break invalidForward;
                              }

                              break forward;
                           }

                           char charAt = editable.charAt(selectionEnd);
                           if (waitingLowSurrogate) {
                              if (!Character.isLowSurrogate(charAt)) {
                                 break invalidForward;
                              }

                              remainingAfter--;
                              selectionEnd++;
                              break;
                           }

                           if (!Character.isSurrogate(charAt)) {
                              remainingAfter--;
                              selectionEnd++;
                              continue;
                           }

                           // A low surrogate met first while stepping forward has no high half, so
                           // the range is invalid.
                           if (Character.isLowSurrogate(charAt)) {
                              break invalidForward;
                           }

                           selectionEnd++;
                           waitingLowSurrogate = true;
                        }
                     }
                  }

                  end = -1;
               }

               if (selectionStart == -1 || end == -1) {
                  return false;
               }
            } else {
               // Char mode clamps to the text bounds; example: cursor 5, before 2, after 3 and
               // length 6 give the range 3 to 6.
               selectionStart = Math.max(selectionStart - beforeLength, 0);
               end = Math.min(selectionEnd + afterLength, editable.length());
            }

            // Only SpanWrapper spans overlapping the range count; with none, the method returns
            // false and nothing is deleted.
            SpanWrapper[] spans = editable.getSpans(selectionStart, end, SpanWrapper.class);
            if (spans != null && spans.length > 0) {
               for (SpanWrapper span : spans) {
                  int spanStart = editable.getSpanStart(span);
                  int spanEnd = editable.getSpanEnd(span);
                  // The range grows to cover each overlapping span whole, so no span is cut
                  // partway.
                  selectionStart = Math.min(spanStart, selectionStart);
                  end = Math.max(spanEnd, end);
               }

               // The span bounds can lie outside the text, so both ends are clamped again before
               // deleting.
               int deleteStart = Math.max(selectionStart, 0);
               int deleteEnd = Math.min(end, editable.length());
               // The begin and end batch-edit calls bracket the delete, so the connection gets it
               // as a single batch edit.
               connection.beginBatchEdit();
               editable.delete(deleteStart, deleteEnd);
               connection.endBatchEdit();
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public boolean accept(Object data, File file, LoadOptions options) {
      // The resource's drawable gives the decoder's raw GIF bytes, and a read-only view of them is
      // written to the file.
      AnimatedGifDrawable drawable = (AnimatedGifDrawable)((ResourceHandle)data).get();
      try {
         ByteBufferFiles.toFile(((GifFrameSource)drawable.state.frameLoader).decoder.data.asReadOnlyBuffer(), file);
         return true;
      } catch (IOException e) {
         // A write failure is logged only when the GifEncoder tag allows that level, and then
         // reported as false.
         if (Log.isLoggable("GifEncoder", 5)) {
            Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
         }

         return false;
      }
   }

   @Override
   public CharSequence provideSummary(Preference preference) {
      ListPreference listPreference = (ListPreference)preference;
      CharSequence[] entries = listPreference.getEntries();
      // A value with no matching entry gives index -1, which leads to the not_set string.
      int index = listPreference.findIndexOfValue(listPreference.getValue());
      CharSequence summary = null;
      // An empty, missing or unmatched entry shows the not_set string; otherwise the summary is
      // the selected entry's text.
      if (TextUtils.isEmpty(index >= 0 && entries != null ? entries[index] : null)) {
         return listPreference.getContext().getString(R.string.not_set);
      } else {
         index = listPreference.findIndexOfValue(listPreference.getValue());
         if (index >= 0 && entries != null) {
            summary = entries[index];
         }

         return summary;
      }
   }

   @Override
   public boolean isNotAnnotated(ClassDescriptorBase classDescriptor, DeserializedFunctionDescriptor function) {
      classDescriptor.getClass();
      // True when the function's annotations do not contain the EXCLUDED name, whatever the class
      // descriptor.
      if (!function.getAnnotations().contains(AnnotationNames.EXCLUDED)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public EncodeStrategy getEncodeStrategy(LoadOptions options) {
      // Glide is told to encode the source data for every load.
      return EncodeStrategy.SOURCE;
   }

   @Override
   public boolean hasProfile(int cameraId, int quality) {
      return CamcorderProfile.hasProfile(cameraId, quality);
   }

   @Override
   public File getCacheFile(Digestible key) {
      // Returns null for every key; store below writes nothing.
      return null;
   }

   // follows fake overrides down to the declaration that carries a source
   public static Describable resolveSource(Descriptor descriptor) {
      // A fake override has no source of its own, so the loop follows the first overridden
      // descriptor until it reaches a real declaration. Example: a fake override of a fake
      // override of a declared function returns the declared function's source.
      while(true) {
         noOverridden: {
            if (descriptor instanceof CallableDescriptor) {
               CallableDescriptor callable = (CallableDescriptor)descriptor;
               if (callable.getKind() == CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
                  Collection overridden = callable.getOverriddenDescriptors();
                  overridden.getClass();
                  // A fake override with no overridden descriptors ends the walk and makes the
                  // method return null.
                  descriptor = (CallableDescriptor)CollectionJoiner.firstOrNull((Iterable)overridden);
                  if (descriptor != null) {
                     continue;
                  }
                  break noOverridden;
               }
            }

            return descriptor.getSource();
         }

         return null;
      }
   }

   @Override
   public void store(Digestible key, WriterOptions writer) {
   }

   /**
    * The pair is sorted by kind in a fixed order: class descriptors, then indexed descriptors,
    * then other descriptors, then projections; anything else falls back to null-safe equality.
    */
   public boolean areEquivalent(Modifiable first, Modifiable second, boolean allowSubstitution) {
      if (first instanceof ClassDescriptorBase && second instanceof ClassDescriptorBase) {
         ClassDescriptorBase firstClass = (ClassDescriptorBase)first;
         ClassDescriptorBase secondClass = (ClassDescriptorBase)second;
         // Two class descriptors are equivalent when they share a type constructor.
         return Intrinsics.areEqual(firstClass.getTypeConstructor(), secondClass.getTypeConstructor());
      }

      if (first instanceof IndexedDescriptor && second instanceof IndexedDescriptor) {
         // Indexed descriptors go to compareIndexed, with the default type checker as the fallback
         // test for callable containers.
         return this.compareIndexed((IndexedDescriptor)first, (IndexedDescriptor)second, allowSubstitution, KotlinTypeChecker.DEFAULT);
      }

      if (first instanceof Descriptor && second instanceof Descriptor) {
         Descriptor firstDescriptor = (Descriptor)first;
         Descriptor secondDescriptor = (Descriptor)second;
         // Equal descriptors are equivalent at once; the checks below apply only to distinct ones.
         if (!firstDescriptor.equals(secondDescriptor)) {
            // Distinct descriptors must share a name and, where both carry one, the suspend flag,
            // and neither may be local. If their containers are the same, they pass only when
            // substitution is allowed and both resolve to one source.
            if (Intrinsics.areEqual(firstDescriptor.getName(), secondDescriptor.getName())
                  && (!(firstDescriptor instanceof MemberDescriptorFlags) || !(secondDescriptor instanceof MemberDescriptorFlags) || ((MemberDescriptorFlags)firstDescriptor).isSuspend() == ((MemberDescriptorFlags)secondDescriptor).isSuspend())
                  && (!Intrinsics.areEqual(firstDescriptor.getContainer(), secondDescriptor.getContainer()) || allowSubstitution && Intrinsics.areEqual(resolveSource(firstDescriptor), resolveSource(secondDescriptor)))
                  && !DescriptorUtils.isLocal(firstDescriptor) && !DescriptorUtils.isLocal(secondDescriptor)) {
               Modifiable firstContainer = firstDescriptor.getContainer();
               Modifiable secondContainer = secondDescriptor.getContainer();
               // Containers are compared by recursion only when neither is callable; a callable
               // container on either side makes the pair not equivalent.
               if (!(firstContainer instanceof CallableDescriptor) && !(secondContainer instanceof CallableDescriptor) ? this.areEquivalent(firstContainer, secondContainer, allowSubstitution) : false) {
                  OverrideContext overrideContext = new OverrideContext(6);
                  overrideContext.allowSubstitution = allowSubstitution;
                  overrideContext.subDescriptor = firstDescriptor;
                  overrideContext.superDescriptor = secondDescriptor;
                  VarHandle.storeStoreFence();
                  OverridabilityChecker checker = new OverridabilityChecker(overrideContext);
                  // equivalent only when each overrides the other
                  OverridingUtil.OverrideCompatibilityInfo.Result forward = checker.check(firstDescriptor, secondDescriptor, null, true).result;
                  OverridingUtil.OverrideCompatibilityInfo.Result overridable = OverridingUtil.OverrideCompatibilityInfo.Result.OVERRIDABLE;
                  if (forward == overridable && checker.check(secondDescriptor, firstDescriptor, null, true).result == overridable) {
                     return true;
                  }
               }
            }

            return false;
         }

         return true;
      }

      if (first instanceof ProjectionLike && second instanceof ProjectionLike) {
         // Projections match when their projection fields are equal.
         return Intrinsics.areEqual(((ProjectionDescriptor)(ProjectionLike)first).projection, ((ProjectionDescriptor)(ProjectionLike)second).projection);
      }

      return Intrinsics.areEqual(first, second);
   }

   /**
    * Returns true for equal descriptors. Otherwise their containers must differ, must be
    * equivalent, and the two indexes must match.
    */
   public boolean compareIndexed(IndexedDescriptor first, IndexedDescriptor second, boolean allowSubstitution, Function2 containerEquivalence) {
      first.getClass();
      second.getClass();
      if (!first.equals(second)) {
         // Distinct descriptors in the very same container are never equivalent.
         if (!Intrinsics.areEqual(first.getContainer(), second.getContainer())) {
            Modifiable firstContainer = first.getContainer();
            Modifiable secondContainer = second.getContainer();
            // Non-callable containers are compared by areEquivalent; if either container is
            // callable, the containerEquivalence function decides.
            if ((!(firstContainer instanceof CallableDescriptor) && !(secondContainer instanceof CallableDescriptor) ? this.areEquivalent(firstContainer, secondContainer, allowSubstitution)
                  : ((Boolean)containerEquivalence.invoke(firstContainer, secondContainer)).booleanValue()) && first.getIndex() == second.getIndex()) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   // Moved out of unnamed.CompositeCodecAdapter: another version's member model converters; nothing calls
   // them and ReportEntryModel/BotModel/Bot2Model/GroupModel/TitledModel/... exist nowhere.
   public static MessageModel toMessageModel(MessageModel2 source) {
      // Each entry subtype maps to its model type. Bot, Bot2 and group entries carry over only id
      // and name; for example, a Bot with id "7" gives a BotModel with that id and name and an
      // empty list.
      source.getClass();
      if (source instanceof ReportEntry) {
         ReportEntry reportEntry = (ReportEntry)source;
         return new ReportEntryModel(reportEntry.id, reportEntry.name, reportEntry.description, reportEntry.label, reportEntry.items);
      } else if (source instanceof Bot) {
         Bot bot = (Bot)source;
         String botId = bot.id;
         String botName = bot.name;
         // The getClass calls throw NullPointerException when id or name is null, before any model
         // is built.
         botId.getClass();
         botName.getClass();
         EmptyList emptyList = EmptyList.INSTANCE;
         BotModel botModel = new BotModel("", "", emptyList, 1, "");
         botModel.id = botId;
         botModel.name = botName;
         // The fence publishes the assigned id and name before the model is returned.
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
         StringFormatter.validateFields(titledId, titledName, description);
         EmptyList emptyList = EmptyList.INSTANCE;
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
         Bot2Model bot2Model = new Bot2Model("", "", "", emptyList);
         bot2Model.id = bot2Id;
         bot2Model.name = bot2Name;
         VarHandle.storeStoreFence();
         return bot2Model;
      } else {
         // Any other subtype goes to Failures.throwUnreachable; null is returned only if that call
         // returns.
         Failures.throwUnreachable();
         return null;
      }
   }

   /**
    * Reverses toMessageModel subtype by subtype. A group, titled or circle model yields an entry
    * with count, id, name and description, while bot models keep only id and name.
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

}
