/*
 * Callable that loads a Lottie composition, with taskType choosing the path. Type 0 lazily builds
 * a shared PatternHolder holding a file cache and a RetryCounter, tries a cached file for
 * cacheKey, and otherwise opens a connection to cacheKey and parses the response. Any composition
 * it gets is stored in LottieCompositionCache under url. Other types delegate to
 * LottieNetworkFetcher.fetchResult. The context, cacheKey and url fields must be set before
 * call().
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class LottieFetchTask implements Callable {
    /**
     * 0 selects the cache-then-network path in call(); any other value delegates to
     * LottieNetworkFetcher.
     */
    public final int taskType;

    public Context context;
    public String cacheKey;
    public String url;

    public LottieFetchTask(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public final Object call() {
        switch (taskType) {
            case 0: {
                String cacheKey = this.cacheKey;
                String url = this.url;
                Context appContext = this.context;

                // Double-checked locking: the unlocked read skips the lock once the holder exists,
                // and the second read under the lock stops two threads from each building one.
                PatternHolder patternHolder = ServiceProxyFactory.sharedInstance;
                if (patternHolder == null) {
                    synchronized (PatternHolder.class) {
                        patternHolder = ServiceProxyFactory.sharedInstance;
                        if (patternHolder == null) {
                            MultiTypeHolder cache =
                                    ServiceProxyFactory.getSharedCache(appContext);
                            RetryCounter connectionFactory = new RetryCounter(17);
                            PatternHolder newHolder = new PatternHolder(0);
                            newHolder.target = cache;
                            newHolder.retryCounter = connectionFactory;
                            // The fence keeps the writes to target and retryCounter ahead of
                            // publishing the holder, so a thread that reads it without the lock
                            // sees both fields set.
                            VarHandle.storeStoreFence();
                            ServiceProxyFactory.sharedInstance = newHolder;
                            patternHolder = newHolder;
                        }
                    }
                }

                LottieComposition lottieComposition = null;
                // A null url skips the cache lookup and goes straight to the network fetch.
                if (url != null) {
                    MultiTypeHolder cache =
                            (MultiTypeHolder) patternHolder.target;
                    if (cache != null) {
                        Pair<FileExtension, InputStream> cacheResult = null;

                        // A missing file raises FileNotFoundException, which leaves cacheResult
                        // null and falls through to the network fetch.
                        try {
                            File file = cache.getCachedFile(cacheKey);
                            if (file != null) {
                                InputStream fis = new FileInputStream(file);
                                // The path suffix picks the parser, e.g. "a.zip" is ZIP,
                                // "a.json.gz" is GZIP, and "a.json" or any other name is JSON.
                                FileExtension extension = file.getAbsolutePath().endsWith(".zip")
                                    ? FileExtension.ZIP
                                    : file.getAbsolutePath().endsWith(".gz")
                                    ? FileExtension.GZIP
                                    : FileExtension.JSON;
                                file.getAbsolutePath();
                                LottieLogger.logDebug();
                                cacheResult = new Pair<>(extension, fis);
                            }
                        } catch (FileNotFoundException ignored) {
                        }

                        if (cacheResult != null) {
                            FileExtension extension = cacheResult.first;
                            InputStream inputStream = cacheResult.second;

                            Result2<LottieComposition> result = null;
                            switch (extension) {
                                case ZIP:
                                    result = LottieNetworkFetcher.parseZip(
                                            appContext,
                                            new ZipInputStream(inputStream),
                                            url
                                    );
                                    break;

                                case GZIP:
                                        // The GZIPInputStream constructor reads the gzip header
                                        // and can throw IOException, which becomes a failed
                                        // Result2 instead of escaping call().
                                        try {
                                            result = LottieNetworkFetcher.parseJson(
                                                    new GZIPInputStream(inputStream),
                                                    url
                                            );
                                        } catch (IOException e) {
                                            result = new Result2<>(e);
                                        }
                                    break;

                                default:
                                    result = LottieNetworkFetcher.parseJson(inputStream, url);
                                    break;
                            }

                            // A failed parse leaves value null, so lottieComposition stays null
                            // and the network fetch below runs.
                            LottieComposition value = result.value;
                            if (value == null) {
                                value = null;
                            }
                            lottieComposition = value;
                        }
                    }
                }

                Result2<LottieComposition> result;
                // A cache hit is wrapped as a success and no connection is opened.
                if (lottieComposition != null) {
                    result = new Result2<>(lottieComposition);
                } else {
                    LottieLogger.logDebug();
                    LottieLogger.logDebug();
                    LottieFetchResult fetchResult = null;

                    try {
                        try {
                            RetryCounter connectionFactory =
                                    (RetryCounter) patternHolder.retryCounter;
                            connectionFactory.getClass();
                            String stringUrl = cacheKey;

                            // The connection goes to cacheKey, while url is passed on to the
                            // parsers and used as the composition cache key.
                            fetchResult = RetryCounter.openConnection(stringUrl);
                            boolean isSuccess = false;

                            HttpURLConnection connection = (HttpURLConnection) fetchResult.connection;

                            try {
                                int responseCode = connection.getResponseCode();
                                // Any 2xx status counts as success, e.g. 204 / 100 = 2 but 304 /
                                // 100 = 3; if reading the status throws, isSuccess stays false.
                                isSuccess = responseCode / 100 == 2;
                            } catch (IOException ignored) {
                            }

                            if (isSuccess) {
                                // Parsing gets both keys, the response body and its content type,
                                // and returns the Result2 used from here on.
                                result = patternHolder.parseResult(
                                        appContext,
                                        cacheKey,
                                        connection.getInputStream(),
                                        connection.getContentType(),
                                        url
                                );

                                LottieComposition logValue = result.value;

                                LottieLogger.logDebug();
                            } else {
                                // A non-2xx response becomes a failed Result2 carrying the fetch's
                                // error message.
                                result = new Result2<>(new IllegalArgumentException(fetchResult.getErrorMessage()));
                            }
                        } catch (Exception e) {
                            // Any exception during connect or parse becomes a failed result
                            // instead of propagating from call().
                            result = new Result2<>(e);
                        }
                    } finally {
                        // Runs on every path once a fetch was opened; a close failure is only
                        // logged, so it cannot replace the result.
                        if (fetchResult != null) {
                            try {
                                fetchResult.close();
                            } catch (IOException e) {
                                LottieLogger.logWarning("LottieFetchResult close failed ", e);
                            }
                        }
                    }
                }

                // Only successful compositions are cached, and only under a non-null url.
                if (url != null) {
                    LottieComposition composition = result.value;
                    if (composition != null) {
                        LottieCompositionCache.INSTANCE.cache.put(url, composition);
                    }
                }
                return result;
            }

            default:
            {
                // All other task types hand the three fields to LottieNetworkFetcher unchanged.
                return LottieNetworkFetcher.fetchResult(context, cacheKey, url);
            }
        }
    }
}
