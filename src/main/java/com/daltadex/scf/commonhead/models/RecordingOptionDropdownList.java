/*
 * Parcelable model of a recording options dropdown, built as a Button subtype with two child
 * values: a save-option combo and a layout-change button. A default instance gets a fresh
 * RecordingSaveOptionCombo and the shared ModelConstants.EMPTY_BUTTON. The Parcel constructor
 * rebuilds both fields in the order writeToParcel wrote them, after super(source) reads the Button
 * part. equals and hashCode combine the Button part with both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class RecordingOptionDropdownList extends Button implements Parcelable {
    public RecordingSaveOptionCombo saveOption;
    public Button changeLayout;

    public RecordingOptionDropdownList() {
        this(true);
    }

    /**
     * Passing false skips field setup, so both fields stay null; the Button part is still built by
     * the implicit no-argument super constructor.
     */
    public RecordingOptionDropdownList(boolean initialize_instance) {
        if (initialize_instance) {
            this.saveOption = new RecordingSaveOptionCombo();
            this.changeLayout = ModelConstants.EMPTY_BUTTON;
        }
    }

    public RecordingOptionDropdownList(Parcel source) {
        super(source);
        // Both readValue calls must follow writeToParcel's order exactly: saveOption first, then
        // changeLayout, each after the Button fields.
        ClassLoader loader = this.getClass().getClassLoader();
        saveOption = (RecordingSaveOptionCombo) source.readValue(loader);
        changeLayout = (Button) source.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        RecordingOptionDropdownList that = (RecordingOptionDropdownList) other;
        return super.equals(that)
            && Objects.equals(saveOption, that.saveOption)
            && Objects.equals(changeLayout, that.changeLayout);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
		// Objects.hash over one value gives 31 plus that value's hash, or 31 for null, so a null
		// field still shifts the result.
		hash = 31 * hash + Objects.hash(saveOption);
		hash = 31 * hash + Objects.hash(changeLayout);
        return hash;
    }

    @Override
    public String toString() {
        // Only saveOption is reported; changeLayout is left out of the text.
        return String.format("RecordingOptionDropdownList{saveOption=%s}", 
            LogHelper.debugStringValue("saveOption", saveOption));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.saveOption);
        dest.writeValue(this.changeLayout);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RecordingOptionDropdownList> CREATOR = new Parcelable.Creator<RecordingOptionDropdownList>() {
        @Override
        public RecordingOptionDropdownList createFromParcel(Parcel source) {
            return new RecordingOptionDropdownList(source);
        }

        @Override
        public RecordingOptionDropdownList[] newArray(int size) {
            return new RecordingOptionDropdownList[size];
        }
    };
}
