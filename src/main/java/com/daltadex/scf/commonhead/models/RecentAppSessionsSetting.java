/*
 * Extends ButtonWithCaption with a title and a recent-sessions URL string, and parcels them after
 * the superclass state. equals requires super.equals plus both strings, and hashCode mixes
 * super.hashCode with the two strings in the same order. Parceling is symmetric:
 * super.writeToParcel, then title, then recentSessionsUrl, mirrored by super(in) and then the two
 * reads.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Recent App Sessions Setting
 *
 */
@SuppressWarnings("all")
public class RecentAppSessionsSetting extends com.daltadex.scf.commonhead.models.ButtonWithCaption implements Parcelable {

    //region properties
    
    /** Title for recent App sessions setting. */
    public String title = "";

    /** Url for recent App sessions. */
    public String recentSessionsUrl = "";

    /** For initializing all properties of object */
    public RecentAppSessionsSetting() {
       this(true);
    }

    /** For initializing object according to parameter */
    public RecentAppSessionsSetting(boolean populateDefaults) {
       // The boolean constructor implicitly runs the superclass no-argument constructor; the
       // assignments here repeat the field initializers, so both paths leave the strings empty.
       if (populateDefaults) { 
         title = ""; 
         recentSessionsUrl = ""; 
       }
    }

    //endregion
    
    //region equals hashCode toString

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecentAppSessionsSetting other = (RecentAppSessionsSetting) o;
        return super.equals(other)
            && Objects.equals(this.title, other.title) 
            && Objects.equals(this.recentSessionsUrl, other.recentSessionsUrl);
    }

    @Override
    public int hashCode() {
        // With both strings empty, each Objects.hash term is 31, so the result is (S*31+31)*31+31
        // = 961*S+992 for superclass hash S.
        return (super.hashCode() * 31 + Objects.hash(this.title)) * 31 + Objects.hash(this.recentSessionsUrl);
    }

    @Override
    public String toString() {
        // Only title is rendered; recentSessionsUrl is omitted.
        return String.format("RecentAppSessionsSetting{title=%s}", LogHelper.debugStringValue("title", this.title));
    }

    //endregion

    //region Parcel
    
    public RecentAppSessionsSetting(Parcel in) {
        // Must precede the field reads because writeToParcel writes the superclass data before
        // title and recentSessionsUrl.
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        title = (String) in.readValue(loader);
        recentSessionsUrl = (String) in.readValue(loader);
    }

    public static final Creator<RecentAppSessionsSetting> CREATOR = new Creator<RecentAppSessionsSetting>() {
        @Override
        public RecentAppSessionsSetting createFromParcel(Parcel in) {
            return new RecentAppSessionsSetting(in);
        }

        @Override
        public RecentAppSessionsSetting[] newArray(int size) {
            return new RecentAppSessionsSetting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(title);
        dest.writeValue(recentSessionsUrl);
    }
   
    //endregion
    
}
