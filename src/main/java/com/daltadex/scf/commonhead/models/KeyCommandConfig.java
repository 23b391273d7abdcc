/*
 * Wraps the list of command types the device supports so the list can be parceled and compared by
 * value. The single field is written and read with writeValue and readValue, and equals, hashCode
 * and toString all depend on it alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/** Key bindings configuration */
public class KeyCommandConfig implements android.os.Parcelable {
  /** Commands supported by the device. */
  public List<KeyCommandType> supportedCommands;

  public KeyCommandConfig() {
    this(true);
  }

  public KeyCommandConfig(boolean shouldFillInFields) {
    if (shouldFillInFields) {
      // Assigns the ModelConstants.EMPTY_LIST reference itself, so every instance built this way
      // shares that one list object.
      supportedCommands = ModelConstants.EMPTY_LIST;
    }
  }

  public KeyCommandConfig(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();
    // The unchecked raw List cast leaves element types unverified until elements are used as
    // KeyCommandType.
    supportedCommands = (List) in.readValue(cl);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    KeyCommandConfig that = (KeyCommandConfig) other;
    return Objects.equals(supportedCommands, that.supportedCommands);
  }

  @Override
  public int hashCode() {
    // Objects.hash of one value is 31 plus its hash, so a null list gives 217+31 = 248.
    return 217 + Objects.hash(supportedCommands);
  }

  @Override
  public String toString() {
    return String.format("KeyCommandConfig{supportedCommands=%s}",
        LogHelper.debugStringValue("supportedCommands", supportedCommands));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(supportedCommands);
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<KeyCommandConfig> CREATOR =
      new Parcelable.Creator<KeyCommandConfig>() {
        @Override
        public KeyCommandConfig createFromParcel(Parcel in) {
          return new KeyCommandConfig(in);
        }

        @Override
        public KeyCommandConfig[] newArray(int size) {
          return new KeyCommandConfig[size];
        }
      };
}
