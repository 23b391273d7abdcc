/*
 * Carries the labels, link text and link for an encrypted-connections display, plus a list of
 * zero-trust connection statuses, across Android Parcels. The seven fields go out in writeToParcel
 * and come back in the Parcel constructor in one fixed order, and CREATOR connects that
 * constructor to Android. equals and hashCode use all seven fields, including element-wise list
 * equality, while toString shows only the zero-trust label.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class EncryptedConnections implements Parcelable {

    // Zero Trust Encryption label
    public String zeroTrustEncryptionLabel = "";
    // Webex Encryption label
    public String webexEncryptionLabel = "";
    // Webex Encrypted Connections
    public String webexEncryptedConnections = "";
    // Label
    public String label = "";
    // Text for the hyperlink
    public String linkText = "";
    // Link
    public String link = "";
    // Zero trust encrypted connection status
    public List<ZeroTrustEncryptedConnectionStatus> zeroTrustEncryptedConnectionsStatus;

    /**
     * Constructor with defaults.
     */
    public EncryptedConnections(boolean ignoredMustBeLast) {
        // With false, the six strings keep their "" initializers, but
        // zeroTrustEncryptedConnectionsStatus stays null because that field has no initializer.
        if (ignoredMustBeLast) {
            zeroTrustEncryptionLabel = "";
            webexEncryptionLabel = "";
            webexEncryptedConnections = "";
            label = "";
            linkText = "";
            link = "";
            // Every instance built with true refers to the same ModelConstants.EMPTY_LIST object
            // rather than holding a list of its own.
            zeroTrustEncryptedConnectionsStatus = ModelConstants.EMPTY_LIST;
        }
    }

    public EncryptedConnections() {
        this(true);
    }

    public EncryptedConnections(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        zeroTrustEncryptionLabel = (String) in.readValue(classLoader);
        webexEncryptionLabel = (String) in.readValue(classLoader);
        webexEncryptedConnections = (String) in.readValue(classLoader);
        label = (String) in.readValue(classLoader);
        linkText = (String) in.readValue(classLoader);
        link = (String) in.readValue(classLoader);
        // The status list comes back as a new list whose elements are rebuilt with this class's
        // loader. It is read last because writeToParcel writes it last.
        zeroTrustEncryptedConnectionsStatus = (List<com.daltadex.scf.commonhead.models.ZeroTrustEncryptedConnectionStatus>) in.readValue(classLoader);
    }

    public static final Creator<EncryptedConnections> CREATOR = new Creator<EncryptedConnections>() {
        @Override
        public EncryptedConnections createFromParcel(Parcel in) {
            return new EncryptedConnections(in);
        }

        @Override
        public EncryptedConnections[] newArray(int size) {
            return new EncryptedConnections[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        EncryptedConnections other = (EncryptedConnections) obj;
        // The list field compares with List.equals, so two instances match only when their status
        // lists hold equal elements in the same order.
        return Objects.equals(zeroTrustEncryptionLabel, other.zeroTrustEncryptionLabel) &&
                Objects.equals(webexEncryptionLabel, other.webexEncryptionLabel) &&
                Objects.equals(webexEncryptedConnections, other.webexEncryptedConnections) &&
                Objects.equals(label, other.label) &&
                Objects.equals(linkText, other.linkText) &&
                Objects.equals(link, other.link) &&
                Objects.equals(zeroTrustEncryptedConnectionsStatus, other.zeroTrustEncryptedConnectionsStatus);
    }

    @Override
    public int hashCode() {
        // The terms fold from left to right. The result starts at 217 plus the first term, and for
        // each later field the running value is multiplied by 31 and Objects.hash of that field
        // (31 plus its hash) is added. Large values wrap around in int arithmetic.
        return ((((((217 + Objects.hash(zeroTrustEncryptionLabel)) * 31 + Objects.hash(webexEncryptionLabel)) * 31
                + Objects.hash(webexEncryptedConnections)) * 31 + Objects.hash(label)) * 31 + Objects.hash(linkText))
                * 31 + Objects.hash(link)) * 31 + Objects.hash(zeroTrustEncryptedConnectionsStatus);
    }

    @Override
    public String toString() {
        return String.format("EncryptedConnections{zeroTrustEncryptionLabel=%s}",
                LogHelper.debugStringValue("zeroTrustEncryptionLabel", zeroTrustEncryptionLabel));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(zeroTrustEncryptionLabel);
        dest.writeValue(webexEncryptionLabel);
        dest.writeValue(webexEncryptedConnections);
        dest.writeValue(label);
        dest.writeValue(linkText);
        dest.writeValue(link);
        // The list is written last, so it must also be read last. writeValue records its size and
        // then each element.
        dest.writeValue(zeroTrustEncryptedConnectionsStatus);
    }
}
