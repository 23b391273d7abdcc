/*
 * Holds a collapse button and an expand button, carries them across Android Parcels, and compares
 * instances by the values of both buttons. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, collapse first and then expand. The boolean constructor decides
 * whether both buttons start as the shared ModelConstants.EMPTY_BUTTON or stay null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MobileCollapsedThreadsOptionSection implements Parcelable
{
  public Button collapseButton;

  public Button expandButton;

  public MobileCollapsedThreadsOptionSection()
  {
    this(true);
  }

  public MobileCollapsedThreadsOptionSection(Parcel in)
  {
    // The class's own loader is passed to readValue so the Button objects in the parcel can be
    // resolved when they are read back.
    ClassLoader cl = getClass().getClassLoader();
    this.collapseButton = (Button)in.readValue(cl);
    this.expandButton = (Button)in.readValue(cl);
  }

  public MobileCollapsedThreadsOptionSection(boolean isInitialized)
  {
    // With false, both buttons stay null.
    if (isInitialized) {
      collapseButton = ModelConstants.EMPTY_BUTTON;
      expandButton = ModelConstants.EMPTY_BUTTON;
    }
  }


  @Override
  public boolean equals(Object object)
  {
    if (this == object) return true;
    if ((object == null) || (this.getClass() != object.getClass())) return false;

    MobileCollapsedThreadsOptionSection instance = (MobileCollapsedThreadsOptionSection) object;
    return Objects.equals(this.collapseButton, instance.collapseButton) &&
        Objects.equals(this.expandButton, instance.expandButton);
  }

  @Override
  public int hashCode()
  {
    // Objects.hash with one argument gives 31 plus that value's hash, or 31 for null. With two
    // null buttons the result is 31*7+31 = 248, then 31*248+31 = 7719.
    int result = 7;
    result = 31 * result + Objects.hash(this.collapseButton);
    result = 31 * result + Objects.hash(this.expandButton);
    return result;
  }

  @Override
  public String toString()
  {
    return String.format(
        "MobileCollapsedThreadsOptionSection{collapseButton=%s}",
        LogHelper.debugStringValue("collapseButton", this.collapseButton));
  }

  public static final Parcelable.Creator<MobileCollapsedThreadsOptionSection> CREATOR
      = new Parcelable.Creator<MobileCollapsedThreadsOptionSection>() {

    @Override
    public MobileCollapsedThreadsOptionSection createFromParcel(Parcel in) {
      return new MobileCollapsedThreadsOptionSection(in);
    }

    @Override
    public MobileCollapsedThreadsOptionSection[] newArray(int size) {
      return new MobileCollapsedThreadsOptionSection[size];
    }
  };

  @Override
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeValue(this.collapseButton);
   dest.writeValue(this.expandButton);
  }
}
