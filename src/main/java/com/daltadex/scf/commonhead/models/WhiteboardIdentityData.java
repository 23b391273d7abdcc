/*
 * Identifies one whiteboard item by item type, board id and conversation UUID, and carries that
 * identity across processes as a Parcelable. The three fields are written and read back in one
 * order. equals and hashCode use all three fields, so two identities with the same three values
 * compare equal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
* Data to locate and identify whiteboard item
*/
public class WhiteboardIdentityData implements  Parcelable {

    /**
     * This field has no initializer, so it is null unless a constructor or caller sets it.
     */
    public WhiteboardItemType type;
    /**
     * Unique ID of an item
     */
    public String boardId = "";
    /**
     * Conversation ID
     */
    public UUID conversationId;

    /**
     * Reads type, board id and UUID in writeToParcel's order; each value is cast to its field
     * type.
     */
    public WhiteboardIdentityData(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        type = (WhiteboardItemType)in.readValue(classLoader);
        boardId = (String)in.readValue(classLoader);
        conversationId = (UUID)in.readValue(classLoader);
    }

    /**
     * Data to locate and identify whiteboard item
     * @param setDefaults assign default values to variables when creating
     */
    public WhiteboardIdentityData(boolean setDefaults) {
        if (setDefaults) {
            type = WhiteboardItemType.values()[0];
            boardId = "";
            // The default conversation id is the shared ModelConstants.EMPTY_UUID rather than
            // null.
            conversationId = ModelConstants.EMPTY_UUID;
        }
    }

    /**
     * Data to locate and identify whiteboard item
     */
    public WhiteboardIdentityData() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WhiteboardIdentityData that = (WhiteboardIdentityData) o;
        return Objects.equals(type, that.type) &&
               Objects.equals(boardId, that.boardId) &&
               Objects.equals(conversationId, that.conversationId);
    }

    @Override
    public int hashCode() {
        // Starting at 17, three rounds of 31 * result + Objects.hash(field) are applied. With a
        // null type, the first round gives 31 * 17 + 31 = 558.
        int result = 17;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(boardId);
        result = 31 * result + Objects.hash(conversationId);
        return result;
    }

    @Override
    public String toString() {
        // Only the type is shown, through LogHelper.debugStringValue.
        return String.format(
                "WhiteboardIdentityData{" +
                "type=%s}",
            LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (type, board id, conversation id) is the layout the Parcel constructor
        // expects.
        dest.writeValue(this.type);
        dest.writeValue(this.boardId);
        dest.writeValue(this.conversationId);
    }

    public static final Creator<WhiteboardIdentityData> CREATOR = new Creator<WhiteboardIdentityData>() {
        @Override
        public WhiteboardIdentityData createFromParcel(Parcel in) {
            return new WhiteboardIdentityData(in);
        }

        @Override
        public WhiteboardIdentityData[] newArray(int size) {
            return new WhiteboardIdentityData[size];
        }
    };
}
