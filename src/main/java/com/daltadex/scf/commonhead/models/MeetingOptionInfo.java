/*
 * Pairs a title with a list of MeetingOptionItem entries and carries both through Android Parcels.
 * writeToParcel writes the title and then the list with writeValue. The Parcel constructor reads
 * them back in that order and casts the list to List<MeetingOptionItem>. Equality and hashing go
 * through the list's own equals and hashCode, so item order and each item's equality both matter.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MeetingOptionInfo implements Parcelable {
  public String meetingOptionTitle = "";
  /**
   * The list has no initializer, so it is null unless a constructor assigns it. The defaults path
   * sets ModelConstants.EMPTY_LIST.
   */
  public List<MeetingOptionItem> meetingOptionItems;

  public MeetingOptionInfo(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    meetingOptionTitle = (String) in.readValue(loader);
    // readValue rebuilds the list element by element, resolving element classes with this loader.
    // The generic type in the cast is not checked at runtime.
    meetingOptionItems = (List<MeetingOptionItem>) in.readValue(loader);
  }

  public MeetingOptionInfo() {
    this(true);
  }

  public MeetingOptionInfo(boolean defaults) {
    if (defaults) {
      this.meetingOptionTitle = "";
    this.meetingOptionItems = ModelConstants.EMPTY_LIST;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    MeetingOptionInfo that = (MeetingOptionInfo) other;
    return
        Objects.equals(meetingOptionTitle, that.meetingOptionTitle) &&
        Objects.equals(meetingOptionItems, that.meetingOptionItems);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = 31 * hash + Objects.hash(meetingOptionTitle);
    // List hashCode depends on element order, so the same items in another order usually hash
    // differently. This is consistent with List equality, which is also order-sensitive.
    hash = 31 * hash + Objects.hash(meetingOptionItems);
    return hash;
  }

  @Override
  public String toString() {
    StringBuilder buffer = new StringBuilder("MeetingOptionInfo{meetingOptionTitle=");
    // Only the title is reported; the items are not listed.
    buffer.append(LogHelper.debugStringValue("meetingOptionTitle", meetingOptionTitle));
    buffer.append("}");
    return buffer.toString();
  }

  public static final Creator<MeetingOptionInfo> CREATOR =
      new Creator<MeetingOptionInfo>() {
    @Override
    public MeetingOptionInfo createFromParcel(Parcel in) {
      return new MeetingOptionInfo(in);
    }

    @Override
    public MeetingOptionInfo[] newArray(int size) {
      return new MeetingOptionInfo[size];
    }
  };
  
  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(meetingOptionTitle);
    // The list is written after the title, and the Parcel constructor relies on that order.
    out.writeValue(meetingOptionItems);
  }
}
