/*
 * Pairs a title with a toggle Button and carries them between processes as an Android Parcelable,
 * writing and reading the two fields in the same order. equals and hashCode use both fields, and
 * toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class RestrictedNetworkOption implements Parcelable {

    /**
     * Reads the title and then the Button, matching writeToParcel; the class loader lets readValue
     * rebuild the Button.
     */
    public RestrictedNetworkOption(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.title = (String)in.readValue(cl);
        this.toggleButton = (com.daltadex.scf.commonhead.models.Button)in.readValue(cl);
    }

    public RestrictedNetworkOption() {
        this(true);
    }

    public RestrictedNetworkOption(boolean initialiseFields) {
        if (initialiseFields) {
            this.title = "";
            // Assigns the shared ModelConstants.EMPTY_BUTTON reference, not a new Button.
            this.toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final RestrictedNetworkOption other = (RestrictedNetworkOption)o;

        int iter = 0;

        if (iter == 0 && !Objects.equals(this.title, other.title)) iter = 1;
        if (iter == 0 && !Objects.equals(this.toggleButton, other.toggleButton)) iter = 1;
        return iter == 0;
    }

    @Override
    public int hashCode() {
        // For an instance built with false (title empty, toggleButton null), the title step gives
        // 217*31 + Objects.hash("") = 6727 + 31 = 6758. The button step then gives 6758*31 + 31 =
        // 209529, because Objects.hash of a lone null is 31.
        int hashcode = 217;
        hashcode = hashcode * 31 + Objects.hash(this.title);
        hashcode = hashcode * 31 + Objects.hash(this.toggleButton);
        return hashcode;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("RestrictedNetworkOption{title=");
        sb.append(LogHelper.debugStringValue("title", this.title));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.toggleButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RestrictedNetworkOption> CREATOR = new Parcelable.Creator<RestrictedNetworkOption>() {
        @Override
        public RestrictedNetworkOption createFromParcel(Parcel in) {
            return new RestrictedNetworkOption(in);
        }

        @Override
        public RestrictedNetworkOption[] newArray(int size) {
            return new RestrictedNetworkOption[size];
        }
    };

    public String title = "";
    /**
     * Refers to the same-package Button, the type that the Parcel constructor names in full.
     */
    public Button toggleButton;
}
