/*
 * Holds the four texts of a warning dialog (caption, message, and the labels of a send and a
 * cancel button) and moves them between Android components through a Parcel. writeToParcel and the
 * Parcel constructor handle the same four strings in the same order. equals and hashCode compare
 * and mix all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class GroupMentionAlert implements Parcelable {

    public String                    warningCaption    = "";

    public String                    warningMessage    = "";

    public String                    sendButtonText    = "";

    public String                    cancelButtonText  = "";

    public GroupMentionAlert() {
        this(true);
    }

    /**
     * With isInit false, the field initializers still leave every text as an empty string, so both
     * paths end with the same values here.
     */
    public GroupMentionAlert(boolean isInit) {
        if (isInit) {
            warningCaption = "";
            warningMessage = "";
            sendButtonText = "";
            cancelButtonText = "";
        }
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. The Parcel carries no field
     * names, so swapping any two lines would put the message into the caption and so on.
     */
    public GroupMentionAlert(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        warningCaption = (String) in.readValue(loader);
        warningMessage = (String) in.readValue(loader);
        sendButtonText = (String) in.readValue(loader);
        cancelButtonText = (String) in.readValue(loader);
    }

    public static final Parcelable.Creator<GroupMentionAlert> CREATOR = new Parcelable.Creator<GroupMentionAlert>() {
        @Override
        public GroupMentionAlert createFromParcel(Parcel in) {
            return new GroupMentionAlert(in);
        }

        @Override
        public GroupMentionAlert[] newArray(int size) {
            return new GroupMentionAlert[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        GroupMentionAlert that = (GroupMentionAlert) o;
        return Objects.equals(warningCaption, that.warningCaption) && 
                Objects.equals(warningMessage, that.warningMessage) && 
                Objects.equals(sendButtonText, that.sendButtonText) && 
                Objects.equals(cancelButtonText, that.cancelButtonText);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus its hash code. With four empty strings, the result
        // steps through 7, 248, 7719, 239320 and 7418951.
        int hash = 7;
        hash = 31 * hash + Objects.hash(warningCaption);
        hash = 31 * hash + Objects.hash(warningMessage);
        hash = 31 * hash + Objects.hash(sendButtonText);
        hash = 31 * hash + Objects.hash(cancelButtonText);
        return hash;
    }

    @Override
    public String toString() {
        // Only the caption is shown; the other three texts are left out of the log string.
        return String.format("GroupMentionAlert{" +
                                "warningCaption=%s" +
                            "}",
                            LogHelper.debugStringValue("warningCaption", warningCaption));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(warningCaption);
        dest.writeValue(warningMessage);
        dest.writeValue(sendButtonText);
        dest.writeValue(cancelButtonText);
    }

}
