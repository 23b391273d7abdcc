/*
 * Carries a scheduler id, a site name, a meeting identifier string and a conversation UUID, and
 * passes them through an Android Parcel. writeToParcel and the Parcel constructor, reached via
 * CREATOR, handle the four fields in the same order. equals and hashCode use all four fields,
 * while toString shows only schedulerId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Skeleton for encapsulating the options for the Meeting Scheduler
 */
public class SchedulerOptions implements Parcelable {
    /**
     * Neither constructor body sets this, so it is 0 unless it is read from a parcel or assigned.
     */
    public int schedulerId = 0;
    public String siteName = "";
    public String meetingUUID = "";
    public UUID conversationId;

    /**
     * Reads the fields in writeToParcel's order. schedulerId is unboxed, so that first entry must
     * be an Integer.
     */
    public SchedulerOptions(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        schedulerId = (Integer) in.readValue(classLoader);
        siteName = (String) in.readValue(classLoader);
        meetingUUID = (String) in.readValue(classLoader);
        conversationId = (UUID) in.readValue(classLoader);
    }

    /**
     * Constructor that gives the client the ability to avoid initializing collections
     *
     * @param initializeDefaults Initialize object to default values
     */
    public SchedulerOptions(boolean initializeDefaults) {
        // With false, siteName and meetingUUID keep "" from their initializers and conversationId
        // stays null.
        if (initializeDefaults) {
            siteName = "";
            meetingUUID = "";
            conversationId = ModelConstants.EMPTY_UUID;
        }
    }

    /**
     * Initializes all collections to default values
     */
    public SchedulerOptions() {
        this(true);
    }

    /**
     * Checks for the exact same class, then compares field by field with Objects.equals;
     * schedulerId is boxed to Integer for the comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        SchedulerOptions other = (SchedulerOptions)obj;
        return Objects.equals(schedulerId, other.schedulerId) &&
               Objects.equals(siteName, other.siteName) &&
               Objects.equals(meetingUUID, other.meetingUUID) &&
               Objects.equals(conversationId, other.conversationId);
    }

    /**
     * Objects.hash of one Integer is 31 + value, so schedulerId 2 turns the starting 7 into 31 * 7
     * + 33 = 250 before the string fields are folded in.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(schedulerId);
        result = 31 * result + Objects.hash(siteName);
        result = 31 * result + Objects.hash(meetingUUID);
        result = 31 * result + Objects.hash(conversationId);
        return result;
    }

    /**
     * Only schedulerId appears in the output.
     */
    @Override
    public String toString() {
        return String.format("SchedulerOptions{schedulerId=%s}",
                             LogHelper.debugStringValue("schedulerId", schedulerId));
    }

    /**
     * These writes fix the order the Parcel constructor must read in.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(schedulerId);
        out.writeValue(siteName);
        out.writeValue(meetingUUID);
        out.writeValue(conversationId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Looked up by name when unparcelling; it rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<SchedulerOptions> CREATOR =
        new Parcelable.Creator<SchedulerOptions>() {
            @Override
            public SchedulerOptions createFromParcel(Parcel in) {
                return new SchedulerOptions(in);
            }

            @Override
            public SchedulerOptions[] newArray(int size) {
                return new SchedulerOptions[size];
            }
        };
}
