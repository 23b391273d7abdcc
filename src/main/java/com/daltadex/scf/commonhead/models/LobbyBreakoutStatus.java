/*
 * Holds a show-move-session flag and a list of MoveBreakoutSessionItem entries and moves them
 * through an Android Parcel. The flag is written first and the list second, and CREATOR hands
 * reads to the Parcel constructor. LobbyAlertNotification embeds one instance and parcels it as
 * one of its own values.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class LobbyBreakoutStatus implements
        Parcelable {

    public LobbyBreakoutStatus() {
        this(true);
    }

    /**
     * isShowMoveSession is never assigned here and keeps Java's default of false. With false the
     * list also stays null.
     */
    public LobbyBreakoutStatus(boolean initData) {
        if (initData) {
            this.moveSessionItems = ModelConstants.EMPTY_LIST;
        }
    }

    public boolean isShowMoveSession;

    public List<MoveBreakoutSessionItem> moveSessionItems;

    public LobbyBreakoutStatus(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.isShowMoveSession = (boolean)
                in.readValue(loader);
        // The cast is unchecked, so element types in the list are not verified, and a null list
        // that was written comes back as null.
        this.moveSessionItems = (List<MoveBreakoutSessionItem>)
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

        LobbyBreakoutStatus status = (LobbyBreakoutStatus) o;
        return Objects.equals(isShowMoveSession, status.isShowMoveSession) &&
                Objects.equals(moveSessionItems, status.moveSessionItems);
    }

    @Override
    public int hashCode() {
        // With isShowMoveSession false, the first step gives 7*31 + 31 + 1237 = 1485.
        int hashCodeInit = 7;
        hashCodeInit = 31 * hashCodeInit + Objects.hash(isShowMoveSession);
        hashCodeInit = 31 * hashCodeInit + Objects.hash(moveSessionItems);
        return hashCodeInit;
    }

    @Override
    public String toString() {
        // Only the flag is printed; the list contents do not appear.
        return String.format("LobbyBreakoutStatus{" +
                        "isShowMoveSession=%s" +
                        "}",
                LogHelper.debugStringValue("isShowMoveSession", this.isShowMoveSession));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.isShowMoveSession);
        out.writeValue(this.moveSessionItems);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LobbyBreakoutStatus> CREATOR = new Creator<LobbyBreakoutStatus>() {
        @Override
        public LobbyBreakoutStatus createFromParcel(Parcel in) {
            return new LobbyBreakoutStatus(in);
        }

        @Override
        public LobbyBreakoutStatus[] newArray(int size) {
            return new LobbyBreakoutStatus[size];
        }
    };
}
