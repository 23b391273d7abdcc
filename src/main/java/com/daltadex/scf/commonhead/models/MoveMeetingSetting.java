/*
 * Describes a meeting-move setting: its visibility, title, caption, a list of MoveMeetingOption
 * entries and the selected option type. Values leave through writeToParcel and come back through
 * CREATOR and the Parcel constructor, both in the same five-field order. The default constructor
 * sets options to ModelConstants.EMPTY_LIST and selected to the first MoveMeetingOptionType
 * constant, while isVisible stays false from its initializer.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MoveMeetingSetting implements Parcelable {
    public boolean isVisible = false;
    public String title = "";
    public String caption = "";
    public List<MoveMeetingOption> options;
    public MoveMeetingOptionType selected;

    /**
     * Creates a new instance from parcel
     *
     * @param in parcel
     */
    public MoveMeetingSetting(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // isVisible is unboxed, so this slot needs a non-null Boolean. The options list comes back
        // from readValue with its MoveMeetingOption elements rebuilt through their CREATOR, and
        // the cast to the generic list type is unchecked.
        this.isVisible = (boolean) in.readValue(classLoader);
        this.title = (String) in.readValue(classLoader);
        this.caption = (String) in.readValue(classLoader);
        this.options = (List<MoveMeetingOption>) in.readValue(classLoader);
        this.selected = (MoveMeetingOptionType) in.readValue(classLoader);
    }

    /**
     * Creates a new instance with default values when withDefaultValues is 'true'
     *
     * @param withDefaultValues true for default values
     */
    public MoveMeetingSetting(boolean withDefaultValues) {
        if (withDefaultValues) {
            this.title = "";
            this.caption = "";

            // With true, options refers to the ModelConstants.EMPTY_LIST object itself rather than
            // a new list. With false, both options and selected stay null.
            this.options = ModelConstants.EMPTY_LIST;
            this.selected = MoveMeetingOptionType.values()[0];
        }
    }

    /**
     * Creates a new instance with default values
     * Calls MoveMeetingSetting(true) constructor
     */
    public MoveMeetingSetting() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MoveMeetingSetting that = (MoveMeetingSetting) o;
        // options is compared by List.equals, element by element through MoveMeetingOption.equals,
        // so two settings holding the same options in a different order are not equal.
        return Objects.equals(isVisible, that.isVisible) &&
                Objects.equals(title, that.title) &&
                Objects.equals(caption, that.caption) &&
                Objects.equals(options, that.options) &&
                Objects.equals(selected, that.selected);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(isVisible);
        result = prime * result + Objects.hash(title);
        result = prime * result + Objects.hash(caption);
        result = prime * result + Objects.hash(options);
        result = prime * result + Objects.hash(selected);
        return result;
    }

    @Override
    public String toString() {
        // Only isVisible appears in the text.
        return String.format("MoveMeetingSetting{isVisible=%s}",
                LogHelper.debugStringValue("isVisible", isVisible));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isVisible);
        dest.writeValue(title);
        dest.writeValue(caption);
        dest.writeValue(options);
        dest.writeValue(selected);
    }

    public static final Parcelable.Creator<MoveMeetingSetting> CREATOR = new Parcelable.Creator<>() {
        @Override
        public MoveMeetingSetting createFromParcel(Parcel in) {
            return new MoveMeetingSetting(in);
        }

        @Override
        public MoveMeetingSetting[] newArray(int size) {
            return new MoveMeetingSetting[size];
        }
    };
}
