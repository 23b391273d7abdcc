/*
 * Extends Button with a LocalVideoOption and carries the combined state across a Parcel.
 * writeToParcel lets Button write its fields first and then appends option, and the Parcel
 * constructor mirrors this by calling super(parcel) before reading option, so Button's data always
 * precedes it. Equality and hashing build on Button's own results plus option; toString reports
 * only the option.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoLocationRadioButton extends Button implements Parcelable {
    public LocalVideoOption option;

    /**
     * Button's fields are set by its no-argument constructor, which runs implicitly here;
     * initialize only decides whether option becomes the first LocalVideoOption constant or stays
     * null.
     */
    public VideoLocationRadioButton(boolean initialize) {
        if (initialize) {
            option = LocalVideoOption.values()[0];
        }
    }

    public VideoLocationRadioButton() {
        this(true);
    }

    public VideoLocationRadioButton(Parcel parcel) {
        super(parcel);

        option = (LocalVideoOption) parcel.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VideoLocationRadioButton that = (VideoLocationRadioButton) o;

        return super.equals(that) &&
                        Objects.equals(option, that.option);
    }

    @Override
    public int hashCode() {
        // Multiplies Button's hash by 31 before adding option's term, so instances equal under
        // equals hash alike as long as Button's equals and hashCode agree.
        return super.hashCode() * 31 +
                        Objects.hash(option);
    }

    @Override
    public String toString() {
        return String.format(
                        "VideoLocationRadioButton{option=%s}",
                        LogHelper.debugStringValue("option", option)
            );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(option);
    }

    public static final Creator<VideoLocationRadioButton> CREATOR = new Creator<VideoLocationRadioButton>() {
        @Override
        public VideoLocationRadioButton createFromParcel(Parcel parcel) {
            return new VideoLocationRadioButton(parcel);
        }

        @Override
        public VideoLocationRadioButton[] newArray(int i) {
            return new VideoLocationRadioButton[i];
        }
    };
}
