/*
 * Bundles three strings, content, title and ok, into a Parcelable value. The Parcel constructor
 * and writeToParcel mirror each other field for field. Equality and hashing cover all three
 * strings, while toString shows only content.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PublicSpacesNotInterestedMessage implements Parcelable {
    
    public String content = "";
    public String title = "";
    public String ok = "";
    
    public PublicSpacesNotInterestedMessage() {
        this(true);
    }
    
    /**
     * Passing false leaves the initializer values in place, so all three strings are "" either
     * way, and no constructor here leaves a field null.
     */
    public PublicSpacesNotInterestedMessage(boolean initDefault) {
        if (initDefault) {
            this.content = "";
            this.title = "";
            this.ok = "";
        }
    }
    
    /**
     * Reads content, title and ok in that order to match writeToParcel. A string written as null
     * reads back as null, so an instance rebuilt from a Parcel can hold nulls that the other
     * constructors never produce.
     */
    public PublicSpacesNotInterestedMessage(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.content = (String)in.readValue(cl);
        this.title = (String)in.readValue(cl);
        this.ok = (String)in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PublicSpacesNotInterestedMessage that = (PublicSpacesNotInterestedMessage)o;
        return Objects.equals(this.content, that.content) &&
               Objects.equals(this.title, that.title) &&
               Objects.equals(this.ok, that.ok);
    }
    
    @Override
    public int hashCode() {
        // For a default instance, each of the three empty strings adds 31 after the multiply: 7
        // becomes 248, then 7719, then 31*7719+31 = 239320.
        int result = 7;
        result = 31 * result + Objects.hash(content);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(ok);
        return result;
    }
    
    @Override
    public String toString() {
        return String.format("PublicSpacesNotInterestedMessage{content=%s}",
            LogHelper.debugStringValue("content", this.content));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.content);
        dest.writeValue(this.title);
        dest.writeValue(this.ok);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PublicSpacesNotInterestedMessage> CREATOR = new Creator<PublicSpacesNotInterestedMessage>() {
        @Override
        public PublicSpacesNotInterestedMessage createFromParcel(Parcel in) {
            return new PublicSpacesNotInterestedMessage(in);
        }

        @Override
        public PublicSpacesNotInterestedMessage[] newArray(int size) {
            return new PublicSpacesNotInterestedMessage[size];
        }
    };
}
