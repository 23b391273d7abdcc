/*
 * Bundles a list of CallCenterAgentUnavailableCode entries with two flags and carries the bundle
 * through an Android Parcel. The list is written first, then enableAgentUnavailableCodes and
 * forceUseOfAgentUnavailableCodes, and the Parcel constructor reads in that same order. List
 * elements are parceled through CallCenterAgentUnavailableCode's CREATOR. equals and hashCode are
 * sensitive to list order through List.equals and List.hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class CallCenterUnavailableCodes implements Parcelable {

    public List<CallCenterAgentUnavailableCode> unavailableCodeList;
    public boolean enableAgentUnavailableCodes;
    public boolean forceUseOfAgentUnavailableCodes;

    public CallCenterUnavailableCodes() {
        this(true);
    }

    /**
     * Both flags are set false regardless of the argument. Only with true does the list become
     * ModelConstants.EMPTY_LIST, otherwise it stays null.
     */
    public CallCenterUnavailableCodes(boolean methodChainingAllowed) {
        this.enableAgentUnavailableCodes = false;
        this.forceUseOfAgentUnavailableCodes = false;

        if (methodChainingAllowed) {
            this.unavailableCodeList = ModelConstants.EMPTY_LIST;
        }
    }



    public CallCenterUnavailableCodes(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        // The list is read first because writeToParcel writes it first. The cast does not check
        // the element type, so a mismatch shows up only when an element is used.
        this.unavailableCodeList = (List<CallCenterAgentUnavailableCode>) in.readValue(classLoader);
        this.enableAgentUnavailableCodes = (boolean) in.readValue(classLoader);
        this.forceUseOfAgentUnavailableCodes = (boolean) in.readValue(classLoader);
    }



    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.unavailableCodeList);
        dest.writeValue(this.enableAgentUnavailableCodes);
        dest.writeValue(this.forceUseOfAgentUnavailableCodes);
    }

    public static final Creator<CallCenterUnavailableCodes> CREATOR = new Creator<CallCenterUnavailableCodes>() {
        @Override
        public CallCenterUnavailableCodes createFromParcel(Parcel in) {
            return new CallCenterUnavailableCodes(in);
        }

        @Override
        public CallCenterUnavailableCodes[] newArray(int size) {
            return new CallCenterUnavailableCodes[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CallCenterUnavailableCodes that = (CallCenterUnavailableCodes) o;

        return (Objects.equals(this.unavailableCodeList, that.unavailableCodeList)) && 
      (Objects.equals(this.enableAgentUnavailableCodes, that.enableAgentUnavailableCodes)) && 
      (Objects.equals(this.forceUseOfAgentUnavailableCodes, that.forceUseOfAgentUnavailableCodes));
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash of a list wraps its List.hashCode, so an empty list contributes 31 + 1 =
        // 32, giving 31*7 + 32 = 249 before the flags.
        result = 31 * result + Objects.hash(unavailableCodeList);
        result = 31 * result + Objects.hash(enableAgentUnavailableCodes);
        result = 31 * result + Objects.hash(forceUseOfAgentUnavailableCodes);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallCenterUnavailableCodes{" +
                "unavailableCodeList=%s}",
                LogHelper.debugStringValue("unavailableCodeList", this.unavailableCodeList));
    }
}
