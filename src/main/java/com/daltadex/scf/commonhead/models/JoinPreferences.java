/*
 * Pairs an audio menu option with a call-me phone number and parcels both in a fixed order. The
 * Parcel constructor reads audioOption and then callMeNumber, exactly as writeToParcel writes
 * them. equals and hashCode cover both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Tell Meeting Services how to join audio */
public class JoinPreferences implements android.os.Parcelable {
  public InterstitialAudioMenuOption audioOption;

  /** Phone number for calling me back. */
  public CallMePhoneNumber callMeNumber;

  public JoinPreferences() {
    this(true);
  }

  /**
   * true picks the first declared InterstitialAudioMenuOption constant and a new
   * CallMePhoneNumber; false leaves both null.
   */
  public JoinPreferences(boolean shouldFillInFields) {
    if (shouldFillInFields) {
      audioOption = InterstitialAudioMenuOption.values()[0];
      callMeNumber = new CallMePhoneNumber();
    }
  }

  public JoinPreferences(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();
    audioOption = (InterstitialAudioMenuOption) in.readValue(cl);
    callMeNumber = (CallMePhoneNumber) in.readValue(cl);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    JoinPreferences that = (JoinPreferences) other;
    return Objects.equals(audioOption, that.audioOption) && Objects.equals(callMeNumber, that.callMeNumber);
  }

  @Override
  public int hashCode() {
    // Objects.hash of a single value is 31 plus its hash, so with both fields null the result is
    // (217+31)*31+31 = 7719.
    return (217 + Objects.hash(audioOption)) * 31 + Objects.hash(callMeNumber);
  }

  @Override
  public String toString() {
    // Only audioOption appears in the text; callMeNumber is left out.
    return String.format("JoinPreferences{audioOption=%s}", LogHelper.debugStringValue("audioOption", audioOption));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(audioOption);
    dest.writeValue(callMeNumber);
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<JoinPreferences> CREATOR =
      new Parcelable.Creator<JoinPreferences>() {
        @Override
        public JoinPreferences createFromParcel(Parcel in) {
          return new JoinPreferences(in);
        }

        @Override
        public JoinPreferences[] newArray(int size) {
          return new JoinPreferences[size];
        }
      };
}
