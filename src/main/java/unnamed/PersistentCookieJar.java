/*
 * Interface that extends OkHttp's CookieJar and adds no members.
 */
package unnamed;

import okhttp3.CookieJar;

public interface PersistentCookieJar
extends CookieJar {
}
