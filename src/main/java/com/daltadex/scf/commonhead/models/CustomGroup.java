/*
 * Describes one contact group by name, id and whether it is selected by default, and is Parcelable
 * so lists of groups can ride inside a CustomContact parcel. The Parcel constructor reads the
 * three values in the order writeToParcel writes them, and equals and hashCode use all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CustomGroup implements Parcelable {

    @Nullable public String groupName = "";

    @Nullable public String groupId = "";

    public boolean isDefaultSelectedGroup = false;

    public CustomGroup(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.groupName = (String) in.readValue(loader);
        this.groupId = (String) in.readValue(loader);
        // writeValue stores the boolean boxed, and the cast unboxes it; this read must stay third
        // to match writeToParcel.
        this.isDefaultSelectedGroup = (boolean) in.readValue(loader);
    }

    /**
     * isDefaultSelectedGroup is not set here, so it keeps its initializer value of false in both
     * branches; the strings are empty either way.
     */
    public CustomGroup(boolean withDefaults) {
        if (withDefaults) {
            this.groupName = "";
            this.groupId = "";
        }
    }

    public CustomGroup() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        CustomGroup group = (CustomGroup) obj;
        return (Objects.equals(groupName, group.groupName)
                && Objects.equals(groupId, group.groupId)
                && Objects.equals(isDefaultSelectedGroup, group.isDefaultSelectedGroup));
    }

    @Override
    public int hashCode() {
        // For an empty name and id and a false flag: 31 * 7 + 31 = 248, 31 * 248 + 31 = 7719, then
        // 31 * 7719 + Objects.hash(false) = 239289 + 1268 = 240557.
        int hashcode = 7;
        hashcode = 31 * hashcode + Objects.hash(groupName);
        hashcode = 31 * hashcode + Objects.hash(groupId);
        hashcode = 31 * hashcode + Objects.hash(isDefaultSelectedGroup);
        return hashcode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @NonNull
    public String toString() {
        return String.format(
                "CustomGroup{groupName=%s}",
                LogHelper.debugStringValue("groupName", groupName));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.groupName);
        dest.writeValue(this.groupId);
        dest.writeValue(this.isDefaultSelectedGroup);
    }

    public static final Creator<CustomGroup> CREATOR =
            new Creator<CustomGroup>() {
                @Override
                public CustomGroup createFromParcel(Parcel source) {
                    return new CustomGroup(source);
                }

                @Override
                public CustomGroup[] newArray(int size) {
                    return new CustomGroup[size];
                }
            };
}
