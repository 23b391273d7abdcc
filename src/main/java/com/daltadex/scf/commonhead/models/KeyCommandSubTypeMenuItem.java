/*
 * Extends Button with a key-command subtype so that a menu entry records which subtype it stands
 * for. Parceling is layered: Button's fields go first through super.writeToParcel and super(in),
 * then subType follows, so both sides must keep that order. equals and hashCode combine Button's
 * result with subType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents a key-command sub-type (within the respective key-command type submenu) or represents
 * a key-command type.
 */
public class KeyCommandSubTypeMenuItem extends com.daltadex.scf.commonhead.models.Button
    implements android.os.Parcelable {
  public KeyCommandSubType subType;

  public KeyCommandSubTypeMenuItem() {
    this(true);
  }

  /**
   * Button's no-argument constructor runs implicitly before this body; true then picks the first
   * declared KeyCommandSubType constant, and false leaves subType null.
   */
  public KeyCommandSubTypeMenuItem(boolean shouldFillInFields) {
    if (shouldFillInFields) {
      subType = KeyCommandSubType.values()[0];
    }
  }

  public KeyCommandSubTypeMenuItem(Parcel in) {
    super(in);
    ClassLoader cl = getClass().getClassLoader();
    subType = (KeyCommandSubType) in.readValue(cl);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // The exact-class check before super.equals keeps a plain Button or any other subclass from
    // ever equalling this item.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    if (!super.equals(other)) {
      return false;
    }
    KeyCommandSubTypeMenuItem that = (KeyCommandSubTypeMenuItem) other;
    return Objects.equals(subType, that.subType);
  }

  @Override
  public int hashCode() {
    // Multiplies the parent hash by 31 and adds Objects.hash(subType), which is 31 for a null
    // subType.
    return super.hashCode() * 31 + Objects.hash(subType);
  }

  @Override
  public String toString() {
    return String.format("KeyCommandSubTypeMenuItem{subType=%s}", LogHelper.debugStringValue("subType", subType));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeValue(subType);
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<KeyCommandSubTypeMenuItem> CREATOR =
      new Parcelable.Creator<KeyCommandSubTypeMenuItem>() {
        @Override
        public KeyCommandSubTypeMenuItem createFromParcel(Parcel in) {
          return new KeyCommandSubTypeMenuItem(in);
        }

        @Override
        public KeyCommandSubTypeMenuItem[] newArray(int size) {
          return new KeyCommandSubTypeMenuItem[size];
        }
      };
}
