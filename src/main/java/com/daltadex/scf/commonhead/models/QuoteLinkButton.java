/*
 * Extends Button with a message UUID and a conversation UUID, and layers them over the Button
 * state in parceling, equality and hashing. Each of these methods first delegates to Button and
 * then handles the two UUIDs. Because the parcel holds Button's fields before the UUIDs, Button's
 * writeToParcel and Parcel constructor must stay in step for this subclass to read correctly.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * For the contains of a button related ui.
 * The action of this button is quote link.
*/
public class QuoteLinkButton extends Button implements Parcelable {

    public UUID quoteMessageId;

    public UUID quoteConversationId;

    /**
     * Initializes default model data for the object.
     */
    public QuoteLinkButton(boolean isEmpty) {
        // Java inserts an implicit super() call, so Button's no-argument constructor has already
        // run before this check. With isEmpty false, both UUIDs stay null.
        if (isEmpty) {
            this.quoteMessageId = ModelConstants.EMPTY_UUID;
            this.quoteConversationId = ModelConstants.EMPTY_UUID;
        }
    }

    // Default Constructor
    public QuoteLinkButton() {
        this(true);
    }

    public QuoteLinkButton(Parcel in) {
        // This must come first: it consumes Button's fields and leaves the parcel at the first
        // UUID. UUID is not Parcelable, so writeValue stored it as a Serializable, and readValue
        // restores it that way.
        super(in);
        ClassLoader simpleCLassLoader = getClass().getClassLoader();
        quoteMessageId = (UUID)in.readValue(simpleCLassLoader);
        quoteConversationId = (UUID)in.readValue(simpleCLassLoader);
    }

    public static final Parcelable.Creator<QuoteLinkButton> CREATOR = new Parcelable.Creator<QuoteLinkButton>() {
        @Override
        public QuoteLinkButton createFromParcel(Parcel source) {
            return new QuoteLinkButton(source);
        }

        @Override
        public QuoteLinkButton[] newArray(int size) {
            return new QuoteLinkButton[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // Runs after the class check, so the two UUIDs are compared only when the Button-level
        // comparison has passed.
        if (!super.equals(o)) {
            return false;
        }

        QuoteLinkButton entity = (QuoteLinkButton)o;
        return
                Objects.equals(this.quoteMessageId, entity.quoteMessageId) &&
                Objects.equals(this.quoteConversationId, entity.quoteConversationId);
    }

    @Override
    public int hashCode() {
        int prime = 31;
        // Starts from Button's hash instead of 7, so the inherited fields affect the result.
        int hash = super.hashCode();
        hash = prime * hash + Objects.hash(this.quoteMessageId);
        hash = prime * hash + Objects.hash(this.quoteConversationId);
        return hash;
    }

    @Override
    public String toString() {
        // Only quoteMessageId is shown; the conversation id and the Button fields are left out.
        return String.format("QuoteLinkButton{quoteMessageId=%s}",
            LogHelper.debugStringValue("quoteMessageId", this.quoteMessageId));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the Button fields first mirrors the super(in) call in the Parcel constructor.
        super.writeToParcel(dest,flags);
        dest.writeValue(quoteMessageId);
        dest.writeValue(quoteConversationId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
