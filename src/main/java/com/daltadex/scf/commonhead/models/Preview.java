/*
 * Describes a preview image for one piece of content in a message. It is keyed by conversation,
 * message, content index and page, and also carries a flag for whether the preview was made, plus
 * file, drive and tab type details. The Parcel constructor and writeToParcel move all nine fields
 * in one fixed order. equals and hashCode use every field except previewImage.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/** The Preview structure contains a preview image of a given file */
public class Preview implements Parcelable
{
    /** The conversation id contains the file. */
    public UUID conversationId;

    /** The message id contains the file. */
    public UUID messageId;

    /** The index of content in the message. */
    public long contentIndex;

    /** The page of the file. */
    public long page = 0;

    /**
     * This field is left out of equals and hashCode, so two previews that differ only in their
     * image compare equal and hash the same.
     */
    public Image previewImage;

    /** In event that preview creation failed, this successful boolean will be false. */
    public boolean successful = false;

    public String fileId = "";

    public String driveId = "";

    /** The type of the file in FilesView. */
    public FilesViewTabType type;

    public static final Creator<Preview> CREATOR = new Creator<Preview>() {
        @Override
        public Preview createFromParcel(Parcel in) {
            return new Preview(in);
        }

        @Override
        public Preview[] newArray(int size) {
            return new Preview[size];
        }
    };

    public Preview(Parcel in)
    {
    // contentIndex, page and successful are primitives written boxed by writeValue, so for parcels
    // written by this class the casts to Long and Boolean unbox non-null values; the order of
    // these reads must match writeToParcel call for call.
    ClassLoader loader = this.getClass().getClassLoader();
    
        conversationId = (UUID) in.readValue(loader);
        messageId = (UUID) in.readValue(loader);
        contentIndex = (Long) in.readValue(loader);
        page = (Long) in.readValue(loader);
        previewImage = (Image) in.readValue(loader);
        successful = (Boolean) in.readValue(loader);
        fileId = (String) in.readValue(loader);
        driveId = (String) in.readValue(loader);
        type = (FilesViewTabType) in.readValue(loader);
    }

    // Default constructor.
    public Preview()
    {
         this(true);
    }

    /**
     * contentIndex and page stay 0 and successful stays false whatever the flag is; with false,
     * both UUIDs, the image and the type stay null and the two ids stay empty.
     */
    public Preview(boolean initializeMembers)
    {
        if (initializeMembers)
        {
            conversationId = ModelConstants.EMPTY_UUID;
            messageId = ModelConstants.EMPTY_UUID;
            previewImage = null;
            fileId = "";
            driveId = "";
            // The first declared FilesViewTabType constant becomes the default type.
            type = FilesViewTabType.values()[0];
        }
    }
    

    public boolean equals(Object o) 
    {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        Preview that = (Preview) o;

        // Objects.equals on the long fields compares boxed Long values, so it holds exactly when
        // the numbers are equal.
        return (Objects.equals(this.conversationId, that.conversationId) && 
                Objects.equals(this.messageId, that.messageId) && 
                Objects.equals(this.contentIndex, that.contentIndex) && 
                Objects.equals(this.page, that.page) && 
                Objects.equals(this.successful, that.successful) && 
                Objects.equals(this.fileId, that.fileId) && 
                Objects.equals(this.driveId, that.driveId) && 
                Objects.equals(this.type, that.type));
    }

    public int hashCode()
    {
        int result = 7;

        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(messageId);
        // Objects.hash of a long uses Long.hashCode, which XORs the upper and lower 32 bits; a
        // contentIndex of 5 gives 31 + 5 = 36 at this step.
        result = 31 * result + Objects.hash(contentIndex);
        result = 31 * result + Objects.hash(page);
        result = 31 * result + Objects.hash(successful);
        result = 31 * result + Objects.hash(fileId);
        result = 31 * result + Objects.hash(driveId);
        result = 31 * result + Objects.hash(type);

        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        sb.append(String.format("Preview{conversationId=%s}", LogHelper.debugStringValue("conversationId", conversationId)));

        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.conversationId);
        dest.writeValue(this.messageId);
        dest.writeValue(this.contentIndex);
        dest.writeValue(this.page);
        dest.writeValue(this.previewImage);
        dest.writeValue(this.successful);
        dest.writeValue(this.fileId);
        dest.writeValue(this.driveId);
        dest.writeValue(this.type);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}
