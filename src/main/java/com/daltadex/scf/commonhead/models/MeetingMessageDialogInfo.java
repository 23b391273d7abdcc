/*
 * Holds six text values for a meeting message dialog (a header, a body, two content lines and two
 * button titles) and moves them across Android Parcels. writeToParcel writes the six strings in a
 * fixed order with writeValue. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two lists must change together. equals and hashCode cover all six
 * fields, while toString reports only headerText.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingMessageDialogInfo implements Parcelable {
  /**
   * Each field starts as an empty string from its initializer, so even the defaults=false
   * constructor leaves none of them null. Only a Parcel carrying null values can make them null.
   */
  public String headerText = "";
  public String bodyText = "";
  public String firstContentText = "";
  public String secondContentText = "";
  public String confirmButtonTitle = "";
  public String cancelButtonTitle = "";

  public MeetingMessageDialogInfo(Parcel in) {
    // The class's own loader is passed to readValue, which uses it to resolve any class named in
    // the stream.
    ClassLoader loader = getClass().getClassLoader();
    headerText = (String) in.readValue(loader);
    bodyText = (String) in.readValue(loader);
    firstContentText = (String) in.readValue(loader);
    secondContentText = (String) in.readValue(loader);
    confirmButtonTitle = (String) in.readValue(loader);
    cancelButtonTitle = (String) in.readValue(loader);
  }

  public MeetingMessageDialogInfo() {
    this(true);
  }

  public MeetingMessageDialogInfo(boolean defaults) {
    if (defaults) {
      this.headerText = "";
    this.bodyText = "";
    this.firstContentText = "";
    this.secondContentText = "";
    this.confirmButtonTitle = "";
    this.cancelButtonTitle = "";
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    MeetingMessageDialogInfo that = (MeetingMessageDialogInfo) other;
    return
        Objects.equals(headerText, that.headerText) &&
        Objects.equals(bodyText, that.bodyText) &&
        Objects.equals(firstContentText, that.firstContentText) &&
        Objects.equals(secondContentText, that.secondContentText) &&
        Objects.equals(confirmButtonTitle, that.confirmButtonTitle) &&
        Objects.equals(cancelButtonTitle, that.cancelButtonTitle);
  }

  @Override
  public int hashCode() {
    // Objects.hash of one value is 31 plus that value's hashCode, and an empty string hashes to 0.
    // A default instance therefore folds in 31 six times: 7 gives 31*7+31 = 248, then 31*248+31 =
    // 7719, and so on. A null field also contributes 31.
    int hash = 7;
    hash = 31 * hash + Objects.hash(headerText);
    hash = 31 * hash + Objects.hash(bodyText);
    hash = 31 * hash + Objects.hash(firstContentText);
    hash = 31 * hash + Objects.hash(secondContentText);
    hash = 31 * hash + Objects.hash(confirmButtonTitle);
    hash = 31 * hash + Objects.hash(cancelButtonTitle);
    return hash;
  }

  @Override
  public String toString() {
    // Only headerText is included, so the other five fields never appear in the output.
    StringBuilder buffer = new StringBuilder("MeetingMessageDialogInfo{headerText=");
    buffer.append(LogHelper.debugStringValue("headerText", headerText));
    buffer.append("}");
    return buffer.toString();
  }

  public static final Creator<MeetingMessageDialogInfo> CREATOR =
      new Creator<MeetingMessageDialogInfo>() {
    @Override
    public MeetingMessageDialogInfo createFromParcel(Parcel in) {
      return new MeetingMessageDialogInfo(in);
    }

    @Override
    public MeetingMessageDialogInfo[] newArray(int size) {
      return new MeetingMessageDialogInfo[size];
    }
  };
  
  public int describeContents() {
    return 0;
  }

  /**
   * readValue carries no field names and assigns values purely by position, so this write order
   * must mirror the Parcel constructor exactly.
   */
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(headerText);
    out.writeValue(bodyText);
    out.writeValue(firstContentText);
    out.writeValue(secondContentText);
    out.writeValue(confirmButtonTitle);
    out.writeValue(cancelButtonTitle);
  }
}
