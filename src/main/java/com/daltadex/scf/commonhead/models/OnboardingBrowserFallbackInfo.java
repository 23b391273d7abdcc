/*
 * Pairs a current and a fallback authorization user-agent type with an error string, as one entry
 * of the browser-auth fallback list. It round-trips through a Parcel, with the three fields
 * written and read in matching order. Field-by-field equality and hashing let two entries compare
 * as equal after that round trip.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingBrowserFallbackInfo implements Parcelable {
  public AuthorizationUserAgentType currentAuthorizationType;
  public AuthorizationUserAgentType fallbackAuthorizationType;
  public String error = "";

  /**
   * Reads the two enum values and then the error string, mirroring writeToParcel. A missing or
   * reordered read would misassign every later field.
   */
  public OnboardingBrowserFallbackInfo(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    currentAuthorizationType = (AuthorizationUserAgentType) in.readValue(loader);
    fallbackAuthorizationType = (AuthorizationUserAgentType) in.readValue(loader);
    error = (String) in.readValue(loader);
  }

  /**
   * With defaults, both types take the first declared constant, so current and fallback start out
   * equal. Without defaults, both stay null and error keeps its initializer.
   */
  public OnboardingBrowserFallbackInfo(boolean useDefaults) {
    if (useDefaults) {
      currentAuthorizationType = AuthorizationUserAgentType.values()[0];
      fallbackAuthorizationType = AuthorizationUserAgentType.values()[0];
      error = "";
    }
  }

  public OnboardingBrowserFallbackInfo() {
    this(true);
  }

  public static final Creator<OnboardingBrowserFallbackInfo> CREATOR =
      new Creator<OnboardingBrowserFallbackInfo>() {
        @Override
        public OnboardingBrowserFallbackInfo createFromParcel(Parcel in) {
          return new OnboardingBrowserFallbackInfo(in);
        }

        @Override
        public OnboardingBrowserFallbackInfo[] newArray(int size) {
          return new OnboardingBrowserFallbackInfo[size];
        }
      };

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    OnboardingBrowserFallbackInfo item = (OnboardingBrowserFallbackInfo) object;

    return (Objects.equals(this.currentAuthorizationType, item.currentAuthorizationType))
        && Objects.equals(this.fallbackAuthorizationType, item.fallbackAuthorizationType)
        && Objects.equals(this.error, item.error);
  }

  @Override
  public int hashCode() {
    // With both types null and error null, the fold gives 7 → 248 → 7719 → 239320, because each
    // null field contributes 31.
    int result = 7;
    result = 31 * result + Objects.hash(this.currentAuthorizationType);
    result = 31 * result + Objects.hash(this.fallbackAuthorizationType);
    result = 31 * result + Objects.hash(this.error);
    return result;
  }

  @Override
  public String toString() {
    // Only the current type reaches the output; the fallback type and error never appear in logs
    // built from toString.
    String result = "OnboardingBrowserFallbackInfo{currentAuthorizationType=";
    result += LogHelper.debugStringValue("currentAuthorizationType", currentAuthorizationType);
    return result + '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.currentAuthorizationType);
    dest.writeValue(this.fallbackAuthorizationType);
    dest.writeValue(this.error);
  }
}
