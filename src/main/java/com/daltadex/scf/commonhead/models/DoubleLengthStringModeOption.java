/*
 * Holds a title and a toggle Button, carries them through a Parcel as title then button, and
 * compares and hashes both.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

// A double length string option
public class DoubleLengthStringModeOption implements Parcelable {

  public String title = "";
  public Button toggleButton;

  public DoubleLengthStringModeOption() {
    this(true);
  }

  /**
   * With true, toggleButton is assigned the ModelConstants.EMPTY_BUTTON reference, so every
   * defaulted instance points at that same object rather than a copy; with false it stays null.
   */
  public DoubleLengthStringModeOption(boolean setDefaults) {
    if (setDefaults) {
        title = "";
        toggleButton = ModelConstants.EMPTY_BUTTON;
    }
  }

  ////////////////////// Parcelable & generated line ///////////////////////////////////////////////////////////////////////

  public DoubleLengthStringModeOption(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
        // Read order title, then toggleButton, matching writeToParcel.
        title = (String) in.readValue(loader);
        toggleButton = (Button) in.readValue(loader);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
          // The two writes match the Parcel constructor's reads in order.
          dest.writeValue(title);
          dest.writeValue(toggleButton);
  }

  public static final Creator<DoubleLengthStringModeOption> CREATOR = new Creator<DoubleLengthStringModeOption>() {
    @Override
    public DoubleLengthStringModeOption createFromParcel(Parcel in) {
      return new DoubleLengthStringModeOption(in);
    }

    @Override
    public DoubleLengthStringModeOption[] newArray(int size) {
      return new DoubleLengthStringModeOption[size];
    }
  };

  @Override
  public boolean equals(Object t) {
      if (this == t) {
          return true;
      }
    if (t == null || getClass() != t.getClass()) {
        return false;
      }
      final DoubleLengthStringModeOption thisDoubleLengthStringModeOption = this;
      final DoubleLengthStringModeOption thatDoubleLengthStringModeOption = (DoubleLengthStringModeOption) t;

      // The button comparison relies on Button's own equals.
      return Objects.equals(thisDoubleLengthStringModeOption.title, thatDoubleLengthStringModeOption.title) &&
      Objects.equals(thisDoubleLengthStringModeOption.toggleButton, thatDoubleLengthStringModeOption.toggleButton);
  }

  @Override
  public String toString() {
      // Only title is printed.
      return String.format("DoubleLengthStringModeOption{title=%s}", LogHelper.debugStringValue("title", title));
  }

  @Override
  public int hashCode() {
      // Overflow is okay.
      int hash = 7;
      // With title "" and toggleButton null, the hash is 7, then 248, then 7719.
      hash = 31 * hash + Objects.hash(title);
      return 31 * hash + Objects.hash(toggleButton);
  }
}
