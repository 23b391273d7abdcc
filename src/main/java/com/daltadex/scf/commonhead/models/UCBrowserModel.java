/*
 * Holds an SSO browser visibility choice and an SSO URL string, parcelled as two values that are
 * written and read in the same order. A default instance has visibility None, the first
 * UCBrowserLoginSSOVisibility constant, and an empty URL.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class UCBrowserModel implements Parcelable {
    
    public UCBrowserLoginSSOVisibility ssoBrowserVisibility;
    public String ssoUrl = "";
    
    static final public Parcelable.Creator<UCBrowserModel> CREATOR = new Parcelable.Creator<UCBrowserModel>() {

        @Override
        public UCBrowserModel createFromParcel(Parcel source) { return new UCBrowserModel(source); }

        @Override
        public UCBrowserModel[] newArray(int size) { return new UCBrowserModel[size]; }
    };

    /**
     * fill false leaves ssoBrowserVisibility null; ssoUrl is "" either way because of its
     * initializer.
     */
    public UCBrowserModel(boolean fill) {
        if (fill) {
            this.ssoBrowserVisibility = UCBrowserLoginSSOVisibility.values()[0];
            this.ssoUrl = "";
        }
    }

    public UCBrowserModel() {
        this(true);
    }

    public UCBrowserModel(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.ssoBrowserVisibility = (UCBrowserLoginSSOVisibility) in.readValue(cl);
        this.ssoUrl = (String) in.readValue(cl);
    }

    @Override
    public int describeContents() { return 0; }

    @SuppressWarnings({ "unchecked" })
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        UCBrowserModel other = (UCBrowserModel) obj;
        return (
                Objects.equals(this.ssoBrowserVisibility, other.ssoBrowserVisibility) &&
                Objects.equals(this.ssoUrl, other.ssoUrl)
        );
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    public int hashCode() {
        // For a null visibility and an empty ssoUrl: 7, then 31*7+31+0 = 248, then 31*248+31+0 =
        // 7719.
        int result = 7;
        result = 31 * result + Objects.hash(this.ssoBrowserVisibility);
        result = 31 * result + Objects.hash(this.ssoUrl);
        return result;
    }

    @Override
    public String toString() {
        // Only the visibility appears in the text; ssoUrl is left out.
        return String.format("UCBrowserModel{ssoBrowserVisibility=%s}",
                LogHelper.debugStringValue("ssoBrowserVisibility", this.ssoBrowserVisibility)
            );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.ssoBrowserVisibility);
        dest.writeValue(this.ssoUrl);
    }

}
