/*
 * Extends Button with two strings, codePoints and skinToneCodePoints, and adds them to parceling,
 * equality, hashing and logging after the inherited state. Button's part always comes first. The
 * Parcel constructor calls super(in) before its own reads, and writeToParcel calls
 * super.writeToParcel before its own writes, so the Parcel holds Button's fields, then codePoints,
 * then skinToneCodePoints.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RaiseHandButton extends Button implements Parcelable {
    public String codePoints = "";
    public String skinToneCodePoints = "";

    public RaiseHandButton(Parcel in) {
        super(in);

        ClassLoader cl = getClass().getClassLoader();
        codePoints = (String) in.readValue(cl);
        skinToneCodePoints = (String) in.readValue(cl);
    }

    public RaiseHandButton(boolean setDefaults) {
        // Java runs Button's no-argument constructor before this body whatever setDefaults is; the
        // assignments below only repeat the field initializers.
        if (!setDefaults) return;

        codePoints = "";
        skinToneCodePoints = "";
    }

    public RaiseHandButton() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Button's own fields must also match before the two strings are compared.
        if (!super.equals(o)) return false;

        RaiseHandButton that = (RaiseHandButton) o;

        return Objects.equals(this.codePoints, that.codePoints)
            && Objects.equals(this.skinToneCodePoints, that.skinToneCodePoints)
        ;
    }

    @Override
    public int hashCode() {
        // Seeds with Button's hash so that, as in equals, the inherited fields count toward the
        // result.
        int result = super.hashCode();

        result = 31 * result + Objects.hash(codePoints);
        result = 31 * result + Objects.hash(skinToneCodePoints);

        return result;
    }

    @Override
    public String toString() {
        // Only codePoints is shown; skinToneCodePoints and the Button fields are left out.
        return String.format("RaiseHandButton{"
            + "codePoints=%s"
            + "}",
            LogHelper.debugStringValue("codePoints", codePoints));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(codePoints);
        dest.writeValue(skinToneCodePoints);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RaiseHandButton> CREATOR = new Parcelable.Creator<RaiseHandButton>() {
        @Override
        public RaiseHandButton createFromParcel(Parcel in) {
            return new RaiseHandButton(in);
        }

        @Override
        public RaiseHandButton[] newArray(int size) {
            return new RaiseHandButton[size];
        }
    };

}
