/*
 * Holds one breakout-session contact on top of the fields of Contact: the group and session it
 * belongs to, an email, a set of state flags and a list of paired contacts of the same type.
 * Instances are built either with defaults through the constructors or from an Android Parcel.
 * writeToParcel and the Parcel constructor must stay in lockstep: the superclass part first, then
 * the twelve values of this class in the same order. equals and hashCode both cover those twelve
 * values plus the superclass result, so the two stay consistent.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class BreakoutSessionContact extends Contact implements Parcelable {

    public UUID groupId;
    public UUID sessionId;
    public String email = "";
    public boolean assigned = false;
    public boolean joined = false;
    public boolean mobile = false;
    public boolean unsupported = false;
    public boolean inlobby = false;
    public boolean preassigned = false;
    public boolean visible = true;
    public boolean enabled = true;

    /**
     * Nested contacts of this same type; the list is parcelled element by element, so each element
     * goes through this class's own writeToParcel in turn.
     */
    public List<BreakoutSessionContact> pairedParticipants;

    /**
     * When init is false, the UUIDs and pairedParticipants stay null and only the field
     * initializers apply, so email is still "". With true, both ids become
     * ModelConstants.EMPTY_UUID and the list becomes ModelConstants.EMPTY_LIST.
     */
    public BreakoutSessionContact(boolean init) {
        if (init) {
            groupId = ModelConstants.EMPTY_UUID;
            sessionId = ModelConstants.EMPTY_UUID;
            email = "";
            pairedParticipants = ModelConstants.EMPTY_LIST;
        }
    }

    public BreakoutSessionContact() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing runtime classes rather than using instanceof means a
        // BreakoutSessionParticipant never equals a plain BreakoutSessionContact, even when the
        // shared fields are identical.
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutSessionContact that = (BreakoutSessionContact) o;
        return super.equals(that)
                && Objects.equals(groupId, that.groupId)
                && Objects.equals(sessionId, that.sessionId)
                && Objects.equals(email, that.email)
                && Objects.equals(assigned, that.assigned)
                && Objects.equals(joined, that.joined)
                && Objects.equals(mobile, that.mobile)
                && Objects.equals(unsupported, that.unsupported)
                && Objects.equals(inlobby, that.inlobby)
                && Objects.equals(preassigned, that.preassigned)
                && Objects.equals(visible, that.visible)
                && Objects.equals(pairedParticipants, that.pairedParticipants)
                && Objects.equals(enabled, that.enabled);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // Objects.hash with one argument yields 31 plus the value's hash (31 for null), so each
        // step is hash = 31*hash + 31 + h; any field added to equals must be folded in here too.
        hash = 31 * hash + Objects.hash(groupId);
        hash = 31 * hash + Objects.hash(sessionId);
        hash = 31 * hash + Objects.hash(email);
        hash = 31 * hash + Objects.hash(assigned);
        hash = 31 * hash + Objects.hash(joined);
        hash = 31 * hash + Objects.hash(mobile);
        hash = 31 * hash + Objects.hash(unsupported);
        hash = 31 * hash + Objects.hash(inlobby);
        hash = 31 * hash + Objects.hash(preassigned);
        hash = 31 * hash + Objects.hash(visible);
        hash = 31 * hash + Objects.hash(pairedParticipants);
        hash = 31 * hash + Objects.hash(enabled);
        return hash;
    }

    @Override
    public String toString() {
        String sb = "BreakoutSessionContact{groupId=" +
                LogHelper.debugStringValue("groupId", groupId) +
                "}";
        return sb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue boxes each primitive and tags its type so the reader can recover it; this
        // sequence is the wire format the Parcel constructor depends on.
        dest.writeValue(this.groupId);
        dest.writeValue(this.sessionId);
        dest.writeValue(this.email);
        dest.writeValue(this.assigned);
        dest.writeValue(this.joined);
        dest.writeValue(this.mobile);
        dest.writeValue(this.unsupported);
        dest.writeValue(this.inlobby);
        dest.writeValue(this.preassigned);
        dest.writeValue(this.visible);
        dest.writeValue(this.pairedParticipants);
        dest.writeValue(this.enabled);
    }

    public BreakoutSessionContact(Parcel in) {
        super(in);
        // The loader of the runtime class is used so that Parcelable elements in
        // pairedParticipants, and subclass types, can be resolved while reading.
        ClassLoader defaultCl = getClass().getClassLoader();
        this.groupId = (UUID) in.readValue(defaultCl);
        this.sessionId = (UUID) in.readValue(defaultCl);
        this.email = (String) in.readValue(defaultCl);
        // Each unboxing cast expects the Boolean written at that same position; reading fields out
        // of order would hit a value of another type and throw ClassCastException.
        this.assigned = (boolean) in.readValue(defaultCl);
        this.joined = (boolean) in.readValue(defaultCl);
        this.mobile = (boolean) in.readValue(defaultCl);
        this.unsupported = (boolean) in.readValue(defaultCl);
        this.inlobby = (boolean) in.readValue(defaultCl);
        this.preassigned = (boolean) in.readValue(defaultCl);
        this.visible = (boolean) in.readValue(defaultCl);
        // Unchecked cast; the Parcel returns a newly built list rather than the instance that was
        // written.
        this.pairedParticipants = (List<BreakoutSessionContact>) in.readValue(defaultCl);
        this.enabled = (boolean) in.readValue(defaultCl);
    }

    /**
     * The Android framework rebuilds instances through this entry point, which just delegates to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<BreakoutSessionContact> CREATOR = new Parcelable.Creator<BreakoutSessionContact>() {
        @Override
        public BreakoutSessionContact createFromParcel(Parcel source) {
            return new BreakoutSessionContact(source);
        }

        @Override
        public BreakoutSessionContact[] newArray(int size) {
            return new BreakoutSessionContact[size];
        }
    };
}
