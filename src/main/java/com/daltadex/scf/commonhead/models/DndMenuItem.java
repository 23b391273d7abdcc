/*
 * Pairs a DndOption with a display text and carries both as a Parcelable, writing option then text
 * and reading them back in that order; equality and the hash use both.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DndMenuItem implements Parcelable {

  public DndOption option;
  public String text = "";

  public DndMenuItem() {
    this(true);
  }

  /**
   * With true, option becomes the first declared DndOption; with false it stays null while text
   * stays "".
   */
  public DndMenuItem(boolean setDefaults) {
    if (setDefaults) {
        option = DndOption.values()[0];
        text = "";
    }
  }

  ////////////////////// Parcelable & generated line ///////////////////////////////////////////////////////////////////////

  public DndMenuItem(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
        // Must read option before text, matching writeToParcel.
        option = (DndOption) in.readValue(loader);
        text = (String) in.readValue(loader);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
          dest.writeValue(option);
          dest.writeValue(text);
  }

  public static final Creator<DndMenuItem> CREATOR = new Creator<DndMenuItem>() {
    @Override
    public DndMenuItem createFromParcel(Parcel in) {
      return new DndMenuItem(in);
    }

    @Override
    public DndMenuItem[] newArray(int size) {
      return new DndMenuItem[size];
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
      final DndMenuItem thisDndMenuItem = this;
      final DndMenuItem thatDndMenuItem = (DndMenuItem) t;

      // Both fields must match, with null equal to null.
      return Objects.equals(thisDndMenuItem.option, thatDndMenuItem.option) &&
      Objects.equals(thisDndMenuItem.text, thatDndMenuItem.text);
  }

  @Override
  public String toString() {
      // Only option is printed.
      return String.format("DndMenuItem{option=%s}", LogHelper.debugStringValue("option", option));
  }

  @Override
  public int hashCode() {
      // Overflow is okay.
      int hash = 7;
      // For option null and text "": 7 becomes 31 * 7 + 31 = 248, then 31 * 248 + 31 = 7719.
      hash = 31 * hash + Objects.hash(option);
      return 31 * hash + Objects.hash(text);
  }
}
