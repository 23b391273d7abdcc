/*
 * Carries site metadata for a link preview (title, description, name and URL), plus an int
 * contentIndex and a hasImage flag. Values cross an Android Parcel field by field in one order,
 * shared by writeToParcel and the Parcel constructor. equals and hashCode use all six fields,
 * while toString shows only siteTitle.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessageLinkPreviewInfo implements Parcelable {
    
    public String siteTitle = "";
    
    public String siteDescription = "";
    
    public String siteName = "";
    
    public String siteUrl = "";
    
    public int contentIndex = 0;
    
    public boolean hasImage = false;
    
    public MessageLinkPreviewInfo() {
        this(true);
    }
    
    /**
     * Only the strings are touched here, and they already hold their initial values, so
     * contentIndex stays 0 and hasImage stays false whichever flag is passed.
     */
    public MessageLinkPreviewInfo(boolean populateDefaults) {
        if (populateDefaults) {
            siteTitle = "";
            siteDescription = "";
            siteName = "";
            siteUrl = "";
        }
    }

    public MessageLinkPreviewInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        siteTitle = (String)in.readValue(loader);
        siteDescription = (String)in.readValue(loader);
        siteName = (String)in.readValue(loader);
        siteUrl = (String)in.readValue(loader);
        // The (int) and (boolean) casts unbox the Integer and Boolean that writeValue stored. A
        // null, or a value of another type, at either position throws.
        contentIndex = (int)in.readValue(loader);
        hasImage = (boolean)in.readValue(loader);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MessageLinkPreviewInfo that = (MessageLinkPreviewInfo) obj;
        return Objects.equals(siteTitle, that.siteTitle) &&
               Objects.equals(siteDescription, that.siteDescription) &&
               Objects.equals(siteName, that.siteName) &&
               Objects.equals(siteUrl, that.siteUrl) &&
               Objects.equals(contentIndex, that.contentIndex) &&
               Objects.equals(hasImage, that.hasImage);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(siteTitle);
        result = 31 * result + Objects.hash(siteDescription);
        result = 31 * result + Objects.hash(siteName);
        result = 31 * result + Objects.hash(siteUrl);
        // Boolean.hashCode is 1231 for true and 1237 for false, so the hasImage step adds 1262 or
        // 1268 to 31 times the running total.
        result = 31 * result + Objects.hash(contentIndex);
        result = 31 * result + Objects.hash(hasImage);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MessageLinkPreviewInfo{siteTitle=%s}",
                             LogHelper.debugStringValue("siteTitle", siteTitle));
    }

    public static final Creator<MessageLinkPreviewInfo> CREATOR = new Creator<MessageLinkPreviewInfo>() {
        @Override
        public MessageLinkPreviewInfo createFromParcel(Parcel in) {
            return new MessageLinkPreviewInfo(in);
        }

        @Override
        public MessageLinkPreviewInfo[] newArray(int size) {
            // Returns an array of the requested length with every slot null, which Parcel uses
            // when reading arrays of this type.
            return new MessageLinkPreviewInfo[size];
        }
    };

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(siteTitle);
        dest.writeValue(siteDescription);
        dest.writeValue(siteName);
        dest.writeValue(siteUrl);
        dest.writeValue(contentIndex);
        dest.writeValue(hasImage);
    }

}
