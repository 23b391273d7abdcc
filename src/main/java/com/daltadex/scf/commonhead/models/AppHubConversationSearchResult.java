/*
 * Carries one conversation search hit, made of a UUID, a title, a participant count and a
 * one-to-one flag, in a form Android can send through a Parcel. The Parcel constructor reads the
 * fields back in exactly the order writeToParcel writes them, so the two must change together.
 * equals compares all four fields and hashCode folds all four into its result, while toString
 * shows only the id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class AppHubConversationSearchResult implements Parcelable {
    /**
     * readValue returns boxed objects; the int and boolean casts unbox them, so those two slots
     * must hold non-null Integer and Boolean values or the cast throws NullPointerException.
     */
    public AppHubConversationSearchResult(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // UUID is not Parcelable, so writeValue stores it as a Serializable and readValue
        // deserializes a new UUID equal to the one written.
        this.convId = (UUID)in.readValue(classLoader);
        this.convTitle = (String)in.readValue(classLoader);
        this.noOfParticipants = (int)in.readValue(classLoader);
        this.isOneToOne = (boolean)in.readValue(classLoader);
    }

    public AppHubConversationSearchResult() {
        this(true);
    }

    /**
     * Only convId lacks an initializer, so passing false leaves it null while the other three keep
     * their empty or zero defaults.
     */
    public AppHubConversationSearchResult(boolean setDefaults) {
        if (setDefaults) {
            this.convId = ModelConstants.EMPTY_UUID;
            this.convTitle = "";
            this.noOfParticipants = 0;
            this.isOneToOne = false;
        }
    }

    public UUID convId;
    public String convTitle = "";
    public int noOfParticipants = 0;
    public boolean isOneToOne = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppHubConversationSearchResult p = (AppHubConversationSearchResult)o;
        return Objects.equals(this.convId, p.convId) &&
                Objects.equals(this.convTitle, p.convTitle)  &&
                Objects.equals(this.noOfParticipants, p.noOfParticipants)  &&
                Objects.equals(this.isOneToOne, p.isOneToOne) ;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the primitives: a count of 0 adds 31 and false adds 31 + 1237 = 1268,
        // so the same count and flag give the same contribution each time.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.convId);
        hash = 31 * hash + Objects.hash(this.convTitle);
        hash = 31 * hash + Objects.hash(this.noOfParticipants);
        hash = 31 * hash + Objects.hash(this.isOneToOne);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("AppHubConversationSearchResult{convId=%s}",
                LogHelper.debugStringValue("convId", this.convId));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int i) {
        out.writeValue(this.convId);
        out.writeValue(this.convTitle);
        out.writeValue(this.noOfParticipants);
        out.writeValue(this.isOneToOne);
    }

    public static final Parcelable.Creator<AppHubConversationSearchResult> CREATOR = new Parcelable.Creator<AppHubConversationSearchResult>() {
        @Override
        public AppHubConversationSearchResult createFromParcel(Parcel in) {
            return new AppHubConversationSearchResult(in);
        }

        @Override
        public AppHubConversationSearchResult[] newArray(int size) {
            return new AppHubConversationSearchResult[size];
        }
    };
}
