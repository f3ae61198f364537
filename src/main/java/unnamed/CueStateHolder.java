/*
 * Parses a WebVTT-style text block into cues and ::cue CSS styles, then hands the resulting
 * subtitle to an output callback. The same holder also forwards calls to stored Kotlin functions
 * and picks known group ids from two lists. The two untyped fields are reused per role: parse
 * needs delegate to hold a ByteBuffer2 reader and state a CssParser, invokeWith needs a Function2
 * in delegate, invokeSingle a Function1 in state, and resolveGroupIds a Lazy yielding a
 * UsersHandler in state. Style rules from STYLE blocks are passed into each cue parse, so they
 * must appear before the first cue.
 */
package unnamed;

import android.hardware.camera2.CaptureFailure;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Range;
import android.util.Size;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.media3.common.ParserException;

import com.melronix.core.UsersHandler;

import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import org.webrtc.VideoFrame;
import org.webrtc.VideoProcessor;
import org.webrtc.VideoSink;
import org.xbill.DNS.Record;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CueStateHolder implements CodecFactory, Observer {
   public final int kind;
   /**
    * Role-dependent: parse reuses the ByteBuffer2 held here as its main reader, and invokeWith
    * calls the Function2 held here. A value of the wrong type fails with ClassCastException at the
    * cast.
    */
   public Object delegate;
   /**
    * Role-dependent: a CssParser whose reader and builder parse reuses for STYLE blocks, a
    * Function1 for invokeSingle, or a Lazy of a UsersHandler for resolveGroupIds.
    */
   public Object state;

   public CueStateHolder(int kind) {
      this.kind = kind;
   }

   @Override
   public void parse(byte[] data, int offset, int length, OutputOptions options, CueConsumer output) {
      ByteBuffer2 reader = (ByteBuffer2) this.delegate;
      reader.reset(offset + length, data);
      reader.setPosition(offset);
      ArrayList styles = new ArrayList<>();

      // A header that fails validation surfaces as an IllegalArgumentException wrapping the
      // ParserException, so callers never see the checked exception.
      try {
         VttHeader.validate(reader);
      } catch (ParserException e) {
         throw new IllegalArgumentException(e);
      }

      // Skip the rest of the header block.
      while (!TextUtils.isEmpty(reader.readLine(StandardCharsets.UTF_8))) {
      }

      // Cues are kept in file order here; times are ordered only in the arrays built after the
      // loop.
      ArrayList cues = new ArrayList<>();

      while (true) {
         // 0: end of input, 1: comment, 2: style block, 3: cue
         int blockStart = reader.position;
         // STYLE must match exactly, while any line starting with NOTE counts as a comment, so
         // NOTEBOOK is a comment too. A null line means the input is exhausted.
         String firstLine = reader.readLine(StandardCharsets.UTF_8);
         int blockType;
         if (firstLine == null) {
            blockType = 0;
         } else if ("STYLE".equals(firstLine)) {
            blockType = 2;
         } else if (firstLine.startsWith("NOTE")) {
            blockType = 1;
         } else {
            blockType = 3;
         }

         // The first line was only peeked to classify the block; rewinding to blockStart lets
         // every branch reread it from the start.
         reader.setPosition(blockStart);
         if (blockType == 0) {
            break;
         }

         if (blockType == 1) {
            // TextUtils.isEmpty is also true for null, so skipping stops at a blank line or at the
            // end of input.
            while (!TextUtils.isEmpty(reader.readLine(StandardCharsets.UTF_8))) {
            }
            continue;
         }

         if (blockType == 2) {
            // Each cue is parsed against the styles known at that point, so styles must come
            // first. After Failures.fail, parse returns without emitting anything.
            if (!cues.isEmpty()) {
               Failures.fail("A style block was found after the first cue.");
               return;
            }

            // Consumes the STYLE line itself, so styleStart points at the CSS text.
            reader.readLine(StandardCharsets.UTF_8);
            CssParser cssParser = (CssParser) this.state;
            ByteBuffer2 styleReader = cssParser.reader;
            StringBuilder tokenBuilder = cssParser.builder;
            tokenBuilder.setLength(0);
            int styleStart = reader.position;

            // Finds the blank line that ends the block. styleReader is then reset over the same
            // byte array to cover only styleStart up to that point, so CSS parsing cannot run into
            // later cues.
            while (!TextUtils.isEmpty(reader.readLine(StandardCharsets.UTF_8))) {
            }

            byte[] bytes = reader.data;
            styleReader.reset(reader.position, bytes);
            styleReader.setPosition(styleStart);
            ArrayList rules = new ArrayList<>();

            // Each pass parses one rule. The first selector or brace that fails to parse ends the
            // block, and rules already completed are kept.
            while (true) {
               CssParser.skipWhitespace(styleReader);
               String selector;
               // A rule must start with ::cue; with fewer than five bytes left, or with another
               // prefix, the loop ends.
               if (styleReader.bytesLeft() >= 5 && "::cue".equals(styleReader.readString(5, StandardCharsets.UTF_8))) {
                  int selectorStart = styleReader.position;
                  String token = CssParser.nextToken(styleReader, tokenBuilder);
                  if (token != null) {
                     // A bare ::cue { gives the empty selector. The position is rewound so the
                     // brace is read again by the check below.
                     if ("{".equals(token)) {
                        styleReader.setPosition(selectorStart);
                        selector = "";
                     } else {
                        if ("(".equals(token)) {
                           // Scans raw bytes to the first ')', leaving position on it. For
                           // ::cue(c.yellow) the selector becomes c.yellow, and the next token
                           // must then be the closing parenthesis.
                           int position = styleReader.position;
                           int limit = styleReader.limit;
                           boolean closed = false;
                           while (position < limit && !closed) {
                              closed = (char) styleReader.data[position++] == ')';
                           }

                           position--;
                           selector = styleReader.readString(position - styleReader.position, StandardCharsets.UTF_8).trim();
                        } else {
                           selector = null;
                        }

                        if (!")".equals(CssParser.nextToken(styleReader, tokenBuilder))) {
                           selector = null;
                        }
                     }
                  } else {
                     selector = null;
                  }
               } else {
                  selector = null;
               }

               // Requires the opening brace; any failure here stops the rule loop.
               if (selector == null || !"{".equals(CssParser.nextToken(styleReader, tokenBuilder))) {
                  break;
               }

               // Fields start at their unset values, and the -1 markers are replaced only by the
               // declarations handled below.
               CssStyle style = new CssStyle();
               style.targetId = "";
               style.targetTag = "";
               style.targetClasses = Collections.EMPTY_SET;
               style.targetVoice = "";
               style.fontFamily = null;
               style.hasFontColor = false;
               style.hasBackgroundColor = false;
               style.linethrough = -1;
               style.underline = -1;
               style.bold = -1;
               style.italic = -1;
               style.fontSizeUnit = -1;
               style.rubyPosition = -1;
               style.combineUpright = false;
               if (!selector.isEmpty()) {
                  // A bracket suffix is matched by TARGET_PATTERN, and on a match its first group
                  // becomes targetVoice. The suffix is cut from the selector either way.
                  int bracketIndex = selector.indexOf('[');
                  if (bracketIndex != -1) {
                     Matcher matcher = CssParser.TARGET_PATTERN.matcher(selector.substring(bracketIndex));
                     if (matcher.matches()) {
                        String voice = matcher.group(1);
                        voice.getClass();
                        style.targetVoice = voice;
                     }

                     selector = selector.substring(0, bracketIndex);
                  }

                  int sdkLevel = DeviceInfo.sdkLevel;
                  // Splitting with limit -1 keeps empty trailing parts. For c#intro.loud.red the
                  // tag is c, the id is intro and the classes are loud and red; without '#', the
                  // whole first part is the tag.
                  String[] parts = selector.split("\\.", -1);
                  String tagAndId = parts[0];
                  int hashIndex = tagAndId.indexOf('#');
                  if (hashIndex != -1) {
                     style.targetTag = tagAndId.substring(0, hashIndex);
                     hashIndex++;
                     style.targetId = tagAndId.substring(hashIndex);
                  } else {
                     style.targetTag = tagAndId;
                  }

                  if (parts.length > 1) {
                     int partCount = parts.length;
                     ArgCheck.require(partCount <= parts.length);
                     String[] classes = Arrays.copyOfRange(parts, 1, partCount);
                     style.targetClasses = new HashSet<>(Arrays.asList(classes));
                  }
               }

               boolean blockEnded = false;
               String token = null;
               // Each pass peeks one token: null or a closing brace ends the block. Otherwise the
               // position is rewound and a property: value declaration is read from there.
               while (!blockEnded) {
                  int declarationStart = styleReader.position;
                  token = CssParser.nextToken(styleReader, tokenBuilder);
                  blockEnded = token == null || "}".equals(token);
                  if (!blockEnded) {
                     styleReader.setPosition(declarationStart);
                     CssParser.skipWhitespace(styleReader);
                     String property = CssParser.readName(styleReader, tokenBuilder);
                     if (!property.isEmpty() && ":".equals(CssParser.nextToken(styleReader, tokenBuilder))) {
                        CssParser.skipWhitespace(styleReader);
                        StringBuilder valueBuilder = new StringBuilder();
                        String value = null;
                        // Value tokens are concatenated until ';' or '}', which is put back so the
                        // terminator check sees it. If input runs out first, value stays null and
                        // the declaration is dropped.
                        while (true) {
                           int valuePosition = styleReader.position;
                           String part = CssParser.nextToken(styleReader, tokenBuilder);
                           if (part == null) {
                              break;
                           }

                           if ("}".equals(part) || ";".equals(part)) {
                              styleReader.setPosition(valuePosition);
                              value = valueBuilder.toString();
                              break;
                           }

                           valueBuilder.append(part);
                        }

                        if (value != null && !value.isEmpty()) {
                           int valueEnd = styleReader.position;
                           // A ';' is consumed, a '}' is put back so the outer loop ends the rule,
                           // and any other token rejects the declaration.
                           String terminator = CssParser.nextToken(styleReader, tokenBuilder);
                           boolean terminated = true;
                           if (!";".equals(terminator)) {
                              if ("}".equals(terminator)) {
                                 styleReader.setPosition(valueEnd);
                              } else {
                                 terminated = false;
                              }
                           }

                           if (terminated) {
                              // Unknown properties and unrecognised values are ignored, so
                              // text-decoration: line-through leaves underline at -1.
                              if ("color".equals(property)) {
                                 style.fontColor = ColorParser.parseCssColor(value, true);
                                 style.hasFontColor = true;
                              } else if ("background-color".equals(property)) {
                                 style.backgroundColor = ColorParser.parseCssColor(value, true);
                                 style.hasBackgroundColor = true;
                              } else if ("ruby-position".equals(property)) {
                                 if ("over".equals(value)) {
                                    style.rubyPosition = 1;
                                 } else if ("under".equals(value)) {
                                    style.rubyPosition = 2;
                                 }
                              } else if ("text-combine-upright".equals(property)) {
                                 // Any other value resets combineUpright to false, so a later
                                 // declaration overrides an earlier one.
                                 style.combineUpright = "all".equals(value) || value.startsWith("digits");
                              } else if ("text-decoration".equals(property)) {
                                 if ("underline".equals(value)) {
                                    style.underline = 1;
                                 }
                              } else if ("font-family".equals(property)) {
                                 style.fontFamily = CaseUtil.toLowerCase(value);
                              } else if ("font-weight".equals(property)) {
                                 if ("bold".equals(value)) {
                                    style.bold = 1;
                                 }
                              } else if ("font-style".equals(property)) {
                                 if ("italic".equals(value)) {
                                    style.italic = 1;
                                 }
                              } else if ("font-size".equals(property)) {
                                 // Group 1 is the number and group 2 the unit. If the pattern
                                 // splits 120% that way, fontSizeUnit becomes 3 and fontSize
                                 // 120.0.
                                 Matcher matcher = CssParser.FONT_SIZE_PATTERN.matcher(CaseUtil.toLowerCase(value));
                                 if (!matcher.matches()) {
                                    PlayerLog.warn("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                 } else {
                                    String unit = matcher.group(2);
                                    unit.getClass();
                                    switch (unit) {
                                       case "%":
                                          style.fontSizeUnit = 3;
                                          break;
                                       case "em":
                                          style.fontSizeUnit = 2;
                                          break;
                                       case "px":
                                          style.fontSizeUnit = 1;
                                          break;
                                       default:
                                          Checks.throwIllegalState();
                                          return;
                                    }

                                    String size = matcher.group(1);
                                    size.getClass();
                                    style.fontSize = Float.parseFloat(size);
                                 }
                              }
                           }
                        }
                     }
                  }
               }

               // Only rules closed by '}' are kept; a rule cut off by the end of input is
               // discarded.
               if ("}".equals(token)) {
                  rules.add(style);
               }
            }

            // Rules accumulate across all STYLE blocks and are passed to every later cue parse.
            styles.addAll(rules);
            continue;
         }

         if (blockType == 3) {
            Pattern headerPattern = CueParser.CUE_HEADER;
            Charset charset = StandardCharsets.UTF_8;
            String line = reader.readLine(charset);
            CueEntry cue;
            if (line == null) {
               cue = null;
            } else {
               Matcher matcher = headerPattern.matcher(line);
               // When the first line itself is the timing line, the cue has no id.
               if (matcher.matches()) {
                  cue = CueParser.parseCue(null, matcher, reader, styles);
               } else {
                  // The first line may be a cue id followed by the timing line.
                  cue = null;
                  String timingLine = reader.readLine(charset);
                  if (timingLine != null) {
                     Matcher timingMatcher = headerPattern.matcher(timingLine);
                     if (timingMatcher.matches()) {
                        // The trimmed first line becomes the cue id. If neither line matches, both
                        // are consumed and no cue is added.
                        cue = CueParser.parseCue(line.trim(), timingMatcher, reader, styles);
                     }
                  }
               }
            }

            if (cue != null) {
               cues.add(cue);
            }
         }
      }

      SharedHolder subtitle = new SharedHolder(0);
      // The list is copied before wrapping, so later changes to cues cannot show through.
      subtitle.cues = Collections.unmodifiableList(new ArrayList<>(cues));
      // Times are interleaved as start then end for each cue. Cues at 1s-3s and 2s-4s give
      // [1,3,2,4] in seconds, stored as microseconds, and the sorted copy is [1,2,3,4].
      long[] cueTimesUs = new long[cues.size() * 2];
      subtitle.cueTimesUs = cueTimesUs;

      for (int index = 0; index < cues.size(); ++index) {
         CueEntry cue = (CueEntry) cues.get(index);
         int slot = index * 2;
         cueTimesUs[slot] = cue.startTimeUs;
         cueTimesUs[slot + 1] = cue.endTimeUs;
      }

      // Sorting a copy keeps cueTimesUs aligned with cue indices, while sortedCueTimesUs holds
      // every boundary in ascending order.
      long[] sortedTimesUs = Arrays.copyOf(cueTimesUs, cueTimesUs.length);
      subtitle.sortedCueTimesUs = sortedTimesUs;
      Arrays.sort(sortedTimesUs);
      // Keeps the stores that filled subtitle from being reordered after the stores made while
      // emitting it.
      VarHandle.storeStoreFence();
      Base32Utils.emitRange(subtitle, options, output);
   }

   @Override
   public Object invokeWith(InvokeScope scope, Object argument) {
      return ((Function2) this.delegate).invoke(scope, argument);
   }

   @Override
   public Object invokeSingle(Object argument) {
      return ((Function1) this.state).invoke(argument);
   }

   @Override
   public int getReplacementBehavior() {
      return 1;
   }

   // For each position, prefers the first list's id if it is a known group, then the second list's, else falls back.
   public List resolveGroupIds(List primaryIds, List fallbackIds) {
      Lazy usersHandler = (Lazy) this.state;
      primaryIds.getClass();
      fallbackIds.getClass();
      // Indices run up to the longer list's size, so an id present in only one list is still
      // considered.
      IntSpan indices = MediaSet.intRangeUntil(0, Math.max(primaryIds.size(), fallbackIds.size()));
      ArrayList resolved = new ArrayList<>(SizeHints.collectionSizeOrDefault(10, indices));
      Iterator iterator = indices.iterator();

      while (((IntSpanIterator) iterator).hasMore) {
         int index = ((IntIteratorBase) iterator).nextInt();
         String primary = (String) CollectionJoiner.getOrNull(index, primaryIds);
         String fallback = (String) CollectionJoiner.getOrNull(index, fallbackIds);
         String fallbackGroup = null;
         // Labeled block: a known primary id ends the choice early. Otherwise a known fallback id
         // wins; if neither is known, the primary id is kept, or the fallback id when primary is
         // null.
         pick: {
            if (primary != null) {
               // A Kotlin Lazy yields the same instance on each getValue, so only the first lookup
               // builds the handler.
               Object handler = usersHandler.getValue();
               handler.getClass();
               String primaryGroup;
               if (((UsersHandler) handler).getGroup(primary) != null) {
                  primaryGroup = primary;
               } else {
                  primaryGroup = null;
               }

               if (primaryGroup != null) {
                  primary = primaryGroup;
                  break pick;
               }
            }

            if (fallback != null) {
               Object handler = usersHandler.getValue();
               handler.getClass();
               if (((UsersHandler) handler).getGroup(fallback) != null) {
                  fallbackGroup = fallback;
               }
            }

            if (fallbackGroup == null) {
               if (primary == null) {
                  fallback.getClass();
                  primary = fallback;
               }
            } else {
               primary = fallbackGroup;
            }
         }

         resolved.add(primary);
      }

      // Duplicates are removed while keeping first occurrences in order. With groups a and d,
      // primary [a, b, e] and fallback [c, a, d] resolve to a, a, d and return [a, d].
      return CollectionsKt.toList(CollectionsKt.toMutableSet(resolved));
   }

}
