/*
 * Groups unrelated static helpers: a frame-length lookup over fixed rate and bitrate tables, and a
 * parser that turns a JSON array of emoji objects into EmojiInfo items carrying decimal and hex
 * HTML entity forms. There is also a null-checked float array clone, and a runner that executes a
 * Callable under the lax StrictMode thread policy before restoring the earlier policy. The helpers
 * share no state besides the constant tables.
 */
package unnamed;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AudioEmojiUtils {
    public static final int NONE = 0;
    public static final int[] mpegVersionCodes = {1, 2, 3, 6};
    public static final int[] sampleRates = {48000, 44100, 32000};
    public static final int[] lowSampleRates = {24000, 22050, 16000};
    public static final int[] channelCounts = {2, 1, 2, 3, 3, 4, 4, 5};
    public static final int[] bitrateKbps = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    public static final int[] lowBitrateTable = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};

    // Returns -1 when either code is outside the lookup tables.
    public static int frameLength(int i, int i2) {
        // i picks the sample-rate entry (0 to 2), and i2 / 2 picks the bitrate entry (0 to 18), so
        // i2 may range from 0 to 37.
        int i3 = i2 / 2;
        if (i >= 0 && i < 3 && i2 >= 0 && i3 < 19) {
            int asInt = sampleRates[i];
            // At 44100 the odd bit of i2 adds one before doubling. For example, i=1 and i2=5 give
            // i3=2 and (104 + 1) * 2 = 210.
            if (asInt == 44100) {
                return (lowBitrateTable[i3] + (i2 % 2)) * 2;
            }
            int asInt2 = bitrateKbps[i3];
            // For example, i2=5 gives bitrate 48, so i=0 (48000) returns 48 * 4 = 192 and i=2
            // (32000) returns 48 * 6 = 288.
            return asInt == 32000 ? asInt2 * 6 : asInt2 * 4;
        }
        return -1;
    }

    public static ArrayList parseEmojiJson(InputStream inputStream) throws IOException {
        StringBuilder sb = new StringBuilder();
        // Reads the whole stream as UTF-8 and joins the lines without separators before parsing
        // the text as one JSON array.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        while (true) {
            String line = bufferedReader.readLine();
            if (line == null) {
                break;
            }
            sb.append(line);
        }
        bufferedReader.close();
        JSONArray jSONArray = new JSONArray(sb.toString());
        int length = jSONArray.length();
        ArrayList arrayList = new ArrayList(length);
        for (int i3 = 0; i3 < jSONArray.length(); i3++) {
            JSONObject jSONObject = jSONArray.getJSONObject(i3);
            EmojiInfo emoji = null;
            // Objects without "emoji" add nothing. "description" falls back to null and
            // "supports_fitzpatrick" to false. "aliases" and "tags" are required, because
            // getJSONArray throws JSONException when either is missing, and that ends the whole
            // parse.
            if (jSONObject.has("emoji")) {
                byte[] bytes = jSONObject.getString("emoji").getBytes("UTF-8");
                String description = jSONObject.has("description") ? jSONObject.getString("description") : null;
                boolean z = jSONObject.has("supports_fitzpatrick") ? jSONObject.getBoolean("supports_fitzpatrick") : false;
                JSONArray jSONArray2 = jSONObject.getJSONArray("aliases");
                int length2 = jSONArray2.length();
                ArrayList arrayList2 = new ArrayList(length2);
                for (int i4 = 0; i4 < jSONArray2.length(); i4++) {
                    arrayList2.add(jSONArray2.getString(i4));
                }
                JSONArray jSONArray3 = jSONObject.getJSONArray("tags");
                int length3 = jSONArray3.length();
                ArrayList arrayList3 = new ArrayList(length3);
                for (int i5 = 0; i5 < jSONArray3.length(); i5++) {
                    arrayList3.add(jSONArray3.getString(i5));
                }
                emoji = new EmojiInfo();
                emoji.description = description;
                emoji.supportsFitzpatrick = z;
                emoji.aliases = Collections.unmodifiableList(arrayList2);
                // Alias and tag lists are handed out as read-only views.
                emoji.tags = Collections.unmodifiableList(arrayList3);
                try {
                    emoji.unicode = new String(bytes, "UTF-8");
                    int length4 = emoji.unicode.length();
                    // The arrays are sized by UTF-16 length, which is never less than the code
                    // point count, so they cannot overflow; i7 ends as the number of code points.
                    // For example, one supplementary code point spans 2 chars and runs the loop
                    // once; code point 128512 yields "&#128512;" and "&#x1f600;".
                    String[] decimalEntities = new String[length4];
                    String[] hexEntities = new String[length4];
                    int i6 = 0;
                    int i7 = 0;
                    // One HTML entity per code point, in decimal and in hex form
                    while (i6 < length4) {
                        int codePointAt = emoji.unicode.codePointAt(i6);
                        decimalEntities[i7] = String.format("&#%d;", Integer.valueOf(codePointAt));
                        hexEntities[i7] = String.format("&#x%x;", Integer.valueOf(codePointAt));
                        i6 += Character.charCount(codePointAt);
                        i7++;
                    }
                    String hex = "";
                    String decimal = "";
                    for (int i2 = 0; i2 < i7; i2++) {
                        decimal = decimal + decimalEntities[i2];
                    }
                    emoji.htmlDec = decimal;
                    for (int i = 0; i < i7; i++) {
                        hex = hex + hexEntities[i];
                    }
                    emoji.htmlHex = hex;
                    // Keeps the stores into the emoji's fields from being reordered after later
                    // stores, such as the one that adds it to the list.
                    VarHandle.storeStoreFence();
                } catch (UnsupportedEncodingException e) {
                    ErrorHandler.handle(e);
                    // An encoding failure discards every item parsed so far and returns null
                    // rather than a partial list.
                    return null;
                }
            }
            if (emoji != null) {
                arrayList.add(emoji);
            }
        }
        return arrayList;
    }

    public static final float[] cloneArray(float[] fArr) {
        // getClass throws NullPointerException for a null array before clone runs. The result is a
        // new array of the same length.
        fArr.getClass();
        return (float[]) fArr.clone();
    }

    public static Object runWithLaxStrictMode(Callable callable) throws Exception {
        // The current policy is captured first, so the finally block restores it even when the
        // callable throws; that exception propagates unchanged.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return callable.call();
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }
}
