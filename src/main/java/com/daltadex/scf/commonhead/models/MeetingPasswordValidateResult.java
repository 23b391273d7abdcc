/*
 * Holds two flags, isGroup and matched, plus a text, and passes them as a Parcelable value object.
 * The fields are written and read in the order isGroup, matched, text, and both sides must keep
 * that order. equals and hashCode use all three fields; toString shows only isGroup.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingPasswordValidateResult implements Parcelable {

  public boolean isGroup = false;
  public boolean matched = false;
  public String text = "";

  public MeetingPasswordValidateResult(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    this.isGroup = (Boolean) in.readValue(loader);
    this.matched = (Boolean) in.readValue(loader);
    this.text = (String) in.readValue(loader);
  }

  /**
   * The flag only reassigns text to the empty string it already holds, so both forms leave isGroup
   * and matched false.
   */
  public MeetingPasswordValidateResult(boolean initializeToDefaultValues) {
    if (initializeToDefaultValues) {
      this.text = "";
    }
  }

  public MeetingPasswordValidateResult() {
    this(true);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    MeetingPasswordValidateResult that = (MeetingPasswordValidateResult) obj;
    return Objects.equals(this.isGroup, that.isGroup)
        && Objects.equals(this.matched, that.matched)
        && Objects.equals(this.text, that.text);
  }

  @Override
  public int hashCode() {
    // For the default object, false hashes to 1237, so each flag's Objects.hash is 1268; 31*7+1268
    // = 1485, then 31*1485+1268 = 47303, and the empty text adds 31, giving 1466424.
    int result = 7;
    result = 31 * result + Objects.hash(this.isGroup);
    result = 31 * result + Objects.hash(this.matched);
    result = 31 * result + Objects.hash(this.text);

    return result;
  }

  @Override
  public String toString() {
    return String.format("MeetingPasswordValidateResult{isGroup=%s}",
        LogHelper.debugStringValue("isGroup", this.isGroup));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.isGroup);
    dest.writeValue(this.matched);
    dest.writeValue(this.text);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<MeetingPasswordValidateResult> CREATOR =
      new Parcelable.Creator<MeetingPasswordValidateResult>() {
        @Override
        public MeetingPasswordValidateResult createFromParcel(Parcel source) {
          return new MeetingPasswordValidateResult(source);
        }

        @Override
        public MeetingPasswordValidateResult[] newArray(int size) {
          return new MeetingPasswordValidateResult[size];
        }
      };

}
