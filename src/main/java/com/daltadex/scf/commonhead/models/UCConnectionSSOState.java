/*
 * Holds SSO browser state as a visibility constant, a URL and a browser title, and sends it
 * through a Parcel. It follows the shape of UCBrowserModel with one extra title string. The three
 * fields go through writeToParcel and the Parcel constructor in the same order. equals compares
 * all three with null-safe Objects.equals and rejects subclasses through the getClass check.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class UCConnectionSSOState implements Parcelable {
    
    public UCBrowserLoginSSOVisibility ssoBrowserVisibility;
    public String ssoUrl = "";
    public String ssoBrowserTitle = "";
    
    static final public Parcelable.Creator<UCConnectionSSOState> CREATOR = new Parcelable.Creator<UCConnectionSSOState>() {

        @Override
        public UCConnectionSSOState createFromParcel(Parcel source) { return new UCConnectionSSOState(source); }

        @Override
        public UCConnectionSSOState[] newArray(int size) { return new UCConnectionSSOState[size]; }
    };

    /**
     * fill true picks the first UCBrowserLoginSSOVisibility constant; fill false leaves it null
     * while the strings stay "".
     */
    public UCConnectionSSOState(boolean fill) {
        if (fill) {
            this.ssoBrowserVisibility = UCBrowserLoginSSOVisibility.values()[0];
            this.ssoUrl = "";
            this.ssoBrowserTitle = "";
        }
    }

    public UCConnectionSSOState() {
        this(true);
    }

    /**
     * Keep this order identical to writeToParcel; a shifted read would cast a String to the enum
     * and throw ClassCastException.
     */
    public UCConnectionSSOState(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.ssoBrowserVisibility = (UCBrowserLoginSSOVisibility) in.readValue(cl);
        this.ssoUrl = (String) in.readValue(cl);
        this.ssoBrowserTitle = (String) in.readValue(cl);
    }

    @Override
    public int describeContents() { return 0; }

    @SuppressWarnings({ "unchecked" })
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        UCConnectionSSOState other = (UCConnectionSSOState) obj;
        return (
                Objects.equals(this.ssoBrowserVisibility, other.ssoBrowserVisibility) &&
                Objects.equals(this.ssoUrl, other.ssoUrl) &&
                Objects.equals(this.ssoBrowserTitle, other.ssoBrowserTitle)
        );
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    public int hashCode() {
        // A null visibility with empty URL and title gives 7, 248, 7719, then 239320; a set
        // visibility adds its constant's hash at the first step.
        int result = 7;
        result = 31 * result + Objects.hash(this.ssoBrowserVisibility);
        result = 31 * result + Objects.hash(this.ssoUrl);
        result = 31 * result + Objects.hash(this.ssoBrowserTitle);
        return result;
    }

    @Override
    public String toString() {
        // The URL and title are left out of the text.
        return String.format("UCConnectionSSOState{ssoBrowserVisibility=%s}",
                LogHelper.debugStringValue("ssoBrowserVisibility", this.ssoBrowserVisibility)
            );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.ssoBrowserVisibility);
        dest.writeValue(this.ssoUrl);
        dest.writeValue(this.ssoBrowserTitle);
    }

}
