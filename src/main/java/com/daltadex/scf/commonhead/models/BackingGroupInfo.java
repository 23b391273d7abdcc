/*
 * Carries help text and backing-group details (name, URL, type name and state) plus a flag for
 * showing help, and moves them across Android Parcels. Equality and hashing cover all six fields.
 * The Parcel constructor reads the fields back in the same order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BackingGroupInfo implements Parcelable{

  //showHelpInfo.boolean
  public boolean showHelpInfo = false;
  //helpText.string
  public String helpText = "";
  //backingGroupName.string
  public String backingGroupName = "";
  //backingGroupUrl.string
  public String backingGroupUrl = "";
  //backingGroupTypeName.string
  public String backingGroupTypeName = "";
  //backingGroupState.BackingGroupState
  public BackingGroupState backingGroupState;

  /**
   * showHelpInfo is not set here and keeps its initializer value false. With initDefaults false,
   * backingGroupState stays null while the strings stay empty from their initializers.
   */
  public BackingGroupInfo(final boolean initDefaults) {
    if (initDefaults) {
      this.helpText = "";
      this.backingGroupName = "";
      this.backingGroupUrl = "";
      this.backingGroupTypeName = "";
      this.backingGroupState = BackingGroupState.values()[0];
    }
  }

  public BackingGroupInfo() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    BackingGroupInfo model = (BackingGroupInfo) o;

    return Objects.equals(this.showHelpInfo, model.showHelpInfo) &&
      Objects.equals(this.helpText, model.helpText) &&
      Objects.equals(this.backingGroupName, model.backingGroupName) &&
      Objects.equals(this.backingGroupUrl, model.backingGroupUrl) &&
      Objects.equals(this.backingGroupTypeName, model.backingGroupTypeName) &&
      Objects.equals(this.backingGroupState, model.backingGroupState);
  }

  @Override
  public int hashCode() {
    // Seeds with 7, then applies 31 * hash + Objects.hash(field) per field. Example: showHelpInfo
    // false hashes to 1237, Objects.hash gives 1268, and the first step yields 31 * 7 + 1268 =
    // 1485.
    int hash = 7;
    hash = 31 * hash + Objects.hash(showHelpInfo);
    hash = 31 * hash + Objects.hash(helpText);
    hash = 31 * hash + Objects.hash(backingGroupName);
    hash = 31 * hash + Objects.hash(backingGroupUrl);
    hash = 31 * hash + Objects.hash(backingGroupTypeName);
    hash = 31 * hash + Objects.hash(backingGroupState);
    return hash;
  }

  @Override
  public String toString() {
    // Shows only showHelpInfo, through LogHelper.debugStringValue.
    return String.format("BackingGroupInfo{" +
        "showHelpInfo=%s" +
      "}",
        LogHelper.debugStringValue("showHelpInfo", this.showHelpInfo)
    );
  }

  //Parcelable start

  public BackingGroupInfo(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    // The read is positional and must match the writeToParcel order; the cast unboxes the Boolean
    // written there.
    this.showHelpInfo = (boolean)in.readValue(classLoader);
    this.helpText = (String)in.readValue(classLoader);
    this.backingGroupName = (String)in.readValue(classLoader);
    this.backingGroupUrl = (String)in.readValue(classLoader);
    this.backingGroupTypeName = (String)in.readValue(classLoader);
    this.backingGroupState = (BackingGroupState)in.readValue(classLoader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Any new field must be written here and read at the same position in the Parcel constructor.
    dest.writeValue(this.showHelpInfo);
    dest.writeValue(this.helpText);
    dest.writeValue(this.backingGroupName);
    dest.writeValue(this.backingGroupUrl);
    dest.writeValue(this.backingGroupTypeName);
    dest.writeValue(this.backingGroupState);
  }

  @Override
  public int describeContents() { return 0; }

  /**
   * Factory that Android uses to rebuild a BackingGroupInfo from a Parcel.
   */
  public static final Parcelable.Creator<BackingGroupInfo> CREATOR
      = new Parcelable.Creator<BackingGroupInfo>() {
    @Override
    public BackingGroupInfo createFromParcel(Parcel in) {
      return new BackingGroupInfo(in);
    }

    @Override
    public BackingGroupInfo[] newArray(int size) {
      return new BackingGroupInfo[size];
    }
  };

  //Parcelable end
}
