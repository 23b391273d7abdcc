/*
 * Holds two flags, visibility and whether automatic step-away is enabled, as an Android Parcelable
 * value. Both flags start false from their field initializers, and neither constructor shown
 * changes them. equals and hashCode compare the same two fields, and the Parcel constructor reads
 * them back in the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AutomaticallyStepAwayOption implements Parcelable {
  public boolean isVisible = false;

  public boolean isAutomaticallyStepAwayEnabled = false;

  public AutomaticallyStepAwayOption() {
    this(true);
  }

  public AutomaticallyStepAwayOption(boolean useDefaultValues) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AutomaticallyStepAwayOption that = (AutomaticallyStepAwayOption) o;
    return Objects.equals(isVisible, that.isVisible) && Objects.equals(isAutomaticallyStepAwayEnabled, that.isAutomaticallyStepAwayEnabled);
  }

  @Override
  public int hashCode() {
    int hashCode = 7;
    // Objects.hash of one value is 31 plus that value's hash. With both flags false (Boolean hash
    // 1237), each term is 1268, so the result is 31*7+1268 = 1485, then 31*1485+1268 = 47303.
    hashCode = 31 * hashCode  + Objects.hash(isVisible);
    hashCode = 31 * hashCode  + Objects.hash(isAutomaticallyStepAwayEnabled);
    return hashCode;
  }

  public String toString() {
    return String.format(
        "AutomaticallyStepAwayOption{"
        +"isVisible=%s"
        +"}",
        LogHelper.debugStringValue("isVisible", isVisible)
        );
  }

  public static final Creator<AutomaticallyStepAwayOption> CREATOR = new Creator<AutomaticallyStepAwayOption>() {
    public AutomaticallyStepAwayOption createFromParcel(Parcel in) { return new AutomaticallyStepAwayOption(in); }
    public AutomaticallyStepAwayOption[] newArray(int size) { return new AutomaticallyStepAwayOption[size]; }
  };

  public AutomaticallyStepAwayOption(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    // Reads must follow writeToParcel's order exactly, and the cast unboxes the Boolean that was
    // written from the primitive field.
    isVisible = (boolean) in.readValue(loader);
    isAutomaticallyStepAwayEnabled = (boolean) in.readValue(loader);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(isVisible);
    dest.writeValue(isAutomaticallyStepAwayEnabled);
  }
}
