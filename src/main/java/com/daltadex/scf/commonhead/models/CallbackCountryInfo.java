/*
 * Holds one country's two codes, a three-letter telephony code and an ISO 3166-1 alpha-2 code, in
 * a Parcelable form. Both fields start as empty strings and are parceled in declaration order.
 * Together they decide equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallbackCountryInfo implements Parcelable {

    /**
     * Telephony country code, 3 alpha chars.  Ie, "USA", "CAN"
     */
    public String telephonyCountryCode = "";

    /**
     * 2-letter country code values from ISO 3166-1 alpha-2.
     */
    public String countryCode2 = "";

    public CallbackCountryInfo() {
        this(true);
    }

    /**
     * Field initializers already set both codes to empty strings, so init true and init false
     * produce the same state.
     */
    public CallbackCountryInfo(boolean init) {
        if (init) {
            this.telephonyCountryCode = "";
            this.countryCode2 = "";
        }
    }


    public CallbackCountryInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // The read order matches writeToParcel: telephony code first, then the two-letter code.
        this.telephonyCountryCode = (String) in.readValue(loader);
        this.countryCode2 = (String) in.readValue(loader);
    }


    public static final Creator<CallbackCountryInfo> CREATOR = new Creator<CallbackCountryInfo>() {
        @Override
        public CallbackCountryInfo createFromParcel(Parcel in) {
            return new CallbackCountryInfo(in);
        }

        @Override
        public CallbackCountryInfo[] newArray(int size) {
            return new CallbackCountryInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        CallbackCountryInfo that = (CallbackCountryInfo) obj;
        boolean rc;
        rc = Objects.equals(this.telephonyCountryCode, that.telephonyCountryCode);
        rc = rc && Objects.equals(this.countryCode2, that.countryCode2);
        return rc;
    }

    @Override
    public int hashCode() {
        // With both codes empty, each Objects.hash call returns 31. So rc goes 7*31+31 = 248, then
        // 248*31+31 = 7719.
        int rc = 7;
        rc = rc * 31 + Objects.hash(this.telephonyCountryCode);
        rc = rc * 31 + Objects.hash(this.countryCode2);
        return rc;
    }

    @Override
    public String toString() {
        // Only telephonyCountryCode is included; countryCode2 never appears in the text.
        return String.format(
                "CallbackCountryInfo{telephonyCountryCode=%s}",
                LogHelper.debugStringValue("telephonyCountryCode",
                        this.telephonyCountryCode));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.telephonyCountryCode);
        dest.writeValue(this.countryCode2);
    }

}
