/*
 * Holds the four values that describe one keyboard-shortcut change for telemetry and moves them
 * across Android parcels. writeToParcel and the Parcel constructor handle the fields in the same
 * order: commandType, optionType, validationType, isGlobal. Any added field has to go in at the
 * same spot in both. CREATOR is how the platform rebuilds an instance, and equals and hashCode
 * compare all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Keyboard Shortcuts telemetry args
 */
public class KeyboardShortcutsTelemetryArgs implements Parcelable{

    /**
     * Key command type
     */
    public KeyCommandType commandType;

    /**
     * Keyboard shortcut option type
     */
    public KeyboardShortcutItemOptionType optionType;

    /**
     * Keyboard shortcut value validation type, indicating the validation logic of the new shortcut value
     */
    public KeyboardShortcutValidationType validationType;

    /**
     * Whether to modify global key commands
     */
    public boolean isGlobal = false;

    /**
     * Reads the values back in the exact order writeToParcel wrote them, and the class loader lets
     * readValue resolve the enum classes. isGlobal is unboxed from a Boolean. That holds for
     * parcels written by writeToParcel, because the primitive boolean is always written boxed and
     * so is never null.
     */
    public KeyboardShortcutsTelemetryArgs(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.commandType = (KeyCommandType) in.readValue(classLoader);
        this.optionType = (KeyboardShortcutItemOptionType) in.readValue(classLoader);
        this.validationType = (KeyboardShortcutValidationType) in.readValue(classLoader);
        this.isGlobal = (Boolean) in.readValue(classLoader);
    }

    /**
     * With true, each enum field takes the first constant its enum declares, so each enum needs at
     * least one constant. With false, the three enum fields stay null and isGlobal keeps its false
     * initializer.
     */
    public KeyboardShortcutsTelemetryArgs(boolean initDefaultValues) {
        if (initDefaultValues) {
            this.commandType = KeyCommandType.values()[0];
            this.optionType = KeyboardShortcutItemOptionType.values()[0];
            this.validationType = KeyboardShortcutValidationType.values()[0];
        }
    }


    public KeyboardShortcutsTelemetryArgs() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        KeyboardShortcutsTelemetryArgs that = (KeyboardShortcutsTelemetryArgs) other;
        // Objects.equals is null-safe, so two instances built with false and left unset compare
        // equal.
        return Objects.equals(commandType, that.commandType) && Objects.equals(optionType, that.optionType) && Objects.equals(
                validationType, that.validationType) && Objects.equals(isGlobal, that.isGlobal);
    }

    @Override
    public int hashCode() {
        // Starts from 7 and folds each field in by multiplying by 31. Objects.hash of one value is
        // 31 plus that value's hash, or 31 for null, so a false isGlobal adds 31 + 1237 = 1268 at
        // the last step.
        int _hashCode = 7;
        _hashCode = 31 * _hashCode + Objects.hash(commandType);
        _hashCode = 31 * _hashCode + Objects.hash(optionType);
        _hashCode = 31 * _hashCode + Objects.hash(validationType);
        _hashCode = 31 * _hashCode + Objects.hash(isGlobal);
        return _hashCode;
    }

    @Override
    public String toString() {
        StringBuilder _buffer = new StringBuilder();
        // Only commandType appears in the text.
        _buffer.append("KeyboardShortcutsTelemetryArgs{")
               .append(LogHelper.debugStringValue("commandType", commandType))
               .append("}");
        return _buffer.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.commandType);
        dest.writeValue(this.optionType);
        dest.writeValue(this.validationType);
        dest.writeValue(this.isGlobal);
    }

    public static final Parcelable.Creator<KeyboardShortcutsTelemetryArgs> CREATOR = new Parcelable.Creator<KeyboardShortcutsTelemetryArgs>() {
            public KeyboardShortcutsTelemetryArgs createFromParcel(Parcel in) {
                return new KeyboardShortcutsTelemetryArgs(in);
            }

            public KeyboardShortcutsTelemetryArgs[] newArray(int size) {
                return new KeyboardShortcutsTelemetryArgs[size];
            }

        };
}
