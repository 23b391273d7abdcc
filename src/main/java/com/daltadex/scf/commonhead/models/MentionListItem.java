/*
 * Holds one entry of a mention list (conversation, message and container ids, a type, a read flag,
 * a published time, display texts and marker positions) as an Android Parcelable. The twelve
 * fields travel through writeToParcel and the Parcel constructor in one fixed order, and equals
 * and hashCode cover the same twelve, so these four places have to be kept in step when a field
 * changes. toString exposes only conversationId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MentionListItem implements Parcelable {
    /**
     * Mention Item conversation id
     */
    public String conversationId = "";

    /**
     * Mention Item message id
     */
    public String messageId = "";

    /**
     * Mention Item container id
     */
    public String containerId = "";

    /**
     * Mention Item type
     */
    public MentionListType type;

    /**
     * Mention Item isRead flag
     */
    public boolean isRead = false;

    /**
     * Mention Item formatted published time
     */
    public long publishedTime = 0;

    /**
     * Mention Item primary display title
     */
    public String primaryDisplayTitle = "";

    /**
     * Mention Item sender name
     */
    public String senderDisplayName = "";

    /**
     * Mention Item sender id
     */
    public String contactId = "";

    /**
     * Mention Item content display text, markers (ex :@Person) are NOT supported
     */
    public String contentDisplayText = "";

    /**
     * Mention Item content rich text, markers (ex :@Person) are supported
     */
    public String contentRichText = "";

    /**
     * Mention Item Markers position
     */
    public List<MarkerPosition> markerPositions;
    /**
     * isRead and publishedTime are not touched here, so both start false and 0 either way; with
     * initDefaults false, type and markerPositions stay null while the strings stay empty.
     */
    public MentionListItem(boolean initDefaults) {
        if (initDefaults) {
            conversationId = "";
            messageId = "";
            containerId = "";
            type = MentionListType.values()[0];
            primaryDisplayTitle = "";
            senderDisplayName = "";
            contactId = "";
            contentDisplayText = "";
            contentRichText = "";
            // Every default-built item references the same static ModelConstants.EMPTY_LIST object
            // rather than a list of its own.
            markerPositions = ModelConstants.EMPTY_LIST;
        }
    }

    public MentionListItem() {
        this(true);
    }

    /**
     * readValue returns Object, so the cast to List<MarkerPosition> is unchecked: the element
     * types are not verified when the list is read.
     */
    @SuppressWarnings("unchecked")
    public MentionListItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        conversationId = (String)in.readValue(loader);
        messageId = (String)in.readValue(loader);
        containerId = (String)in.readValue(loader);
        type = (MentionListType)in.readValue(loader);
        // The Boolean and Long casts unbox the values that writeValue boxed from the primitive
        // fields; a shifted read order would make them throw ClassCastException.
        isRead = (Boolean)in.readValue(loader);
        publishedTime = (Long)in.readValue(loader);
        primaryDisplayTitle = (String)in.readValue(loader);
        senderDisplayName = (String)in.readValue(loader);
        contactId = (String)in.readValue(loader);
        contentDisplayText = (String)in.readValue(loader);
        contentRichText = (String)in.readValue(loader);
        // The class loader is passed so readValue can resolve the classes of the elements inside
        // the written list.
        markerPositions = (List<MarkerPosition>)in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MentionListItem that = (MentionListItem) o;
        return Objects.equals(conversationId, that.conversationId) &&
                Objects.equals(messageId, that.messageId) &&
                Objects.equals(containerId, that.containerId) &&
                Objects.equals(type, that.type) &&
                Objects.equals(isRead, that.isRead) &&
                Objects.equals(publishedTime, that.publishedTime) &&
                Objects.equals(primaryDisplayTitle, that.primaryDisplayTitle) &&
                Objects.equals(senderDisplayName, that.senderDisplayName) &&
                Objects.equals(contactId, that.contactId) &&
                Objects.equals(contentDisplayText, that.contentDisplayText) &&
                Objects.equals(contentRichText, that.contentRichText) &&
                Objects.equals(markerPositions, that.markerPositions);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Example for a default item: the seed 7 becomes 31*7 + Objects.hash("") = 217 + 31 = 248
        // after conversationId, and so on through all twelve fields, with isRead false adding 31 +
        // 1237 and publishedTime 0 adding 31 + 0; the int arithmetic overflows and wraps silently.
        hash = 31 * hash + Objects.hash(conversationId);
        hash = 31 * hash + Objects.hash(messageId);
        hash = 31 * hash + Objects.hash(containerId);
        hash = 31 * hash + Objects.hash(type);
        hash = 31 * hash + Objects.hash(isRead);
        hash = 31 * hash + Objects.hash(publishedTime);
        hash = 31 * hash + Objects.hash(primaryDisplayTitle);
        hash = 31 * hash + Objects.hash(senderDisplayName);
        hash = 31 * hash + Objects.hash(contactId);
        hash = 31 * hash + Objects.hash(contentDisplayText);
        hash = 31 * hash + Objects.hash(contentRichText);
        hash = 31 * hash + Objects.hash(markerPositions);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MentionListItem{" +
                        "conversationId=%s" +
                        "}",
                LogHelper.debugStringValue("conversationId", conversationId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        // The order of these writes is the contract the Parcel constructor reads against;
        // markerPositions is written as a list, so each element must be a type Parcel.writeValue
        // accepts.
        destination.writeValue(conversationId);
        destination.writeValue(messageId);
        destination.writeValue(containerId);
        destination.writeValue(type);
        destination.writeValue(isRead);
        destination.writeValue(publishedTime);
        destination.writeValue(primaryDisplayTitle);
        destination.writeValue(senderDisplayName);
        destination.writeValue(contactId);
        destination.writeValue(contentDisplayText);
        destination.writeValue(contentRichText);
        destination.writeValue(markerPositions);
    }

    /**
     * Unparcelling goes through the Parcel constructor; newArray only allocates an array whose
     * slots are null.
     */
    public static final Creator<MentionListItem> CREATOR = new Creator<MentionListItem>() {
        @Override
        public MentionListItem createFromParcel(Parcel source) {
            return new MentionListItem(source);
        }

        @Override
        public MentionListItem[] newArray(int size) {
            return new MentionListItem[size];
        }
    };
}
