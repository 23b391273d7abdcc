package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Describes a saved keyboard command modification (for example for update operation).
 */
public class SavedKeyboardShortcutItem implements Parcelable {
    /**
     * Part of equals, hashCode and the parcel layout, like every field below; a new field has to
     * be added to all three.
     */
    public KeyCommandType type;

    public KeyCommandSubType subType;

    /**
     * Starts as the empty string, so input is never null after construction, even when defaults
     * are skipped.
     */
    public String input = "";

    public KeyCommandSpecialKey specialKey;

    public List<KeyCommandModifierFlag> modifierFlags;

    public boolean isGlobal = false;

    public boolean resetToDefault = false;

    /**
     * When createDefaults is true, each enum field gets its first declared constant and
     * modifierFlags gets the shared empty list. When it is false, type, subType, specialKey and
     * modifierFlags stay null.
     */
    public SavedKeyboardShortcutItem(boolean createDefaults) {
        if (createDefaults) {
            // values()[0] throws if the enum declares no constants.
            type = KeyCommandType.values()[0];
            subType = KeyCommandSubType.values()[0];
            input = "";
            specialKey = KeyCommandSpecialKey.values()[0];
            modifierFlags = ModelConstants.EMPTY_LIST;
        }
    }

    public SavedKeyboardShortcutItem() {
        this(true);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one order without
     * the other puts every later field onto the wrong value.
     */
    public SavedKeyboardShortcutItem(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        type = (KeyCommandType) in.readValue(cl);
        subType = (KeyCommandSubType) in.readValue(cl);
        input = (String) in.readValue(cl);
        specialKey = (KeyCommandSpecialKey) in.readValue(cl);
        modifierFlags = (List<KeyCommandModifierFlag>) in.readValue(cl);
        // These Boolean casts unbox, so a null read here throws. writeToParcel never writes null
        // for them because the primitives are boxed.
        isGlobal = (Boolean) in.readValue(cl);
        resetToDefault = (Boolean) in.readValue(cl);
    }

    /**
     * Determines whether some other object is "equal to" this one by comparing the
     * values of all fields.
     *
     * @param obj The reference object with which to compare.
     *
     * @return true if this object is the same as the obj argument; false otherwise.
     *
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        //noinspection ConstantConditions
        if (obj == null || getClass() != obj.getClass()) return false;
        SavedKeyboardShortcutItem other = (SavedKeyboardShortcutItem) obj;

        // getClass() equality means an instance of a subclass never equals an instance of this
        // class. All seven fields must match.
        boolean result = true;
        result = result && Objects.equals(type, other.type);
        result = result && Objects.equals(subType, other.subType);
        result = result && Objects.equals(input, other.input);
        result = result && Objects.equals(specialKey, other.specialKey);
        result = result && Objects.equals(modifierFlags, other.modifierFlags);
        result = result && Objects.equals(isGlobal, other.isGlobal);
        result = result && Objects.equals(resetToDefault, other.resetToDefault);

        return result;
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for this object.
     *
     */
    @Override
    public int hashCode() {
        // Objects.hash with one argument is 31 plus that argument's hashCode, or 31 for null. For
        // example, isGlobal true adds 31 + 1231 = 1262 before the next multiply. Overflow wraps
        // silently.
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.subType);
        result = 31 * result + Objects.hash(this.input);
        result = 31 * result + Objects.hash(this.specialKey);
        result = 31 * result + Objects.hash(this.modifierFlags);
        result = 31 * result + Objects.hash(this.isGlobal);
        result = 31 * result + Objects.hash(this.resetToDefault);
        return result;
    }

    /**
     * Returns a string representation of the object. In general, the toString method
     * returns a string that "textually represents" this object. The result should be a concise &amp; informative
     * representation that is easy for a person to read. It is recommended that all subclasses override this method.
     *
     * @return a String representation of this object.
     *
     */
    @Override
    public String toString() {
        // Only type is printed. The other fields never appear in this string.
        return String.format(
                "%s{type=%s}",
                SavedKeyboardShortcutItem.class.getSimpleName(),

                LogHelper.debugStringValue("type", this.type)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format that the Parcel constructor reads back. Enum fields go
        // through writeValue's Serializable path, keyed by constant name.
        dest.writeValue(type);
        dest.writeValue(subType);
        dest.writeValue(input);
        dest.writeValue(specialKey);
        dest.writeValue(modifierFlags);
        dest.writeValue(isGlobal);
        dest.writeValue(resetToDefault);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unparceling looks up this public static field by the name CREATOR, so it must keep that
     * name.
     */
    public static final Creator<SavedKeyboardShortcutItem> CREATOR = new Creator<SavedKeyboardShortcutItem>() {
        @Override
        public SavedKeyboardShortcutItem createFromParcel(Parcel in) {
            return new SavedKeyboardShortcutItem(in);
        }

        @Override
        public SavedKeyboardShortcutItem[] newArray(int size) {
            return new SavedKeyboardShortcutItem[size];
        }
    };
}
