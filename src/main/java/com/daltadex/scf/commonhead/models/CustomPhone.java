/*
 * Holds one phone entry as a Parcelable value nested in contact parcels: its PhoneNumberType, the
 * number text and whether the entry may be edited. Fields are parceled in the order type, number,
 * isEditable, and the Parcel constructor reads them back in that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CustomPhone implements Parcelable {

    @NonNull public PhoneNumberType type;

    @Nullable public String number = "";

    /**
     * Starts true from its initializer and neither boolean constructor branch changes it, so new
     * phones are editable unless set otherwise.
     */
    public boolean isEditable = true;

    public CustomPhone(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.type = (PhoneNumberType) in.readValue(loader);
        this.number = (String) in.readValue(loader);
        // The boxed Boolean returned by readValue is unboxed by this cast.
        this.isEditable = (boolean) in.readValue(loader);
    }

    /**
     * With withDefaults true, type becomes the first declared PhoneNumberType constant; with false
     * it stays null while number stays the empty string.
     */
    public CustomPhone(boolean withDefaults) {
        if (withDefaults) {
            this.type = PhoneNumberType.values()[0];
            this.number = "";
        }
    }

    public CustomPhone() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        CustomPhone phone = (CustomPhone) obj;
        return (Objects.equals(type, phone.type)
                && Objects.equals(number, phone.number)
                && Objects.equals(isEditable, phone.isEditable));
    }

    @Override
    public int hashCode() {
        int hashcode = 7;
        hashcode = 31 * hashcode + Objects.hash(type);
        hashcode = 31 * hashcode + Objects.hash(number);
        hashcode = 31 * hashcode + Objects.hash(isEditable);
        return hashcode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @NonNull
    public String toString() {
        // Only type appears in the text, passed through LogHelper.debugStringValue; number and
        // isEditable are left out.
        return String.format(
                "CustomPhone{type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.number);
        dest.writeValue(this.isEditable);
    }

    public static final Creator<CustomPhone> CREATOR =
            new Creator<CustomPhone>() {
                @Override
                public CustomPhone createFromParcel(Parcel source) {
                    return new CustomPhone(source);
                }

                @Override
                public CustomPhone[] newArray(int size) {
                    return new CustomPhone[size];
                }
            };
}
