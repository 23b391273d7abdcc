package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents a call-in number for a meeting also referred to as a telephony listing.
 */
public class CallInNumber implements Parcelable
{
    /**
     * Recommended number label to indicate country or region.
     * Examples: "United States, CA (San Jose)", "China (Shanghai)", "Japan", or UK.
     */
    public String label = "";

    /**
     * Country code for the call-in number such as ISO-3166-1-alpha-3.
     */
    public String countryCode = "";

    /**
     * Fully formatted number including country code.
     */
    public String number = "";

    /**
     * If true, call from this number is free of charge.
     */
    public boolean tollFree = false;


    /**
     * Create a CallInNumber populating default values
     */
    public CallInNumber() {
        this(true);
    }

    /**
     * Create a CallInNumber populating or not default values
     */
    public CallInNumber(boolean initializeDefaults) {

        // Both branches end with the same values because the field initializers already set these
        // strings. tollFree is false either way.
        if (initializeDefaults) {
            label = "";
            countryCode = "";
            number = "";
        }
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CallInNumber that = (CallInNumber) o;

        return Objects.equals(label, that.label)
            && Objects.equals(countryCode, that.countryCode)
            && Objects.equals(number, that.number)
            && Objects.equals(tollFree, that.tollFree);
    }

    @Override
    public int hashCode() {
        // Same scheme as the other models: seed 217, then 31 * result plus Objects.hash of each
        // field in declaration order.
        int result = 217 + Objects.hash(label);
        result = 31 * result + Objects.hash(countryCode);
        result = 31 * result + Objects.hash(number);
        result = 31 * result + Objects.hash(tollFree);
        return result;
    }

    /**
     * Note that this doesn't print whole contents.
     * */
    @Override
    public String toString() {
        // Only label is printed, through LogHelper.debugStringValue.
        return String.format(
            "CallInNumber{label=%s}",
                LogHelper.debugStringValue("label", label)
                          );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Read back in this order by the Parcel constructor. Changing one side alone misreads
        // every later field.
        out.writeValue(label);
        out.writeValue(countryCode);
        out.writeValue(number);
        out.writeValue(tollFree);
    }

    public CallInNumber(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.label = (String) in.readValue(loader);
        this.countryCode = (String) in.readValue(loader);
        this.number = (String) in.readValue(loader);
        // Unboxing throws if the slot holds null. writeToParcel always writes a non-null Boolean
        // here.
        this.tollFree = (Boolean) in.readValue(loader);
    }

    public static final Parcelable.Creator<CallInNumber> CREATOR =
        new Parcelable.Creator<CallInNumber>() {
            @Override
            public CallInNumber createFromParcel(Parcel in) {
                return new CallInNumber(in);
            }

            @Override
            public CallInNumber[] newArray(int size) {
                return new CallInNumber[size];
            }
        };
}
