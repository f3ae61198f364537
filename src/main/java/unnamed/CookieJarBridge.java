/*
 * Adapts an optional JavaNetCookieJar to CookieStore. With no jar assigned, loading returns an
 * empty list and saving does nothing; loading also drops any cookie that OkHttp's header builder
 * rejects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.JavaNetCookieJar;

public final class CookieJarBridge implements CookieStore {
    public JavaNetCookieJar cookieJar;

    @Override
    public final List loadForRequest(HttpUrl httpUrl) {
        JavaNetCookieJar javaNetCookieJar = this.cookieJar;
        if (javaNetCookieJar == null) {
            // The shared empty list is immutable, so callers must not add to it.
            return Collections.EMPTY_LIST;
        }
        List<Cookie> cookies = javaNetCookieJar.loadForRequest(httpUrl);
        // Keeps the accepted cookies in the order the jar returned them.
        ArrayList cookiesList = new ArrayList();
        Iterator<Cookie> iterator = cookies.iterator();
        while (iterator.hasNext()) {
            Cookie cookie = iterator.next();
            try {
                // Skip cookies whose name or value is not valid in a header
                Headers.Builder builder = new Headers.Builder();
                String name = cookie.name();
                String value = cookie.value();
                // The builder is only a validator; when add throws IllegalArgumentException, the
                // catch skips the cookie.
                builder.add(name, value);
                cookiesList.add(cookie);
            } catch (IllegalArgumentException e) {
            }
        }
        return cookiesList;
    }

    @Override
    public final void saveFromResponse(HttpUrl httpUrl, List list) {
        JavaNetCookieJar javaNetCookieJar = this.cookieJar;
        if (javaNetCookieJar != null) {
            // Saved cookies are passed through without the validation applied on load.
            javaNetCookieJar.saveFromResponse(httpUrl, list);
        }
    }
}
