/*
 * Holds the fields that describe one whiteboard: its conversation, channel locator, type, content
 * timestamp, image-list file and key locations, and a format flag. It lets Android pass these
 * between components as a Parcelable. writeToParcel writes the eight fields in one fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order, so the
 * two lists must change together. The no-argument constructor delegates to the boolean one with
 * true, which fills every field and takes the first WhiteboardType constant. equals and hashCode
 * both use all eight fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
* Description of the whiteboard
*/
public class WhiteboardDescription implements  Parcelable {

    /**
     * ID of the conversation associated with the whiteboard
     */
    public String conversationId = "";
    /**
     * Channel URL of the whiteboard, this is locator of the board
     */
    public String channelUrl = "";
    /**
     * Type of the whiteboard
     */
    public WhiteboardType whiteboardType;
    /**
     * Last updated time of the whiteboard content
     */
    public String contentLastUpdatedTime = "";
    /**
     * File URL of the Image List of whiteboard
     */
    public String listImageFileUrl = "";
    /**
     * Encryption Key URL of Image List of whiteboard
     */
    public String listImageEncryptionKeyUrl = "";
    /**
     * Scr of Image List of whiteboard
     */
    public String listImageScr = "";
    /**
     * indicate if the file format of board is validation
     */
    public boolean validateFormat = true;

    /**
     * Rebuilds an instance from a parcel made by writeToParcel. Each readValue consumes the next
     * value, so reading in another order would give a field the wrong value or fail the cast. The
     * class loader is passed so readValue can resolve non-platform classes such as WhiteboardType.
     */
    public WhiteboardDescription(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        conversationId = (String)in.readValue(classLoader);
        channelUrl = (String)in.readValue(classLoader);
        whiteboardType = (WhiteboardType)in.readValue(classLoader);
        contentLastUpdatedTime = (String)in.readValue(classLoader);
        listImageFileUrl = (String)in.readValue(classLoader);
        listImageEncryptionKeyUrl = (String)in.readValue(classLoader);
        listImageScr = (String)in.readValue(classLoader);
        // The flag comes back boxed and is unboxed by the cast; writeToParcel writes it from a
        // primitive, so it is not null here.
        validateFormat = (boolean)in.readValue(classLoader);
    }

    /**
     * Description of the whiteboard
     * @param setDefaults assign default values to variables when creating
     */
    public WhiteboardDescription(boolean setDefaults) {
        // With false, only the field initializers apply: the strings stay empty, validateFormat
        // stays true, and whiteboardType stays null because it has no initializer.
        if (setDefaults) {
            conversationId = "";
            channelUrl = "";
            // Takes the first declared constant of the enum as the default type.
            whiteboardType = WhiteboardType.values()[0];
            contentLastUpdatedTime = "";
            listImageFileUrl = "";
            listImageEncryptionKeyUrl = "";
            listImageScr = "";
            validateFormat = true;
        }
    }

    /**
     * Description of the whiteboard
     */
    public WhiteboardDescription() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // base instance.
        if (o == null || getClass() != o.getClass()) return false;
        WhiteboardDescription that = (WhiteboardDescription) o;
        return Objects.equals(conversationId, that.conversationId) &&
               Objects.equals(channelUrl, that.channelUrl) &&
               Objects.equals(whiteboardType, that.whiteboardType) &&
               Objects.equals(contentLastUpdatedTime, that.contentLastUpdatedTime) &&
               Objects.equals(listImageFileUrl, that.listImageFileUrl) &&
               Objects.equals(listImageEncryptionKeyUrl, that.listImageEncryptionKeyUrl) &&
               Objects.equals(listImageScr, that.listImageScr) &&
               Objects.equals(validateFormat, that.validateFormat);
    }

    @Override
    public int hashCode() {
        // Each field folds in as result = 31 * result + Objects.hash(field), and Objects.hash of
        // one value is 31 plus that value's hash (31 for null). For example, with an empty
        // conversationId the first step gives 31 * 17 + 31 + 0 = 558. The fields match those in
        // equals, so equal objects hash alike.
        int result = 17;
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(channelUrl);
        result = 31 * result + Objects.hash(whiteboardType);
        result = 31 * result + Objects.hash(contentLastUpdatedTime);
        result = 31 * result + Objects.hash(listImageFileUrl);
        result = 31 * result + Objects.hash(listImageEncryptionKeyUrl);
        result = 31 * result + Objects.hash(listImageScr);
        result = 31 * result + Objects.hash(validateFormat);
        return result;
    }

    @Override
    public String toString() {
        // Only conversationId appears, formatted through LogHelper.debugStringValue; the other
        // seven fields are left out of the text.
        return String.format(
                "WhiteboardDescription{" +
                "conversationId=%s}",
            LogHelper.debugStringValue("conversationId", conversationId));
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no special contents such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout that the Parcel constructor reads back; flags is
        // not used.
        dest.writeValue(this.conversationId);
        dest.writeValue(this.channelUrl);
        dest.writeValue(this.whiteboardType);
        dest.writeValue(this.contentLastUpdatedTime);
        dest.writeValue(this.listImageFileUrl);
        dest.writeValue(this.listImageEncryptionKeyUrl);
        dest.writeValue(this.listImageScr);
        dest.writeValue(this.validateFormat);
    }

    /**
     * Android looks up this static field to build instances and arrays when unparceling.
     */
    public static final Creator<WhiteboardDescription> CREATOR = new Creator<WhiteboardDescription>() {
        @Override
        public WhiteboardDescription createFromParcel(Parcel in) {
            return new WhiteboardDescription(in);
        }

        @Override
        public WhiteboardDescription[] newArray(int size) {
            return new WhiteboardDescription[size];
        }
    };
}
