package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Wraps one CallMePhoneNumber object on top of SavedValue's state. It writes that object into a
 * Parcel after the parent's data and reads it back with this class's loader. equals and hashCode
 * delegate to CallMePhoneNumber's own methods for the nested part.
 */
public class SavedCallMePhoneNumber extends SavedValue implements Parcelable {

    public SavedCallMePhoneNumber() {
        this(true);
    }

    /**
     * With initDefaults true, each instance gets its own new CallMePhoneNumber; with false the
     * field stays null.
     */
    public SavedCallMePhoneNumber(boolean initDefaults) {
        if (initDefaults) {
            this.callMePhoneNumber = new CallMePhoneNumber();
        }
    }

    public CallMePhoneNumber callMePhoneNumber;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedCallMePhoneNumber that = (SavedCallMePhoneNumber) o;
        // This compares with CallMePhoneNumber.equals, so two separate but equal nested objects
        // make the wrappers equal.
        return Objects.equals(this.callMePhoneNumber, that.callMePhoneNumber);
    }

    @Override
    public int hashCode() {
        // Combines the parent hash with Objects.hash of the nested object, which is 31 plus its
        // hashCode, or 31 when it is null.
        return 31 * super.hashCode() + Objects.hash(callMePhoneNumber);
    }

    @Override
    public String toString() {
        return String.format("SavedCallMePhoneNumber{callMePhoneNumber=%s}", LogHelper.debugStringValue(
                "callMePhoneNumber", callMePhoneNumber
        ));
    }

    public SavedCallMePhoneNumber(Parcel in) {
        super(in);
        // The class loader lets readValue find the nested CallMePhoneNumber Parcelable type. The
        // parent's data has to be read before it.
        this.callMePhoneNumber = (CallMePhoneNumber) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(this.callMePhoneNumber);
    }

    public static final Creator<SavedCallMePhoneNumber> CREATOR = new Creator<SavedCallMePhoneNumber>() {
        @Override
        public SavedCallMePhoneNumber createFromParcel(Parcel in) {
            return new SavedCallMePhoneNumber(in);
        }

        @Override
        public SavedCallMePhoneNumber[] newArray(int size) {
            return new SavedCallMePhoneNumber[size];
        }
    };
}
