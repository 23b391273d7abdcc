/*
 * Models the top of the meetings area: a header string, a calendar Button and a count of
 * additional ongoing meetings. Values are parcelled in the fixed order header, button, count,
 * which the Parcel constructor mirrors, and equals and hashCode use those same three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

@SuppressWarnings({"PMD.UnnecessaryConstructor","unused"})
public class HomeTabMeetingsHeader implements Parcelable
{
  public String header = "";
  public Button calendarButton;
  // The zero comes from this initializer, not from initDefaults, so it holds whichever flag the
  // constructor gets.
  public int additionalOngoingMeetings = 0;

  public HomeTabMeetingsHeader()
  {
    this(true);
  }

  public HomeTabMeetingsHeader(boolean initDefaults)
  {
    // When false, calendarButton stays null while header keeps its "" initializer.
    if (initDefaults) {
      header = "";
      calendarButton = ModelConstants.EMPTY_BUTTON;
    }
  }

  public HomeTabMeetingsHeader(Parcel in)
  {
    ClassLoader loader = getClass().getClassLoader();

    header = (String)in.readValue(loader);
    calendarButton = (Button)in.readValue(loader);
    // The int is written boxed as Integer, so it must be read back as Integer; changing the field
    // to long on one side only makes this cast fail.
    additionalOngoingMeetings = (Integer)in.readValue(loader);
  }

  @Override
  public boolean equals(@androidx.annotation.Nullable Object o)
  {
    //region InstantType
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HomeTabMeetingsHeader other = (HomeTabMeetingsHeader)o;
    return Objects.equals(header, other.header) &&
        Objects.equals(calendarButton, other.calendarButton) &&
        Objects.equals(additionalOngoingMeetings, other.additionalOngoingMeetings);
    //endregion
  }

  @Override
  public int hashCode()
  {
    //region InstantType
    int result = 7;

    // For a default instance, the empty header gives 31 * 7 + 31 = 248, and a count of 0 later
    // adds 31 + 0.
    result = 31 * result + Objects.hash(header);
    result = 31 * result + Objects.hash(calendarButton);
    result = 31 * result + Objects.hash(additionalOngoingMeetings);
    return result;
    //endregion
  }

  @Override
  public String toString()
  {
    //region InstantType
    return String.format(
        HomeTabMeetingsHeader.class.getSimpleName() + "{" +
            "header=%s}",

        LogHelper.debugStringValue("header", header));
    //endregion
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeValue(header);
    dest.writeValue(calendarButton);
    dest.writeValue(additionalOngoingMeetings);
  }

  public static final Creator<HomeTabMeetingsHeader> CREATOR = new Creator<HomeTabMeetingsHeader>() {
    @Override
    public HomeTabMeetingsHeader createFromParcel(Parcel in)
    {
      return new HomeTabMeetingsHeader(in);
    }

    @Override
    public HomeTabMeetingsHeader[] newArray(int size)
    {
      return new HomeTabMeetingsHeader[size];
    }
  };

  @Override
  public int describeContents()
  {
    return 0;
  }
}
