/*
 * Describes an immutable request for a range of data at a URI, with HTTP method, optional body,
 * headers, offset, length, cache key and flags. The constructor validates the range, and buildUpon
 * copies every field into a builder. withPositionOffset and subrange derive narrower specs without
 * altering this one.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {
	public final Uri uri;
	public final long absoluteStreamPosition;
	public final int httpMethod;
	public final byte[] httpBody;
	public final Map httpRequestHeaders;
	public final long position;
	public final long length;
	public final String key;
	public final int flags;

	static {
		LibraryRegistry.registerModule("media3.datasource");
	}

	public DataSpec(Uri uri, long j, int i, byte[] bArr, Map map, long j2, long j3, String str, int i2) {
		// Requires a non-negative position whose sum with the absolute position is also
		// non-negative, and a length that is positive or -1; the code keeps -1 unchanged when
		// offsetting.
		Preconditions2.checkStateFlag(j + j2 >= 0);
		Preconditions2.checkStateFlag(j2 >= 0);
		Preconditions2.checkStateFlag(j3 > 0 || j3 == -1);
		uri.getClass();
		this.uri = uri;
		this.absoluteStreamPosition = j;
		this.httpMethod = i;
		// Empty bodies are stored as null.
		this.httpBody = (bArr == null || bArr.length == 0) ? null : bArr;
		// Headers are copied, so later changes to the caller's map do not reach this spec.
		this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap(map));
		this.position = j2;
		this.length = j3;
		this.key = str;
		this.flags = i2;
	}

	public static String httpMethodName(int i) {
		if (i == 1) {
			return "GET";
		}
		if (i == 2) {
			return "POST";
		}
		if (i != 3) {
			Checks.throwIllegalState();
			return null;
		}
		return "HEAD";
	}

	public final DataSpecBuilder buildUpon() {
		DataSpecBuilder builder = new DataSpecBuilder();
		builder.uri = this.uri;
		builder.absoluteStreamPosition = this.absoluteStreamPosition;
		builder.httpMethod = this.httpMethod;
		builder.httpBody = this.httpBody;
		// The builder shares this spec's body array and header map rather than copies of them.
		builder.httpRequestHeaders = this.httpRequestHeaders;
		builder.position = this.position;
		builder.length = this.length;
		builder.key = this.key;
		builder.flags = this.flags;
		return builder;
	}

	/**
	 * For length 100 and offset 30 this returns subrange(30, 70); a length of -1 stays -1.
	 */
	public final DataSpec withPositionOffset(long j) {
		long j2;
		long j3 = this.length;
		if (j3 != -1) {
			j2 = j3 - j;
		} else {
			j2 = -1;
		}
		return subrange(j, j2);
	}

	public final DataSpec subrange(long j, long j2) {
		if (j == 0 && this.length == j2) {
			return this;
		}
		return new DataSpec(this.uri, this.absoluteStreamPosition, this.httpMethod, this.httpBody, this.httpRequestHeaders, this.position + j, j2, this.key, this.flags);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("DataSpec[");
		sb.append(httpMethodName(this.httpMethod));
		sb.append(" ");
		sb.append(this.uri);
		sb.append(", ");
		sb.append(this.position);
		sb.append(", ");
		sb.append(this.length);
		sb.append(", ");
		sb.append(this.key);
		sb.append(", ");
		return CommonUtils.appendIntAndString(this.flags, "]", sb);
	}
}
