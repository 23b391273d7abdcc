/*
 * Extends Button with one isMuted flag and chains every operation to the superclass. equals and
 * hashCode fold isMuted onto Button's result. Parcelling writes and reads Button's fields first
 * and isMuted after, so the two sides stay in step only while both call super first.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ApplyButton extends Button implements Parcelable {
    public boolean isMuted;

    /**
     * Create a new {@code ApplyButton} with default values.
     */
    public ApplyButton() {
        this(true);
    }

    /**
     * withDefaults is ignored, so isMuted is always false here. The constructor implicitly calls
     * Button's no-argument constructor before this line.
     */
    public ApplyButton(boolean withDefaults) {
        isMuted = false;
    }

    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        // The class check above runs first, so super.equals sees only another ApplyButton. isMuted
        // is compared only when the Button part already matches.
        boolean equal = super.equals(obj);
        final ApplyButton that = (ApplyButton)obj;
        equal = equal && Objects.equals(this.isMuted, that.isMuted);
        return equal;
    }

    public int hashCode() {
        // The hash starts from Button's hash instead of the 7 seed used elsewhere, then folds in
        // isMuted with the usual ×31 step.
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + Objects.hash(isMuted);
        return hashCode;
    }

    public String toString() {
        // Only isMuted is printed. Button's fields are not included.
        return String.format( "ApplyButton{isMuted=%s}",
                LogHelper.debugStringValue("isMuted", isMuted));
    }

    //region Parcelable
    public static final Parcelable.Creator<ApplyButton> CREATOR = new Parcelable.Creator<ApplyButton>() {
        @Override
        public ApplyButton createFromParcel(final Parcel in) {
            return new ApplyButton(in);
        }

        @Override
        public ApplyButton[] newArray(final int size) {
            return new ApplyButton[size];
        }
    };

    public ApplyButton(final Parcel in) {
        // super(in) consumes Button's fields from the Parcel first. That leaves isMuted as the
        // next value, matching writeToParcel.
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        this.isMuted = (Boolean)in.readValue(loader);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Button's fields must go out before isMuted, mirroring the constructor's read order.
        super.writeToParcel(out, flags);
        out.writeValue(this.isMuted);
    }
    //endregion
}
