/*
 * Carries one meeting notification: five UUID identifiers, three strings, four flags, an icon
 * enum, a category enum, two action controls and two timestamps. The default constructor sets
 * every reference field to a non-null value: ModelConstants.EMPTY_UUID for identifiers, empty
 * strings, first enum constants and fresh controls. All eighteen fields are written to and read
 * from a Parcel in one fixed order, and all take part in equals and hashCode. Any new field
 * therefore has to be added to all four places together.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MeetingGlobalNotification implements Parcelable {
    public static final Parcelable.Creator<MeetingGlobalNotification> CREATOR = new Parcelable.Creator<MeetingGlobalNotification>() {
        public MeetingGlobalNotification createFromParcel(Parcel parcel) {
            return new MeetingGlobalNotification(parcel);
        }

        public MeetingGlobalNotification[] newArray(int size) {
            return new MeetingGlobalNotification[size];
        }
    };
    /**
     * The identifier fields default to ModelConstants.EMPTY_UUID rather than null under the
     * default constructor, so a test for "no identifier" must compare with that constant.
     */
    public UUID id;
    public UUID callId;
    /**
     * The string fields get empty strings from their initializers, so they are non-null even when
     * the constructor is given false.
     */
    public String message = "";
    public UUID contactId;
    public String deviceIconName = "";
    public String meetingTitle = "";
    public UUID conversationId;
    public UUID messageId;
    public boolean isSelfMentioned = false;
    public MeetingGlobalNotificationIconType iconType;
    public MeetingGlobalNotificationType type;
    public MeetingGlobalNotificationControl primaryControl;
    public MeetingGlobalNotificationControl secondaryControl;
    /**
     * Flags and timestamps keep their initializer values of false and 0 under both constructors,
     * because neither constructor assigns them.
     */
    public boolean isPersist = false;
    public boolean isStrongReminder = false;
    public boolean isAccessibilityMuted = false;
    /**
     * Both timestamps take part in equals and hashCode, so two notifications that differ only in
     * these times are unequal.
     */
    public long updated_time = 0L;
    public long created_time = 0L;

    /**
     * With false, the five UUID fields, both enums and both controls stay null, while strings,
     * flags and timestamps keep their initializer values.
     */
    public MeetingGlobalNotification(boolean autoGenerate) {
        if (autoGenerate) {
            this.id = ModelConstants.EMPTY_UUID;
            this.callId = ModelConstants.EMPTY_UUID;
            this.message = "";
            this.contactId = ModelConstants.EMPTY_UUID;
            this.deviceIconName = "";
            this.meetingTitle = "";
            this.conversationId = ModelConstants.EMPTY_UUID;
            this.messageId = ModelConstants.EMPTY_UUID;
            // values()[0] is the first declared constant: None for the icon and Unknown for the
            // category. Reordering either enum changes these defaults.
            this.iconType = MeetingGlobalNotificationIconType.values()[0];
            this.type = MeetingGlobalNotificationType.values()[0];
            // The two controls are separate instances, so changing primaryControl never alters
            // secondaryControl.
            this.primaryControl = new MeetingGlobalNotificationControl();
            this.secondaryControl = new MeetingGlobalNotificationControl();
        }

    }

    public MeetingGlobalNotification() {
        this(true);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            MeetingGlobalNotification that = (MeetingGlobalNotification)o;
            // Boolean and long fields are boxed for Objects.equals and compared by value; every
            // one of the eighteen fields must match.
            return Objects.equals(this.id, that.id) && Objects.equals(this.callId, that.callId) && Objects.equals(this.message, that.message) && Objects.equals(this.contactId, that.contactId) && Objects.equals(this.deviceIconName, that.deviceIconName) && Objects.equals(this.meetingTitle, that.meetingTitle) && Objects.equals(this.conversationId, that.conversationId) && Objects.equals(this.messageId, that.messageId) && Objects.equals(this.isSelfMentioned, that.isSelfMentioned) && Objects.equals(this.iconType, that.iconType) && Objects.equals(this.type, that.type) && Objects.equals(this.primaryControl, that.primaryControl) && Objects.equals(this.secondaryControl, that.secondaryControl) && Objects.equals(this.isPersist, that.isPersist) && Objects.equals(this.isStrongReminder, that.isStrongReminder) && Objects.equals(this.isAccessibilityMuted, that.isAccessibilityMuted) && Objects.equals(this.updated_time, that.updated_time) && Objects.equals(this.created_time, that.created_time);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Starts from 217 and, for each field, multiplies by 31 and adds 31 plus the field's
        // hashCode. For example, isSelfMentioned false adds 31+1237=1268. Eighteen rounds overflow
        // int and wrap silently, so negative results are normal.
        int hash = 217 + Objects.hash(new Object[]{this.id});
        hash = hash * 31 + Objects.hash(new Object[]{this.callId});
        hash = hash * 31 + Objects.hash(new Object[]{this.message});
        hash = hash * 31 + Objects.hash(new Object[]{this.contactId});
        hash = hash * 31 + Objects.hash(new Object[]{this.deviceIconName});
        hash = hash * 31 + Objects.hash(new Object[]{this.meetingTitle});
        hash = hash * 31 + Objects.hash(new Object[]{this.conversationId});
        hash = hash * 31 + Objects.hash(new Object[]{this.messageId});
        hash = hash * 31 + Objects.hash(new Object[]{this.isSelfMentioned});
        hash = hash * 31 + Objects.hash(new Object[]{this.iconType});
        hash = hash * 31 + Objects.hash(new Object[]{this.type});
        hash = hash * 31 + Objects.hash(new Object[]{this.primaryControl});
        hash = hash * 31 + Objects.hash(new Object[]{this.secondaryControl});
        hash = hash * 31 + Objects.hash(new Object[]{this.isPersist});
        hash = hash * 31 + Objects.hash(new Object[]{this.isStrongReminder});
        hash = hash * 31 + Objects.hash(new Object[]{this.isAccessibilityMuted});
        hash = hash * 31 + Objects.hash(new Object[]{this.updated_time});
        hash = hash * 31 + Objects.hash(new Object[]{this.created_time});
        return hash;
    }

    public String toString() {
        // Only the id appears in the text, passed with its name to LogHelper.
        return String.format("MeetingGlobalNotification{id=%s}", LogHelper.debugStringValue("id", this.id));
    }

    /**
     * Reads mirror writeToParcel's order exactly. The Boolean and Long casts unbox into the
     * primitive fields; those values were boxed from primitives on write.
     */
    public MeetingGlobalNotification(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        this.id = (UUID)in.readValue(loader);
        this.callId = (UUID)in.readValue(loader);
        this.message = (String)in.readValue(loader);
        this.contactId = (UUID)in.readValue(loader);
        this.deviceIconName = (String)in.readValue(loader);
        this.meetingTitle = (String)in.readValue(loader);
        this.conversationId = (UUID)in.readValue(loader);
        this.messageId = (UUID)in.readValue(loader);
        this.isSelfMentioned = (Boolean)in.readValue(loader);
        this.iconType = (MeetingGlobalNotificationIconType)in.readValue(loader);
        this.type = (MeetingGlobalNotificationType)in.readValue(loader);
        this.primaryControl = (MeetingGlobalNotificationControl)in.readValue(loader);
        this.secondaryControl = (MeetingGlobalNotificationControl)in.readValue(loader);
        this.isPersist = (Boolean)in.readValue(loader);
        this.isStrongReminder = (Boolean)in.readValue(loader);
        this.isAccessibilityMuted = (Boolean)in.readValue(loader);
        this.updated_time = (Long)in.readValue(loader);
        this.created_time = (Long)in.readValue(loader);
    }

    /**
     * writeValue stores a type tag before each value, and readValue uses that tag to rebuild the
     * object, so no per-field type code is needed here.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.callId);
        dest.writeValue(this.message);
        dest.writeValue(this.contactId);
        dest.writeValue(this.deviceIconName);
        dest.writeValue(this.meetingTitle);
        dest.writeValue(this.conversationId);
        dest.writeValue(this.messageId);
        dest.writeValue(this.isSelfMentioned);
        dest.writeValue(this.iconType);
        dest.writeValue(this.type);
        dest.writeValue(this.primaryControl);
        dest.writeValue(this.secondaryControl);
        dest.writeValue(this.isPersist);
        dest.writeValue(this.isStrongReminder);
        dest.writeValue(this.isAccessibilityMuted);
        dest.writeValue(this.updated_time);
        dest.writeValue(this.created_time);
    }

    public int describeContents() {
        return 0;
    }
}
