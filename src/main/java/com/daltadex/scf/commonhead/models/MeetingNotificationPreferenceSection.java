/*
 * Adds an item kind, a selected flag and footer text to PreferenceSection and makes the result
 * Parcelable. The parent writes and reads its own fields first through the super calls. The three
 * new fields then follow in the same order on both sides. equals requires the same concrete class
 * and equal parent state before checking the new fields, and hashCode starts from the parent's
 * hash to match.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingNotificationPreferenceSection extends PreferenceSection implements Parcelable {
  public MeetingNotificationItemType itemType;
  public boolean selected;
  public String footerText = "";

  public MeetingNotificationPreferenceSection(Parcel in) {
    super(in);
    ClassLoader loader = getClass().getClassLoader();
    itemType = (MeetingNotificationItemType) in.readValue(loader);
    // selected is stored as a boxed Boolean and unboxed by this cast.
    selected = (boolean) in.readValue(loader);
    footerText = (String) in.readValue(loader);
  }

  public MeetingNotificationPreferenceSection() {
    this(true);
  }

  public MeetingNotificationPreferenceSection(boolean defaults) {
    if (defaults) {
      // values()[0] is Unknown, the first constant of MeetingNotificationItemType, so reordering
      // that enum changes this default.
      this.itemType = MeetingNotificationItemType.values()[0];
    this.selected = false;
    this.footerText = "";
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    if (!super.equals(other)) return false;
    MeetingNotificationPreferenceSection that = (MeetingNotificationPreferenceSection) other;
    return
        Objects.equals(itemType, that.itemType) &&
        Objects.equals(selected, that.selected) &&
        Objects.equals(footerText, that.footerText);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    hash = 31 * hash + Objects.hash(itemType);
    // Objects.hash(selected) is 31 + 1231 = 1262 for true and 31 + 1237 = 1268 for false. Flipping
    // the flag shifts this step by 6, and that difference is carried into the final hash.
    hash = 31 * hash + Objects.hash(selected);
    hash = 31 * hash + Objects.hash(footerText);
    return hash;
  }

  @Override
  public String toString() {
    // Only itemType is reported.
    StringBuilder buffer = new StringBuilder("MeetingNotificationPreferenceSection{itemType=");
    buffer.append(LogHelper.debugStringValue("itemType", itemType));
    buffer.append("}");
    return buffer.toString();
  }

  public static final Creator<MeetingNotificationPreferenceSection> CREATOR =
      new Creator<MeetingNotificationPreferenceSection>() {
    @Override
    public MeetingNotificationPreferenceSection createFromParcel(Parcel in) {
      return new MeetingNotificationPreferenceSection(in);
    }

    @Override
    public MeetingNotificationPreferenceSection[] newArray(int size) {
      return new MeetingNotificationPreferenceSection[size];
    }
  };
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out,flags);
    out.writeValue(itemType);
    out.writeValue(selected);
    out.writeValue(footerText);
  }
}
