/*
 * Groups the meetings of one calendar day with an item key, the day's date in milliseconds and a
 * today flag, and passes them through Android Parcels. Parcel writing and reading follow the same
 * four-field order. equals and hashCode compare the meeting list by its elements, through
 * Objects.equals and the list's own hashing.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MeetingDay implements Parcelable {

  /**
   * Item unique key
   */
  public String itemId = "";

  /**
   * Data value item in ms
   */
  public long date = 0;

  /**
   * Flag whether that day is today
   */
  public boolean isToday = false;

  /**
   * The meetings of that day
   */
  public List<Meeting> meetings;

  public MeetingDay() {
    this(true);
  }

  /**
   * With false, meetings stays null while itemId, date and isToday keep their initializer values.
   * With true, the list points at ModelConstants.EMPTY_LIST instead of a newly created list.
   */
  public MeetingDay(final boolean useConstructor) {
    if (useConstructor) {
      this.itemId = "";
      this.meetings = ModelConstants.EMPTY_LIST;
    }
  }

  public MeetingDay(Parcel in) {
    final ClassLoader cl = getClass().getClassLoader();
    this.itemId = (String) in.readValue(cl);
    // date and isToday are unboxed from the read values, so these positions must hold a non-null
    // Long and Boolean. The list comes back through readValue's list handling, and each element is
    // resolved with the class loader.
    this.date = (Long) in.readValue(cl);
    this.isToday = (Boolean) in.readValue(cl);
    this.meetings = (List<Meeting>) in.readValue(cl);
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) { return true; }
    if ((obj == null) || (getClass() != obj.getClass())) { return false; }
    MeetingDay other = (MeetingDay) obj;
    return
      Objects.equals(this.itemId, other.itemId) &&
      Objects.equals(this.date, other.date) &&
      Objects.equals(this.isToday, other.isToday) &&
      Objects.equals(this.meetings, other.meetings);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = 31 * hash + Objects.hash(this.itemId);
    hash = 31 * hash + Objects.hash(this.date);
    hash = 31 * hash + Objects.hash(this.isToday);
    hash = 31 * hash + Objects.hash(this.meetings);
    return hash;
  }

  @Override
  public String toString() {
    return String.format("MeetingDay{" +
      "itemId=%s" +
      "}", LogHelper.debugStringValue("itemId", this.itemId));
  }

  public static final Creator<MeetingDay> CREATOR = new Creator<MeetingDay>() {
    @Override
    public MeetingDay createFromParcel(Parcel in) {
      return new MeetingDay(in);
    }

    @Override
    public MeetingDay[] newArray(int size) {
      return new MeetingDay[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.itemId);
    dest.writeValue(this.date);
    dest.writeValue(this.isToday);
    dest.writeValue(this.meetings);
  }
}
