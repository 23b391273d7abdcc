/*
 * Carries three display strings for a linked-message preview: a conversation name, an origin
 * link-and-action string and a label text. The object is Parcelable, and the three strings are
 * written and read in the same order. equals and hashCode compare all three strings, while
 * toString shows only linkedConversationName.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessageLinkPreview implements Parcelable {
    
    public String linkedConversationName = "";
    
    public String originLinkAndAction = "";
    
    public String linkedFromLabelText = "";
    
    public MessageLinkPreview() {
        this(true);
    }
    
    /**
     * The initializers have already set the three strings, so populateDefaults changes nothing
     * here.
     */
    public MessageLinkPreview(boolean populateDefaults) {
        if (populateDefaults) {
            linkedConversationName = "";
            originLinkAndAction = "";
            linkedFromLabelText = "";
        }
    }

    /**
     * The initializers run first, then each readValue result replaces them. A field that was null
     * when written therefore comes back null, not as the initializer's value.
     */
    public MessageLinkPreview(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        linkedConversationName = (String)in.readValue(loader);
        originLinkAndAction = (String)in.readValue(loader);
        linkedFromLabelText = (String)in.readValue(loader);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MessageLinkPreview that = (MessageLinkPreview) obj;
        return Objects.equals(linkedConversationName, that.linkedConversationName) &&
               Objects.equals(originLinkAndAction, that.originLinkAndAction) &&
               Objects.equals(linkedFromLabelText, that.linkedFromLabelText);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // If linkedConversationName is null, this step gives 31*7 + 31 = 248, because
        // Objects.hash(null) hashes a one-element array holding null.
        result = 31 * result + Objects.hash(linkedConversationName);
        result = 31 * result + Objects.hash(originLinkAndAction);
        result = 31 * result + Objects.hash(linkedFromLabelText);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MessageLinkPreview{linkedConversationName=%s}",
                             LogHelper.debugStringValue("linkedConversationName", linkedConversationName));
    }

    public static final Creator<MessageLinkPreview> CREATOR = new Creator<MessageLinkPreview>() {
        @Override
        public MessageLinkPreview createFromParcel(Parcel in) {
            return new MessageLinkPreview(in);
        }

        @Override
        public MessageLinkPreview[] newArray(int size) {
            return new MessageLinkPreview[size];
        }
    };

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping any two of these writes without swapping the matching reads would silently
        // exchange fields, since all three are Strings and no cast would fail.
        dest.writeValue(linkedConversationName);
        dest.writeValue(originLinkAndAction);
        dest.writeValue(linkedFromLabelText);
    }

}
