/*
 * Bundles eighteen fields for a lobby alert, carried between Android components as a Parcelable.
 * The fields are identifiers, display strings, three Button actions, avatar and domain enums, an
 * isEmpty flag and a nested LobbyBreakoutStatus. writeToParcel emits all eighteen values in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them in that same
 * order. A new field must be added at the same position in both, and also to equals and hashCode,
 * which cover all eighteen. The nested Button, enum and LobbyBreakoutStatus values go through the
 * same writeValue/readValue calls, so their own parceling must round-trip as well.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class LobbyAlertNotification implements
        Parcelable {

    public LobbyAlertNotification() {
        this(true);
    }

    /**
     * With true, both UUIDs get ModelConstants.EMPTY_UUID and all three buttons hold the same
     * ModelConstants.EMPTY_BUTTON reference. The enums take the first declared constant of their
     * types, so reordering LobbyAvatarType or LobbyDomainType changes the default. With false only
     * the field initializers apply: strings are empty, isEmpty is true, and the UUIDs, buttons,
     * enums and breakoutSessionElement stay null.
     */
    public LobbyAlertNotification(boolean initData) {
        if (initData) {
            this.participantContactId = ModelConstants.EMPTY_UUID;
            this.callId = ModelConstants.EMPTY_UUID;
            this.title = "";
            this.groupingName = "";
            this.invitedName = "";
            this.domainName = "";
            this.email = "";
            this.hashedEmail = "";
            this.admitButton = ModelConstants.EMPTY_BUTTON;
            this.removeButton = ModelConstants.EMPTY_BUTTON;
            this.viewButton = ModelConstants.EMPTY_BUTTON;
            this.avatarType = LobbyAvatarType.values()[0];
            this.domainType = LobbyDomainType.values()[0];
            this.titleWithEscapedXml = "";
            // Each notification gets its own status object built through its no-arg constructor,
            // so that object's list is initialized too.
            this.breakoutSessionElement = new LobbyBreakoutStatus();
            this.preAssignWarning = "";
            this.meetingTitle = "";
        }
    }

    public UUID participantContactId;

    public UUID callId;

    public String title = "";

    public String groupingName = "";

    public String invitedName = "";

    public String domainName = "";

    public String email = "";

    public String hashedEmail = "";

    public Button admitButton;

    public Button removeButton;

    public Button viewButton;

    public LobbyAvatarType avatarType;

    public LobbyDomainType domainType;

    /**
     * Starts true and is not touched by the initData constructor; only direct assignment or
     * unparceling changes it.
     */
    public boolean isEmpty = true;

    public String titleWithEscapedXml = "";

    public LobbyBreakoutStatus breakoutSessionElement;

    public String preAssignWarning = "";

    public String meetingTitle = "";

    /**
     * Each readValue consumes the next slot, so this sequence must mirror writeToParcel exactly.
     * Reading one slot too few or too many shifts every later field and usually ends in a
     * ClassCastException on the casts below.
     */
    public LobbyAlertNotification(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.participantContactId = (UUID)
                in.readValue(loader);
        this.callId = (UUID)
                in.readValue(loader);
        this.title = (String)
                in.readValue(loader);
        this.groupingName = (String)
                in.readValue(loader);
        this.invitedName = (String)
                in.readValue(loader);
        this.domainName = (String)
                in.readValue(loader);
        this.email = (String)
                in.readValue(loader);
        this.hashedEmail = (String)
                in.readValue(loader);
        this.admitButton = (Button)
                in.readValue(loader);
        this.removeButton = (Button)
                in.readValue(loader);
        this.viewButton = (Button)
                in.readValue(loader);
        this.avatarType = (LobbyAvatarType)
                in.readValue(loader);
        this.domainType = (LobbyDomainType)
                in.readValue(loader);
        // Unboxes the Boolean written from the primitive field. A null in this slot would throw
        // NullPointerException, but the write side never produces one.
        this.isEmpty = (boolean)
                in.readValue(loader);
        this.titleWithEscapedXml = (String)
                in.readValue(loader);
        this.breakoutSessionElement = (LobbyBreakoutStatus)
                in.readValue(loader);
        this.preAssignWarning = (String)
                in.readValue(loader);
        this.meetingTitle = (String)
                in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LobbyAlertNotification notification = (LobbyAlertNotification) o;
        // isEmpty is autoboxed for Objects.equals, which gives the same result as comparing with
        // ==.
        return Objects.equals(participantContactId, notification.participantContactId) &&
                Objects.equals(callId, notification.callId) &&
                Objects.equals(title, notification.title) &&
                Objects.equals(groupingName, notification.groupingName) &&
                Objects.equals(invitedName, notification.invitedName) &&
                Objects.equals(domainName, notification.domainName) &&
                Objects.equals(email, notification.email) &&
                Objects.equals(hashedEmail, notification.hashedEmail) &&
                Objects.equals(admitButton, notification.admitButton) &&
                Objects.equals(removeButton, notification.removeButton) &&
                Objects.equals(viewButton, notification.viewButton) &&
                Objects.equals(avatarType, notification.avatarType) &&
                Objects.equals(domainType, notification.domainType) &&
                Objects.equals(isEmpty, notification.isEmpty) &&
                Objects.equals(titleWithEscapedXml, notification.titleWithEscapedXml) &&
                Objects.equals(breakoutSessionElement, notification.breakoutSessionElement) &&
                Objects.equals(preAssignWarning, notification.preAssignWarning) &&
                Objects.equals(meetingTitle, notification.meetingTitle);
    }

    @Override
    public int hashCode() {
        // Eighteen steps of h = 31*h + (31 + field hash) overflow int; the wrap-around does no
        // harm because equal objects take identical steps.
        int hashCodeInit = 7;
        hashCodeInit = 31 * hashCodeInit + Objects.hash(participantContactId);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(callId);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(title);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(groupingName);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(invitedName);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(domainName);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(email);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(hashedEmail);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(admitButton);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(removeButton);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(viewButton);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(avatarType);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(domainType);
        // A boxed boolean adds 31 + 1231 for true or 31 + 1237 for false, so the default true
        // contributes 1262.
        hashCodeInit = 31 * hashCodeInit + Objects.hash(isEmpty);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(titleWithEscapedXml);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(breakoutSessionElement);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(preAssignWarning);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(meetingTitle);
        return hashCodeInit;
    }

    @Override
    public String toString() {
        // Only participantContactId is printed, via LogHelper; names, email and the other fields
        // never reach this string.
        return String.format("LobbyAlertNotification{" +
                        "participantContactId=%s" +
                        "}",
                LogHelper.debugStringValue("participantContactId", this.participantContactId));
    }

    /**
     * The order of these writes defines the parcel layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.participantContactId);
        out.writeValue(this.callId);
        out.writeValue(this.title);
        out.writeValue(this.groupingName);
        out.writeValue(this.invitedName);
        out.writeValue(this.domainName);
        out.writeValue(this.email);
        out.writeValue(this.hashedEmail);
        out.writeValue(this.admitButton);
        out.writeValue(this.removeButton);
        out.writeValue(this.viewButton);
        out.writeValue(this.avatarType);
        out.writeValue(this.domainType);
        // Written as a boxed Boolean, which is what lets the constructor's (boolean) cast unbox
        // it.
        out.writeValue(this.isEmpty);
        out.writeValue(this.titleWithEscapedXml);
        out.writeValue(this.breakoutSessionElement);
        out.writeValue(this.preAssignWarning);
        out.writeValue(this.meetingTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LobbyAlertNotification> CREATOR = new Creator<LobbyAlertNotification>() {
        @Override
        public LobbyAlertNotification createFromParcel(Parcel in) {
            return new LobbyAlertNotification(in);
        }

        @Override
        public LobbyAlertNotification[] newArray(int size) {
            return new LobbyAlertNotification[size];
        }
    };
}
