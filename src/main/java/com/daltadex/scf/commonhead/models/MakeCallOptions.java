/*
 * Carries four call flags and moves them through an Android Parcel in a fixed order shared by
 * writeToParcel and the Parcel constructor. equals and hashCode both use all four flags, and
 * toString shows only isAudio.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MakeCallOptions implements Parcelable {
  public boolean isAudio;

  public boolean bypassE911;

  public boolean forceUseThisDevice;

  public boolean bypassPhoneDialerOption;

  /**
   * All flags start false except bypassPhoneDialerOption, which starts true.
   */
  public MakeCallOptions(boolean fromInit) {
    this.isAudio = false;
    this.bypassE911 = false;
    this.forceUseThisDevice = false;
    this.bypassPhoneDialerOption = true;
  }

  public MakeCallOptions() {
    this(true);
  }

  /**
   * The read order must match writeToParcel. Each value is unboxed, which works because every
   * field is a primitive boolean and is always written as a non-null Boolean.
   */
  public MakeCallOptions(Parcel in) {
    ClassLoader loader = this.getClass().getClassLoader();
    this.isAudio = (Boolean) in.readValue(loader);
    this.bypassE911 = (Boolean) in.readValue(loader);
    this.forceUseThisDevice = (Boolean) in.readValue(loader);
    this.bypassPhoneDialerOption = (Boolean) in.readValue(loader);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    MakeCallOptions that = (MakeCallOptions) o;
    return Objects.equals(this.isAudio, that.isAudio)
        && Objects.equals(this.bypassE911, that.bypassE911)
        && Objects.equals(this.forceUseThisDevice, that.forceUseThisDevice)
        && Objects.equals(this.bypassPhoneDialerOption, that.bypassPhoneDialerOption);
  }

  /**
   * Boolean hashes are 1231 for true and 1237 for false, so Objects.hash gives 1262 or 1268. For
   * the defaults the steps are 7*31+1268=1485, then 1485*31+1268=47303, then
   * 47303*31+1268=1467661, and finally 1467661*31+1262=45498753.
   */
  @Override
  public int hashCode() {
    int result = 7;
    result = result * 31 + Objects.hash(this.isAudio);
    result = result * 31 + Objects.hash(this.bypassE911);
    result = result * 31 + Objects.hash(this.forceUseThisDevice);
    return result * 31 + Objects.hash(this.bypassPhoneDialerOption);
  }

  @Override
  public String toString() {
    return String.format("MakeCallOptions{isAudio=%s}", LogHelper.debugStringValue("isAudio",
        this.isAudio));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.isAudio);
    dest.writeValue(this.bypassE911);
    dest.writeValue(this.forceUseThisDevice);
    dest.writeValue(this.bypassPhoneDialerOption);
  }

  /**
   * Android looks up this public static field by name to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<MakeCallOptions> CREATOR =
      new Parcelable.Creator<MakeCallOptions>() {
        @Override
        public MakeCallOptions createFromParcel(Parcel in) {
          return new MakeCallOptions(in);
        }

        @Override
        public MakeCallOptions[] newArray(int size) {
          return new MakeCallOptions[size];
        }
      };
}
