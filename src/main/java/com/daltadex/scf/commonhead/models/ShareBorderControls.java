/*
 * Holds the remote-control contact info and the remote desktop control toggle button of the share
 * border, and carries both across a Parcel. The no-argument constructor fills both fields with
 * defaults, and the boolean one can leave them null. The Parcel constructor reads the two values
 * back in the order writeToParcel wrote them. equals and hashCode cover both fields, while
 * toString logs only the contact info.
 */
package com.daltadex.scf.commonhead.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * ShareBorderControls:
 *
 * @class: ShareBorderControls
 * @description: share border controls.
 */
public class ShareBorderControls implements Parcelable {

    // contact info of the remote control party
    public RemoteControlContactInfo contactInfo = null;

    // button to toggle remote desktop control
    public Button toggleRDCButton = null;

    /**
     * With initialize false both fields keep their null initializers. With true, the button
     * references the ModelConstants.EMPTY_BUTTON constant rather than a new Button, while the
     * contact info is a fresh object.
     */
    public ShareBorderControls(boolean initialize) {
        if (initialize) {
            contactInfo = new RemoteControlContactInfo();
            toggleRDCButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public ShareBorderControls() {
        this(/*initialize*/true);
    }

    //region parcel
    public ShareBorderControls(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // Reads must follow the write order in writeToParcel, contact info first and then the
        // button, or each cast receives the other field's type.
        contactInfo = (RemoteControlContactInfo)in.readValue(loader);
        toggleRDCButton = (Button)in.readValue(loader);
    }

    public static final Creator<ShareBorderControls> CREATOR = new Creator<ShareBorderControls>() {
        @Override
        public ShareBorderControls createFromParcel(Parcel in) {
            return new ShareBorderControls(in);
        }

        @Override
        public ShareBorderControls[] newArray(int size) {
            return new ShareBorderControls[size];
        }
    };
    //endregion parcel

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ShareBorderControls t = (ShareBorderControls)obj;
        return Objects.equals(contactInfo, t.contactInfo) && Objects.equals(toggleRDCButton,
                                                                            t.toggleRDCButton);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash of one value is 31 plus that value's hash, and 31 for null, so a null field
        // never throws here.
        result = result * 31 + Objects.hash(contactInfo);
        result = result * 31 + Objects.hash(toggleRDCButton);
        return result;
    }

    @SuppressLint({"DefaultLocale"})
    public String toString() {
        // Only the contact info goes into the text. The button is left out of the log line.
        String contactInfo = LogHelper.debugStringValue("contactInfo", this.contactInfo);
        return String.format("ShareBorderControls{contactInfo=%s}", contactInfo);
    }

    //region parcel implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(contactInfo);
        dest.writeValue(toggleRDCButton);
    }

    //endregion parcel implementation
}
