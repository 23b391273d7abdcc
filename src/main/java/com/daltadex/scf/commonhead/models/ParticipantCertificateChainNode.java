/*
 * Pairs a CertificateAuthenticaitonStatusIconType value with a name string and parcels them as
 * statusIconType then name. The Parcel constructor reads them back in that order. equals and
 * hashCode use both fields, while toString shows only the icon type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ParticipantCertificateChainNode implements Parcelable {
    public CertificateAuthenticaitonStatusIconType statusIconType;
    public String name = "";

    public ParticipantCertificateChainNode(Parcel source) {
        super();
        // The model's own class loader lets readValue resolve the enum class of statusIconType
        // when it is read back.
        ClassLoader loader = getClass().getClassLoader();
        this.statusIconType = ((CertificateAuthenticaitonStatusIconType) source.readValue(loader));
        this.name = ((String) source.readValue(loader));
    }

    public ParticipantCertificateChainNode() {
        this(true);
    }

    /**
     * With true, statusIconType becomes the first declared constant of its enum. With false, it
     * stays null, and name keeps its "" initializer either way.
     */
    public ParticipantCertificateChainNode(boolean setDefaults) {
        super();
        if (setDefaults) {
            this.statusIconType = CertificateAuthenticaitonStatusIconType.values()[0];
            this.name = "";
        }
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ParticipantCertificateChainNode other = ((ParticipantCertificateChainNode) obj);
        return Objects.equals(this.statusIconType, other.statusIconType) && Objects.equals(this.name, other.name);
    }

    /**
     * Two steps: r = 31*7 + (31 + icon hashCode), then 31*r + (31 + name hashCode). For an empty
     * name the second term is 31, since "" hashes to 0.
     */
    @Override public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.statusIconType);
        result = 31 * result + Objects.hash(this.name);
        return result;
    }

    @Override public String toString() {
        return String.format("ParticipantCertificateChainNode{statusIconType=%s}",
                             LogHelper.debugStringValue("statusIconType", this.statusIconType));
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.statusIconType);
        dest.writeValue(this.name);
    }

    public static final Creator<ParticipantCertificateChainNode> CREATOR =
            new Creator<ParticipantCertificateChainNode>() {
                @Override public ParticipantCertificateChainNode createFromParcel(Parcel source) {
                    return new ParticipantCertificateChainNode(source);
                }

                @Override public ParticipantCertificateChainNode[] newArray(int size) {
                    return new ParticipantCertificateChainNode[size];
                }
            };
}
