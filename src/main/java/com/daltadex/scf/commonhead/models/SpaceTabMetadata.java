/*
 * Carries five text fields describing an app attached to a tab and moves them through a Parcel.
 * Every string starts empty, and the Parcel constructor, writeToParcel, equals and hashCode all
 * walk the fields in the same order: name, text, description, logo, url.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SpaceTabMetadata implements Parcelable {

  public String appName = "";
  public String appText = "";
  public String appDescription = "";
  public String appLogo = "";
  public String appUrl = "";

  public SpaceTabMetadata() {
    this(true);
  }

  /**
   * The initializers already set each field to empty, so initEmpty makes no difference to the
   * resulting state.
   */
  public SpaceTabMetadata(boolean initEmpty) {
    if (initEmpty) {
      appName = "";
      appText = "";
      appDescription = "";
      appLogo = "";
      appUrl = "";
    }
  }

  public SpaceTabMetadata(Parcel in) {
    // Strings come back as written, including null if a field was nulled before writing, so the
    // empty-string default does not survive a round trip in that case.
    ClassLoader loader = getClass().getClassLoader();
    appName = (String) in.readValue(loader);
    appText = (String) in.readValue(loader);
    appDescription = (String) in.readValue(loader);
    appLogo = (String) in.readValue(loader);
    appUrl = (String) in.readValue(loader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(appName);
    dest.writeValue(appText);
    dest.writeValue(appDescription);
    dest.writeValue(appLogo);
    dest.writeValue(appUrl);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<SpaceTabMetadata> CREATOR =
      new Creator<SpaceTabMetadata>() {
        @Override
        public SpaceTabMetadata createFromParcel(Parcel in) {
          return new SpaceTabMetadata(in);
        }

        @Override
        public SpaceTabMetadata[] newArray(int size) {
          return new SpaceTabMetadata[size];
        }
      };

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    SpaceTabMetadata other = (SpaceTabMetadata) obj;

    if (!Objects.equals(appName, other.appName)) return false;
    if (!Objects.equals(appText, other.appText)) return false;
    if (!Objects.equals(appDescription, other.appDescription)) return false;
    if (!Objects.equals(appLogo, other.appLogo)) return false;
    if (!Objects.equals(appUrl, other.appUrl)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds 31 plus the field's hash; a null appName adds just 31,
    // so the first step gives 31*7 + 31 = 248.
    int result = 7;

    result = 31 * result + Objects.hash(appName);
    result = 31 * result + Objects.hash(appText);
    result = 31 * result + Objects.hash(appDescription);
    result = 31 * result + Objects.hash(appLogo);
    result = 31 * result + Objects.hash(appUrl);

    return result;
  }

  @Override
  public String toString() {
    // Only appName is passed to the output; the other four fields never appear in this text.
    return String.format("SpaceTabMetadata{appName=%s}", LogHelper.debugStringValue("appName", appName));
  }
}
