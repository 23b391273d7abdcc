/*
 * Bundles a list of highlight items with the info shown when there is nothing to list, and passes
 * both through an Android Parcel. The list is written and read back as one value, before the
 * empty-view info.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class HighlightList implements Parcelable {

    public List<HighlightItem>       items;

    public EmptyViewInfo             emptyViewInfo;

    public HighlightList() {
        this(true);
    }

    public HighlightList(boolean isInit) {
        if (isInit) {
            // Shares the ModelConstants.EMPTY_LIST instance across every default-built
            // HighlightList instead of allocating a new list.
            items = ModelConstants.EMPTY_LIST;
            emptyViewInfo = new EmptyViewInfo();
        }
    }

    public HighlightList(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // readValue rebuilds the list, and the raw List cast is unchecked, so the element types
        // depend on what was written.
        items = (List) in.readValue(loader);
        emptyViewInfo = (EmptyViewInfo) in.readValue(loader);
    }

    public static final Parcelable.Creator<HighlightList> CREATOR = new Parcelable.Creator<HighlightList>() {
        @Override
        public HighlightList createFromParcel(Parcel in) {
            return new HighlightList(in);
        }

        @Override
        public HighlightList[] newArray(int size) {
            return new HighlightList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        HighlightList that = (HighlightList) o;
        // List equality compares elements in order, so the same items in another order make two
        // lists unequal.
        return Objects.equals(items, that.items) && 
                Objects.equals(emptyViewInfo, that.emptyViewInfo);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(items);
        hash = 31 * hash + Objects.hash(emptyViewInfo);
        return hash;
    }

    @Override
    public String toString() {
        // Only the items are passed to LogHelper; emptyViewInfo is not logged.
        return String.format("HighlightList{" +
                                "items=%s" +
                            "}",
                            LogHelper.debugStringValue("items", items));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(items);
        out.writeValue(emptyViewInfo);
    }

}
