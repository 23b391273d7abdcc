/*
 * Groups three CobrandingColors sets, a default one plus light-theme and dark-theme ones, and
 * sends them through an Android Parcel as nested Parcelable values. equals, hashCode and the
 * Parcel order all follow the field order mobileColors, lightModeMobileColors,
 * darkModeMobileColors. Each of these delegates to the matching CobrandingColors method, so
 * comparisons go down to the individual strings.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Cobranding Info */
public class CobrandingInfo implements Parcelable {

  /** Default Cobranding details */
  @Nullable public CobrandingColors mobileColors;
  /** Default Cobranding details for Light theme */
  @Nullable public CobrandingColors lightModeMobileColors;
  /** Default Cobranding details for Dark theme */
  @Nullable public CobrandingColors darkModeMobileColors;

  /** Initializes a new instance. */
  public CobrandingInfo() {
    this(true);
  }

  // Constructor used when initializing a new instance.
  public CobrandingInfo(boolean initialize) {
    if (initialize) {
      // Each field gets its own CobrandingColors instance, so changing one theme's set does not
      // touch the others; with false all three stay null.
      mobileColors = new CobrandingColors();
      lightModeMobileColors = new CobrandingColors();
      darkModeMobileColors = new CobrandingColors();
    }
  }

  // Constructor used when reading a Parcel.
  public CobrandingInfo(@NonNull Parcel in) {
    // readValue uses this loader to find the nested CobrandingColors class and its CREATOR, which
    // rebuilds each set by reading its twenty-one strings in turn.
    ClassLoader loader = getClass().getClassLoader();
    mobileColors = (CobrandingColors) in.readValue(loader);
    lightModeMobileColors = (CobrandingColors) in.readValue(loader);
    darkModeMobileColors = (CobrandingColors) in.readValue(loader);
  }

  /** {@inheritDoc} */
  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CobrandingInfo o = (CobrandingInfo) object;
    // Two initialized instances compare equal, since every nested set holds only empty strings.
    return Objects.equals(mobileColors, o.mobileColors)
        && Objects.equals(lightModeMobileColors, o.lightModeMobileColors)
        && Objects.equals(darkModeMobileColors, o.darkModeMobileColors);
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 7;

    result = prime * result + Objects.hash(mobileColors);

    result = prime * result + Objects.hash(lightModeMobileColors);

    // A null set contributes Objects.hash(null)=31; a non-null set contributes 31 plus its
    // CobrandingColors.hashCode().
    result = prime * result + Objects.hash(darkModeMobileColors);
    return result;
  }

  /** {@inheritDoc} */
  @NonNull
  @Override
  public String toString() {
    // Only mobileColors is formatted; the light and dark sets are left out.
    return String.format(
        "CobrandingInfo{mobileColors=%s}", LogHelper.debugStringValue("mobileColors", mobileColors));
  }

  /** {@inheritDoc} */
  @Override
  public int describeContents() {
    return 0;
  }

  /** {@inheritDoc} */
  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {

    dest.writeValue(mobileColors);
    dest.writeValue(lightModeMobileColors);
    dest.writeValue(darkModeMobileColors);
  }

  /** Used to recreate instances from a parcel. */
  public static final Creator<CobrandingInfo> CREATOR =
      new Creator<CobrandingInfo>() {
        @Override
        public CobrandingInfo createFromParcel(@NonNull Parcel in) {
          return new CobrandingInfo(in);
        }

        @Override
        public CobrandingInfo[] newArray(int size) {
          return new CobrandingInfo[size];
        }
      };
}
