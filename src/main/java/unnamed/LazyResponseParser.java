/*
 * Lazily parses a response's headers. Stage 0 returns its CacheControl; any other stage returns
 * the Content-Type as a MediaType, or null when that header is absent.
 */
package unnamed;

import okhttp3.CacheControl;
import okhttp3.MediaType;
import kotlin.jvm.functions.Function0;

public final class LazyResponseParser implements Function0 {
    public final int stage;
    public RequestOptions response;

	public LazyResponseParser(int stage) {
		this.stage = stage;
	}

	@Override
    public final Object invoke() {
		int stage = this.stage;
		var response = this.response;

        switch (stage) {
            case 0:
				return CacheControl.Companion.parse(response.headers);
			default: {
				String str = response.headers.get("Content-Type");
				return str != null ? MediaType.Companion.parse(str) : null;
			}
        }
	}
}
