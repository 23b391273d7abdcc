/*
 * Groups the notification-related option objects of a preferences tab, plus its list of sub-tabs,
 * and moves them through Android Parcels. Construction either fills every field with a fresh
 * default object or, with populateDefaults false, leaves all of them null. writeToParcel writes
 * the ten fields with writeValue in a fixed order, and the Parcel constructor reads them back in
 * that same order, with CREATOR calling that constructor. equals and hashCode cover all ten
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class NotificationsTab implements Parcelable {
    /**
     * Each option field may be null, as after construction with populateDefaults false; equals,
     * hashCode and writeValue all accept null.
     */
    public SpaceNotifications spaceNotifications;
    public ScheduledMeetingNotifications scheduledMeetingNotifications;
    public MeetingRecordingNotifications meetingRecordingNotifications;
    public DirectCallsOptions directCallsOptions;
    public CallPickupNotifications callPickupNotifications;
    public TaskbarNotifications taskbarNotifications;
    public SoundsOptions soundsOptions;
    public MeetingNotifications meetingNotifications;
    public SmsNotifications smsNotifications;

    public List<PreferencesSubTab> subTabs;

    // Constructors
    public NotificationsTab() {
        this(true);
    }

    /**
     * With false no field is set, so all ten stay null until assigned or read from a parcel.
     */
    public NotificationsTab(boolean populateDefaults) {
        if (populateDefaults) {
            spaceNotifications = new SpaceNotifications();
            scheduledMeetingNotifications = new ScheduledMeetingNotifications();
            meetingRecordingNotifications = new MeetingRecordingNotifications();
            directCallsOptions = new DirectCallsOptions();
            callPickupNotifications = new CallPickupNotifications();
            taskbarNotifications = new TaskbarNotifications();
            soundsOptions = new SoundsOptions();
            meetingNotifications = new MeetingNotifications();
            smsNotifications = new SmsNotifications();

            // Assigns the list held by ModelConstants.EMPTY_LIST rather than creating one per
            // instance.
            subTabs = ModelConstants.EMPTY_LIST;
        }
    }

    public NotificationsTab(Parcel in){
        // readValue needs the class loader to resolve Parcelable classes that writeValue recorded.
        ClassLoader cl = getClass().getClassLoader();
        spaceNotifications = (SpaceNotifications)in.readValue(cl);
        scheduledMeetingNotifications = (ScheduledMeetingNotifications) in.readValue(cl);
        meetingRecordingNotifications = (MeetingRecordingNotifications) in.readValue(cl);
        directCallsOptions = (DirectCallsOptions) in.readValue(cl);
        callPickupNotifications = (CallPickupNotifications) in.readValue(cl);
        taskbarNotifications = (TaskbarNotifications) in.readValue(cl);
        soundsOptions = (SoundsOptions) in.readValue(cl);
        meetingNotifications = (MeetingNotifications)in.readValue(cl);
        smsNotifications = (SmsNotifications)in.readValue(cl);
        // The unchecked cast does not verify element types, so a parcel whose list holds other
        // objects fails only when an element is used as a PreferencesSubTab.
        subTabs = (List<PreferencesSubTab>)in.readValue(cl);
    }

    public static final Creator<NotificationsTab> CREATOR = new Creator<NotificationsTab>() {
        @Override
        public NotificationsTab createFromParcel(Parcel in) {
            return new NotificationsTab(in);
        }

        @Override
        public NotificationsTab[] newArray(int size) {
            return new NotificationsTab[size];
        }
    };

    // Methods
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final NotificationsTab other = (NotificationsTab)obj;

        // subTabs is compared with List.equals, which needs the same elements in the same order;
        // two null lists also count as equal.
        return (
            (Objects.equals(this.spaceNotifications, other.spaceNotifications) &&
            Objects.equals(this.scheduledMeetingNotifications, other.scheduledMeetingNotifications)) &&
            Objects.equals(this.meetingRecordingNotifications, other.meetingRecordingNotifications) &&
            Objects.equals(this.directCallsOptions, other.directCallsOptions) &&
            Objects.equals(this.callPickupNotifications, other.callPickupNotifications) &&
            Objects.equals(this.taskbarNotifications, other.taskbarNotifications) &&
            Objects.equals(this.soundsOptions, other.soundsOptions) &&
            Objects.equals(this.meetingNotifications, other.meetingNotifications) &&
            Objects.equals(this.smsNotifications, other.smsNotifications) &&
            Objects.equals(this.subTabs, other.subTabs)
        );
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Objects.hash(null) is 31, so with all ten fields null the first step gives 31 * 7 + 31 =
        // 248; int overflow in later steps wraps silently.
        hash = 31 * hash + Objects.hash(spaceNotifications);
        hash = 31 * hash + Objects.hash(scheduledMeetingNotifications);
        hash = 31 * hash + Objects.hash(meetingRecordingNotifications);
        hash = 31 * hash + Objects.hash(directCallsOptions);
        hash = 31 * hash + Objects.hash(callPickupNotifications);
        hash = 31 * hash + Objects.hash(taskbarNotifications);
        hash = 31 * hash + Objects.hash(soundsOptions);
        hash = 31 * hash + Objects.hash(meetingNotifications);
        hash = 31 * hash + Objects.hash(smsNotifications);
        hash = 31 * hash + Objects.hash(subTabs);
        return hash;
    }

    @Override
    public String toString() {
        // Only spaceNotifications is formatted; the other nine fields do not appear.
        return String.format("NotificationsTab{" +
            "spaceNotifications=%s" +
        "}",
            LogHelper.debugStringValue("spaceNotifications", spaceNotifications)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor; writeValue throws if a
        // value's type is one Parcel cannot write.
        dest.writeValue(spaceNotifications);
        dest.writeValue(scheduledMeetingNotifications);
        dest.writeValue(meetingRecordingNotifications);
        dest.writeValue(directCallsOptions);
        dest.writeValue(callPickupNotifications);
        dest.writeValue(taskbarNotifications);
        dest.writeValue(soundsOptions);
        dest.writeValue(meetingNotifications);
        dest.writeValue(smsNotifications);
        dest.writeValue(subTabs);
    }
}
