/*
 * Holds the strings and the invite-and-meet button for an escalation screen, and carries them
 * between Android components as a Parcelable. The no-argument and host constructors give every
 * field a default, while the Parcel constructor rebuilds an instance from the sequence
 * writeToParcel emits. Both methods must list the seven fields in the same order. equals and
 * hashCode compare all seven fields, but toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EscalationInfo implements Parcelable {
    /**
     * With host true the strings are set to empty and a fresh button is created. With false the
     * strings keep their empty initializers, but addAndMeetButton stays null.
     */
    public EscalationInfo(boolean host) {
        if (host) {
            escalationTitle = "";
            helpInfo = "";
            searchPlaceHolderString = "";
            indicationString = "";
            incallTitle = "";
            inviteeTitle = "";
            addAndMeetButton = new InviteAndMeetBtn();
        }
    }

    public EscalationInfo(Parcel in) {
        // The class's own loader is handed to readValue so it can resolve the types it reads back.
        final ClassLoader loader = getClass().getClassLoader();
        // Reads must follow the writeToParcel order exactly. Swapping two strings would silently
        // swap their contents, and misaligning the button would fail its cast.
        escalationTitle = (String)in.readValue(loader);
        helpInfo = (String)in.readValue(loader);
        searchPlaceHolderString = (String)in.readValue(loader);
        indicationString = (String)in.readValue(loader);
        incallTitle = (String)in.readValue(loader);
        inviteeTitle = (String)in.readValue(loader);
        addAndMeetButton = (InviteAndMeetBtn)in.readValue(loader);
    }

    public EscalationInfo() {
        this(true);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain EscalationInfo. Objects.equals lets two null fields match each other.
        if ((null != obj) && (getClass() == obj.getClass())) {
            final EscalationInfo other = (EscalationInfo)obj;
            return (Objects.equals(escalationTitle, other.escalationTitle)) &&
                   (Objects.equals(helpInfo, other.helpInfo)) &&
                   (Objects.equals(searchPlaceHolderString, other.searchPlaceHolderString)) &&
                   (Objects.equals(indicationString, other.indicationString)) &&
                   (Objects.equals(incallTitle, other.incallTitle)) &&
                   (Objects.equals(inviteeTitle, other.inviteeTitle)) &&
                   (Objects.equals(addAndMeetButton, other.addAndMeetButton));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each single-value Objects.hash call yields 31 plus that value's hash, or 31 for null.
        // This keeps the result consistent with equals over the same seven fields.
        int hash = 7;
        hash = 31 * hash + (Objects.hash(escalationTitle));
        hash = 31 * hash + (Objects.hash(helpInfo));
        hash = 31 * hash + (Objects.hash(searchPlaceHolderString));
        hash = 31 * hash + (Objects.hash(indicationString));
        hash = 31 * hash + (Objects.hash(incallTitle));
        hash = 31 * hash + (Objects.hash(inviteeTitle));
        hash = 31 * hash + (Objects.hash(addAndMeetButton));
        return hash;
    }

    @Override
    public String toString() {
        return String.format("EscalationInfo{escalationTitle=%s}",
                             LogHelper.debugStringValue("escalationTitle", escalationTitle));
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flag) {
        dest.writeValue(escalationTitle);
        dest.writeValue(helpInfo);
        dest.writeValue(searchPlaceHolderString);
        dest.writeValue(indicationString);
        dest.writeValue(incallTitle);
        dest.writeValue(inviteeTitle);
        dest.writeValue(addAndMeetButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EscalationInfo> CREATOR =
            new Parcelable.Creator<EscalationInfo>() {

        @Override
        public EscalationInfo createFromParcel(final Parcel in) {
            return new EscalationInfo(in);
        }

        @Override
        public EscalationInfo[] newArray(final int size) {
            return new EscalationInfo[size];
        }
    };

    public String escalationTitle = "";
    public String helpInfo = "";
    public String searchPlaceHolderString = "";
    public String indicationString = "";
    public String incallTitle = "";
    public String inviteeTitle = "";
    public InviteAndMeetBtn addAndMeetButton;
}
