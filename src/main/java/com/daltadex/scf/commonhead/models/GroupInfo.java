/*
 * Describes one selectable group for a contact selector: its id and name, whether it is the
 * default selection and whether it can be chosen. Equality and hashing use all four fields. The
 * Parcel constructor reads them back in the exact order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class GroupInfo implements Parcelable {
    /**
     * The Id of groups.
     */
    public String groupId = "";

    /**
     * The display name of group list.
     */
    public String displayName = "";

    /**
     * Whether the record is the default group. There can be only one default group for a list of group records.
     */
    public boolean isDefaultSeletedGroup;

    /**
     * Specifies whether the group is enabled in the contact selector.
     */
    public boolean enabled;

    /**
     * Both booleans are set whatever the flag: the record is not the default group, and enabled is
     * true rather than Java's default false, so a fresh GroupInfo is selectable. The strings
     * already start empty from their declarations.
     */
    public GroupInfo(boolean isInitialize) {
        //Create an instance with the default values.
        this.isDefaultSeletedGroup = false;

        this.enabled = true;

        if (isInitialize) {
            this.groupId = "";
            this.displayName = "";
        }
    }

    public GroupInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GroupInfo that = (GroupInfo) o;
        return Objects.equals(this.groupId, that.groupId)
                && Objects.equals(this.displayName, that.displayName)
                && Objects.equals(this.isDefaultSeletedGroup, that.isDefaultSeletedGroup)
                && Objects.equals(this.enabled, that.enabled);
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        hashCode = hashCode * 31 + Objects.hash(this.groupId);
        hashCode = hashCode * 31 + Objects.hash(this.displayName);
        // Two records that differ only in isDefaultSeletedGroup compare unequal. This step adds 31
        // + 1231 for true versus 31 + 1237 for false, so their hashes differ as well.
        hashCode = hashCode * 31 + Objects.hash(this.isDefaultSeletedGroup);
        hashCode = hashCode * 31 + Objects.hash(this.enabled);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("GroupInfo{groupId=%s}",
                LogHelper.debugStringValue("groupId", groupId));
    }

    public GroupInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.groupId = (String) in.readValue(loader);
        this.displayName = (String) in.readValue(loader);
        // Both flags come back as boxed Boolean, matching the boxing writeValue applied when they
        // were written.
        this.isDefaultSeletedGroup = (Boolean) in.readValue(loader);
        this.enabled = (Boolean) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.groupId);
        out.writeValue(this.displayName);
        out.writeValue(this.isDefaultSeletedGroup);
        out.writeValue(this.enabled);
    }

    public static final Parcelable.Creator<GroupInfo> CREATOR = new Parcelable.Creator<GroupInfo>() {
        public GroupInfo createFromParcel(Parcel in) {
            return new GroupInfo(in);
        }

        public GroupInfo[] newArray(int size) {
            return new GroupInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
