/*
 * Pairs a header string with a QuoteLinkButton and carries both through a Parcel, header first.
 * Equality and hashing use both fields, and the button's own equals and hashCode bring in its
 * Button fields and UUIDs. toString shows only the header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * For the quote link related ui.
*/
public class QuoteLinkInfo implements Parcelable {

    public String headerLabel = "";

    public QuoteLinkButton button;

    /**
     * Initializes default model data for the object.
     */
    public QuoteLinkInfo(boolean isEmpty) {
        // The default button is a new QuoteLinkButton, which runs Button's constructor and
        // receives ModelConstants.EMPTY_UUID for both ids. With isEmpty false, button stays null.
        if (isEmpty) {
            this.headerLabel = "";
            this.button = new QuoteLinkButton();
        }
    }

    // Default Constructor
    public QuoteLinkInfo() {
        this(true);
    }

    /**
     * The order must match writeToParcel. readValue rebuilds the button through the CREATOR of the
     * class written, and the cast accepts QuoteLinkButton or any subclass.
     */
    public QuoteLinkInfo(Parcel in) {
        ClassLoader simpleCLassLoader = getClass().getClassLoader();
        headerLabel = (String)in.readValue(simpleCLassLoader);
        button = (QuoteLinkButton)in.readValue(simpleCLassLoader);
    }

    public static final Parcelable.Creator<QuoteLinkInfo> CREATOR = new Parcelable.Creator<QuoteLinkInfo>() {
        @Override
        public QuoteLinkInfo createFromParcel(Parcel source) {
            return new QuoteLinkInfo(source);
        }

        @Override
        public QuoteLinkInfo[] newArray(int size) {
            return new QuoteLinkInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QuoteLinkInfo entity = (QuoteLinkInfo)o;
        // Button equality goes through QuoteLinkButton.equals, so the UUIDs and the inherited
        // Button fields must all match.
        return
                Objects.equals(this.headerLabel, entity.headerLabel) &&
                Objects.equals(this.button, entity.button);
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int hash = 7;
        // For example, headerLabel "" with a null button gives 31*(31*7 + 31) + 31 = 7719.
        hash = prime * hash + Objects.hash(this.headerLabel);
        hash = prime * hash + Objects.hash(this.button);
        return hash;
    }

    @Override
    public String toString() {
        // Only headerLabel is shown; the button does not appear.
        return String.format("QuoteLinkInfo{headerLabel=%s}",
            LogHelper.debugStringValue("headerLabel", this.headerLabel));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(headerLabel);
        dest.writeValue(button);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
