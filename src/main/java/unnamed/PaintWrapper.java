/*
 * Converts between integer codes and android Paint state, keeps a bounded ArrayDeque under a
 * private lock, rebuilds a whitelisted jsoup tree through head and tail, builds a fallback audio
 * encoder config in get, reads an insertion-ordered map by position, and counts down users of a
 * HandlerThread in release. Each group of methods reads the four untyped fields as its own types,
 * so a method works only on an instance whose fields were set up for that group.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.HandlerThread;
import android.util.Range;

import androidx.camera.core.impl.Timebase;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.Tag;
import org.jsoup.safety.Cleaner;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.NodeVisitor;

/**
 * Multi-purpose holder: depending on the constructor used, its fields back a Paint wrapper,
 * a bounded deque, a jsoup cleaning visitor, an audio encoder config supplier or a curve config.
 */
public class PaintWrapper
        implements ValueSupplier, NodeVisitor {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds, depending on use, the cached blend mode code, the deque bound, the count of discarded
     * nodes and attributes while cleaning, the encoder profile, the map index for getValueAt, the
     * user count for release, or the mode read by getFlags.
     */
    public int capacity;
    /**
     * Holds the Paint, the ArrayDeque, the map, the cleaning root element, the encoder MIME type,
     * or the lock used by release.
     */
    public Object paint;
    /**
     * Holds the deque's lock, the current shader, the current destination element while cleaning,
     * the wrapped list, the AudioProfileInfo, or a String carried over by copy().
     */
    public Object copy;
    /**
     * Holds the deque's owner, the ColorFilterHolder, the Cleaner, the byte array, the
     * AudioSpecInfo, the HandlerThread, or a HashMap in copies.
     */
    public Object buffer;

    /**
     * Because capacity starts at 3, a first setBlendModeCode(3) sees no change and leaves the
     * Paint's blend mode untouched.
     */
    public PaintWrapper(Paint paint) {
        this.paint = paint;
        androidx.compose.ui.graphics.BlendMode.Companion.getClass();
        // initial blend mode code
        capacity = 3;
    }

    /**
     * Keeps an unmodifiable view of list, or the shared empty list when list is null, so later
     * changes to the passed list still show through copy.
     */
    public PaintWrapper(int id, String name, int capacity, ArrayList list, byte[] data) {
        this.paint = name;
        this.capacity = capacity;
        this.copy = list == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(list);
        this.buffer = data;
    }

    /**
     * Sets up the bounded deque: copy becomes a fresh private lock object, capacity becomes the
     * bound, and the ArrayDeque is pre-sized to that bound.
     */
    public PaintWrapper(int capacity, DequeOwner owner) {
        this.copy = new Object();
        this.capacity = capacity;
        this.paint = new ArrayDeque(capacity);
        this.buffer = owner;
    }

    /**
     * Builds a new instance whose map holds the same entries in the same insertion order, so later
     * puts to either map leave the other unchanged. The String in copy carries over, buffer gets
     * an empty HashMap, and capacity restarts at 0.
     */
    public PaintWrapper copy() {
        LinkedHashMap<String, String> other = new LinkedHashMap<String, String>();
        other.putAll((LinkedHashMap) paint);
        String movedFrom = (String) copy;
        PaintWrapper cf = new PaintWrapper();
        LinkedHashMap texts = new LinkedHashMap();
        cf.paint = texts;
        cf.copy = "";
        cf.buffer = new HashMap();
        texts.clear();
        texts.putAll(other);
        cf.copy = movedFrom;
        cf.capacity = 0;

        return cf;
    }

    /**
     * Adds the item at the front and evicts from the back once the deque already holds capacity
     * items. For example, with bound 3 and a, b, c held front to back, push(d) removes c and
     * leaves d, a, b.
     */
    public void push(Object item) throws Exception {
        Object evicted;
        synchronized (this.copy) {
            if (((ArrayDeque) this.paint).size() >= this.capacity) {
                evicted = this.pollLast();
            } else {
                evicted = null;
            }
            ((ArrayDeque) this.paint).addFirst(item);
        }
        // The evicted item is closed after the lock is released, and only when an owner is set, so
        // in that case items must be PooledResource instances.
        if (this.buffer != null && evicted != null) {
            ((PooledResource) evicted).close();
        }
    }

    public boolean isEmpty() {
        synchronized (this.copy) {
            return ((ArrayDeque) this.paint).isEmpty();
        }
    }

    /**
     * Logs a debug line on every call, then builds the config from the AudioProfileInfo in copy
     * and the AudioSpecInfo in buffer.
     */
    @Override
    public Object get() {
        Range range = ((AudioProfileInfo) this.copy).bitrateRange;
        ChatUtils.debug("AudioEncCfgDefaultRslvr", "Using fallback AUDIO bitrate");
        AudioSpecInfo audioSpec = (AudioSpecInfo) this.buffer;
        // Passes the spec's channel count and sample rate, the fixed values 156000, 2 and 48000,
        // and the profile's bitrate range to AudioConfigMath.scaleAndClampBitrate.
        int bitrate = AudioConfigMath.scaleAndClampBitrate(156000, audioSpec.channelCount, 2, audioSpec.sampleRate, 48000, range);
        AudioEncoderConfigBuilder builder = new AudioEncoderConfigBuilder();
        builder.profile = -1;
        // The MIME type comes from paint and the profile code from capacity; the capture and
        // encode sample rates are copied separately from the spec.
        builder.mimeType = (String) this.paint;
        builder.profile = this.capacity;
        builder.inputTimebase = Timebase.UPTIME;
        builder.channelCount = audioSpec.channelCount;
        builder.captureSampleRate = audioSpec.captureSampleRate;
        builder.encodeSampleRate = audioSpec.sampleRate;
        builder.bitrate = bitrate;
        return builder.build();
    }

    /**
     * ArrayDeque.removeLast throws NoSuchElementException on an empty deque, and push calls this
     * method only after size has reached capacity.
     */
    public Object pollLast() {
        synchronized (this.copy) {
            return ((ArrayDeque) this.paint).removeLast();
        }
    }

    public long getColor2() {
        return ColorConversions.fromArgb(((Paint) paint).getColor());
    }

    /**
     * Walks the keys in insertion order and returns the value at position capacity. For example,
     * {a=1, b=2, c=3} with capacity 1 returns 2. A negative or too-large index gives null, and so
     * does a key whose value is null.
     */
    public Object getValueAt() {
        int idx = this.capacity;
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.paint;
        int position = 0;
        Iterator iterator = linkedHashMap.keySet().iterator();
        do {
            if (iterator.hasNext()) {
                Object key = iterator.next();
                int next = position + 1;
                if (position == idx) {
                    return linkedHashMap.get(key);
                }
                position = next;
                continue;
            }
            return null;
        } while (true);
    }

    /**
     * Returns 1 when bitmap filtering is on and 0 when it is off. Because setFilterQuality turns
     * filtering on for any nonzero code, a stored 2 reads back as 1.
     */
    public int getFilterQuality() {
        if (!((Paint) paint).isFilterBitmap()) {
            androidx.compose.ui.graphics.FilterQuality.Companion.getClass();
            return 0;
        } else {
            androidx.compose.ui.graphics.FilterQuality.Companion.getClass();
            return 1;
        }
    }

    /**
     * Uses the same insertion-order walk as getValueAt with an explicit index, and returns the
     * key's toString(), or null when index is negative or not below the map size.
     */
    public String getKeyAt(int index) {
        int position = 0;
        for (Object key : ((LinkedHashMap) this.paint).keySet()) {
            if (position == index) {
                return key.toString();
            }
            position++;
        }
        return null;
    }

    /**
     * Runs on entering each node. A whitelisted element is copied with only its safe attributes
     * plus the enforced ones, appended under the destination held in copy, and then becomes the
     * new destination; each discarded attribute adds 1 to capacity.
     */
    @Override
    public void head(Node node, int depth) {
        Whitelist whitelist = ((Cleaner) this.buffer).whitelist;
        if (node instanceof Element) {
            Element sourceEl = (Element) node;
            WhitelistTag tag = new WhitelistTag(sourceEl.tagName());
            if (whitelist.tagNames.contains(tag)) {
                String teName = sourceEl.tagName();
                Attributes destAttrs = new Attributes();
                Element dest = new Element(Tag.valueOf(teName), sourceEl.baseUri(), destAttrs);
                int numDiscarded = 0;
                for (Attribute sourceAttr : sourceEl.attributes()) {
                    if (whitelist.isSafeAttribute(teName, sourceEl, sourceAttr)) {
                        destAttrs.put(sourceAttr);
                        continue;
                    }
                    ++numDiscarded;
                }
                destAttrs.addAll(whitelist.getEnforcedAttributes(teName));
                ((Element) this.copy).appendChild(dest);
                this.capacity += numDiscarded;
                this.copy = dest;
            } else {
                // The children of a dropped element are still visited, and because copy does not
                // move, any kept children attach to the nearest kept ancestor. The root element
                // held in paint is not counted as discarded.
                if (node != (Element) this.paint) {
                    ++this.capacity;
                }
            }
        } else if (node instanceof TextNode) {
            TextNode sourceText = (TextNode) node;
            // Text nodes are always kept, copied whole with the source's base URI.
            TextNode destText = new TextNode(sourceText.getWholeText(), node.baseUri());
            ((Element) this.copy).appendChild(destText);
        } else if (node instanceof DataNode) {
            // A data node is kept only when its parent's tag name is whitelisted; otherwise it is
            // counted as discarded.
            String string = node.parent().nodeName();
            if (whitelist.tagNames.contains(new WhitelistTag(string))) {
                DataNode sourceData = (DataNode) node;
                DataNode destData = new DataNode(sourceData.getWholeData(), node.baseUri());
                ((Element) this.copy).appendChild(destData);
            } else {
                ++this.capacity;
            }
        } else {
            // Every other node kind is dropped and counted.
            ++this.capacity;
        }
    }

    /**
     * Translates the mode held in capacity: 2 gives 2048, 3 gives 512, and any other value gives
     * 0.
     */
    public int getFlags() {
        int mode = this.capacity;
        if (mode != 2) {
            if (mode != 3) {
                return 0;
            }
            return 512;
        }
        return 2048;
    }

    /**
     * Looks up the cap's ordinal in PaintEnumSwitchMaps. Index 1 gives 0, 2 gives 1 and 3 gives 2;
     * a null cap (index -1) or any other index gives 0.
     */
    public int getStrokeCapCode() {
        Paint.Cap code = ((Paint) paint).getStrokeCap();
        int index;
        if (code == null) {
            index = -1;
        } else {
            index = PaintEnumSwitchMaps.$SwitchMap$android$graphics$Paint$Cap[code.ordinal()];
        }
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
                    return 0;
                }
                androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
                return 2;
            }
            androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
            return 1;
        }
        androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
        return 0;
    }

    /**
     * Looks up the join the same way. Index 1 gives 0, 2 gives 2 and 3 gives 1, so codes 1 and 2
     * come out swapped against index order; null or any other index gives 0.
     */
    public int getStrokeJoinCode() {
        Paint.Join code = ((Paint) paint).getStrokeJoin();
        int index;
        if (code == null) {
            index = -1;
        } else {
            index = PaintEnumSwitchMaps.$SwitchMap$android$graphics$Paint$Join[code.ordinal()];
        }
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    androidx.compose.ui.graphics.StrokeJoin.Companion.getClass();
                    return 0;
                }
                androidx.compose.ui.graphics.StrokeJoin.Companion.getClass();
                return 1;
            }
            androidx.compose.ui.graphics.StrokeJoin.Companion.getClass();
            return 2;
        }
        androidx.compose.ui.graphics.StrokeJoin.Companion.getClass();
        return 0;
    }

    /**
     * Removes one user while holding the lock in paint; Preconditions2.checkState checks that
     * capacity is positive before the decrement. When the count reaches 0, the HandlerThread in
     * buffer, if there is one, is quit, and both buffer and copy are cleared.
     */
    public void release() {
        synchronized (this.paint) {
            boolean hasUsers = this.capacity > 0;
            Preconditions2.checkState(hasUsers);
            if (--this.capacity == 0) {
                HandlerThread handlerThread = (HandlerThread) this.buffer;
                if (handlerThread != null) {
                    handlerThread.quit();
                    this.buffer = null;
                    this.copy = null;
                }
            }
        }
    }

    /**
     * Scales a 0..1 fraction to 0..255 with Math.rint, which rounds halves to even. For example,
     * 0.5 gives rint(127.5) = 128 and 1.0 gives 255.
     */
    public void setAlphaFraction(float v) {
        int alpha = (int) (float) Math.rint(v * 255.0F);
        ((Paint) paint).setAlpha(alpha);
    }

    /**
     * Calls setBlendMode only when n differs from the code cached in capacity, so that cache must
     * stay in step with the Paint's actual mode.
     */
    public void setBlendModeCode(int n) {
        if (this.capacity != n) {
            this.capacity = n;
            ((Paint) paint).setBlendMode(BlendModeConversions.toAndroid(n));
        }
    }

    public void setColorValue(long x) {
        ((Paint) paint).setColor(ColorConversions.toArgb(x));
    }

    /**
     * Keeps the holder in buffer and gives its nativeFilter to the Paint; a null holder clears the
     * Paint's filter.
     */
    public void setColorFilter2(ColorFilterHolder filter) {
        this.buffer = filter;
        ColorFilter input = filter != null ? filter.nativeFilter : null;
        ((Paint) paint).setColorFilter(input);
    }

    /**
     * Any nonzero quality code turns bitmap filtering on; only 0 turns it off.
     */
    public void setFilterQuality(int quality) {
        Paint paint2 = (Paint) paint;
        androidx.compose.ui.graphics.FilterQuality.Companion.getClass();
        boolean filter = !(quality == 0);
        paint2.setFilterBitmap(filter);
    }

    /**
     * Keeps the shader in copy as well as setting it on the Paint; null clears the Paint's shader.
     */
    public void setShader2(Shader shader) {
        this.copy = shader;
        Shader input = shader;
        ((Paint) paint).setShader(input);
    }

    /**
     * Codes 1 and 2 select ROUND and SQUARE; 0 and any unknown code fall back to BUTT.
     */
    public void setStrokeCapCode(int strokeCapCode) {
        Paint.Cap cap;
        Object target = this.paint;
        androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
        switch (strokeCapCode) {
            case 1: {
                cap = Paint.Cap.ROUND;
                break;
            }
            case 2: {
                cap = Paint.Cap.SQUARE;
                break;
            }
            case 0:
            default: {
                cap = Paint.Cap.BUTT;
            }
        }
        ((Paint) target).setStrokeCap(cap);
    }

    /**
     * Codes 1 and 2 select ROUND and BEVEL; 0 and any unknown code fall back to MITER.
     */
    public void setStrokeJoinCode(int strokeJoinCode) {
        Paint.Join join;
        Object target = this.paint;
        androidx.compose.ui.graphics.StrokeJoin.Companion.getClass();
        switch (strokeJoinCode) {
            case 1: {
                join = Paint.Join.ROUND;
                break;
            }
            case 2: {
                join = Paint.Join.BEVEL;
                break;
            }
            case 0:
            default: {
                join = Paint.Join.MITER;
            }
        }
        ((Paint) target).setStrokeJoin(join);
    }

    public void setStrokeWidth2(float f) {
        ((Paint) paint).setStrokeWidth(f);
    }

    /**
     * Only code 1 selects STROKE; every other code gives FILL.
     */
    public void setStyleCode(int n) {
        Object target = this.paint;
        androidx.compose.ui.graphics.PaintingStyle.Companion.getClass();
        Paint.Style style = n == 1 ? Paint.Style.STROKE
                : Paint.Style.FILL;
        ((Paint) target).setStyle(style);
    }

    /**
     * Runs on leaving each node. For a whitelisted element it moves copy back up to the
     * destination's parent, undoing the descent made in head, so head and tail must see the same
     * elements in matching order.
     */
    @Override
    public void tail(Node node, int depth) {
        if (node instanceof Element) {
            Whitelist whitelist = ((Cleaner) this.buffer).whitelist;
            String teName = node.nodeName();
            WhitelistTag tag = new WhitelistTag(teName);
            if (whitelist.tagNames.contains(tag)) {
                Element parent = ((Element) this.copy).parent();
                this.copy = parent;
            }
        }
    }

    /**
     * Leaves every field at its default (capacity 0, the others null), for callers such as copy()
     * that fill the fields in afterwards.
     */
    public PaintWrapper() {}
}
