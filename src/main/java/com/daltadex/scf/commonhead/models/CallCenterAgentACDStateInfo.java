/*
 * Pairs a CallCenterAgentACDState value with two text strings and copies them through an Android
 * Parcel. writeToParcel writes acdState, acdText and acdSummaryText, and the Parcel constructor,
 * reached via CREATOR, reads them back in that order. The default constructor picks the first
 * declared CallCenterAgentACDState, and CallCenterStatus builds one of these for its own default.
 * Equality and hashing use all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallCenterAgentACDStateInfo implements Parcelable {

    public String acdText = "";
    public CallCenterAgentACDState acdState;
    public String acdSummaryText = "";

    public CallCenterAgentACDStateInfo() {
        this(true);
    }

    /**
     * Passing false leaves acdState null while the two strings keep their empty initial values.
     * True selects values()[0], the first constant in declaration order, so reordering that enum
     * changes the default.
     */
    public CallCenterAgentACDStateInfo(boolean methodChainingAllowed) {

        if (methodChainingAllowed) {
            this.acdState = CallCenterAgentACDState.values()[0];
            this.acdText = "";
            this.acdSummaryText = "";
        }
    }



    public CallCenterAgentACDStateInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        // The enum goes through readValue like the strings, so it must be read first to match
        // writeToParcel.
        this.acdState = (CallCenterAgentACDState) in.readValue(classLoader);
        this.acdText = (String) in.readValue(classLoader);
        this.acdSummaryText = (String) in.readValue(classLoader);
    }



    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(this.acdState);
        dest.writeValue(this.acdText);
        dest.writeValue(this.acdSummaryText);
    }

    public static final Creator<CallCenterAgentACDStateInfo> CREATOR = new Creator<CallCenterAgentACDStateInfo>() {
        @Override
        public CallCenterAgentACDStateInfo createFromParcel(Parcel in) {
            return new CallCenterAgentACDStateInfo(in);
        }

        @Override
        public CallCenterAgentACDStateInfo[] newArray(int size) {
            return new CallCenterAgentACDStateInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CallCenterAgentACDStateInfo that = (CallCenterAgentACDStateInfo) o;

        return (Objects.equals(this.acdState, that.acdState)) && 
      (Objects.equals(this.acdText, that.acdText)) && 
      (Objects.equals(this.acdSummaryText, that.acdSummaryText));
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(acdState);
        result = 31 * result + Objects.hash(acdText);
        result = 31 * result + Objects.hash(acdSummaryText);
        return result;
    }

    /**
     * Only acdState is shown, so objects that differ only in their text fields can print alike.
     */
    @Override
    public String toString() {
        return String.format("CallCenterAgentACDStateInfo{" +
                "acdState=%s}",
                LogHelper.debugStringValue("acdState", this.acdState));
    }
}
