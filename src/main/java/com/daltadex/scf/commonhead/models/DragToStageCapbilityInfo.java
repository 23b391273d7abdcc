/*
 * Pairs a DragToStageCapbility value with a message, writes and reads them in that order through a
 * Parcel, and compares and hashes both.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

// Indicator of capability of drag to stage and detailed info
public class DragToStageCapbilityInfo implements Parcelable {

  public DragToStageCapbility capability;
  public String message = "";

  public DragToStageCapbilityInfo() {
    this(true);
  }

  /**
   * With true, capability becomes the first declared DragToStageCapbility; with false it stays
   * null while message stays "".
   */
  public DragToStageCapbilityInfo(boolean setDefaults) {
    if (setDefaults) {
        capability = DragToStageCapbility.values()[0];
        message = "";
    }
  }

  ////////////////////// Parcelable & generated line ///////////////////////////////////////////////////////////////////////

  public DragToStageCapbilityInfo(Parcel in) {
    // Read order capability, then message, mirroring writeToParcel.
    ClassLoader loader = getClass().getClassLoader();
        capability = (DragToStageCapbility) in.readValue(loader);
        message = (String) in.readValue(loader);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
          // Writes capability, then message.
          dest.writeValue(capability);
          dest.writeValue(message);
  }

  public static final Creator<DragToStageCapbilityInfo> CREATOR = new Creator<DragToStageCapbilityInfo>() {
    @Override
    public DragToStageCapbilityInfo createFromParcel(Parcel in) {
      return new DragToStageCapbilityInfo(in);
    }

    @Override
    public DragToStageCapbilityInfo[] newArray(int size) {
      return new DragToStageCapbilityInfo[size];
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
      final DragToStageCapbilityInfo thisDragToStageCapbilityInfo = this;
      final DragToStageCapbilityInfo thatDragToStageCapbilityInfo = (DragToStageCapbilityInfo) t;

      // Both fields must match; the enum compares by identity.
      return Objects.equals(thisDragToStageCapbilityInfo.capability, thatDragToStageCapbilityInfo.capability) &&
      Objects.equals(thisDragToStageCapbilityInfo.message, thatDragToStageCapbilityInfo.message);
  }

  @Override
  public String toString() {
      // Only capability is printed.
      return String.format("DragToStageCapbilityInfo{capability=%s}", LogHelper.debugStringValue("capability", capability));
  }

  @Override
  public int hashCode() {
      // Overflow is okay.
      int hash = 7;
      // For capability null and message "": 7 becomes 248, then 7719.
      hash = 31 * hash + Objects.hash(capability);
      return 31 * hash + Objects.hash(message);
  }
}
