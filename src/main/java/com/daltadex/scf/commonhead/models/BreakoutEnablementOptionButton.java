/*
 * Models an option button that extends BreakoutActionButton with a checked flag, a list of nested
 * BreakoutEnablementActionCheckBox items and a BreakoutEnablementOptionType. It round-trips
 * through an Android Parcel by writing base-class state, then checked, checkBoxs and type, and the
 * Parcel constructor reads them back in that same order. Equality and hashing cover the base state
 * plus all three fields, so two buttons are equal only when their check-box lists are equal
 * element by element.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class BreakoutEnablementOptionButton extends BreakoutActionButton implements Parcelable {
    /**
     * Indicates if this option button has been checked.
     */
    public boolean checked = false;
    /**
     * The check boxes nested under this option button.
     */
    public List<BreakoutEnablementActionCheckBox> checkBoxs;
    /**
     * The specific type of option button this is.
     */
    public BreakoutEnablementOptionType type;

    public BreakoutEnablementOptionButton(Parcel in) {
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        this.checked = (Boolean) in.readValue(cl);
        // Parcel.readValue rebuilds the list as an ArrayList, recreating each check box through
        // its CREATOR with this class loader; the generic cast is unchecked, so element types are
        // not verified here.
        this.checkBoxs = (List<BreakoutEnablementActionCheckBox>) in.readValue(cl);
        this.type = (BreakoutEnablementOptionType) in.readValue(cl);
    }

    public BreakoutEnablementOptionButton() {
        this(true);
    }

    /**
     * With setDefaults false, checkBoxs and type stay null, and a null list is written and read
     * back as null.
     */
    public BreakoutEnablementOptionButton(boolean setDefaults) {
        if (setDefaults) {
            this.checkBoxs = ModelConstants.EMPTY_LIST;
            this.type = BreakoutEnablementOptionType.values()[0];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutEnablementOptionButton that = (BreakoutEnablementOptionButton) o;
        if (!super.equals(that)) return false;
        if (!Objects.equals(checked, that.checked)) return false;
        if (!Objects.equals(checkBoxs, that.checkBoxs))
            return false;
        return Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(checked);
        // A list's hashCode combines its elements' hashCode results, so this value changes
        // whenever any nested check box changes.
        result = 31 * result + Objects.hash(checkBoxs);
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutEnablementOptionButton{checked=%s}",
                         LogHelper.debugStringValue("checked", checked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.checked);
        dest.writeValue(this.checkBoxs);
        dest.writeValue(this.type);
    }

    public static final Creator<BreakoutEnablementOptionButton> CREATOR = new Creator<BreakoutEnablementOptionButton>() {
        @Override
        public BreakoutEnablementOptionButton createFromParcel(Parcel source) {
            return new BreakoutEnablementOptionButton(source);
        }

        @Override
        public BreakoutEnablementOptionButton[] newArray(int size) {
            return new BreakoutEnablementOptionButton[size];
        }
    };
}
