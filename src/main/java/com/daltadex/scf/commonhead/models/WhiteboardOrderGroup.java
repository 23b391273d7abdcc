/*
 * Groups whiteboard order items under a header string and passes them between components as a
 * Parcelable. writeToParcel writes the header and then the list, and the Parcel constructor,
 * reached via CREATOR, reads them in that order. equals and hashCode compare both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
* Order group 
*/
public class WhiteboardOrderGroup implements  Parcelable {

    public String header = "";
    /**
     * Null unless set; the default constructor points it at ModelConstants.EMPTY_LIST.
     */
    public List<WhiteboardOrderItem> items;

    public WhiteboardOrderGroup(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        header = (String)in.readValue(classLoader);
        // Unchecked cast of the list that readValue returns; element types are not checked here.
        items = (List<WhiteboardOrderItem>)in.readValue(classLoader);
    }

    /**
     * Order group 
     * @param setDefaults assign default values to variables when creating
     */
    public WhiteboardOrderGroup(boolean setDefaults) {
        if (setDefaults) {
            header = "";
            // Every defaulted group holds this same shared list reference.
            items = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * Order group 
     */
    public WhiteboardOrderGroup() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WhiteboardOrderGroup that = (WhiteboardOrderGroup) o;
        // List comparison relies on the list's equals, which compares elements in order.
        return Objects.equals(header, that.header) &&
               Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(items);
        return result;
    }

    @Override
    public String toString() {
        // Only the header appears, through LogHelper.debugStringValue.
        return String.format(
                "WhiteboardOrderGroup{" +
                "header=%s}",
            LogHelper.debugStringValue("header", header));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.header);
        // The list goes through Parcel.writeValue, so each WhiteboardOrderItem in it must be a
        // type the parcel can write.
        dest.writeValue(this.items);
    }

    public static final Creator<WhiteboardOrderGroup> CREATOR = new Creator<WhiteboardOrderGroup>() {
        @Override
        public WhiteboardOrderGroup createFromParcel(Parcel in) {
            return new WhiteboardOrderGroup(in);
        }

        @Override
        public WhiteboardOrderGroup[] newArray(int size) {
            return new WhiteboardOrderGroup[size];
        }
    };
}
