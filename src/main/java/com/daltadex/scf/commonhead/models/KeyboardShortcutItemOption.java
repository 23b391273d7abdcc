/*
 * Models one keyboard-shortcut option as a Button that also carries a command type and an option
 * type, and makes it Parcelable so it can be passed through a Parcel. The Parcel constructor and
 * writeToParcel both handle Button's part first and then the two enum fields, so the parcel layout
 * is Button's data, then commandType, then optionType. equals and hashCode likewise start from
 * Button's versions and then add the two fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class KeyboardShortcutItemOption extends Button implements Parcelable {
    public static final Parcelable.Creator<KeyboardShortcutItemOption> CREATOR = new Parcelable.Creator<KeyboardShortcutItemOption>() {
        @Override
        public KeyboardShortcutItemOption createFromParcel(Parcel parcel) {
            return new KeyboardShortcutItemOption(parcel);
        }

        @Override
        public KeyboardShortcutItemOption[] newArray(int size) {
            return new KeyboardShortcutItemOption[size];
        }
    };

    public KeyboardShortcutItemOption() {
        this(true);
    }

    /**
     * With initDefaults set, both fields take the first constant of their enum, which needs each
     * enum to declare at least one constant. With it clear, both fields stay null, because neither
     * has a field initializer.
     */
    public KeyboardShortcutItemOption(boolean initDefaults) {
        super();

        if (initDefaults) {
            this.commandType = KeyCommandType.values()[0];
            this.optionType = KeyboardShortcutItemOptionType.values()[0];
        }
    }

    public KeyCommandType commandType;
    public KeyboardShortcutItemOptionType optionType;

    @Override
    public boolean equals(Object objectInstance) {
        if (this == objectInstance){
            return true;
        }

        if (objectInstance == null || getClass() != objectInstance.getClass()) {
            return false;
        }

        KeyboardShortcutItemOption instance = (KeyboardShortcutItemOption) objectInstance;
        return super.equals(instance) &&

            Objects.equals(this.commandType, instance.commandType) &&
            Objects.equals(this.optionType, instance.optionType);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();

        // Objects.hash with one argument yields 31 plus that value's hash, or 31 for null. With a
        // Button hash of 0 and both fields null, the result is (0*31+31)*31+31 = 992.
        hash = hash * 31 + Objects.hash(this.commandType);
        hash = hash * 31 + Objects.hash(this.optionType);

        return hash;
    }

    @Override
    public String toString() {
        // Only commandType goes into the text; optionType and the Button fields are left out.
        return String.format("KeyboardShortcutItemOption{commandType=%s}",
            LogHelper.debugStringValue("commandType", this.commandType));
    }

    /**
     * Reads must mirror writeToParcel exactly: Button's part first via super, then commandType,
     * then optionType. The class loader is passed so readValue can resolve this app's types.
     */
    public KeyboardShortcutItemOption(Parcel in) {
        super(in);
        ClassLoader cl = getClass().getClassLoader();

        this.commandType = (KeyCommandType) in.readValue(cl);
        this.optionType = (KeyboardShortcutItemOptionType) in.readValue(cl);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        out.writeValue(this.commandType);
        out.writeValue(this.optionType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
