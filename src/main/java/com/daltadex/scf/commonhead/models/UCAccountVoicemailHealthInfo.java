/*
 * Holds a voicemail account's health in the same shape as the telephony health model: status
 * label, error string, show-error flag, recovery action list and state constant, all carried
 * through a Parcel. Writes and reads follow the order label, error, flag, actions, state, and the
 * reads must keep that order. Two instances are equal only when they have the same class and all
 * five fields match under Objects.equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class UCAccountVoicemailHealthInfo implements Parcelable {
    
    public String statusLabel = "";
    public String errorString = "";
    public boolean showErrorString = false;
    /**
     * Holds UCConnectionRecoveryActionInfo items, which Parcel rebuilds through that class's
     * CREATOR when this list is read.
     */
    public List<UCConnectionRecoveryActionInfo> actions;
    public UCAccountVoicemailHealthState state;
    
    static final public Parcelable.Creator<UCAccountVoicemailHealthInfo> CREATOR = new Parcelable.Creator<UCAccountVoicemailHealthInfo>() {

        @Override
        public UCAccountVoicemailHealthInfo createFromParcel(Parcel source) { return new UCAccountVoicemailHealthInfo(source); }

        @Override
        public UCAccountVoicemailHealthInfo[] newArray(int size) { return new UCAccountVoicemailHealthInfo[size]; }
    };

    /**
     * fill false leaves actions and state null; the strings are "" and showErrorString is false
     * either way, set by the field initializers. fill true picks the first declared
     * UCAccountVoicemailHealthState constant.
     */
    public UCAccountVoicemailHealthInfo(boolean fill) {
        if (fill) {
            this.statusLabel = "";
            this.errorString = "";
            this.actions = ModelConstants.EMPTY_LIST;
            this.state = UCAccountVoicemailHealthState.values()[0];
        }
    }

    public UCAccountVoicemailHealthInfo() {
        this(true);
    }

    public UCAccountVoicemailHealthInfo(Parcel in) {
        // readValue uses this class's loader so that the nested Parcelable and enum types can be
        // found.
        ClassLoader cl = this.getClass().getClassLoader();
        this.statusLabel = (String) in.readValue(cl);
        this.errorString = (String) in.readValue(cl);
        this.showErrorString = (Boolean) in.readValue(cl);
        this.actions = (List<UCConnectionRecoveryActionInfo>) in.readValue(cl);
        this.state = (UCAccountVoicemailHealthState) in.readValue(cl);
    }

    @Override
    public int describeContents() { return 0; }

    @SuppressWarnings({ "unchecked" })
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        UCAccountVoicemailHealthInfo other = (UCAccountVoicemailHealthInfo) obj;
        return (
                Objects.equals(this.statusLabel, other.statusLabel) &&
                Objects.equals(this.errorString, other.errorString) &&
                Objects.equals(this.showErrorString, other.showErrorString) &&
                Objects.equals(this.actions, other.actions) &&
                Objects.equals(this.state, other.state)
        );
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    public int hashCode() {
        // For all-default strings, a false flag and null list and state, the steps run 7, 248,
        // 7719, then 31 * 7719 + 1268, and so on.
        int result = 7;
        result = 31 * result + Objects.hash(this.statusLabel);
        result = 31 * result + Objects.hash(this.errorString);
        result = 31 * result + Objects.hash(this.showErrorString);
        result = 31 * result + Objects.hash(this.actions);
        result = 31 * result + Objects.hash(this.state);
        return result;
    }

    @Override
    public String toString() {
        // Only statusLabel reaches the text; the error string, actions and state are left out.
        return String.format("UCAccountVoicemailHealthInfo{statusLabel=%s}",
                LogHelper.debugStringValue("statusLabel", this.statusLabel)
            );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.statusLabel);
        dest.writeValue(this.errorString);
        dest.writeValue(this.showErrorString);
        dest.writeValue(this.actions);
        dest.writeValue(this.state);
    }

}
