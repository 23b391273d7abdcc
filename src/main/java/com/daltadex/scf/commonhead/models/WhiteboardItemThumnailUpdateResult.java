/*
 * Reports the result of updating one whiteboard item's thumbnail: a status, the board id, the new
 * Image and extra content text. It is Parcelable, with writeToParcel and the Parcel constructor
 * (via CREATOR) handling the four fields in the same order. equals and hashCode use only the
 * status, board id and extra content, so two results that differ only in thumbnail are equal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
* Whiteboard item thumbnail updating result
*/
public class WhiteboardItemThumnailUpdateResult implements  Parcelable {

    /**
     * Null unless set; the default constructor uses the enum's first constant.
     */
    public WhiteboardItemThumbnailStatus thumbnailStatus;
    public String boardId = "";
    /**
     * Left out of equals and hashCode; null in a defaulted instance.
     */
    public Image thumbnail;
    /**
     * Addition content of the thumbnail updating result
     */
    public String additionContent = "";

    /**
     * Reads status, board id, thumbnail and extra content in the order writeToParcel wrote them.
     * The class loader lets readValue resolve Image and the status enum.
     */
    public WhiteboardItemThumnailUpdateResult(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        thumbnailStatus = (WhiteboardItemThumbnailStatus)in.readValue(classLoader);
        boardId = (String)in.readValue(classLoader);
        thumbnail = (Image)in.readValue(classLoader);
        additionContent = (String)in.readValue(classLoader);
    }

    /**
     * Whiteboard item thumbnail updating result
     * @param setDefaults assign default values to variables when creating
     */
    public WhiteboardItemThumnailUpdateResult(boolean setDefaults) {
        // With false, thumbnailStatus and thumbnail stay null, while the two strings keep their
        // empty initializers.
        if (setDefaults) {
            thumbnailStatus = WhiteboardItemThumbnailStatus.values()[0];
            boardId = "";
            thumbnail = null;
            additionContent = "";
        }
    }

    /**
     * Whiteboard item thumbnail updating result
     */
    public WhiteboardItemThumnailUpdateResult() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WhiteboardItemThumnailUpdateResult that = (WhiteboardItemThumnailUpdateResult) o;
        return Objects.equals(thumbnailStatus, that.thumbnailStatus) &&
               Objects.equals(boardId, that.boardId) &&
               Objects.equals(additionContent, that.additionContent);
    }

    @Override
    public int hashCode() {
        // Three rounds of 31 * result + Objects.hash(field). For a null status and two empty
        // strings, the result goes 558, then 17329, then 537230.
        int result = 17;
        result = 31 * result + Objects.hash(thumbnailStatus);
        result = 31 * result + Objects.hash(boardId);
        result = 31 * result + Objects.hash(additionContent);
        return result;
    }

    @Override
    public String toString() {
        // Only thumbnailStatus appears, formatted through LogHelper.debugStringValue.
        return String.format(
                "WhiteboardItemThumnailUpdateResult{" +
                "thumbnailStatus=%s}",
            LogHelper.debugStringValue("thumbnailStatus", thumbnailStatus));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all four fields, including thumbnail, even though equals ignores it; the
        // constructor reads them in this order.
        dest.writeValue(this.thumbnailStatus);
        dest.writeValue(this.boardId);
        dest.writeValue(this.thumbnail);
        dest.writeValue(this.additionContent);
    }

    public static final Creator<WhiteboardItemThumnailUpdateResult> CREATOR = new Creator<WhiteboardItemThumnailUpdateResult>() {
        @Override
        public WhiteboardItemThumnailUpdateResult createFromParcel(Parcel in) {
            return new WhiteboardItemThumnailUpdateResult(in);
        }

        @Override
        public WhiteboardItemThumnailUpdateResult[] newArray(int size) {
            return new WhiteboardItemThumnailUpdateResult[size];
        }
    };
}
