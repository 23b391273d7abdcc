/*
 * Carries a telephony account's health as a Parcelable: a status label, an error string with a
 * flag for whether to show it, a list of recovery actions and a state constant. writeToParcel and
 * the Parcel constructor handle the five fields in one fixed order, so they must change together
 * or each read lands on the wrong field. equals and hashCode cover all five fields, while toString
 * shows only the label.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class UCAccountTelephonyHealthInfo implements Parcelable {
    
    public String statusLabel = "";
    public String errorString = "";
    public boolean showErrorString = false;
    /**
     * Elements are UCConnectionRecoveryActionInfo Parcelables, so readValue rebuilds the whole
     * list, element by element, inside this object's parcel.
     */
    public List<UCConnectionRecoveryActionInfo> actions;
    public UCAccountTelephonyHealthState state;
    
    static final public Parcelable.Creator<UCAccountTelephonyHealthInfo> CREATOR = new Parcelable.Creator<UCAccountTelephonyHealthInfo>() {

        @Override
        public UCAccountTelephonyHealthInfo createFromParcel(Parcel source) { return new UCAccountTelephonyHealthInfo(source); }

        @Override
        public UCAccountTelephonyHealthInfo[] newArray(int size) { return new UCAccountTelephonyHealthInfo[size]; }
    };

    /**
     * With fill false, actions and state stay null, the strings keep their "" initializers and
     * showErrorString stays false. fill true sets actions to ModelConstants.EMPTY_LIST and state
     * to the first declared constant.
     */
    public UCAccountTelephonyHealthInfo(boolean fill) {
        if (fill) {
            this.statusLabel = "";
            this.errorString = "";
            this.actions = ModelConstants.EMPTY_LIST;
            this.state = UCAccountTelephonyHealthState.values()[0];
        }
    }

    public UCAccountTelephonyHealthInfo() {
        this(true);
    }

    public UCAccountTelephonyHealthInfo(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.statusLabel = (String) in.readValue(cl);
        this.errorString = (String) in.readValue(cl);
        // The Boolean cast unboxes into the primitive field. writeToParcel always writes this flag
        // boxed from a primitive, so a matching parcel never gives null here.
        this.showErrorString = (Boolean) in.readValue(cl);
        this.actions = (List<UCConnectionRecoveryActionInfo>) in.readValue(cl);
        this.state = (UCAccountTelephonyHealthState) in.readValue(cl);
    }

    @Override
    public int describeContents() { return 0; }

    @SuppressWarnings({ "unchecked" })
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        UCAccountTelephonyHealthInfo other = (UCAccountTelephonyHealthInfo) obj;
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
        // Objects.hash with one argument returns 31 plus that value's hash, or just 31 for null.
        // So each step adds 31 on top of the plain field hash.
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
        return String.format("UCAccountTelephonyHealthInfo{statusLabel=%s}",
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
