/*
 * Describes one predefined control option as a button option value with a number and a title, and
 * carries it across an Android Parcel. writeToParcel and the Parcel constructor handle the three
 * values in the same order. equals and hashCode both cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TransferPredefinedControlOption implements Parcelable {
    public TransferPredefinedButtonOptions buttonOption;
    public String number = "";
    public String title = "";

    public TransferPredefinedControlOption(boolean setDefaultValues) {
        
        if (setDefaultValues) {
            // The default is the first constant declared in TransferPredefinedButtonOptions, so
            // reordering that enum changes the default, and values()[0] needs at least one
            // constant. With the flag false, buttonOption stays null and both strings stay empty.
            buttonOption = TransferPredefinedButtonOptions.values()[0];
            number = "";
            title = "";
        }
    }

    public TransferPredefinedControlOption() {
        this(true);
    }

    public TransferPredefinedControlOption(Parcel source) {
        ClassLoader loader = getClass().getClassLoader();
        // The enum comes back through readValue using whatever tag writeValue recorded for it. A
        // different read order would make this cast fail.
        buttonOption = (TransferPredefinedButtonOptions) source.readValue(loader);
        number = (String) source.readValue(loader);
        title = (String) source.readValue(loader);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || (getClass() != object.getClass())) {
            return false;
        }
        TransferPredefinedControlOption option = (TransferPredefinedControlOption) object;
        // This is true only when all three fields match through Objects.equals. Enum constants
        // compare by identity, and a null option equals only another null.
        return !(!Objects.equals(buttonOption, option.buttonOption) || !Objects.equals(number, option.number) || !Objects.equals(title, option.title));   
    }

    @Override
    public int hashCode() {
        // With a null option and both strings empty, each step adds 31: 7 becomes 248, then 31*248
        // + 31 = 7719, then 31*7719 + 31 = 239320.
        int result = 7;
        result = 31 * result + Objects.hash(buttonOption);
        result = 31 * result + Objects.hash(number);
        result = 31 * result + Objects.hash(title);
        return result;
    }

    @Override
    public String toString() {
        // Only buttonOption is rendered; number and title are omitted.
        return String.format(
            "TransferPredefinedControlOption{" +
                 "buttonOption=%s" +
                "}", LogHelper.debugStringValue("buttonOption", buttonOption)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order fixes the parcel layout the Parcel constructor reads back.
        parcel.writeValue(buttonOption);
        parcel.writeValue(number);
        parcel.writeValue(title);
    }

    public static final Parcelable.Creator<TransferPredefinedControlOption> CREATOR = new Creator<TransferPredefinedControlOption>() {
        @Override
        public TransferPredefinedControlOption createFromParcel(Parcel source) {
            return new TransferPredefinedControlOption(source);
        }
        @Override
        public TransferPredefinedControlOption[] newArray(int size) {
            return new TransferPredefinedControlOption[size];
        }
    };
}
