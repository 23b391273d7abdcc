/*
 * Extends Button with an itemType and carries the combined state through a Parcel. writeToParcel
 * lets Button write its fields first and then appends itemType; the Parcel constructor mirrors
 * this by calling super(in) before reading itemType, so the two orders must stay in step. equals
 * and hashCode build on Button's versions and then add itemType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingOptionMenuButton extends Button implements Parcelable {

  public MeetingAssistantOptionType itemType;

  public MeetingOptionMenuButton() {
    this(true);
  }

  /**
   * With true, itemType takes the first MeetingAssistantOptionType constant; with false it stays
   * null.
   */
  public MeetingOptionMenuButton(boolean initializeToDefaultValues) {
    if (initializeToDefaultValues) {
      this.itemType = MeetingAssistantOptionType.values()[0];
    }
  }

  public MeetingOptionMenuButton(Parcel in) {
    super(in);
    ClassLoader loader = getClass().getClassLoader();
    this.itemType = (MeetingAssistantOptionType) in.readValue(loader);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    MeetingOptionMenuButton that = (MeetingOptionMenuButton) obj;
    return super.equals(that) && Objects.equals(this.itemType, that.itemType);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + Objects.hash(this.itemType);

    return result;
  }

  @Override
  public String toString() {
    // Only itemType appears in the string; Button's fields are left out.
    return String.format("MeetingOptionMenuButton{itemType=%s}",
        LogHelper.debugStringValue("itemType", this.itemType));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeValue(this.itemType);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<MeetingOptionMenuButton> CREATOR =
      new Creator<MeetingOptionMenuButton>() {
        @Override
        public MeetingOptionMenuButton createFromParcel(Parcel source) {
          return new MeetingOptionMenuButton(source);
        }

        @Override
        public MeetingOptionMenuButton[] newArray(int size) {
          return new MeetingOptionMenuButton[size];
        }
      };

}
