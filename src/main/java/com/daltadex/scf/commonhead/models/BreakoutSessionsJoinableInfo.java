/*
 * Groups the joinable breakout sessions under a header, adds the label and visibility flag for a
 * manage-breakout button, and carries all four values across Android Parcels. The constructors
 * build an empty instance or rebuild one from a Parcel. CREATOR delegates to the Parcel
 * constructor, which reads header, list, label and flag in the order writeToParcel writes them.
 * Equality and hashing use all four fields, while toString shows only the header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class BreakoutSessionsJoinableInfo implements Parcelable {
    public static final Parcelable.Creator<BreakoutSessionsJoinableInfo> CREATOR = new Parcelable.Creator<BreakoutSessionsJoinableInfo>() {
        @Override
        public BreakoutSessionsJoinableInfo createFromParcel(Parcel in) {
            return new BreakoutSessionsJoinableInfo(in);
        }

        @Override
        public BreakoutSessionsJoinableInfo[] newArray(int size) {
            return new BreakoutSessionsJoinableInfo[size];
        }
    };

    public BreakoutSessionsJoinableHeader header;
    public List<BreakoutSessionItem> breakoutSessionItemList;
    public String manageBreakoutButtonLabel = "";
    /**
     * Neither constructor that takes a boolean sets this flag, so it stays false until unparceling
     * or a caller changes it.
     */
    public boolean showManageBreakoutButton = false;

    /**
     * The reads must follow the write order exactly. The list cast is unchecked, and the flag's
     * cast unboxes the stored Boolean.
     */
    public BreakoutSessionsJoinableInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        header = (BreakoutSessionsJoinableHeader)in.readValue(cl);
        breakoutSessionItemList = (List<BreakoutSessionItem>)in.readValue(cl);
        manageBreakoutButtonLabel = (String)in.readValue(cl);
        showManageBreakoutButton = (boolean)in.readValue(cl);
    }

    /**
     * With true, the header and list become non-null and the label empty. With false, the header
     * and list stay null. In both cases the button flag is left false.
     */
    public BreakoutSessionsJoinableInfo(boolean emptyInit) {
        if (emptyInit) {
            this.header = new BreakoutSessionsJoinableHeader();
            // Empty-initialised instances all share this one list reference from ModelConstants.
            this.breakoutSessionItemList = ModelConstants.EMPTY_LIST;
            this.manageBreakoutButtonLabel = "";
        }
    }

    public BreakoutSessionsJoinableInfo() {
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flags are ignored. Appending a new field here also requires a matching read at the same
     * position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(header);
        dest.writeValue(breakoutSessionItemList);
        dest.writeValue(manageBreakoutButtonLabel);
        dest.writeValue(showManageBreakoutButton);
    }


    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(o == null || getClass() != o.getClass()) {
            return false;
        }

        BreakoutSessionsJoinableInfo that = (BreakoutSessionsJoinableInfo)o;

        return  (Objects.equals(header, that.header)) &&
                (Objects.equals(breakoutSessionItemList, that.breakoutSessionItemList)) &&
                (Objects.equals(manageBreakoutButtonLabel, that.manageBreakoutButtonLabel)) &&
                (Objects.equals(showManageBreakoutButton, that.showManageBreakoutButton));
    }

    /**
     * Folds each field in with result = 31 * result + Objects.hash(field). For example, a false
     * flag adds Boolean.FALSE.hashCode() = 1237 plus 31, so 1268, after the running value times
     * 31.
     */
    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(breakoutSessionItemList);
        result = 31 * result + Objects.hash(manageBreakoutButtonLabel);
        result = 31 * result + Objects.hash(showManageBreakoutButton);

        return  result;
    }

    /**
     * Only the header is printed, so instances that differ in the list, label or flag can look the
     * same in logs.
     */
    @Override
    public String toString() {
        return String.format("BreakoutSessionsJoinableInfo{header=%s}", LogHelper.debugStringValue("header", header));
    }
}
