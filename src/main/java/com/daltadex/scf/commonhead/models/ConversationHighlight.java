/*
 * Summarises a conversation for highlighting: its id, space title, read flag, unread count and a
 * ready-made count text, all carried across Android Parcels. The Parcel constructor reads the five
 * values in the order that writeToParcel writes them, and CREATOR hands Parcels to that
 * constructor. The default constructor passes true to the boolean one. equals and hashCode use all
 * five fields, and toString shows only conversationId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ConversationHighlight implements Parcelable {
    public UUID conversationId;
    public String spaceTitle = "";
    public boolean isRead = false;
    /**
     * unreadMessageCount and unreadMessageCountText are separate fields, and nothing here keeps
     * them in step. Equality checks both of them.
     */
    public int unreadMessageCount = 0;
    public String unreadMessageCountText = "";

    public ConversationHighlight(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        conversationId = (UUID) in.readValue(classLoader);
        spaceTitle = (String) in.readValue(classLoader);
        isRead = (boolean) in.readValue(classLoader);
        // The count is read back as an Integer and unboxed, so this slot must not hold null.
        // writeValue boxes the int on the way out, which keeps the types aligned.
        unreadMessageCount = (int) in.readValue(classLoader);
        unreadMessageCountText = (String) in.readValue(classLoader);
    }

    /**
     * isRead and unreadMessageCount are reset on both paths. With isInit false, conversationId
     * stays null while the two strings keep "" from their initializers.
     */
    public ConversationHighlight(boolean isInit) {
        isRead = false;
        unreadMessageCount = 0;
        if (isInit) {
            conversationId = ModelConstants.EMPTY_UUID;
            spaceTitle = "";
            unreadMessageCountText = "";
        }
    }

    public ConversationHighlight() {
        this(true);
    }

    public static final Creator<ConversationHighlight> CREATOR = new Creator<ConversationHighlight>() {
        @Override
        public ConversationHighlight createFromParcel(Parcel in) {
            return new ConversationHighlight(in);
        }

        @Override
        public ConversationHighlight[] newArray(int size) {
            return new ConversationHighlight[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConversationHighlight conversationHighlight = (ConversationHighlight) obj;
        return Objects.equals(conversationId, conversationHighlight.conversationId) &&
                Objects.equals(spaceTitle, conversationHighlight.spaceTitle) &&
                Objects.equals(isRead, conversationHighlight.isRead) &&
                Objects.equals(unreadMessageCount, conversationHighlight.unreadMessageCount) &&
                Objects.equals(unreadMessageCountText, conversationHighlight.unreadMessageCountText);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = (31 * result + Objects.hash(conversationId));
        result = (31 * result + Objects.hash(spaceTitle));
        // Boxed values hash as Boolean and Integer. In the default state, isRead adds
        // Objects.hash(false) = 31+1237 = 1268, and a count of 0 adds Objects.hash(0) = 31.
        result = (31 * result + Objects.hash(isRead));
        result = (31 * result + Objects.hash(unreadMessageCount));
        result = (31 * result + Objects.hash(unreadMessageCountText));
        return result;
    }

    @Override
    public String toString() {
        return String.format("ConversationHighlight{conversationId=%s}",
                LogHelper.debugStringValue("conversationId", conversationId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeValue(conversationId);
        dest.writeValue(spaceTitle);
        dest.writeValue(isRead);
        dest.writeValue(unreadMessageCount);
        dest.writeValue(unreadMessageCountText);
    }
}
