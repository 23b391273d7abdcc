/*
 * Carries the content of a connect-calendar prompt: header and body text, a list of
 * ConnectCalendarButton entries and an OAuthSource value. The Parcel constructor reads header,
 * body, buttons and source in the same order writeToParcel writes them, so both must change
 * together. equals and hashCode cover those same four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

@SuppressWarnings({"PMD.UnnecessaryConstructor","unused"})
public class HomeTabMeetingsConnectCalendarInfo implements Parcelable
{
  public String header = "";
  public String body = "";
  public List<ConnectCalendarButton> connectCalendarButtons;
  public OAuthSource source;

  public HomeTabMeetingsConnectCalendarInfo()
  {
    this(true);
  }

  // With initDefaults false, the strings keep their "" initializers but connectCalendarButtons and
  // source stay null; true fills them with the ModelConstants empty list and the first-declared
  // OAuthSource constant.
  public HomeTabMeetingsConnectCalendarInfo(boolean initDefaults)
  {
    if (initDefaults) {
      header = "";
      body = "";
      connectCalendarButtons = ModelConstants.EMPTY_LIST;
      source = OAuthSource.values()[0];
    }
  }

  public HomeTabMeetingsConnectCalendarInfo(Parcel in)
  {
    ClassLoader loader = getClass().getClassLoader();

    header = (String)in.readValue(loader);
    body = (String)in.readValue(loader);
    // Unchecked cast: the button elements are not type-checked on read.
    connectCalendarButtons = (List<ConnectCalendarButton>)in.readValue(loader);
    source = (OAuthSource)in.readValue(loader);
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
    HomeTabMeetingsConnectCalendarInfo other = (HomeTabMeetingsConnectCalendarInfo)o;
    return Objects.equals(header, other.header) &&
        Objects.equals(body, other.body) &&
        Objects.equals(connectCalendarButtons, other.connectCalendarButtons) &&
        Objects.equals(source, other.source);
    //endregion
  }

  // Each field adds 31 + its hashCode, or 31 for null; with an empty header the first step gives
  // 31 * 7 + 31 = 248.
  @Override
  public int hashCode()
  {
    //region InstantType
    int result = 7;

    result = 31 * result + Objects.hash(header);
    result = 31 * result + Objects.hash(body);
    result = 31 * result + Objects.hash(connectCalendarButtons);
    result = 31 * result + Objects.hash(source);
    return result;
    //endregion
  }

  // Only header is printed; body, buttons and source are left out.
  @Override
  public String toString()
  {
    //region InstantType
    return String.format(
        HomeTabMeetingsConnectCalendarInfo.class.getSimpleName() + "{" +
            "header=%s}",

        LogHelper.debugStringValue("header", header));
    //endregion
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeValue(header);
    dest.writeValue(body);
    dest.writeValue(connectCalendarButtons);
    dest.writeValue(source);
  }

  public static final Creator<HomeTabMeetingsConnectCalendarInfo> CREATOR = new Creator<HomeTabMeetingsConnectCalendarInfo>() {
    @Override
    public HomeTabMeetingsConnectCalendarInfo createFromParcel(Parcel in)
    {
      return new HomeTabMeetingsConnectCalendarInfo(in);
    }

    @Override
    public HomeTabMeetingsConnectCalendarInfo[] newArray(int size)
    {
      return new HomeTabMeetingsConnectCalendarInfo[size];
    }
  };

  @Override
  public int describeContents()
  {
    return 0;
  }
}
