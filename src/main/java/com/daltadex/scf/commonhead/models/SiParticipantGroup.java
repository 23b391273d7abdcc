/*
 * Holds a titled list of participants and carries it between Android components through a Parcel.
 * writeToParcel writes the title and then the list, and the Parcel constructor reads them back in
 * that same order. CREATOR is the hook Android calls to rebuild an instance. equals and hashCode
 * cover both fields, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * A group with interpretation title
 */
public class SiParticipantGroup implements Parcelable {
    /**
     * The initializer keeps the title non-null even when the boolean constructor gets false; only
     * participants is then left null.
     */
    public String groupTitle = "";
    public List<SiParticipant> participants;

    /**
     * Reads must follow the order used in writeToParcel, and the class loader lets readValue
     * resolve the classes of the list's elements.
     */
    public SiParticipantGroup(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        groupTitle = (String) in.readValue(classLoader);
        participants = (List<SiParticipant>) in.readValue(classLoader);
    }

    /**
     * Instantiates a new SiParticipantGroup object
     *
     * @param isCreateDefault
     *         If set true, the object will be instanced with default value, otherwise only meaningful value will
     *         be instanced
     */
    public SiParticipantGroup(boolean isCreateDefault) {
        if (isCreateDefault) {
            groupTitle = "";
            participants = ModelConstants.EMPTY_LIST;
        }
    }

    public SiParticipantGroup() {
        this(true);
    }


    @Override
    public String toString() {
        return String.format("SiParticipantGroup{groupTitle=%s}", LogHelper.debugStringValue("groupTitle", groupTitle));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SiParticipantGroup pojo = (SiParticipantGroup) o;
        return Objects.equals(groupTitle, pojo.groupTitle) &&
                Objects.equals(participants, pojo.participants);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Objects.hash with a single argument gives 31 plus that value's hash, so a group built
        // with false (title "", participants null) runs 17, then 31*17+31 = 558, then 31*558+31 =
        // 17329.
        result = 31 * result + Objects.hash(groupTitle);
        result = 31 * result + Objects.hash(participants);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.groupTitle);
        dest.writeValue(this.participants);
    }

    /**
     * Android looks up this public static field by name when unparcelling; newArray creates typed
     * arrays of the requested size.
     */
    public static final Creator<SiParticipantGroup> CREATOR = new Creator<SiParticipantGroup>() {
        @Override
        public SiParticipantGroup createFromParcel(Parcel in) {
            return new SiParticipantGroup(in);
        }

        @Override
        public SiParticipantGroup[] newArray(int size) {
            return new SiParticipantGroup[size];
        }
    };
}
