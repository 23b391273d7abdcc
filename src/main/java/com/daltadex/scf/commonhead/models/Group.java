/*
 * Describes one contact group: its identifiers and labels, its member BuddyContact list and its
 * GroupType. Equality and hashing cover all five fields, and the list comparison is left to the
 * list's own equals. The Parcel constructor reads the fields back in exactly the order
 * writeToParcel writes them, and CREATOR hands each Parcel to that constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * The Group represents details about a group.
 */
public class Group implements Parcelable {
    /**
     * The Id of groups.
     */
    public String groupId = "";

    /**
     * The display name of groups.
     */
    public String displayName = "";

    /**
     * The contact count label of groups.
     */
    public String contactCountLabel = "";

    /**
     * The buddy contact of groups.
     */
    public List<BuddyContact> buddyContacts;

    /**
     * The type of groups.
     */
    public GroupType groupType;

    /**
     * With false, buddyContacts and groupType have no initializer and stay null, while the three
     * strings keep their declared empty values. With true, buddyContacts gets
     * ModelConstants.EMPTY_LIST and groupType gets the first declared GroupType constant.
     */
    public Group(boolean isInitialize) {
        //Create an instance with the default values.
        if (isInitialize) {
            this.groupId = "";
            this.displayName = "";
            this.contactCountLabel = "";
            this.buddyContacts = ModelConstants.EMPTY_LIST;
            this.groupType = GroupType.values()[0];
        }
    }

    public Group() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Group that = (Group) o;
        return Objects.equals(this.groupId, that.groupId)
                && Objects.equals(this.displayName, that.displayName)
                && Objects.equals(this.contactCountLabel, that.contactCountLabel)
                && Objects.equals(this.buddyContacts, that.buddyContacts)
                && Objects.equals(this.groupType, that.groupType);
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        hashCode = hashCode * 31 + Objects.hash(this.groupId);
        hashCode = hashCode * 31 + Objects.hash(this.displayName);
        hashCode = hashCode * 31 + Objects.hash(this.contactCountLabel);
        // The list's hash feeds into this step, so the result changes whenever a member is added
        // or altered. A Group kept in a hash-based collection therefore should not have its list
        // changed while it is stored there.
        hashCode = hashCode * 31 + Objects.hash(this.buddyContacts);
        hashCode = hashCode * 31 + Objects.hash(this.groupType);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("Group{groupId=%s}",
                LogHelper.debugStringValue("groupId", groupId));
    }

    public Group(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.groupId = (String) in.readValue(loader);
        this.displayName = (String) in.readValue(loader);
        this.contactCountLabel = (String) in.readValue(loader);
        // The raw List cast carries no element type. The class loader passed to readValue is what
        // lets the list's element classes be found while the list is rebuilt.
        this.buddyContacts = (List) in.readValue(loader);
        this.groupType = (GroupType) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.groupId);
        out.writeValue(this.displayName);
        out.writeValue(this.contactCountLabel);
        out.writeValue(this.buddyContacts);
        out.writeValue(this.groupType);
    }

    public static final Parcelable.Creator<Group> CREATOR = new Parcelable.Creator<Group>() {
        public Group createFromParcel(Parcel in) {
            return new Group(in);
        }

        public Group[] newArray(int size) {
            return new Group[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
