/*
 * A PreferenceSection subclass that adds a selected flag and an item type, extending its parent's
 * equality, hashing and parcelling. Each override handles the parent part first. In the Parcel,
 * the parent's values therefore come before itemType and then selected. The Parcel constructor
 * must read them in that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BiometricAuthenticationLockScreenPreferenceSection extends PreferenceSection implements Parcelable{

  public boolean selected = false;
  //itemType.BiometricAuthenticationLockScreenItemType
  public BiometricAuthenticationLockScreenItemType itemType;

  /**
   * Only itemType gets a default, its first declared constant. selected keeps its initializer
   * value false either way, and with initDefaults false itemType stays null.
   */
  public BiometricAuthenticationLockScreenPreferenceSection(final boolean initDefaults) {
    if (initDefaults) {
      this.itemType = BiometricAuthenticationLockScreenItemType.values()[0];
    }
  }

  public BiometricAuthenticationLockScreenPreferenceSection() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    if (!super.equals(o)) { return false; }
    BiometricAuthenticationLockScreenPreferenceSection model = (BiometricAuthenticationLockScreenPreferenceSection) o;

    return Objects.equals(this.selected, model.selected) &&
      Objects.equals(this.itemType, model.itemType);
  }

  @Override
  public int hashCode() {
    // Seeds with the parent's hash, then folds itemType and selected; equals compares the same two
    // fields, so equal objects hash alike.
    int hash = super.hashCode();
    hash = 31 * hash + Objects.hash(itemType);
    hash = 31 * hash + Objects.hash(selected);
    return hash;
  }

  @Override
  public String toString() {
    return String.format("BiometricAuthenticationLockScreenPreferenceSection{" +
        "itemType=%s" +
      "}",
        LogHelper.debugStringValue("itemType", this.itemType)
    );
  }

  //Parcelable start

  public BiometricAuthenticationLockScreenPreferenceSection(Parcel in) {
    // Reads parent fields first, then itemType, then selected, mirroring writeToParcel. Swapping
    // the last two reads would cast an enum value to boolean and throw ClassCastException.
    super(in);
    ClassLoader classLoader = getClass().getClassLoader();
    this.itemType = (BiometricAuthenticationLockScreenItemType)in.readValue(classLoader);
    this.selected = (boolean)in.readValue(classLoader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest,flags);
    dest.writeValue(this.itemType);
    dest.writeValue(this.selected);
  }

  @Override
  public int describeContents() { return 0; }

  public static final Parcelable.Creator<BiometricAuthenticationLockScreenPreferenceSection> CREATOR
      = new Parcelable.Creator<BiometricAuthenticationLockScreenPreferenceSection>() {
    @Override
    public BiometricAuthenticationLockScreenPreferenceSection createFromParcel(Parcel in) {
      return new BiometricAuthenticationLockScreenPreferenceSection(in);
    }

    @Override
    public BiometricAuthenticationLockScreenPreferenceSection[] newArray(int size) {
      return new BiometricAuthenticationLockScreenPreferenceSection[size];
    }
  };

  //Parcelable end
}
