/*
 * Describes a conversation's classification: a level, an identifier, a title and a description,
 * carried across Android Parcels. The Parcel constructor and writeToParcel share one slot order:
 * level, classificationId, title, then classificationDescription. The default constructor fills
 * the level, id and both strings with starting values. equals and hashCode compare all four
 * fields, and toString reports only the level.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ConversationClassification implements Parcelable {
    public ConversationClassificationLevel level;
    public UUID classificationId;
    public String title = "";
    public String classificationDescription = "";

    public ConversationClassification(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // These two casts do not unbox, so a null written into either slot comes back as null
        // rather than failing.
        level = (ConversationClassificationLevel) in.readValue(classLoader);
        classificationId = (UUID) in.readValue(classLoader);
        title = (String) in.readValue(classLoader);
        classificationDescription = (String) in.readValue(classLoader);
    }

    /**
     * With isInit false, level and classificationId stay null, and only the two strings hold ""
     * from their field initializers.
     */
    public ConversationClassification(boolean isInit) {
        if (isInit) {
            // values()[0] picks the first declared constant of the level enum, and it would throw
            // if the enum had no constants.
            level = ConversationClassificationLevel.values()[0];
            classificationId = ModelConstants.EMPTY_UUID;
            title = "";
            classificationDescription = "";
        }
    }

    public ConversationClassification() {
        this(true);
    }

    public static final Creator<ConversationClassification> CREATOR = new Creator<ConversationClassification>() {
        @Override
        public ConversationClassification createFromParcel(Parcel in) {
            return new ConversationClassification(in);
        }

        @Override
        public ConversationClassification[] newArray(int size) {
            return new ConversationClassification[size];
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
        ConversationClassification conversationClassification = (ConversationClassification) obj;
        return Objects.equals(level, conversationClassification.level) &&
                Objects.equals(classificationId, conversationClassification.classificationId) &&
                Objects.equals(title, conversationClassification.title) &&
                Objects.equals(classificationDescription, conversationClassification.classificationDescription);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash on a null level or id yields 31, so an instance built with isInit false
        // still hashes without error.
        result = (31 * result + Objects.hash(level));
        result = (31 * result + Objects.hash(classificationId));
        result = (31 * result + Objects.hash(title));
        result = (31 * result + Objects.hash(classificationDescription));
        return result;
    }

    @Override
    public String toString() {
        return String.format("ConversationClassification{level=%s}",
                LogHelper.debugStringValue("level", level));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeValue(level);
        dest.writeValue(classificationId);
        dest.writeValue(title);
        dest.writeValue(classificationDescription);
    }
}
