/*
 * Pairs a collection type with its list of MediaGroup entries and moves both through a Parcel.
 * They are read back in the same order they are written. Equality and hashing use both fields, and
 * toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MediaGroupCollection implements Parcelable {

    public MediaGroupCollectionType type;

    public List<MediaGroup> groups;

    /**
     * The cast to List<MediaGroup> is unchecked, so element types are not verified when the list
     * is read back.
     */
    public MediaGroupCollection(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        type = (MediaGroupCollectionType) in.readValue(classLoader);
        groups = (List<MediaGroup>) in.readValue(classLoader);
    }

    /**
     * Passing false leaves both fields null, which equals and hashCode tolerate through
     * Objects.equals and Objects.hash.
     */
    public MediaGroupCollection(boolean init) {
        if (init) {
            type = MediaGroupCollectionType.values()[0];
            groups = ModelConstants.EMPTY_LIST;
        }
    }

    public MediaGroupCollection() {
        this(true);
    }

    /**
     * Because classes are compared with getClass, a subclass instance never equals a
     * MediaGroupCollection.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MediaGroupCollection mediaGroupCollection = (MediaGroupCollection) obj;
        boolean isEqual = true;

        isEqual = isEqual && Objects.equals(this.type, mediaGroupCollection.type);
        isEqual = isEqual && Objects.equals(this.groups, mediaGroupCollection.groups);

        return isEqual;
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(groups);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MediaGroupCollection{" +
                   "type=%s" +
                "}" ,
            LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
                // The order here, type then groups, is the contract the Parcel constructor depends
                // on. A new field must be appended at the same position on both sides.
                dest.writeValue(type);
        dest.writeValue(groups);
    }

    public static final Creator<MediaGroupCollection> CREATOR = new Creator<MediaGroupCollection>() {
        @Override
        public MediaGroupCollection createFromParcel(Parcel source) {
            return new MediaGroupCollection(source);
        }

        @Override
        public MediaGroupCollection[] newArray(int size) {
            return new MediaGroupCollection[size];
        }
    };


}
