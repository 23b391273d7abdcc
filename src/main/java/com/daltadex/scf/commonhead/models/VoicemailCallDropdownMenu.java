/*
 * Holds a dropdown title and a list of VoicemailCallDropdownMenuItem entries, and parcels both.
 * writeToParcel sends title then items through writeValue, and the Parcel constructor reads them
 * back in that order, so the list's elements must be types writeValue can handle. equals compares
 * the lists element by element in order, and toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class VoicemailCallDropdownMenu implements Parcelable {
    public String title = "";
    public List<VoicemailCallDropdownMenuItem> items;

    public String toString() {
        return String.format("VoicemailCallDropdownMenu{title=%s}", LogHelper.debugStringValue("title", title));
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        VoicemailCallDropdownMenu instanceToCompare = (VoicemailCallDropdownMenu) obj;
        return Objects.equals(title, instanceToCompare.title) && Objects.equals(items, instanceToCompare.items);
    }

    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(items);
        return hash;
    }

    public VoicemailCallDropdownMenu(boolean isCreate) {
        if (isCreate) {
            title = "";
            // A default menu starts with ModelConstants.EMPTY_LIST rather than null, so callers
            // get a list. With isCreate false, items stays null.
            items = ModelConstants.EMPTY_LIST;
        }
    }

    public VoicemailCallDropdownMenu() {
        this(true);
    }

    public VoicemailCallDropdownMenu(final Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.title = (String) in.readValue(cl);
        // The cast is unchecked: readValue returns a plain list, and element types are not
        // verified at this point.
        this.items = (List<VoicemailCallDropdownMenuItem>) in.readValue(cl);
    }

    public static final Creator<VoicemailCallDropdownMenu> CREATOR = new Creator<VoicemailCallDropdownMenu>() {

        @Override
        public VoicemailCallDropdownMenu createFromParcel(Parcel source) {
            return new VoicemailCallDropdownMenu(source);
        }

        @Override
        public VoicemailCallDropdownMenu[] newArray(int size) {
            return new VoicemailCallDropdownMenu[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeValue(title);
        dest.writeValue(items);
    }
}
