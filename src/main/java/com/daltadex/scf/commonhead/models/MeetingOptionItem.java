/*
 * Holds a meeting option entry's type, style, text, on/off and enabled flags and tooltip, and
 * passes it between Android components as a Parcelable. writeToParcel writes the six fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so any added field must go into both at the same position. equals and hashCode cover all
 * six fields, while toString shows only type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingOptionItem implements Parcelable {

  public MeetingOptionItemType type;
  public MeetingOptionItemStyle style;
  public String text = "";
  public boolean isOn = false;
  public boolean enabled = true;
  public String toolTips = "";

  public MeetingOptionItem(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    this.type = (MeetingOptionItemType) in.readValue(loader);
    this.style = (MeetingOptionItemStyle) in.readValue(loader);
    this.text = (String) in.readValue(loader);
    // isOn and enabled are always written as boxed Booleans, so these reads never see null, and
    // the Boolean cast then unboxes into the primitive field.
    this.isOn = (Boolean) in.readValue(loader);
    this.enabled = (Boolean) in.readValue(loader);
    this.toolTips = (String) in.readValue(loader);
  }

  /**
   * With false, type and style stay null and the other fields keep their initializers; with true
   * they take the first enum constants, None and Title.
   */
  public MeetingOptionItem(boolean initializeToDefaultValues) {
    if (initializeToDefaultValues) {
      this.type = MeetingOptionItemType.values()[0];
      this.style = MeetingOptionItemStyle.values()[0];
      this.text = "";
      this.toolTips = "";
    }
  }

  public MeetingOptionItem() {
    this(true);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    MeetingOptionItem that = (MeetingOptionItem) obj;
    return Objects.equals(this.type, that.type)
        && Objects.equals(this.style, that.style)
        && Objects.equals(this.text, that.text)
        && Objects.equals(this.isOn, that.isOn)
        && Objects.equals(this.enabled, that.enabled)
        && Objects.equals(this.toolTips, that.toolTips);
  }

  @Override
  public int hashCode() {
    int result = 7;
    // Objects.hash of one value is 31 plus that value's hash, or 31 for null; for example, a null
    // type gives 31*7+31 = 248.
    result = 31 * result + Objects.hash(this.type);
    result = 31 * result + Objects.hash(this.style);
    result = 31 * result + Objects.hash(this.text);
    result = 31 * result + Objects.hash(this.isOn);
    result = 31 * result + Objects.hash(this.enabled);
    result = 31 * result + Objects.hash(this.toolTips);

    return result;
  }

  @Override
  public String toString() {
    return String.format("MeetingOptionItem{type=%s}",
        LogHelper.debugStringValue("type", this.type));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.type);
    dest.writeValue(this.style);
    dest.writeValue(this.text);
    dest.writeValue(this.isOn);
    dest.writeValue(this.enabled);
    dest.writeValue(this.toolTips);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<MeetingOptionItem> CREATOR =
      new Parcelable.Creator<MeetingOptionItem>() {
        @Override
        public MeetingOptionItem createFromParcel(Parcel source) {
          return new MeetingOptionItem(source);
        }

        @Override
        public MeetingOptionItem[] newArray(int size) {
          return new MeetingOptionItem[size];
        }
      };

}
