/*
 * Holds one participant's certificate entry for a list row (device URL, title, email, a status
 * icon type, status text, info rows and a chain of nodes) and carries it across Android process
 * boundaries as a Parcelable. Instances are built either from defaults or from a Parcel.
 * writeToParcel and the Parcel constructor must handle the same seven values in the same order,
 * because each readValue simply takes the next value in the stream. equals and hashCode cover the
 * same seven fields, which keeps them consistent with each other.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;

public class ParticipantListItemCertificate implements Parcelable {

    public String deviceUrl = "";
    public String title = "";
    /**
     * Email of this cert's participant
     */
    public String email = "";
    public CertificateAuthenticaitonStatusIconType statusIconType;
    public String status = "";
    public List<ParticipantListItemCertificateInfo> infos;
    public List<ParticipantCertificateChainNode> certChain;

    /**
     * Reads values in exactly the order writeToParcel writes them; the casts assume the stream
     * came from that method.
     */
    public ParticipantListItemCertificate(Parcel in) {
        // Passing the class's own loader lets readValue resolve the model types held in the two
        // lists.
        ClassLoader cls = getClass().getClassLoader();
        deviceUrl = (String) in.readValue(cls);
        title = (String) in.readValue(cls);
        email = (String) in.readValue(cls);
        statusIconType = (CertificateAuthenticaitonStatusIconType) in.readValue(cls);
        status = (String) in.readValue(cls);
        infos = (List<ParticipantListItemCertificateInfo>) in.readValue(cls);
        certChain = (List<ParticipantCertificateChainNode>) in.readValue(cls);
    }

    /**
     * With true, every field gets a value: strings become empty, statusIconType becomes the first
     * constant of its enum, and both lists become ModelConstants.EMPTY_LIST. With false, the
     * strings keep their empty initializers while statusIconType, infos and certChain stay null,
     * so readers must handle nulls.
     */
    public ParticipantListItemCertificate (boolean withDefaultValues) {
        if(withDefaultValues) {
            deviceUrl = "";
            title = "";
            email = "";
            statusIconType = CertificateAuthenticaitonStatusIconType.values()[0];
            status = "";
            infos = ModelConstants.EMPTY_LIST;
            certChain = ModelConstants.EMPTY_LIST;
        }
    }

    public ParticipantListItemCertificate () {
        this(true);
    }

    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null || getClass() != otherObject.getClass()) {
            return false;
        }
        ParticipantListItemCertificate other = (ParticipantListItemCertificate) otherObject;
        // Compares each field null-safely; the lists are compared with List.equals, so the same
        // elements in another order make two entries unequal.
        return java.util.Objects.equals(deviceUrl, other.deviceUrl)
                && java.util.Objects.equals(title, other.title)
                && java.util.Objects.equals(email, other.email)
                && java.util.Objects.equals(statusIconType, other.statusIconType)
                && java.util.Objects.equals(status, other.status)
                && java.util.Objects.equals(infos, other.infos)
                && java.util.Objects.equals(certChain, other.certChain);
    }

    public int hashCode() {
        // Each field is folded in as 31 * hash + Objects.hash(field), where Objects.hash of one
        // value is 31 plus that value's hash code, so a null or empty string adds 31.
        int hash = 7;
        hash = 31 * hash + java.util.Objects.hash(deviceUrl);
        hash = 31 * hash + java.util.Objects.hash(title);
        hash = 31 * hash + java.util.Objects.hash(email);
        hash = 31 * hash + java.util.Objects.hash(statusIconType);
        hash = 31 * hash + java.util.Objects.hash(status);
        hash = 31 * hash + java.util.Objects.hash(infos);
        hash = 31 * hash + java.util.Objects.hash(certChain);
        return hash;
    }

    public String toString() {
        // Only deviceUrl is printed, passed through LogHelper.debugStringValue; the other six
        // fields are left out.
        return String.format("ParticipantListItemCertificate{deviceUrl=%s}",
                LogHelper.debugStringValue("deviceUrl", deviceUrl));
    }

    public void writeToParcel(Parcel out, int flags) {
        // This order is the wire format, so adding or moving a field means changing the Parcel
        // constructor the same way.
        out.writeValue(deviceUrl);
        out.writeValue(title);
        out.writeValue(email);
        out.writeValue(statusIconType);
        out.writeValue(status);
        out.writeValue(infos);
        out.writeValue(certChain);
    }

    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances; newArray supports reading
     * typed arrays.
     */
    public static final Parcelable.Creator<ParticipantListItemCertificate> CREATOR = new Parcelable.Creator<ParticipantListItemCertificate>() {
        public ParticipantListItemCertificate createFromParcel(Parcel in) {
            return new ParticipantListItemCertificate(in);
        }

        public ParticipantListItemCertificate[] newArray(int size) {
            return new ParticipantListItemCertificate[size];
        }
    };
}
