package com.melronix.messenger.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import dp.AppInstance;

import java.io.InputStream;

import ln.AvatarLoaderFactory;
import ln.AvatarModel;
import ln.ChatLoaderFactory;
import ln.ChatUserLoaderFactory;

import okhttp3.OkHttpClient;

import om.Chat;
import om.ChatUser;

/**
 * Custom Glide module to use our own {@link OkHttpClient}.
 */
public class TWGlideModule extends AppGlideModule {

  private static boolean registered = false;

  /**
   * Registers our own Glide model loaders once, on the calling thread.
   *
   * @param context can be activity or application
   * @param registry Registry for the components.
   */
  public static void registerGlideComponents(final Context context, final Registry registry) {
    // Registration is skipped before login and retried on a later call, because the HTTP client
    // used needs a session.
    if (!registered && dp.AppInstance.isLoggedIn()) {
      // The registry is changed before this method returns, so Glide has the loaders in place
      // before any image is requested.
      new Runnable() {
        @Override
        public void run() {
          OkHttpClient httpClient = AppInstance.getHttpClient(true);
          // If no client is available yet, the flag stays false so that a later call tries again.
          if (httpClient != null) {
            registry.replace(GlideUrl.class,
                InputStream.class, new OkHttpUrlLoader.Factory(httpClient));
            registry.replace(AvatarModel.class, InputStream.class, new AvatarLoaderFactory(context));
            registry.append(Chat.class, InputStream.class, new ChatLoaderFactory(context));
            registry.append(ChatUser.class, InputStream.class, new ChatUserLoaderFactory(context));
            // The flag is set only after all loaders are in place; the check above and this write
            // are not synchronized, so concurrent calls can both register.
            setRegistered(true);
          }
        }
      }.run();
    }
  }

  @Override
  public void applyOptions(final Context context, final GlideBuilder builder) {
    // nothing to do
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // Manifest scanning is turned off, so only this module's registrations apply.
    return false;
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    registerGlideComponents(context, registry);
  }

  static void setRegistered(boolean registered) {
    TWGlideModule.registered = registered;
  }

  public static void reset() {
    // Clearing the flag lets the next registerComponents call register the loaders again.
    TWGlideModule.registered = false;
  }
}
