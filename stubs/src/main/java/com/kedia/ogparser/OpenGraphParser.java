// Stand-in for the kedia ogparser library's OpenGraphParser (not served): fetches a page with jsoup off the
// main thread, reads its Open Graph meta tags (og:title, og:description, og:image, og:site_name, og:type,
// og:url; the page title and description meta tag stand in for a missing og:title and og:description) and
// tells the callback on the main thread. With showNullOnEmpty, a page with neither title nor description is
// reported as an error.
package com.kedia.ogparser;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OpenGraphParser {

  private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
  private static final int TIMEOUT_MS = 30_000;

  private final OpenGraphCallback listener;
  private final boolean showNullOnEmpty;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public OpenGraphParser(OpenGraphCallback listener, boolean showNullOnEmpty, Context context) {
    this.listener = listener;
    this.showNullOnEmpty = showNullOnEmpty;
  }

  public void parse(String url) {
    EXECUTOR.execute(() -> {
      try {
        Document document = Jsoup.connect(url).followRedirects(true).timeout(TIMEOUT_MS).get();
        String title = meta(document, "og:title");
        if (title == null) {
          title = document.title();
        }
        String description = meta(document, "og:description");
        if (description == null) {
          Element element = document.selectFirst("meta[name=description]");
          description = element != null ? element.attr("content") : null;
        }
        String pageUrl = link(document, "og:url");
        OpenGraphResult result = new OpenGraphResult(title, description, link(document, "og:image"),
            meta(document, "og:site_name"), meta(document, "og:type"), pageUrl != null ? pageUrl : url);
        if (showNullOnEmpty && isEmpty(result.title) && isEmpty(result.description)) {
          mainHandler.post(() -> listener.onError("No Open Graph data found"));
        } else {
          mainHandler.post(() -> listener.onPostResponse(result));
        }
      } catch (IOException | IllegalArgumentException e) {
        String message = e.getMessage() != null ? e.getMessage() : e.toString();
        mainHandler.post(() -> listener.onError(message));
      }
    });
  }

  private static String meta(Document document, String property) {
    Element element = document.selectFirst("meta[property=" + property + "]");
    return element != null ? element.attr("content") : null;
  }

  /** A URL-valued tag, made absolute against the page's URL. */
  private static String link(Document document, String property) {
    Element element = document.selectFirst("meta[property=" + property + "]");
    if (element == null) {
      return null;
    }
    String absolute = element.absUrl("content");
    return absolute.isEmpty() ? element.attr("content") : absolute;
  }

  private static boolean isEmpty(String value) {
    return value == null || value.isEmpty();
  }
}
