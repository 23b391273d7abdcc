/*
 * Carries a call's id, title and external label as a Parcelable value, written and read back in
 * the order callId, callTitle, externalCallLabel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StatisticCallInfo implements Parcelable {
    public String callId;
    public String callTitle;
    public CallLabel externalCallLabel;

    public StatisticCallInfo() {
        this(true);
    }

    /**
     * Both branches start the strings empty. Only the defaulting branch creates a CallLabel, so
     * with false externalCallLabel stays null, which writeValue and equals both accept.
     */
    public StatisticCallInfo(boolean useDefaults) {
        if (useDefaults) {
            this.callId = "";
            this.callTitle = "";
            this.externalCallLabel = new CallLabel();
        } else {
            this.callId = "";
            this.callTitle = "";
        }
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.callId);
        dest.writeValue(this.callTitle);
        dest.writeValue(this.externalCallLabel);
    }

    /**
     * Must read in the same order writeToParcel writes; the CallLabel cast takes whatever
     * readValue rebuilds for that slot, including null.
     */
    public StatisticCallInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.callId = (String) in.readValue(loader);
        this.callTitle = (String) in.readValue(loader);
        this.externalCallLabel = (CallLabel) in.readValue(loader);
    }

    public static final Parcelable.Creator<StatisticCallInfo> CREATOR = new Parcelable.Creator<StatisticCallInfo>() {
        @Override
        public StatisticCallInfo createFromParcel(Parcel in) {
            return new StatisticCallInfo(in);
        }

        @Override
        public StatisticCallInfo[] newArray(int size) {
            return new StatisticCallInfo[size];
        }
    };

    @Override
    public String toString() {
        // Prints only callId through LogHelper; the title and label are left out.
        return String.format("StatisticCallInfo{callId=%s}", LogHelper.debugStringValue("callId", this.callId));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StatisticCallInfo other = (StatisticCallInfo) o;
        return Objects.equals(this.callId, other.callId) && Objects.equals(this.callTitle, other.callTitle) && Objects.equals(this.externalCallLabel, other.externalCallLabel);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold over the three fields equals compares. With useDefaults
        // false (empty strings, null label) the steps run 7, 248, 7719, then 31 * 7719 + 31 =
        // 239320.
        int result = 7;
        result = 31 * result + Objects.hash(this.callId);
        result = 31 * result + Objects.hash(this.callTitle);
        result = 31 * result + Objects.hash(this.externalCallLabel);
        return result;
    }
}
