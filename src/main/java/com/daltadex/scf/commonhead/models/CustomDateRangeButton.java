/*
 * Extends Button with one extra value, summarizeRangeType, and carries it through parceling,
 * equality and hashing on top of whatever Button itself stores. Each method first defers to Button
 * and then handles the added field, so Button's parcel data always comes before the range type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Subclasses {@link Button} to include selected summarize range type. */
public class CustomDateRangeButton extends Button implements Parcelable {
    @NonNull public SummaryRangeType summarizeRangeType;

    public CustomDateRangeButton() {
        this(true);
    }

    /**
     * Java runs Button's no-argument constructor before this body; with withDefaults true the
     * range type becomes the first declared SummaryRangeType constant, otherwise it stays null.
     */
    public CustomDateRangeButton(boolean withDefaults) {
        if (withDefaults) {
            this.summarizeRangeType = SummaryRangeType.values()[0];
        }
    }

    public CustomDateRangeButton(Parcel in) {
        // super(in) has to read Button's values first, because writeToParcel writes them before
        // summarizeRangeType.
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        this.summarizeRangeType = (SummaryRangeType) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        CustomDateRangeButton button = (CustomDateRangeButton) obj;
        return (super.equals(button) && Objects.equals(summarizeRangeType, button.summarizeRangeType));
    }

    @Override
    public int hashCode() {
        // Seeds the hash with Button's hash, then takes 31 times that plus Objects.hash of the
        // range type.
        int hashcode = super.hashCode();
        hashcode = 31 * hashcode + Objects.hash(summarizeRangeType);
        return hashcode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @NonNull
    public String toString() {
        return String.format(
                "CustomDateRangeButton{summarizeRangeType=%s}",
                LogHelper.debugStringValue("summarizeRangeType", summarizeRangeType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.summarizeRangeType);
    }

    public static final Creator<CustomDateRangeButton> CREATOR =
        new Creator<CustomDateRangeButton>() {
            @Override
            public CustomDateRangeButton createFromParcel(Parcel source) {
                return new CustomDateRangeButton(source);
            }

            @Override
            public CustomDateRangeButton[] newArray(int size) {
                return new CustomDateRangeButton[size];
            }
        };
}
