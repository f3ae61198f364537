/*
 * Builds an image pipeline config builder for a React context around one OkHttp client, which is
 * used for network fetches and cookies. A no-op logger is registered as the only request listener,
 * and downsampling is set to AUTO. When the vector drawable feature flag is on, an XML format
 * checker and a decoder bound to the context are placed in the decoder config. Otherwise both
 * collections in that config are null. The client's cookie jar is pointed at a JavaNetCookieJar
 * over a new forwarding cookie manager before the builder is returned.
 */
package unnamed;

import android.content.Context;

import com.facebook.imagepipeline.core.DownsampleMode;
import com.facebook.react.bridge.ReactContext;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

public final class ImagePipelineConfigProvider {

    public static PipelineConfigBuilder createConfig(ReactContext reactContext) {
        HashSet requestListeners = new HashSet();
        NoOpLogger noOpLogger = new NoOpLogger();
        new LinkedHashMap();
        new LinkedHashMap();
        VarHandle.storeStoreFence();
        // The logger is added only after the fence, so it is fully built before it enters the
        // shared listener set.
        requestListeners.add(noOpLogger);

        OkHttpClient myOkHttpClient = HttpClientFactory.newClientBuilder().build();
        ArrayList pendingEntries;
        HashMap decoders;

        // The decoder additions depend on this flag, which is read once per call.
        if (((FeatureFlagProvider) FeatureFlagStore.provider).loadVectorDrawablesOnImages()) {
            ImageFormatKey imageSource = XmlImageFormat.format;
            XmlFormatChecker formatChecker = new XmlFormatChecker();
            formatChecker.headerSize = XmlImageFormat.header.length;
            VarHandle.storeStoreFence();
            ContextualHandler vectorDecoder = new ContextualHandler(2);
            // The decoder keeps the React context itself, not only the application context that
            // the builder receives later.
            vectorDecoder.context = reactContext;
            VarHandle.storeStoreFence();

            pendingEntries = new ArrayList();
            pendingEntries.add(formatChecker);
            decoders = new HashMap();
            decoders.put(imageSource, vectorDecoder);
        } else {
            pendingEntries = null;
            decoders = null;
        }

        // Both casts assume the client's cookie jar is a CookieJarHolder that is also a
        // CookieJarBridge; any other jar throws ClassCastException here.
        CookieJarHolder cookieJarHolder = (CookieJarHolder) myOkHttpClient.cookieJar();
        ForwardingCookieManager cookieHandler = new ForwardingCookieManager();
        JavaNetCookieJar javaNetCookieJar = new JavaNetCookieJar(cookieHandler);
        ((CookieJarBridge) cookieJarHolder).cookieJar = javaNetCookieJar;

        Context context = reactContext.getApplicationContext();

        PipelineConfigFactory.Companion.getClass();

        PipelineConfigBuilder builder = PipelineConfigBuilders.newBuilder(context);
        builder.networkFetcher = new ReactOkHttpFetcher(myOkHttpClient);
        builder.networkFetcher = new OkHttpNetworkFetcher(myOkHttpClient);
        // decoders and pendingEntries are either both null or both filled, matching the flag
        // branch above.
        MapListStore cacheStore = new MapListStore(0);
        cacheStore.map = decoders;
        cacheStore.pendingKeys = pendingEntries;
        VarHandle.storeStoreFence();
        builder.decoderConfig = cacheStore;
        builder.downsampleMode = DownsampleMode.AUTO;
        builder.requestListeners = requestListeners;

        return builder;
    }

}
