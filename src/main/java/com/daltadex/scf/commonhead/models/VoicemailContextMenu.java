/*
 * Wraps a list of VoicemailContextMenuItem entries as a Parcelable. The whole list is written as
 * one value and read back as one value, and equality and hashing follow the list's own equals and
 * hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class VoicemailContextMenu implements Parcelable {

    public List<VoicemailContextMenuItem> items;

    public VoicemailContextMenu(Parcel in) {
        // Parcel.readValue returns a list whose elements are rebuilt from the Parcel. The
        // unchecked cast assumes every element is a VoicemailContextMenuItem.
        items = (List<VoicemailContextMenuItem>) in.readValue(getClass().getClassLoader());
    }

    public VoicemailContextMenu() {
        this(true);
    }

    /** @param skipDefaultInitialization will initialize to default values when true. */
    public VoicemailContextMenu(boolean skipDefaultInitialization) {
        if (skipDefaultInitialization) {
            // Points at the shared ModelConstants.EMPTY_LIST instance, so every default-built menu
            // references the same list object.
            items = ModelConstants.EMPTY_LIST;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        final VoicemailContextMenu compareItem = (VoicemailContextMenu) obj;

        return Objects.equals(this.items, compareItem.items);
    }

    @Override
    public int hashCode() {
        return 7 * 31 + Objects.hash(items);
    }

    @Override
    public String toString() {
        return String.format("VoicemailContextMenu{items=%s}", LogHelper.debugStringValue("items", items));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(items);
    }

    public static final Creator<VoicemailContextMenu> CREATOR = new Creator<VoicemailContextMenu>() {
        public VoicemailContextMenu createFromParcel(Parcel in) {
            return new VoicemailContextMenu(in);
        }

        public VoicemailContextMenu[] newArray(int size) { return new VoicemailContextMenu[size]; }
    };
}
