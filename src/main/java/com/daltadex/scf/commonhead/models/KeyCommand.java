/*
 * Describes one keyboard command binding as a Parcelable: its type and subtype, title, modifier
 * flags, input text, special key and two flags. writeToParcel emits eight values in declaration
 * order and the Parcel constructor consumes them in the same order, so a new field must be added
 * at the same position in both. equals and hashCode cover all eight fields, comparing the modifier
 * list by List equality.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class KeyCommand implements android.os.Parcelable {
  public KeyCommandType type;

  public KeyCommandSubType subType;

  public String title = "";

  public List<KeyCommandModifierFlag> modifierFlags;

  public String input = "";

  public KeyCommandSpecialKey specialKey;

  public boolean isGlobal = false;

  public boolean isCustom = false;

  public KeyCommand() {
    this(true);
  }

  /**
   * true sets each enum field to its first declared constant and modifierFlags to the static
   * ModelConstants.EMPTY_LIST. false leaves the enums and the list null, while the two booleans
   * remain false.
   */
  public KeyCommand(boolean shouldFillInFields) {
    if (shouldFillInFields) {
      type = KeyCommandType.values()[0];
      subType = KeyCommandSubType.values()[0];
      title = "";
      modifierFlags = ModelConstants.EMPTY_LIST;
      input = "";
      specialKey = KeyCommandSpecialKey.values()[0];
    }
  }

  public KeyCommand(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();
    type = (KeyCommandType) in.readValue(cl);
    subType = (KeyCommandSubType) in.readValue(cl);
    title = (String) in.readValue(cl);
    // The raw List cast is unchecked, so element types are not verified here; a wrong element type
    // surfaces only when an element is used as a KeyCommandModifierFlag.
    modifierFlags = (List) in.readValue(cl);
    input = (String) in.readValue(cl);
    specialKey = (KeyCommandSpecialKey) in.readValue(cl);
    // Unboxing throws NullPointerException if a null sits at this position; writeToParcel always
    // boxes the primitive, so a matching writer never produces one.
    isGlobal = (Boolean) in.readValue(cl);
    isCustom = (Boolean) in.readValue(cl);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    KeyCommand that = (KeyCommand) other;
    return Objects.equals(type, that.type)
        && Objects.equals(subType, that.subType)
        && Objects.equals(title, that.title)
        && Objects.equals(modifierFlags, that.modifierFlags)
        && Objects.equals(input, that.input)
        && Objects.equals(specialKey, that.specialKey)
        && Objects.equals(isGlobal, that.isGlobal)
        && Objects.equals(isCustom, that.isCustom);
  }

  @Override
  public int hashCode() {
    return (((((((217 + Objects.hash(type)) * 31 + Objects.hash(subType)) * 31 + Objects.hash(title)) * 31
        + Objects.hash(modifierFlags)) * 31 + Objects.hash(input)) * 31 + Objects.hash(specialKey)) * 31
        + Objects.hash(isGlobal)) * 31 + Objects.hash(isCustom);
  }

  @Override
  public String toString() {
    // Only type is shown; the other seven fields are left out of the text.
    return String.format("KeyCommand{type=%s}", LogHelper.debugStringValue("type", type));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(type);
    dest.writeValue(subType);
    dest.writeValue(title);
    dest.writeValue(modifierFlags);
    dest.writeValue(input);
    dest.writeValue(specialKey);
    dest.writeValue(isGlobal);
    dest.writeValue(isCustom);
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<KeyCommand> CREATOR =
      new Parcelable.Creator<KeyCommand>() {
        @Override
        public KeyCommand createFromParcel(Parcel in) {
          return new KeyCommand(in);
        }

        @Override
        public KeyCommand[] newArray(int size) {
          return new KeyCommand[size];
        }
      };
}
