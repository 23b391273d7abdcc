/*
 * Describes one connection recovery action as an action constant, a name and an accessibility
 * string. The two health info models carry lists of these, and Parcel rebuilds each element
 * through CREATOR when such a list is read. Fields are written and read in the order action, name,
 * accessibilityString.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class UCConnectionRecoveryActionInfo implements Parcelable {
    
    public UCConnectionRecoveryAction action;
    public String name = "";
    public String accessibilityString = "";
    
    /**
     * Parcel looks up this public static CREATOR to rebuild instances, including the list elements
     * inside the health info models; newArray serves Parcelable arrays.
     */
    static final public Parcelable.Creator<UCConnectionRecoveryActionInfo> CREATOR = new Parcelable.Creator<UCConnectionRecoveryActionInfo>() {

        @Override
        public UCConnectionRecoveryActionInfo createFromParcel(Parcel source) { return new UCConnectionRecoveryActionInfo(source); }

        @Override
        public UCConnectionRecoveryActionInfo[] newArray(int size) { return new UCConnectionRecoveryActionInfo[size]; }
    };

    public UCConnectionRecoveryActionInfo(boolean fill) {
        if (fill) {
            // Picks the first declared UCConnectionRecoveryAction constant. With fill false,
            // action stays null and both strings stay "".
            this.action = UCConnectionRecoveryAction.values()[0];
            this.name = "";
            this.accessibilityString = "";
        }
    }

    public UCConnectionRecoveryActionInfo() {
        this(true);
    }

    public UCConnectionRecoveryActionInfo(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.action = (UCConnectionRecoveryAction) in.readValue(cl);
        this.name = (String) in.readValue(cl);
        this.accessibilityString = (String) in.readValue(cl);
    }

    @Override
    public int describeContents() { return 0; }

    @SuppressWarnings({ "unchecked" })
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        UCConnectionRecoveryActionInfo other = (UCConnectionRecoveryActionInfo) obj;
        return (
                Objects.equals(this.action, other.action) &&
                Objects.equals(this.name, other.name) &&
                Objects.equals(this.accessibilityString, other.accessibilityString)
        );
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    public int hashCode() {
        // With a null action and empty strings: 7, then 248, then 7719, then 31*7719+31 = 239320.
        int result = 7;
        result = 31 * result + Objects.hash(this.action);
        result = 31 * result + Objects.hash(this.name);
        result = 31 * result + Objects.hash(this.accessibilityString);
        return result;
    }

    @Override
    public String toString() {
        // Only action is shown; name and accessibilityString stay out of the text.
        return String.format("UCConnectionRecoveryActionInfo{action=%s}",
                LogHelper.debugStringValue("action", this.action)
            );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.action);
        dest.writeValue(this.name);
        dest.writeValue(this.accessibilityString);
    }

}
