/*
 * Holds a caption window's background type and font size and carries them through an Android
 * Parcel. The Parcel constructor must read the two values in the same order writeToParcel writes
 * them, backgroundType first. equals and hashCode cover both fields, while toString shows only
 * backgroundType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Closed caption window display info */
public class ClosedCaptionWindowDisplayInfo implements Parcelable {

  /** Background type */
  public ClosedCaptionBackgroundType backgroundType;
  /** Font size */
  public int fontSize = 0;

  /** Initializes a new instance. */
  public ClosedCaptionWindowDisplayInfo() {
    // The no-argument form always initializes, so backgroundType starts non-null.
    this(true);
  }

  // Constructor used when initializing a new instance.
  public ClosedCaptionWindowDisplayInfo(boolean initialize) {
    if (initialize) {
      // Takes the first constant in the enum's declaration order; with initialize false it stays
      // null, and fontSize stays 0 either way.
      backgroundType = ClosedCaptionBackgroundType.values()[0];
    }
  }

  // Constructor used when reading a Parcel.
  public ClosedCaptionWindowDisplayInfo(@NonNull Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    backgroundType = (ClosedCaptionBackgroundType) in.readValue(loader);
    // The cast unboxes into the primitive field, so it relies on writeToParcel having boxed
    // fontSize as an Integer in this slot.
    fontSize = (Integer) in.readValue(loader);
  }

  /** {@inheritDoc} */
  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    // Requires an exact class match, so a subclass instance never equals a base instance.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ClosedCaptionWindowDisplayInfo o = (ClosedCaptionWindowDisplayInfo) object;
    return Objects.equals(backgroundType, o.backgroundType)
        && Objects.equals(fontSize, o.fontSize);
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 7;

    result = prime * result + Objects.hash(backgroundType);

    // For an instance built with false, the null backgroundType hashes to 31, so result is
    // 31*7+31=248; fontSize 0 then gives 31*248+31=7719.
    result = prime * result + Objects.hash(fontSize);
    return result;
  }

  /** {@inheritDoc} */
  @NonNull
  @Override
  public String toString() {
    return String.format(
        "ClosedCaptionWindowDisplayInfo{backgroundType=%s}",
        LogHelper.debugStringValue("backgroundType", backgroundType));
  }

  /** {@inheritDoc} */
  @Override
  public int describeContents() {
    return 0;
  }

  /** {@inheritDoc} */
  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {

    dest.writeValue(backgroundType);
    dest.writeValue(fontSize);
  }

  /** Used to recreate instances from a parcel. */
  public static final Creator<ClosedCaptionWindowDisplayInfo> CREATOR =
      new Creator<ClosedCaptionWindowDisplayInfo>() {
        @Override
        public ClosedCaptionWindowDisplayInfo createFromParcel(@NonNull Parcel in) {
          return new ClosedCaptionWindowDisplayInfo(in);
        }

        @Override
        public ClosedCaptionWindowDisplayInfo[] newArray(int size) {
          return new ClosedCaptionWindowDisplayInfo[size];
        }
      };
}
