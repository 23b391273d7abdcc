/*
 * Pairs a CatchMeUpDurationPreset value with its display text and passes both between components
 * as a Parcelable. The default constructor uses the first declared preset and an empty string, and
 * passing false leaves preset null. The Parcel constructor reads preset and then displayName, in
 * writeToParcel's order. equals and hashCode use both fields, while toString shows only the
 * preset.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CatchMeUpDurationPresetDisplayItem implements Parcelable {
  /**
   * preset value
   */
  public CatchMeUpDurationPreset preset;
  /**
   * text shows to user
   */
  public String displayName = "";

  public CatchMeUpDurationPresetDisplayItem(boolean useDefaultValues) {
    if (useDefaultValues) {
      // Picks the first declared constant, so reordering the enum changes this default, and an
      // empty enum would make this line throw.
      preset = CatchMeUpDurationPreset.values()[0];
      displayName = "";
    }
  }

  public CatchMeUpDurationPresetDisplayItem() {
    this(true);
  }

  public CatchMeUpDurationPresetDisplayItem(Parcel parcel) {
    ClassLoader classLoader = getClass().getClassLoader();
    // The preset arrives as a serialized enum, which resolves back to the same constant, so equals
    // keeps working after a round trip.
    preset = (CatchMeUpDurationPreset) parcel.readValue(classLoader);
    displayName = (String) parcel.readValue(classLoader);
  }

  public static final Creator<CatchMeUpDurationPresetDisplayItem> CREATOR = new Creator<CatchMeUpDurationPresetDisplayItem>() {
    @Override
    public CatchMeUpDurationPresetDisplayItem createFromParcel(Parcel in) {
      return new CatchMeUpDurationPresetDisplayItem(in);
    }

    @Override
    public CatchMeUpDurationPresetDisplayItem[] newArray(int size) {
      return new CatchMeUpDurationPresetDisplayItem[size];
    }
  };

  @Override
  public String toString() {
    // Shows the preset only; displayName is left out.
    return String.format("CatchMeUpDurationPresetDisplayItem{preset=%s}", LogHelper.debugStringValue("preset", preset));
  }

  @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CatchMeUpDurationPresetDisplayItem that = (CatchMeUpDurationPresetDisplayItem) o;
    if (!Objects.equals(preset, that.preset)) return false;
    if (!Objects.equals(displayName, that.displayName)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 7;
    // Enum hashes are identity-based, so this result is stable within one process but not across
    // runs.
    result = result * 31 + Objects.hash(preset);
    result = result * 31 + Objects.hash(displayName);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Must stay in the same order as the reads in the Parcel constructor.
    dest.writeValue(preset);
    dest.writeValue(displayName);
  }
}
