/*
 * Describes a button for adding an app: its type plus a name and an icon name. It is a Parcelable
 * value that compares and hashes by all three fields. writeToParcel and the Parcel constructor
 * must keep the same field order: type, button name, icon name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AddAppButtonInfo implements Parcelable {
  public AddAppButtonInfo() {
    this(true);
  }

  public AddAppButtonInfo(boolean populateDefaults) {
    // With false, appButtonType stays null and the two strings keep their "" initializers.
    if (populateDefaults) {
      appButtonType = AddAppButtonType.values()[0];
      buttonName = "";
      iconName = "";
    }
  }

  public AddAppButtonInfo(Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    this.appButtonType = (AddAppButtonType)in.readValue(classLoader);
    this.buttonName = (String)in.readValue(classLoader);
    this.iconName = (String)in.readValue(classLoader);
  }

  public AddAppButtonType appButtonType;
  public String buttonName = "";
  public String iconName = "";

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    AddAppButtonInfo that = (AddAppButtonInfo) obj;
    return Objects.equals(this.appButtonType, that.appButtonType)
        && Objects.equals(this.buttonName, that.buttonName)
        && Objects.equals(this.iconName, that.iconName);
  }

  @Override
  public int hashCode() {
    // Worked example: a null type and both names "" give ((217 + 31) * 31 + 31) * 31 + 31 = 7719 *
    // 31 + 31 = 239320.
    return ((217 + Objects.hash(this.appButtonType)) * 31
        + Objects.hash(this.buttonName)) * 31
        + Objects.hash(this.iconName);
  }

  @Override
  public String toString() {
    // Only the button type is printed, so two unequal objects can produce the same text.
    return String.format("AddAppButtonInfo{appButtonType=%s}",
        LogHelper.debugStringValue("appButtonType", this.appButtonType));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.appButtonType);
    out.writeValue(this.buttonName);
    out.writeValue(this.iconName);
  }

  /**
   * Android looks up this static CREATOR field when unparceling, and createFromParcel hands the
   * work to the Parcel constructor.
   */
  public static final Parcelable.Creator<AddAppButtonInfo> CREATOR = new Parcelable.Creator<AddAppButtonInfo>() {
    @Override
    public AddAppButtonInfo createFromParcel(Parcel in) {
      return new AddAppButtonInfo(in);
    }

    @Override
    public AddAppButtonInfo[] newArray(int size) {
      return new AddAppButtonInfo[size];
    }
  };
}
