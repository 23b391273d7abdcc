/*
 * Holds three strings (appId, appName and body), passes them through a Parcel in that order, and
 * compares and hashes them by value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DisabledFavouriteAppDetails implements Parcelable {

  public String appId = "";
  public String appName = "";
  public String body = "";

  public DisabledFavouriteAppDetails() {
    this(true);
  }

  /**
   * The initializers already set each string to "", so instances from either branch start out
   * equal.
   */
  public DisabledFavouriteAppDetails(boolean setDefaults) {
    if (setDefaults) {
        appId = "";
        appName = "";
        body = "";
    }
  }

  ////////////////////// Parcelable & generated line ///////////////////////////////////////////////////////////////////////

  public DisabledFavouriteAppDetails(Parcel in) {
    // All three values are Strings, so a reordered read would throw nothing and would silently put
    // values in the wrong fields.
    ClassLoader loader = getClass().getClassLoader();
        appId = (String) in.readValue(loader);
        appName = (String) in.readValue(loader);
        body = (String) in.readValue(loader);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
          // Write order appId, appName, body must match the Parcel constructor.
          dest.writeValue(appId);
          dest.writeValue(appName);
          dest.writeValue(body);
  }

  public static final Creator<DisabledFavouriteAppDetails> CREATOR = new Creator<DisabledFavouriteAppDetails>() {
    @Override
    public DisabledFavouriteAppDetails createFromParcel(Parcel in) {
      return new DisabledFavouriteAppDetails(in);
    }

    @Override
    public DisabledFavouriteAppDetails[] newArray(int size) {
      return new DisabledFavouriteAppDetails[size];
    }
  };

  @Override
  public boolean equals(Object t) {
      if (this == t) {
          return true;
      }
    if (t == null || getClass() != t.getClass()) {
        return false;
      }
      final DisabledFavouriteAppDetails thisDisabledFavouriteAppDetails = this;
      final DisabledFavouriteAppDetails thatDisabledFavouriteAppDetails = (DisabledFavouriteAppDetails) t;

      // Equal only when all three strings match, with null equal to null.
      return Objects.equals(thisDisabledFavouriteAppDetails.appId, thatDisabledFavouriteAppDetails.appId) &&
      Objects.equals(thisDisabledFavouriteAppDetails.appName, thatDisabledFavouriteAppDetails.appName) &&
      Objects.equals(thisDisabledFavouriteAppDetails.body, thatDisabledFavouriteAppDetails.body);
  }

  @Override
  public String toString() {
      // Only appId appears in the printed form.
      return String.format("DisabledFavouriteAppDetails{appId=%s}", LogHelper.debugStringValue("appId", appId));
  }

  @Override
  public int hashCode() {
      // Overflow is okay.
      int hash = 7;
      // With all three strings "": 7 becomes 248, then 7719, then 31 * 7719 + 31 = 239320.
      hash = 31 * hash + Objects.hash(appId);
      hash = 31 * hash + Objects.hash(appName);
      return 31 * hash + Objects.hash(body);
  }
}
