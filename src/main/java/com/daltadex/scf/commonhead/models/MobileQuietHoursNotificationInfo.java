/*
 * Gathers the text and saved schedule for a quiet-hours notification setting (five strings, the
 * selected option, a daily schedule and a list of custom ranges) and carries it across Android
 * Parcels. Fields go out in writeToParcel and come back in the Parcel constructor in the same
 * order, so both must change together. Equality and hashing cover all eight fields, including the
 * contents of customRanges.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MobileQuietHoursNotificationInfo implements Parcelable
{
  public String title = "";

  public String heading = "";

  public String caption = "";

  public String scheduleHeading = "";

  public String customCaption = "";

  public QuietHoursOptionType selectedType;

  public SavedDailyQuietHours dailyState;

  /**
   * The boolean constructor points this at ModelConstants.EMPTY_LIST, one object shared by every
   * instance built that way, rather than a fresh list.
   */
  public List<SavedQuietHoursRange> customRanges;

  public MobileQuietHoursNotificationInfo()
  {
    this(true);
  }

  public MobileQuietHoursNotificationInfo(Parcel in)
  {
    ClassLoader cl = getClass().getClassLoader();
    this.title = (String)in.readValue(cl);
    this.heading = (String)in.readValue(cl);
    this.caption = (String)in.readValue(cl);
    this.scheduleHeading = (String)in.readValue(cl);
    this.customCaption = (String)in.readValue(cl);
    this.selectedType = (QuietHoursOptionType)in.readValue(cl);
    this.dailyState = (SavedDailyQuietHours)in.readValue(cl);
    // The cast to List<SavedQuietHoursRange> is unchecked because generics are erased, so a wrong
    // element type only fails later, when an element is used as a SavedQuietHoursRange.
    this.customRanges = (List<SavedQuietHoursRange>)in.readValue(cl);
  }

  public MobileQuietHoursNotificationInfo(boolean isInitialized)
  {
    if (isInitialized) {
      title = "";
      heading = "";
      caption = "";
      scheduleHeading = "";
      customCaption = "";
      // With false, selectedType, dailyState and customRanges stay null, while the five strings
      // still hold "" from their initializers.
      selectedType = QuietHoursOptionType.values()[0];
      // Each instance gets its own SavedDailyQuietHours, so instances do not share a daily
      // schedule object.
      dailyState = new SavedDailyQuietHours();
      customRanges = ModelConstants.EMPTY_LIST;
    }
  }


  @Override
  public boolean equals(Object object)
  {
    if (this == object) return true;
    if ((object == null) || (this.getClass() != object.getClass())) return false;

    MobileQuietHoursNotificationInfo instance = (MobileQuietHoursNotificationInfo) object;
    // customRanges is compared with List.equals, which checks elements pairwise in order, so the
    // same ranges in a different order make two instances unequal.
    return Objects.equals(this.title, instance.title) &&
        Objects.equals(this.heading, instance.heading) &&
        Objects.equals(this.caption, instance.caption) &&
        Objects.equals(this.scheduleHeading, instance.scheduleHeading) &&
        Objects.equals(this.customCaption, instance.customCaption) &&
        Objects.equals(this.selectedType, instance.selectedType) &&
        Objects.equals(this.dailyState, instance.dailyState) &&
        Objects.equals(this.customRanges, instance.customRanges);
  }

  @Override
  public int hashCode()
  {
    int result = 7;
    result = 31 * result + Objects.hash(this.title);
    result = 31 * result + Objects.hash(this.heading);
    result = 31 * result + Objects.hash(this.caption);
    result = 31 * result + Objects.hash(this.scheduleHeading);
    result = 31 * result + Objects.hash(this.customCaption);
    result = 31 * result + Objects.hash(this.selectedType);
    result = 31 * result + Objects.hash(this.dailyState);
    // List.hashCode also depends on element order, which keeps hashCode consistent with equals.
    result = 31 * result + Objects.hash(this.customRanges);
    return result;
  }

  @Override
  public String toString()
  {
    return String.format(
        "MobileQuietHoursNotificationInfo{title=%s}",
        LogHelper.debugStringValue("title", this.title));
  }

  public static final Parcelable.Creator<MobileQuietHoursNotificationInfo> CREATOR
      = new Parcelable.Creator<MobileQuietHoursNotificationInfo>() {

    @Override
    public MobileQuietHoursNotificationInfo createFromParcel(Parcel in) {
      return new MobileQuietHoursNotificationInfo(in);
    }

    @Override
    public MobileQuietHoursNotificationInfo[] newArray(int size) {
      return new MobileQuietHoursNotificationInfo[size];
    }
  };

  @Override
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeValue(this.title);
   dest.writeValue(this.heading);
   dest.writeValue(this.caption);
   dest.writeValue(this.scheduleHeading);
   dest.writeValue(this.customCaption);
   dest.writeValue(this.selectedType);
   dest.writeValue(this.dailyState);
   dest.writeValue(this.customRanges);
  }
}
