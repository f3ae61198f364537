// Stand-in for the Jitsi Meet SDK's JitsiMeetConferenceOptions: what a conference is joined with (server,
// room, token, media settings, feature flags, config overrides, user), built by its Builder and passed to the
// call host in an intent. The Jitsi Meet SDK can't be had here.
package org.jitsi.meet.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.net.MalformedURLException;
import java.net.URL;

public class JitsiMeetConferenceOptions implements Parcelable {

  private URL serverURL;
  private String room;
  private String token;
  private Boolean audioOnly;
  private Boolean audioMuted;
  private Boolean videoMuted;
  private Bundle featureFlags = new Bundle();
  private Bundle config = new Bundle();
  private JitsiMeetUserInfo userInfo;

  private JitsiMeetConferenceOptions() {
  }

  public URL getServerURL() {
    return serverURL;
  }

  public String getRoom() {
    return room;
  }

  public static class Builder {

    private final JitsiMeetConferenceOptions options = new JitsiMeetConferenceOptions();

    public Builder setServerURL(URL serverURL) {
      options.serverURL = serverURL;
      return this;
    }

    public Builder setRoom(String room) {
      options.room = room;
      return this;
    }

    public Builder setToken(String token) {
      options.token = token;
      return this;
    }

    public Builder setAudioOnly(boolean audioOnly) {
      options.audioOnly = audioOnly;
      return this;
    }

    public Builder setAudioMuted(boolean audioMuted) {
      options.audioMuted = audioMuted;
      return this;
    }

    public Builder setVideoMuted(boolean videoMuted) {
      options.videoMuted = videoMuted;
      return this;
    }

    public Builder setFeatureFlag(String flag, boolean value) {
      options.featureFlags.putBoolean(flag, value);
      return this;
    }

    public Builder setConfigOverride(String key, Bundle value) {
      options.config.putBundle(key, value);
      return this;
    }

    public Builder setUserInfo(JitsiMeetUserInfo userInfo) {
      options.userInfo = userInfo;
      return this;
    }

    public JitsiMeetConferenceOptions build() {
      JitsiMeetConferenceOptions built = new JitsiMeetConferenceOptions();
      built.serverURL = options.serverURL;
      built.room = options.room;
      built.token = options.token;
      built.audioOnly = options.audioOnly;
      built.audioMuted = options.audioMuted;
      built.videoMuted = options.videoMuted;
      built.featureFlags = new Bundle(options.featureFlags);
      built.config = new Bundle(options.config);
      built.userInfo = options.userInfo;
      return built;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(serverURL != null ? serverURL.toString() : null);
    dest.writeString(room);
    dest.writeString(token);
    dest.writeValue(audioOnly);
    dest.writeValue(audioMuted);
    dest.writeValue(videoMuted);
    dest.writeBundle(featureFlags);
    dest.writeBundle(config);
    dest.writeBundle(userInfo != null ? userInfo.asBundle() : null);
  }

  public static final Creator<JitsiMeetConferenceOptions> CREATOR = new Creator<JitsiMeetConferenceOptions>() {
    @Override
    public JitsiMeetConferenceOptions createFromParcel(Parcel in) {
      JitsiMeetConferenceOptions options = new JitsiMeetConferenceOptions();
      String url = in.readString();
      try {
        options.serverURL = url != null ? new URL(url) : null;
      } catch (MalformedURLException e) {
        // It was a URL when it was written.
        throw new IllegalStateException(e);
      }
      options.room = in.readString();
      options.token = in.readString();
      ClassLoader loader = getClass().getClassLoader();
      options.audioOnly = (Boolean) in.readValue(loader);
      options.audioMuted = (Boolean) in.readValue(loader);
      options.videoMuted = (Boolean) in.readValue(loader);
      options.featureFlags = in.readBundle(loader);
      options.config = in.readBundle(loader);
      Bundle user = in.readBundle(loader);
      options.userInfo = user != null ? new JitsiMeetUserInfo(user) : null;
      return options;
    }

    @Override
    public JitsiMeetConferenceOptions[] newArray(int size) {
      return new JitsiMeetConferenceOptions[size];
    }
  };
}
