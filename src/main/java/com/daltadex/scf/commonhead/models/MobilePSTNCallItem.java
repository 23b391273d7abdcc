/*
 * Extends Button with a PSTN audio type and parcels it by letting Button read and write its own
 * fields first, then appending this one field. equals, hashCode and the Parcel constructor all
 * build on the Button versions, so the subclass field sits on top of whatever Button contributes.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MobilePSTNCallItem extends Button implements Parcelable
{
  public MobilePSTNAudioType mobilePstnAudioType;

  public MobilePSTNCallItem()
  {
    this(true);
  }

  public MobilePSTNCallItem(Parcel in)
  {
    super(in);
  // This read comes after super(in) because writeToParcel writes the Button part first; reading in
  // any other order would misalign the parcel.
  this.mobilePstnAudioType = (MobilePSTNAudioType)in.readValue(getClass().getClassLoader());
  }

  public MobilePSTNCallItem(boolean isInitialized)
  {
    // The implicit super() call has already run, and only the audio type depends on the flag; it
    // stays null when the flag is false.
    if (isInitialized) {
      mobilePstnAudioType = MobilePSTNAudioType.values()[0];
    }
  }


  @Override
  public boolean equals(Object object)
  {
    if (this == object) return true;
    if ((object == null) || (this.getClass() != object.getClass())) return false;

    MobilePSTNCallItem instance = (MobilePSTNCallItem) object;
    return super.equals(instance) && Objects.equals(this.mobilePstnAudioType, instance.mobilePstnAudioType);
  }

  @Override
  public int hashCode()
  {
    int result = super.hashCode();
    result = 31 * result + Objects.hash(this.mobilePstnAudioType);
    return result;
  }

  @Override
  public String toString()
  {
    return String.format(
        "MobilePSTNCallItem{mobilePstnAudioType=%s}",
        LogHelper.debugStringValue("mobilePstnAudioType", this.mobilePstnAudioType));
  }

  public static final Parcelable.Creator<MobilePSTNCallItem> CREATOR
      = new Parcelable.Creator<MobilePSTNCallItem>() {

    @Override
    public MobilePSTNCallItem createFromParcel(Parcel in) {
      return new MobilePSTNCallItem(in);
    }

    @Override
    public MobilePSTNCallItem[] newArray(int size) {
      return new MobilePSTNCallItem[size];
    }
  };

  @Override
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
      super.writeToParcel(dest, flags);
  dest.writeValue(this.mobilePstnAudioType);
  }
}
