/*
 * Groups an unavailable code string, a CallCenterAgentACDStateInfo and a list of CallCenterDetail
 * entries, and moves the group through an Android Parcel. writeToParcel emits the nested state
 * info, the string and the list in that order, and the Parcel constructor reads them back the same
 * way. Each nested class therefore needs its own CREATOR. equals and hashCode rely on the nested
 * objects' own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class CallCenterStatus implements Parcelable {

    public String agentUnavailableCode = "";
    public CallCenterAgentACDStateInfo agentACDStateInfo;
    public List<CallCenterDetail> callCenterDetailList;

    public CallCenterStatus() {
        this(true);
    }

    /**
     * True builds a default CallCenterAgentACDStateInfo, which in turn takes the first
     * CallCenterAgentACDState constant, and uses ModelConstants.EMPTY_LIST. False leaves both null
     * while the code string stays empty.
     */
    public CallCenterStatus(boolean methodChainingAllowed) {

        if (methodChainingAllowed) {
            this.agentACDStateInfo = new CallCenterAgentACDStateInfo();
            this.agentUnavailableCode = "";
            this.callCenterDetailList = ModelConstants.EMPTY_LIST;
        }
    }



    public CallCenterStatus(Parcel in) {
        // The class loader lets readValue locate the CREATOR fields of the nested state info and
        // of the list elements.
        ClassLoader classLoader = getClass().getClassLoader();

        this.agentACDStateInfo = (CallCenterAgentACDStateInfo) in.readValue(classLoader);
        this.agentUnavailableCode = (String) in.readValue(classLoader);
        this.callCenterDetailList = (List<CallCenterDetail>) in.readValue(classLoader);
    }



    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.agentACDStateInfo);
        dest.writeValue(this.agentUnavailableCode);
        dest.writeValue(this.callCenterDetailList);
    }

    public static final Creator<CallCenterStatus> CREATOR = new Creator<CallCenterStatus>() {
        @Override
        public CallCenterStatus createFromParcel(Parcel in) {
            return new CallCenterStatus(in);
        }

        @Override
        public CallCenterStatus[] newArray(int size) {
            return new CallCenterStatus[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CallCenterStatus that = (CallCenterStatus) o;

        return (Objects.equals(this.agentACDStateInfo, that.agentACDStateInfo)) && 
      (Objects.equals(this.agentUnavailableCode, that.agentUnavailableCode)) && 
      (Objects.equals(this.callCenterDetailList, that.callCenterDetailList));
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(agentACDStateInfo);
        result = 31 * result + Objects.hash(agentUnavailableCode);
        result = 31 * result + Objects.hash(callCenterDetailList);
        return result;
    }

    @Override
    public String toString() {
        // Only the nested state info is formatted, not the list or the code string.
        return String.format("CallCenterStatus{" +
                "agentACDStateInfo=%s}",
                LogHelper.debugStringValue("agentACDStateInfo", this.agentACDStateInfo));
    }
}
