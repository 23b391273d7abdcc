/*
 * Holds what a collapsed thread item shows: two flags, two text labels, two Button models, the
 * list of reply senders and three message UUIDs. The object is Parcelable, and its ten fields are
 * written and read in one fixed order. equals and hashCode use every field, so any change to an
 * item makes it compare unequal to its earlier copy. toString shows only hasNewReplies. Defaults
 * are shared ModelConstants objects, so instances built with the no-argument constructor refer to
 * the same button, list and UUID instances.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

// Contains additional information to display for a collapsed thread item.
public class MessageListCollapsedThreadInfo implements Parcelable {
    
    // Indicates whether there are new replies in this thread.
    public boolean hasNewReplies = false;
    
    // Indicates whether there is failed to send message
    public boolean hasFailedToSendMessage = false;
    
    // The text of the time when the last reply was sent.
    public String lastReplyTimeLabel = "";
    
    // The text of the failed message.
    public String failedToSendMessageLabel = "";
    
    // Provides the button view model for expanding the collapsed thread.
    public Button expandThreadButton;
    
    // Provides the button view model for summarizing the collapsed thread.
    public Button summarizeThreadButton;
    
    // The senders of replies in this thread.
    public List<Contact> replySenders;
    
    // The id of the first new reply.
    public UUID firstNewReplyMessageId;
    
    // The id of the first new reply mentioning the current user directly.
    public UUID firstNewSelfMentionMessageId;
    
    // The id of the first new reply mentioning @all.
    public UUID firstNewAllMentionMessageId;
    
    /**
     * Same as passing true: every reference field gets a ModelConstants placeholder instead of
     * null.
     */
    public MessageListCollapsedThreadInfo() {
        this(true);
    }
    
    /**
     * With false, the Button, list and UUID fields stay null, the flags stay false, and the labels
     * keep their initializers.
     */
    public MessageListCollapsedThreadInfo(boolean populateDefaults) {
        if (populateDefaults) {
            lastReplyTimeLabel = "";
            failedToSendMessageLabel = "";
            // Both buttons point at the one ModelConstants.EMPTY_BUTTON object and replySenders at
            // ModelConstants.EMPTY_LIST, so changing any of them in place alters every instance
            // that uses the defaults.
            expandThreadButton = ModelConstants.EMPTY_BUTTON;
            summarizeThreadButton = ModelConstants.EMPTY_BUTTON;
            replySenders = ModelConstants.EMPTY_LIST;
            // All three ids start as ModelConstants.EMPTY_UUID rather than null after default
            // construction.
            firstNewReplyMessageId = ModelConstants.EMPTY_UUID;
            firstNewSelfMentionMessageId = ModelConstants.EMPTY_UUID;
            firstNewAllMentionMessageId = ModelConstants.EMPTY_UUID;
        }
    }

    public MessageListCollapsedThreadInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        // Reads the values in exactly the order writeToParcel writes them. The two boolean casts
        // unbox Booleans and throw if a null was stored.
        hasNewReplies = (boolean)in.readValue(loader);
        hasFailedToSendMessage = (boolean)in.readValue(loader);
        lastReplyTimeLabel = (String)in.readValue(loader);
        failedToSendMessageLabel = (String)in.readValue(loader);
        expandThreadButton = (Button)in.readValue(loader);
        summarizeThreadButton = (Button)in.readValue(loader);
        // The generic cast is unchecked, so a list holding something other than Contact would not
        // fail here, only later when an element is used as a Contact.
        replySenders = (List<Contact>)in.readValue(loader);
        firstNewReplyMessageId = (UUID)in.readValue(loader);
        firstNewSelfMentionMessageId = (UUID)in.readValue(loader);
        firstNewAllMentionMessageId = (UUID)in.readValue(loader);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MessageListCollapsedThreadInfo that = (MessageListCollapsedThreadInfo) obj;
        // && stops at the first field that differs, so the flags are checked before the costlier
        // list and button comparisons.
        return Objects.equals(hasNewReplies, that.hasNewReplies) &&
               Objects.equals(hasFailedToSendMessage, that.hasFailedToSendMessage) &&
               Objects.equals(lastReplyTimeLabel, that.lastReplyTimeLabel) &&
               Objects.equals(failedToSendMessageLabel, that.failedToSendMessageLabel) &&
               Objects.equals(expandThreadButton, that.expandThreadButton) &&
               Objects.equals(summarizeThreadButton, that.summarizeThreadButton) &&
               Objects.equals(replySenders, that.replySenders) &&
               Objects.equals(firstNewReplyMessageId, that.firstNewReplyMessageId) &&
               Objects.equals(firstNewSelfMentionMessageId, that.firstNewSelfMentionMessageId) &&
               Objects.equals(firstNewAllMentionMessageId, that.firstNewAllMentionMessageId);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // With both flags false, each Objects.hash gives 31 + 1237 = 1268, so the first two steps
        // give 31*7 + 1268 = 1485 and then 31*1485 + 1268 = 47303.
        result = 31 * result + Objects.hash(hasNewReplies);
        result = 31 * result + Objects.hash(hasFailedToSendMessage);
        result = 31 * result + Objects.hash(lastReplyTimeLabel);
        result = 31 * result + Objects.hash(failedToSendMessageLabel);
        result = 31 * result + Objects.hash(expandThreadButton);
        result = 31 * result + Objects.hash(summarizeThreadButton);
        result = 31 * result + Objects.hash(replySenders);
        result = 31 * result + Objects.hash(firstNewReplyMessageId);
        result = 31 * result + Objects.hash(firstNewSelfMentionMessageId);
        result = 31 * result + Objects.hash(firstNewAllMentionMessageId);
        // The repeated multiplication by 31 can pass Integer.MAX_VALUE. Java int arithmetic wraps
        // without error, and equal objects still get equal results.
        return result;
    }

    @Override
    public String toString() {
        // Only hasNewReplies is printed, so items that differ in any other field produce the same
        // text.
        return String.format("MessageListCollapsedThreadInfo{hasNewReplies=%s}",
                             LogHelper.debugStringValue("hasNewReplies", hasNewReplies));
    }

    public static final Creator<MessageListCollapsedThreadInfo> CREATOR = new Creator<MessageListCollapsedThreadInfo>() {
        @Override
        public MessageListCollapsedThreadInfo createFromParcel(Parcel in) {
            return new MessageListCollapsedThreadInfo(in);
        }

        @Override
        public MessageListCollapsedThreadInfo[] newArray(int size) {
            return new MessageListCollapsedThreadInfo[size];
        }
    };

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout. Inserting a field here but not at the same place in the
        // Parcel constructor shifts every later read onto the wrong value.
        dest.writeValue(hasNewReplies);
        dest.writeValue(hasFailedToSendMessage);
        dest.writeValue(lastReplyTimeLabel);
        dest.writeValue(failedToSendMessageLabel);
        dest.writeValue(expandThreadButton);
        dest.writeValue(summarizeThreadButton);
        dest.writeValue(replySenders);
        dest.writeValue(firstNewReplyMessageId);
        dest.writeValue(firstNewSelfMentionMessageId);
        dest.writeValue(firstNewAllMentionMessageId);
    }

}
