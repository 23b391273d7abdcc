/*
 * Describes one selectable speech enhancement choice, with a type, a title, a hint and a selected
 * flag, and parcels them in that order. equals and hashCode use all four fields, so two options
 * differ as soon as selection differs; toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SpeechEnhancementOption implements Parcelable {

  public SpeechEnhancementType type;
  public String title = "";
  public String hint = "";
  public boolean isSelected = false;

  public SpeechEnhancementOption() {
    this(true);
  }

  /**
   * With initEmpty false, type stays null while the strings remain empty and isSelected false from
   * their initializers.
   */
  public SpeechEnhancementOption(boolean initEmpty) {
    if (initEmpty) {
      // values()[0] is the first declared SpeechEnhancementType, so the enum's declaration order
      // sets this default.
      type = SpeechEnhancementType.values()[0];
      title = "";
      hint = "";
      // isSelected default false
    }
  }

  public SpeechEnhancementOption(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    type = (SpeechEnhancementType) in.readValue(loader);
    title = (String) in.readValue(loader);
    hint = (String) in.readValue(loader);
    // isSelected is unboxed from the Boolean written by writeToParcel; a parcel holding null at
    // this position would throw NullPointerException.
    isSelected = (boolean) in.readValue(loader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(type);
    dest.writeValue(title);
    dest.writeValue(hint);
    dest.writeValue(isSelected);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<SpeechEnhancementOption> CREATOR =
      new Creator<SpeechEnhancementOption>() {
        @Override
        public SpeechEnhancementOption createFromParcel(Parcel in) {
          return new SpeechEnhancementOption(in);
        }

        @Override
        public SpeechEnhancementOption[] newArray(int size) {
          return new SpeechEnhancementOption[size];
        }
      };

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    SpeechEnhancementOption other = (SpeechEnhancementOption) obj;

    if (!Objects.equals(type, other.type)) return false;
    if (!Objects.equals(title, other.title)) return false;
    if (!Objects.equals(hint, other.hint)) return false;
    if (!Objects.equals(isSelected, other.isSelected)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = 7;

    // Each field adds 31 plus its own hash after the running value is multiplied by 31; the fields
    // mixed here are the ones equals compares, so equal options give equal hashes.
    result = 31 * result + Objects.hash(type);
    result = 31 * result + Objects.hash(title);
    result = 31 * result + Objects.hash(hint);
    result = 31 * result + Objects.hash(isSelected);

    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "SpeechEnhancementOption{type=%s}", LogHelper.debugStringValue("type", type));
  }
}
