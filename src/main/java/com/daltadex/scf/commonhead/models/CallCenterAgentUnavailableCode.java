/*
 * Describes one unavailable code entry with two flags, a code string and a description, and
 * round-trips it through an Android Parcel in the order defaultCode, active, code,
 * unavailableDescription. CallCenterUnavailableCodes holds these in its list, so that list's
 * parceling depends on this class's CREATOR. equals and hashCode compare all four fields, and
 * toString reports only defaultCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallCenterAgentUnavailableCode implements Parcelable {

    public boolean defaultCode;
    public boolean active;
    public String code = "";
    public String unavailableDescription = "";

    public CallCenterAgentUnavailableCode() {
        this(true);
    }

    /**
     * Both flags are forced false either way. The string fields are already empty from their
     * initializers, so false and true give the same values here.
     */
    public CallCenterAgentUnavailableCode(boolean methodChainingAllowed) {
        this.defaultCode = false;
        this.active = false;

        if (methodChainingAllowed) {
            this.code = "";
            this.unavailableDescription = "";
        }
    }



    public CallCenterAgentUnavailableCode(Parcel in) {
        // The first two reads unbox into boolean fields, so the slots written by writeToParcel
        // must stay Boolean values in these positions.
        ClassLoader classLoader = getClass().getClassLoader();

        this.defaultCode = (boolean) in.readValue(classLoader);
        this.active = (boolean) in.readValue(classLoader);
        this.code = (String) in.readValue(classLoader);
        this.unavailableDescription = (String) in.readValue(classLoader);
    }



    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.defaultCode);
        dest.writeValue(this.active);
        dest.writeValue(this.code);
        dest.writeValue(this.unavailableDescription);
    }

    public static final Creator<CallCenterAgentUnavailableCode> CREATOR = new Creator<CallCenterAgentUnavailableCode>() {
        @Override
        public CallCenterAgentUnavailableCode createFromParcel(Parcel in) {
            return new CallCenterAgentUnavailableCode(in);
        }

        @Override
        public CallCenterAgentUnavailableCode[] newArray(int size) {
            return new CallCenterAgentUnavailableCode[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // one, even with matching fields.
        if (o == null || getClass() != o.getClass()) return false;

        CallCenterAgentUnavailableCode that = (CallCenterAgentUnavailableCode) o;

        return (Objects.equals(this.defaultCode, that.defaultCode)) && 
      (Objects.equals(this.active, that.active)) && 
      (Objects.equals(this.code, that.code)) && 
      (Objects.equals(this.unavailableDescription, that.unavailableDescription));
    }

    @Override
    public int hashCode() {
        // For defaultCode true, active false and empty strings, the steps give 31*7 + 1262 = 1479,
        // then 31*1479 + 1268 = 47117, then two more 31*x + 31 steps.
        int result = 7;
        result = 31 * result + Objects.hash(defaultCode);
        result = 31 * result + Objects.hash(active);
        result = 31 * result + Objects.hash(code);
        result = 31 * result + Objects.hash(unavailableDescription);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallCenterAgentUnavailableCode{" +
                "defaultCode=%s}",
                LogHelper.debugStringValue("defaultCode", this.defaultCode));
    }
}
