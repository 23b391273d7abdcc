/*
 * Holds an empty-state message for the meetings area: a HomeTabMeetingsEmptyStateType plus header
 * and body strings. The Parcel constructor reads type, header and body in the order writeToParcel
 * writes them, so both must change together. equals and hashCode use the same three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings({"PMD.UnnecessaryConstructor","unused"})
public class HomeTabMeetingsEmptyState implements Parcelable
{
  public HomeTabMeetingsEmptyStateType type;
  public String header = "";
  public String body = "";

  public HomeTabMeetingsEmptyState()
  {
    this(true);
  }

  public HomeTabMeetingsEmptyState(boolean initDefaults)
  {
    if (initDefaults) {
      // values()[0] is Quiet, the first declared constant, so a default instance has the Quiet
      // type; reordering the enum changes this.
      type = HomeTabMeetingsEmptyStateType.values()[0];
      header = "";
      body = "";
    }
  }

  public HomeTabMeetingsEmptyState(Parcel in)
  {
    ClassLoader loader = getClass().getClassLoader();

    type = (HomeTabMeetingsEmptyStateType)in.readValue(loader);
    header = (String)in.readValue(loader);
    body = (String)in.readValue(loader);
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
    HomeTabMeetingsEmptyState other = (HomeTabMeetingsEmptyState)o;
    return Objects.equals(type, other.type) &&
        Objects.equals(header, other.header) &&
        Objects.equals(body, other.body);
    //endregion
  }

  @Override
  public int hashCode()
  {
    //region InstantType
    int result = 7;

    // Each step adds 31 + the field's hashCode, so for a default instance the empty header and
    // body each add 31, since an empty string hashes to 0.
    result = 31 * result + Objects.hash(type);
    result = 31 * result + Objects.hash(header);
    result = 31 * result + Objects.hash(body);
    return result;
    //endregion
  }

  // Only type is formatted; header and body are omitted from the output.
  @Override
  public String toString()
  {
    //region InstantType
    return String.format(
        HomeTabMeetingsEmptyState.class.getSimpleName() + "{" +
            "type=%s}",

        LogHelper.debugStringValue("type", type));
    //endregion
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeValue(type);
    dest.writeValue(header);
    dest.writeValue(body);
  }

  public static final Creator<HomeTabMeetingsEmptyState> CREATOR = new Creator<HomeTabMeetingsEmptyState>() {
    @Override
    public HomeTabMeetingsEmptyState createFromParcel(Parcel in)
    {
      return new HomeTabMeetingsEmptyState(in);
    }

    @Override
    public HomeTabMeetingsEmptyState[] newArray(int size)
    {
      return new HomeTabMeetingsEmptyState[size];
    }
  };

  @Override
  public int describeContents()
  {
    return 0;
  }
}
