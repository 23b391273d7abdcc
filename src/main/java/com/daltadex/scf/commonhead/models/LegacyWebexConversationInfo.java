/*
 * Wraps a list of conversation entries together with a chat-enabled flag so both can be sent
 * through an Android Parcel. The list is written first and the flag second, and the Parcel
 * constructor used by CREATOR must read them in that order. Equality and hashing cover both
 * fields, and list equality depends on each entry's own equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class LegacyWebexConversationInfo implements Parcelable {
    @NonNull
    public List<LegacyWebexConversation> conversations;

    public boolean isChatEnabled = false;

    /**
     * The list comes back as a list object newly built by Parcel.readValue, not the sender's
     * instance. The boolean is unboxed, so a null in that slot throws NullPointerException.
     */
    public LegacyWebexConversationInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        //noinspection unchecked
        this.conversations = (List<LegacyWebexConversation>) in.readValue(classLoader);

        this.isChatEnabled = (boolean) in.readValue(classLoader);
    }

    public LegacyWebexConversationInfo() {
        this(true);
    }

    public LegacyWebexConversationInfo(boolean shouldInit) {
        if (shouldInit) {
            // Every instance built with shouldInit true holds the same static EMPTY_LIST reference
            // rather than its own list. With false, conversations stays null until it is assigned.
            this.conversations = ModelConstants.EMPTY_LIST;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        LegacyWebexConversationInfo otherObject = (LegacyWebexConversationInfo) other;
        // List equality compares elements pairwise in order, so two infos that hold the same
        // conversations in a different order are not equal.
        return (Objects.equals(this.conversations, otherObject.conversations))
                &&
                (Objects.equals(this.isChatEnabled, otherObject.isChatEnabled));
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Starting from 7, the first step gives 31 * 7 + (31 + listHash) = 248 + listHash. The
        // flag's hash then folds in after one more multiply by 31.
        hash = 31 * hash + Objects.hash(this.conversations);
        hash = 31 * hash + Objects.hash(this.isChatEnabled);
        return hash;
    }

    @Override
    @NonNull
    public String toString() {
        return String.format("LegacyWebexConversationInfo{conversations=%s}",
                LogHelper.debugStringValue("conversations", conversations));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.conversations);
        dest.writeValue(this.isChatEnabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LegacyWebexConversationInfo> CREATOR = new Creator<LegacyWebexConversationInfo>() {
        @Override
        public LegacyWebexConversationInfo createFromParcel(Parcel source) {
            return new LegacyWebexConversationInfo(source);
        }

        @Override
        public LegacyWebexConversationInfo[] newArray(int size) {
            return new LegacyWebexConversationInfo[size];
        }
    };
}
