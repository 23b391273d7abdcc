/*
 * Holds one conversation entry (a group type, a private-chat participant id and an unread flag)
 * and carries it across Android Parcels. writeToParcel writes the three fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order, so the
 * two must always change together. equals and hashCode both use all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

@SuppressWarnings({"rawtypes", "unused"})
public class LegacyWebexConversation implements Parcelable {
    @NonNull
    public LegacyWebexMessageGroupType groupType;
    @NonNull
    public UUID privateChatParticipantId;
    public boolean isUnread = false;

    // Reads the values in exactly the order writeToParcel wrote them; reordering either side would
    // cast the wrong value. The third value is unboxed to a primitive, so a parcel holding null in
    // that slot throws NullPointerException.
    public LegacyWebexConversation(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.groupType = (LegacyWebexMessageGroupType) in.readValue(classLoader);
        this.privateChatParticipantId = (UUID) in.readValue(classLoader);
        this.isUnread = (boolean) in.readValue(classLoader);
    }

    public LegacyWebexConversation() {
        this(true);
    }

    // With shouldInit false, groupType and privateChatParticipantId stay null despite @NonNull
    // until the caller assigns them. With true, groupType becomes the first constant in the enum's
    // declaration order and the id becomes the shared empty UUID constant.
    public LegacyWebexConversation(boolean shouldInit) {
        if (shouldInit) {
            this.groupType = LegacyWebexMessageGroupType.values()[0];
            this.privateChatParticipantId = ModelConstants.EMPTY_UUID;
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
        LegacyWebexConversation otherObject = (LegacyWebexConversation) other;
        return (Objects.equals(this.groupType, otherObject.groupType))
                &&
                (Objects.equals(this.privateChatParticipantId, otherObject.privateChatParticipantId))
                &&
                (Objects.equals(this.isUnread, otherObject.isUnread));
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash of one field, which equals 31 plus that
        // field's hash. For example, the last step adds 31 + 1237 when isUnread is false and 31 +
        // 1231 when it is true.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.groupType);
        hash = 31 * hash + Objects.hash(this.privateChatParticipantId);
        hash = 31 * hash + Objects.hash(this.isUnread);
        return hash;
    }

    @Override
    @NonNull
    public String toString() {
        // Only groupType is passed to the log helper, so the participant id and unread flag never
        // appear in this text.
        return String.format("LegacyWebexConversation{groupType=%s}",
                LogHelper.debugStringValue("groupType", groupType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.groupType);
        dest.writeValue(this.privateChatParticipantId);
        dest.writeValue(this.isUnread);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LegacyWebexConversation> CREATOR = new Creator<LegacyWebexConversation>() {
        @Override
        public LegacyWebexConversation createFromParcel(Parcel source) {
            return new LegacyWebexConversation(source);
        }

        @Override
        public LegacyWebexConversation[] newArray(int size) {
            return new LegacyWebexConversation[size];
        }
    };
}
