/*
 * Describes a manage screen as a title, a list of sections and a confirm/cancel operation, and
 * passes it across Parcel boundaries. writeToParcel and the Parcel constructor handle the three
 * fields in the same order. The nested sections and operation go through writeValue, so each is
 * parceled by its own writeToParcel and rebuilt by its own CREATOR. Equality compares the list and
 * the operation by their own equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class SiManageInfo implements Parcelable {

    public String title = "";
    public List<SiManageSection> sections;
    public SiManageOperation operationInfo;

    /**
     * True sets sections to the shared ModelConstants.EMPTY_LIST and operationInfo to a fresh
     * default SiManageOperation. False leaves both null and title as "".
     */
    public SiManageInfo(boolean hasDefaultValue) {
        if (hasDefaultValue) {
            this.title = "";
            this.sections = ModelConstants.EMPTY_LIST;
            this.operationInfo = new SiManageOperation();
        }
    }

    public SiManageInfo() {
        this(true);
    }

    public SiManageInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.title = (String) in.readValue(classLoader);
        // Unchecked cast: element types are not checked here, only when elements are later used as
        // sections.
        this.sections = (List<SiManageSection>) in.readValue(classLoader);
        this.operationInfo = (SiManageOperation) in.readValue(classLoader);
    }

    public static final Creator<SiManageInfo> CREATOR = new Creator<SiManageInfo>() {
        @Override
        public SiManageInfo createFromParcel(Parcel in) {
            return new SiManageInfo(in);
        }

        @Override
        public SiManageInfo[] newArray(int size) {
            return new SiManageInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        else {
            SiManageInfo model = (SiManageInfo) obj;
            return Objects.equals(this.title, model.title) &&
                   Objects.equals(this.sections, model.sections) &&
                   Objects.equals(this.operationInfo, model.operationInfo);
        }
    }

    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(this.title);
        // Objects.hash on the list uses List.hashCode, so two lists with equal elements in the
        // same order hash alike.
        result = 31 * result + Objects.hash(this.sections);
        result = 31 * result + Objects.hash(this.operationInfo);

        return result;
    }

    @Override
    public String toString() {
        // Only the title is printed.
        return String.format("SiManageInfo{title=%s}", LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.sections);
        dest.writeValue(this.operationInfo);
    }
}
