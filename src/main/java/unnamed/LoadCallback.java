/*
 * Callback for the result of a data fetch: either the fetched data with its source and attempted
 * keys, or the failure exception with its key.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

public interface LoadCallback {
   void onDataFetcherReady(Digestible sourceKey, Object data, DataFetcher fetcher, DataSource dataSource, Digestible attemptedKey);
   void onLoadFailed(Digestible key, Exception e, DataFetcher fetcher, DataSource dataSource);
}
