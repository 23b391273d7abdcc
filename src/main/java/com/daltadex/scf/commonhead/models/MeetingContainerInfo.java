/*
 * Holds a container's identifiers, display strings, timestamps, recording and action lists, and
 * read/forward flags as a mutable value that can be sent through an Android Parcel. The default
 * constructor fills the UUIDs and lists from ModelConstants and the rest with empty or zero
 * values. The Parcel constructor restores all twenty-three fields in the order writeToParcel
 * writes them. equals and hashCode walk those same twenty-three fields, and lists compare element
 * by element through List.equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class MeetingContainerInfo implements Parcelable {

    /**
     * The four UUID fields and both lists have no initializer, so they are null unless the
     * initialize branch or the Parcel constructor sets them.
     */
    public UUID containerId;
    public UUID inMeetingChatConversationId;
    public UUID backingSpaceId;
    public UUID hostId;
    public String recordingReadyText = "";
    public String messageId = "";
    public String containerTitle = "";
    public String backingSpaceName = "";
    public long sharedTime = 0L;
    public long startTime = 0L;
    public long endTime = 0L;
    public long publishedTime = 0L;
    public long durationInSeconds = 0L;
    public String longDateTimeDurationTitle = "";
    public String shortDateTimeDurationTitle = "";
    public String longDateTimeIntervalTitle = "";
    public String postMeetingWebLink = "";
    /**
     * When two instances are compared or hashed, the elements of both lists take part through
     * their own equals and hashCode.
     */
    public List<Recording> recordings;
    public List<MeetingContainerInfoButtonAction> actions;
    public long totalRecordingsDurationMinutes = 0L;
    public boolean isRead = false;
    public boolean canForward = false;
    public String startDateEndDateString = "";

    public MeetingContainerInfo() {
        this(true);
    }

    /**
     * With initialize=false, the strings, longs and booleans still hold their declared defaults,
     * but the UUIDs and lists stay null. With true, they take the static ModelConstants values, so
     * every default instance refers to the same list objects rather than owning its own.
     */
    public MeetingContainerInfo(boolean initialize) {
        if (initialize) {
            containerId = ModelConstants.EMPTY_UUID;
            inMeetingChatConversationId = ModelConstants.EMPTY_UUID;
            backingSpaceId = ModelConstants.EMPTY_UUID;
            hostId = ModelConstants.EMPTY_UUID;
            recordingReadyText = "";
            messageId = "";
            containerTitle = "";
            backingSpaceName = "";
            sharedTime = 0L;
            startTime = 0L;
            endTime = 0L;
            publishedTime = 0L;
            durationInSeconds = 0L;
            longDateTimeDurationTitle = "";
            shortDateTimeDurationTitle = "";
            longDateTimeIntervalTitle = "";
            postMeetingWebLink = "";
            recordings = ModelConstants.EMPTY_LIST;
            actions = ModelConstants.EMPTY_LIST;
            totalRecordingsDurationMinutes = 0L;
            isRead = false;
            canForward = false;
            startDateEndDateString = "";
        }
    }

    /**
     * Reads in the exact order writeToParcel uses. Each (Long) and (Boolean) cast unboxes, so the
     * stored value must be non-null; writeToParcel boxes primitives, so this holds for its output.
     * UUID is Serializable, so readValue returns it through its serializable path.
     */
    public MeetingContainerInfo(final Parcel p) {
        ClassLoader cl = getClass().getClassLoader();
        this.containerId = (UUID) p.readValue(cl);
        this.inMeetingChatConversationId = (UUID) p.readValue(cl);
        this.backingSpaceId = (UUID) p.readValue(cl);
        this.hostId = (UUID) p.readValue(cl);
        this.recordingReadyText = (String) p.readValue(cl);
        this.messageId = (String) p.readValue(cl);
        this.containerTitle = (String) p.readValue(cl);
        this.backingSpaceName = (String) p.readValue(cl);
        this.sharedTime = (Long) p.readValue(cl);
        this.startTime = (Long) p.readValue(cl);
        this.endTime = (Long) p.readValue(cl);
        this.publishedTime = (Long) p.readValue(cl);
        this.durationInSeconds = (Long) p.readValue(cl);
        this.longDateTimeDurationTitle = (String) p.readValue(cl);
        this.shortDateTimeDurationTitle = (String) p.readValue(cl);
        this.longDateTimeIntervalTitle = (String) p.readValue(cl);
        this.postMeetingWebLink = (String) p.readValue(cl);
        // The List casts are unchecked: the element types are not verified on read. The loader cl
        // must be able to load the element classes.
        this.recordings = (List<Recording>) p.readValue(cl);
        this.actions = (List<MeetingContainerInfoButtonAction>) p.readValue(cl);
        this.totalRecordingsDurationMinutes = (Long) p.readValue(cl);
        this.isRead = (Boolean) p.readValue(cl);
        this.canForward = (Boolean) p.readValue(cl);
        this.startDateEndDateString = (String) p.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MeetingContainerInfo typedO = (MeetingContainerInfo) o;
        // The longs and booleans are boxed and compared by value. The UUIDs, strings and lists use
        // their own equals, and two nulls count as equal.
        return Objects.equals(this.containerId, typedO.containerId) &&
               Objects.equals(this.inMeetingChatConversationId, typedO.inMeetingChatConversationId) &&
               Objects.equals(this.backingSpaceId, typedO.backingSpaceId) &&
               Objects.equals(this.hostId, typedO.hostId) &&
               Objects.equals(this.recordingReadyText, typedO.recordingReadyText) &&
               Objects.equals(this.messageId, typedO.messageId) &&
               Objects.equals(this.containerTitle, typedO.containerTitle) &&
               Objects.equals(this.backingSpaceName, typedO.backingSpaceName) &&
               Objects.equals(this.sharedTime, typedO.sharedTime) &&
               Objects.equals(this.startTime, typedO.startTime) &&
               Objects.equals(this.endTime, typedO.endTime) &&
               Objects.equals(this.publishedTime, typedO.publishedTime) &&
               Objects.equals(this.durationInSeconds, typedO.durationInSeconds) &&
               Objects.equals(this.longDateTimeDurationTitle, typedO.longDateTimeDurationTitle) &&
               Objects.equals(this.shortDateTimeDurationTitle, typedO.shortDateTimeDurationTitle) &&
               Objects.equals(this.longDateTimeIntervalTitle, typedO.longDateTimeIntervalTitle) &&
               Objects.equals(this.postMeetingWebLink, typedO.postMeetingWebLink) &&
               Objects.equals(this.recordings, typedO.recordings) &&
               Objects.equals(this.actions, typedO.actions) &&
               Objects.equals(this.totalRecordingsDurationMinutes, typedO.totalRecordingsDurationMinutes) &&
               Objects.equals(this.isRead, typedO.isRead) &&
               Objects.equals(this.canForward, typedO.canForward) &&
               Objects.equals(this.startDateEndDateString, typedO.startDateEndDateString);
    }

    @Override
    public int hashCode() {
        // This uses the same 217-seeded, times-31 fold as the other models. Each zero long adds
        // 31, since Long.hashCode(0) is 0 and Objects.hash adds 31. A true boolean adds
        // 31+1231=1262, and a false one adds 31+1237=1268.
        int hash = 217;
        hash = hash * 31 + Objects.hash(this.containerId);
        hash = hash * 31 + Objects.hash(this.inMeetingChatConversationId);
        hash = hash * 31 + Objects.hash(this.backingSpaceId);
        hash = hash * 31 + Objects.hash(this.hostId);
        hash = hash * 31 + Objects.hash(this.recordingReadyText);
        hash = hash * 31 + Objects.hash(this.messageId);
        hash = hash * 31 + Objects.hash(this.containerTitle);
        hash = hash * 31 + Objects.hash(this.backingSpaceName);
        hash = hash * 31 + Objects.hash(this.sharedTime);
        hash = hash * 31 + Objects.hash(this.startTime);
        hash = hash * 31 + Objects.hash(this.endTime);
        hash = hash * 31 + Objects.hash(this.publishedTime);
        hash = hash * 31 + Objects.hash(this.durationInSeconds);
        hash = hash * 31 + Objects.hash(this.longDateTimeDurationTitle);
        hash = hash * 31 + Objects.hash(this.shortDateTimeDurationTitle);
        hash = hash * 31 + Objects.hash(this.longDateTimeIntervalTitle);
        hash = hash * 31 + Objects.hash(this.postMeetingWebLink);
        hash = hash * 31 + Objects.hash(this.recordings);
        hash = hash * 31 + Objects.hash(this.actions);
        hash = hash * 31 + Objects.hash(this.totalRecordingsDurationMinutes);
        hash = hash * 31 + Objects.hash(this.isRead);
        hash = hash * 31 + Objects.hash(this.canForward);
        hash = hash * 31 + Objects.hash(this.startDateEndDateString);
        return hash;
    }

    @Override
    public String toString() {
        // Only containerId is printed; the other fields are left out.
        return String.format(
            "MeetingContainerInfo{containerId=%s}",
            LogHelper.debugStringValue("containerId", this.containerId)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel p, final int flags) {
        // This defines the Parcel layout. Any field added or moved here needs the matching
        // readValue at the same position in the Parcel constructor.
        p.writeValue(this.containerId);
        p.writeValue(this.inMeetingChatConversationId);
        p.writeValue(this.backingSpaceId);
        p.writeValue(this.hostId);
        p.writeValue(this.recordingReadyText);
        p.writeValue(this.messageId);
        p.writeValue(this.containerTitle);
        p.writeValue(this.backingSpaceName);
        p.writeValue(this.sharedTime);
        p.writeValue(this.startTime);
        p.writeValue(this.endTime);
        p.writeValue(this.publishedTime);
        p.writeValue(this.durationInSeconds);
        p.writeValue(this.longDateTimeDurationTitle);
        p.writeValue(this.shortDateTimeDurationTitle);
        p.writeValue(this.longDateTimeIntervalTitle);
        p.writeValue(this.postMeetingWebLink);
        // writeValue writes a List as its size followed by each element, each with its own type
        // tag.
        p.writeValue(this.recordings);
        p.writeValue(this.actions);
        p.writeValue(this.totalRecordingsDurationMinutes);
        p.writeValue(this.isRead);
        p.writeValue(this.canForward);
        p.writeValue(this.startDateEndDateString);
    }

    /**
     * Android finds this field by name when it unparcels, so its name and its public static final
     * modifiers must not change.
     */
    public static final Creator<MeetingContainerInfo> CREATOR = new Creator<MeetingContainerInfo>() {

        @Override
        public MeetingContainerInfo createFromParcel(Parcel source) {
            return new MeetingContainerInfo(source);
        }

        @Override
        public MeetingContainerInfo[] newArray(int size) {
            return new MeetingContainerInfo[size];
        }
    };

}
