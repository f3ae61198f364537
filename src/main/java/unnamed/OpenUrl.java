/*
 * Event carrying a url and a title, with equality and hash over both fields.
 */
package unnamed;

public final class OpenUrl implements UiAction, ChatRouterEvent {
    public String url;
    public String title;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenUrl)) {
            return false;
        }
        OpenUrl openUrl = (OpenUrl) obj;
        // url is compared with equals directly, so this instance's url must be non-null here;
        // title goes through safeEquals instead.
        if (!this.url.equals(openUrl.url)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.title, openUrl.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields with the usual 31 multiplier, in the same pairing that equals
        // checks.
        int i = this.url.hashCode() * 31;
        int i2 = this.title.hashCode();
        return i2 + i;
    }

    @Override
    public final String toString() {
        String url = this.url;
        String title = this.title;
        return StringFormatter.concat("OpenUrl(url=", url, ", title=", title, ")");
    }
}
