/*
 * Carries a team's id, name and hex colour string across Android Parcels. The Parcel constructor
 * reads the three strings in the exact order that writeToParcel writes them. CREATOR rebuilds
 * instances and arrays for the framework. equals and hashCode use all three strings, and toString
 * includes only teamId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ConversationAssignableTeam implements Parcelable {
    public String teamId = "";
    public String teamName = "";
    public String teamHexColor = "";

    /**
     * The reads follow the order of writeToParcel: id, then name, then colour. Because all three
     * slots are strings, a swapped order on either side would put values into the wrong fields
     * without raising any error.
     */
    public ConversationAssignableTeam(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        teamId = (String) in.readValue(classLoader);
        teamName = (String) in.readValue(classLoader);
        teamHexColor = (String) in.readValue(classLoader);
    }

    /**
     * Both branches end with three empty strings, because the field initializers already assign ""
     * before this body runs.
     */
    public ConversationAssignableTeam(boolean isInit) {
        if (isInit) {
            teamId = "";
            teamName = "";
            teamHexColor = "";
        }
    }

    public ConversationAssignableTeam() {
        this(true);
    }

    public static final Creator<ConversationAssignableTeam> CREATOR = new Creator<ConversationAssignableTeam>() {
        @Override
        public ConversationAssignableTeam createFromParcel(Parcel in) {
            return new ConversationAssignableTeam(in);
        }

        @Override
        public ConversationAssignableTeam[] newArray(int size) {
            return new ConversationAssignableTeam[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals a plain
        // ConversationAssignableTeam, even when the strings match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConversationAssignableTeam conversationAssignableTeam = (ConversationAssignableTeam) obj;
        return Objects.equals(teamId, conversationAssignableTeam.teamId) &&
                Objects.equals(teamName, conversationAssignableTeam.teamName) &&
                Objects.equals(teamHexColor, conversationAssignableTeam.teamHexColor);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = (31 * result + Objects.hash(teamId));
        result = (31 * result + Objects.hash(teamName));
        result = (31 * result + Objects.hash(teamHexColor));
        return result;
    }

    @Override
    public String toString() {
        return String.format("ConversationAssignableTeam{teamId=%s}",
                LogHelper.debugStringValue("teamId", teamId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeValue(teamId);
        dest.writeValue(teamName);
        dest.writeValue(teamHexColor);
    }
}
