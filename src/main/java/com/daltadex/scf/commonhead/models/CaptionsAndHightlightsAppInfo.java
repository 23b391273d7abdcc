/*
 * Pairs an app id with a MenuType and passes both between components as a Parcelable. The default
 * constructor picks the first declared MenuType, and passing false leaves menuType null. The
 * Parcel constructor reads appId and then menuType, matching writeToParcel. equals and hashCode
 * use both fields, while toString shows only appId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * caption app relative info
 */
public class CaptionsAndHightlightsAppInfo implements Parcelable {
  /**
   * caption app id
   */
  public String appId = "";
  /**
   * Has no initializer, so it stays null unless the default path or a Parcel sets it.
   */
  public MenuType menuType;

  public CaptionsAndHightlightsAppInfo(boolean useDefaultValues) {
    if (useDefaultValues) {
      appId = "";
      // values()[0] takes the first declared constant, so reordering MenuType changes this
      // default. An enum with no constants would throw an ArrayIndexOutOfBoundsException here.
      menuType = MenuType.values()[0];
    }
  }

  public CaptionsAndHightlightsAppInfo() {
    this(true);
  }

  public CaptionsAndHightlightsAppInfo(Parcel parcel) {
    ClassLoader classLoader = getClass().getClassLoader();
    appId = (String) parcel.readValue(classLoader);
    // writeValue stores an enum as a serialized value. Enum deserialization returns the existing
    // constant, so identity comparison still holds after a round trip.
    menuType = (MenuType) parcel.readValue(classLoader);
  }

  public static final Creator<CaptionsAndHightlightsAppInfo> CREATOR = new Creator<CaptionsAndHightlightsAppInfo>() {
    @Override
    public CaptionsAndHightlightsAppInfo createFromParcel(Parcel in) {
      return new CaptionsAndHightlightsAppInfo(in);
    }

    @Override
    public CaptionsAndHightlightsAppInfo[] newArray(int size) {
      return new CaptionsAndHightlightsAppInfo[size];
    }
  };

  @Override
  public String toString() {
    return String.format("CaptionsAndHightlightsAppInfo{appId=%s}", LogHelper.debugStringValue("appId", appId));
  }

  @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CaptionsAndHightlightsAppInfo that = (CaptionsAndHightlightsAppInfo) o;
    if (!Objects.equals(appId, that.appId)) return false;
    if (!Objects.equals(menuType, that.menuType)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = result * 31 + Objects.hash(appId);
    // Enum hashes are identity-based, so this value is stable within a process but can differ
    // between runs.
    result = result * 31 + Objects.hash(menuType);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(appId);
    // Written after appId to match the read order in the Parcel constructor.
    dest.writeValue(menuType);
  }
}
