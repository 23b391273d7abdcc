/*
 * Holds an issue-area enum plus a string value and lets Android pass them between components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order, and CREATOR
 * is how Android rebuilds instances.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class IssueTypeInfo implements Parcelable {
    public IssueAreaType type;
    public String stringValue;

    public IssueTypeInfo(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        this.type = (IssueAreaType) parcel.readValue(loader);
        this.stringValue = (String) parcel.readValue(loader);
    }

    public IssueTypeInfo() {
        this(true);
    }

    /**
     * With initDefault false, type stays null while stringValue is still empty; with true, type
     * takes the first IssueAreaType constant.
     */
    public IssueTypeInfo(boolean initDefault) {
        this.stringValue = "";
        if (initDefault) {
            this.type = IssueAreaType.values()[0];
            this.stringValue = "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final IssueTypeInfo other = (IssueTypeInfo)obj;
        if (!Objects.equals(this.type, other.type)) return false;
        if (!Objects.equals(this.stringValue, other.stringValue)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: new IssueTypeInfo(false) gives 31*7 plus Objects.hash(null), which is
        // 31, for 248, then 31*248 plus Objects.hash(""), also 31, for 7719.
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.stringValue);
        return result;
    }

    /**
     * Only type appears in the text; stringValue is left out.
     */
    public String toString() {
        return String.format("IssueTypeInfo{type=%s}",
                LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(stringValue);
    }

    public static final Creator<IssueTypeInfo> CREATOR = new Creator<IssueTypeInfo>() {
        @Override
        public IssueTypeInfo[] newArray(int size) {
            return new IssueTypeInfo[size];
        }

        @Override
        public IssueTypeInfo createFromParcel(Parcel source) {
            return new IssueTypeInfo(source);
        }
    };
}
