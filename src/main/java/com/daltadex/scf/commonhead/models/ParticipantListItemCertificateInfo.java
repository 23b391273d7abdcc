/*
 * Carries one title and content pair shown under a certificate entry and makes it Parcelable. Both
 * strings are written and read back in the same order, and equals and hashCode use exactly these
 * two fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class ParticipantListItemCertificateInfo implements Parcelable {

    /**
     * Title of this item
     */
    public String title = "";
    /**
     * The content displayed for this item
     */
    public String content = "";

    /**
     * Reads title and then content, matching writeToParcel; swapping the order on either side
     * would swap the two strings.
     */
    public ParticipantListItemCertificateInfo(Parcel in) {
        ClassLoader cls = getClass().getClassLoader();
        title = (String) in.readValue(cls);
        content = (String) in.readValue(cls);
    }

    /**
     * With false, both strings still hold their empty field initializers, so the flag makes no
     * difference to the resulting values here.
     */
    public ParticipantListItemCertificateInfo (boolean withDefaultValues) {
        if(withDefaultValues) {
            title = "";
            content = "";
        }
    }

    public ParticipantListItemCertificateInfo () {
        this(true);
    }

    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null || getClass() != otherObject.getClass()) {
            return false;
        }
        ParticipantListItemCertificateInfo other = (ParticipantListItemCertificateInfo) otherObject;
        return java.util.Objects.equals(title, other.title)
                && java.util.Objects.equals(content, other.content);
    }

    public int hashCode() {
        // Worked example with both strings empty: "".hashCode() is 0, so Objects.hash gives 31 for
        // each field, and hash goes from 7 to 31*7+31 = 248, then to 31*248+31 = 7719.
        int hash = 7;
        hash = 31 * hash + java.util.Objects.hash(title);
        hash = 31 * hash + java.util.Objects.hash(content);
        return hash;
    }

    public String toString() {
        // Only the title is printed, through LogHelper.debugStringValue; content is left out.
        return String.format("ParticipantListItemCertificateInfo{title=%s}",
                LogHelper.debugStringValue("title", title));
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(title);
        out.writeValue(content);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ParticipantListItemCertificateInfo> CREATOR = new Parcelable.Creator<ParticipantListItemCertificateInfo>() {
        public ParticipantListItemCertificateInfo createFromParcel(Parcel in) {
            return new ParticipantListItemCertificateInfo(in);
        }

        public ParticipantListItemCertificateInfo[] newArray(int size) {
            return new ParticipantListItemCertificateInfo[size];
        }
    };
}
