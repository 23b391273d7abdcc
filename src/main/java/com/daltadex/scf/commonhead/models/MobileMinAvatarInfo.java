/*
 * Describes a small avatar (initials, colors, style, display name, shape and display type) and
 * carries it across Android Parcels, with equality and hashing over all seven fields.
 * writeToParcel and the Parcel constructor walk the fields in the same order, so the two must stay
 * in step. The boolean constructor decides whether the two enum fields start at their first
 * declared constant or stay null; the strings start empty either way.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MobileMinAvatarInfo implements Parcelable
{
  public String initials = "";

  public String backgroundColor = "";

  public String invertedBackgroundColor = "";

  public TeamColorStyle backgroundStyle;

  public String displayName = "";

  /**
   * Defaults to true, and the boolean constructor does not touch it, so only the Parcel
   * constructor can change it during construction.
   */
  public boolean isRound = true;

  public MinAvatarDisplayType displayType;

  public MobileMinAvatarInfo()
  {
    this(true);
  }

  public MobileMinAvatarInfo(Parcel in)
  {
    ClassLoader cl = getClass().getClassLoader();
    this.initials = (String)in.readValue(cl);
    this.backgroundColor = (String)in.readValue(cl);
    this.invertedBackgroundColor = (String)in.readValue(cl);
    this.backgroundStyle = (TeamColorStyle)in.readValue(cl);
    this.displayName = (String)in.readValue(cl);
    // writeValue boxes the primitive into a Boolean and this cast unboxes it, so the slot must
    // hold a Boolean or the cast throws.
    this.isRound = (boolean)in.readValue(cl);
    this.displayType = (MinAvatarDisplayType)in.readValue(cl);
  }

  public MobileMinAvatarInfo(boolean isInitialized)
  {
    if (isInitialized) {
      initials = "";
      backgroundColor = "";
      invertedBackgroundColor = "";
      // values()[0] is the first constant in declaration order; an enum with no constants would
      // throw ArrayIndexOutOfBoundsException here.
      backgroundStyle = TeamColorStyle.values()[0];
      displayName = "";
      displayType = MinAvatarDisplayType.values()[0];
    }
  }


  @Override
  public boolean equals(Object object)
  {
    if (this == object) return true;
    if ((object == null) || (this.getClass() != object.getClass())) return false;

    MobileMinAvatarInfo instance = (MobileMinAvatarInfo) object;
    // Objects.equals on isRound boxes both sides, which makes it a plain value comparison of the
    // two flags.
    return Objects.equals(this.initials, instance.initials) &&
        Objects.equals(this.backgroundColor, instance.backgroundColor) &&
        Objects.equals(this.invertedBackgroundColor, instance.invertedBackgroundColor) &&
        Objects.equals(this.backgroundStyle, instance.backgroundStyle) &&
        Objects.equals(this.displayName, instance.displayName) &&
        Objects.equals(this.isRound, instance.isRound) &&
        Objects.equals(this.displayType, instance.displayType);
  }

  @Override
  public int hashCode()
  {
    int result = 7;
    result = 31 * result + Objects.hash(this.initials);
    result = 31 * result + Objects.hash(this.backgroundColor);
    result = 31 * result + Objects.hash(this.invertedBackgroundColor);
    result = 31 * result + Objects.hash(this.backgroundStyle);
    result = 31 * result + Objects.hash(this.displayName);
    // Objects.hash(true) is 31 + 1231, the Boolean hash for true, and false uses 1237, so flipping
    // isRound changes the result.
    result = 31 * result + Objects.hash(this.isRound);
    result = 31 * result + Objects.hash(this.displayType);
    return result;
  }

  @Override
  public String toString()
  {
    return String.format(
        "MobileMinAvatarInfo{initials=%s}",
        LogHelper.debugStringValue("initials", this.initials));
  }

  public static final Parcelable.Creator<MobileMinAvatarInfo> CREATOR
      = new Parcelable.Creator<MobileMinAvatarInfo>() {

    @Override
    public MobileMinAvatarInfo createFromParcel(Parcel in) {
      return new MobileMinAvatarInfo(in);
    }

    @Override
    public MobileMinAvatarInfo[] newArray(int size) {
      return new MobileMinAvatarInfo[size];
    }
  };

  @Override
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeValue(this.initials);
   dest.writeValue(this.backgroundColor);
   dest.writeValue(this.invertedBackgroundColor);
   dest.writeValue(this.backgroundStyle);
   dest.writeValue(this.displayName);
   dest.writeValue(this.isRound);
   dest.writeValue(this.displayType);
  }
}
