/*
 * Represents a settings checkbox for breakout sessions, built on BreakoutActionButton with a
 * checked state and an enum type. It follows the same pattern as the other models: defaults come
 * from the constructors, and the parcel holds the superclass part followed by checked and type.
 * equals and hashCode run over the inherited result plus both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutSessionSettingCheckBox extends BreakoutActionButton implements Parcelable {
    public boolean checked = false;
    public BreakoutSessionSettingActionCheckBoxType type;

    public BreakoutSessionSettingCheckBox(boolean init) {
        if (init) {
            // Defaults to the first declared constant of BreakoutSessionSettingActionCheckBoxType.
            // With init false, type is left null and compares equal only to another null type.
            type = BreakoutSessionSettingActionCheckBoxType.values()[0];
        }
    }

    public BreakoutSessionSettingCheckBox() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The runtime-class check keeps this type apart from
        // BreakoutSessionParticipantActionButton, which shares the same superclass.
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutSessionSettingCheckBox that = (BreakoutSessionSettingCheckBox) o;
        return super.equals(that)
                && Objects.equals(checked, that.checked)
                && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // A checked box adds 31 + 1231 = 1262 at this step, and an unchecked one adds 31 + 1237 =
        // 1268, following Boolean's hash values.
        hash = 31 * hash + Objects.hash(checked);
        hash = 31 * hash + Objects.hash(type);
        return hash;
    }

    @Override
    public String toString() {
        String sb = "BreakoutSessionSettingCheckBox" + "{checked=" +
                LogHelper.debugStringValue("checked", checked) +
                "}";
        return sb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.checked);
        dest.writeValue(this.type);
    }

    public BreakoutSessionSettingCheckBox(Parcel in) {
        super(in);
        ClassLoader defaultCl = getClass().getClassLoader();
        // Reads checked then type, the order in which writeToParcel wrote them after the
        // superclass values.
        this.checked = (boolean) in.readValue(defaultCl);
        this.type = (BreakoutSessionSettingActionCheckBoxType) in.readValue(defaultCl);
    }

    public static final Parcelable.Creator<BreakoutSessionSettingCheckBox> CREATOR = new Parcelable.Creator<BreakoutSessionSettingCheckBox>() {
        @Override
        public BreakoutSessionSettingCheckBox createFromParcel(Parcel source) {
            return new BreakoutSessionSettingCheckBox(source);
        }

        @Override
        public BreakoutSessionSettingCheckBox[] newArray(int size) {
            return new BreakoutSessionSettingCheckBox[size];
        }
    };
}
