/*
 * Identifies one breakout session by group id, session id, display name and a locked flag, and
 * serves as the base of BreakoutSessionItem. The four fields drive equals, hashCode and the Parcel
 * round trip in the same order, and subclasses append their own values after these four.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class BreakoutSessionIdentity implements Parcelable {
    public UUID groupId;
    public UUID sessionId;
    public String name = "";
    public boolean locked = false;

    /**
     * With init false, groupId and sessionId stay null while name keeps its "" initializer. The
     * no-argument constructor, which subclass constructors reach implicitly, always passes true.
     */
    public BreakoutSessionIdentity(boolean init) {
        if (init) {
            groupId = ModelConstants.EMPTY_UUID;
            sessionId = ModelConstants.EMPTY_UUID;
            name = "";
        }
    }

    public BreakoutSessionIdentity() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutSessionIdentity that = (BreakoutSessionIdentity) o;
        return Objects.equals(groupId, that.groupId)
                && Objects.equals(sessionId, that.sessionId)
                && Objects.equals(name, that.name)
                && Objects.equals(locked, that.locked);
    }

    @Override
    public int hashCode() {
        // Starts from 7, so for a null groupId the first step gives 31*7 + 31 = 248 before the
        // later fields are mixed in.
        int hash = 7;
        hash = 31 * hash + Objects.hash(groupId);
        hash = 31 * hash + Objects.hash(sessionId);
        hash = 31 * hash + Objects.hash(name);
        hash = 31 * hash + Objects.hash(locked);
        return hash;
    }

    @Override
    public String toString() {
        // Only groupId appears, formatted by LogHelper.debugStringValue; the other fields are left
        // out of the string.
        String sb = "BreakoutSessionIdentity{groupId=" +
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
        // There is no superclass state to write; these four values come first in every subclass's
        // parcel as well.
        dest.writeValue(this.groupId);
        dest.writeValue(this.sessionId);
        dest.writeValue(this.name);
        dest.writeValue(this.locked);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote them; locked unboxes a Boolean, so that
     * slot must hold one.
     */
    public BreakoutSessionIdentity(Parcel in) {
        ClassLoader defaultCl = getClass().getClassLoader();
        this.groupId = (UUID) in.readValue(defaultCl);
        this.sessionId = (UUID) in.readValue(defaultCl);
        this.name = (String) in.readValue(defaultCl);
        this.locked = (boolean) in.readValue(defaultCl);
    }

    public static final Parcelable.Creator<BreakoutSessionIdentity> CREATOR = new Parcelable.Creator<BreakoutSessionIdentity>() {
        @Override
        public BreakoutSessionIdentity createFromParcel(Parcel source) {
            return new BreakoutSessionIdentity(source);
        }

        @Override
        public BreakoutSessionIdentity[] newArray(int size) {
            return new BreakoutSessionIdentity[size];
        }
    };
}
