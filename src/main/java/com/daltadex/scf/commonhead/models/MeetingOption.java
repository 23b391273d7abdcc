/*
 * Extends Button with a MeetingOptionType and makes it Parcelable. Button's fields go first in
 * both writeToParcel and the Parcel constructor through the super calls, and type follows on both
 * sides. equals and hashCode likewise use the parent's result before comparing or hashing type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingOption extends Button implements Parcelable {
  public MeetingOptionType type;

  public MeetingOption() {
    this(true);
  }

  public MeetingOption(boolean defaults) {
    if (defaults) {
      // Defaults to the first declared MeetingOptionType constant, so its ordering decides the
      // default.
      this.type = MeetingOptionType.values()[0];
    }
  }

  public MeetingOption(Parcel in) {
    super(in);
    // type is read after super(in) has consumed Button's fields, matching the order in
    // writeToParcel.
    type = (MeetingOptionType) in.readValue(getClass().getClassLoader());
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    if (!super.equals(other)) return false;
    MeetingOption that = (MeetingOption) other;
    return
        Objects.equals(type, that.type);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    hash = 31 * hash + Objects.hash(type);
    return hash;
  }

  @Override
  public String toString() {
    // Only type is reported, not the inherited Button fields.
    StringBuilder buffer = new StringBuilder("MeetingOption{type=");
    buffer.append(LogHelper.debugStringValue("type", type));
    buffer.append("}");
    return buffer.toString();
  }

  public static final Creator<MeetingOption> CREATOR =
      new Creator<MeetingOption>() {
    @Override
    public MeetingOption createFromParcel(Parcel in) {
      return new MeetingOption(in);
    }

    @Override
    public MeetingOption[] newArray(int size) {
      return new MeetingOption[size];
    }
  };
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out,flags);
    out.writeValue(type);
  }
}
