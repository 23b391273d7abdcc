/*
 * Carries a lobby's customization: welcome and alert text, an expiry flag, and asset groups for
 * logo, banner and media. Each asset group has a presence flag, URL, URL hash string, MIME type
 * and name, and a file list comes with its own flag. Each presence flag is a field separate from
 * its data, and it is compared, hashed and parceled on its own. Instances cross Android components
 * through Parcel, where reading and writing share one fixed field order. Equality and hashing span
 * all 23 fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class CustomizedLobbyInfo implements Parcelable {
    public String lobbyWelcomeText = "";

    public String bannerAlertText = "";

    public boolean ttlExpired = false;

    public boolean hasLogo = false;

    public String logoUrl = "";

    public String logoUrlHashCode = "";

    public String logoMimeType = "";

    public String logoFileName = "";

    public LogoPosition logoPosition;

    public boolean hasBanner = false;

    public String bannerUrl = "";

    public String bannerUrlHashCode = "";

    public String bannerMimeType = "";

    public String bannerFileName = "";

    public boolean hasMedia = false;

    public String mediaUrl = "";

    public String mediaUrlHashCode = "";

    public String mediaName = "";

    public String mediaMimeType = "";

    public MediaType mediaType;

    public long mediaSize = 0;

    public boolean hasFiles = false;

    /**
     * Equality and hashing follow List semantics, so the same items in another order make two
     * objects unequal.
     */
    public List<FileItem> files;

    public CustomizedLobbyInfo() {
        this(true);
    }

    /**
     * A set flag rewrites every string to the "" its initializer already holds. It also sets both
     * enums to their first constants and files to ModelConstants.EMPTY_LIST. A clear flag leaves
     * logoPosition, mediaType and files null, with strings empty, booleans false and mediaSize 0.
     */
    public CustomizedLobbyInfo(boolean useDefaultValue) {
        if (useDefaultValue) {
            this.lobbyWelcomeText = "";
            this.bannerAlertText = "";
            this.logoUrl = "";
            this.logoUrlHashCode = "";
            this.logoMimeType = "";
            this.logoFileName = "";
            this.logoPosition = LogoPosition.values()[0];
            this.bannerUrl = "";
            this.bannerUrlHashCode = "";
            this.bannerMimeType = "";
            this.bannerFileName = "";
            this.mediaUrl = "";
            this.mediaUrlHashCode = "";
            this.mediaName = "";
            this.mediaMimeType = "";
            this.mediaType = MediaType.values()[0];
            this.files = ModelConstants.EMPTY_LIST;
        }
    }

    /**
     * Only the welcome text goes to the log helper; the other 22 fields never appear in the
     * output.
     */
    @Override
    public String toString() {
        return String.format(
                "CustomizedLobbyInfo{lobbyWelcomeText=%s}",
                LogHelper.debugStringValue("lobbyWelcomeText", lobbyWelcomeText));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CustomizedLobbyInfo that = (CustomizedLobbyInfo) o;
        // Booleans and mediaSize are boxed and compared by value. files is compared element by
        // element in list order, and a null field equals only null.
        return Objects.equals(lobbyWelcomeText, that.lobbyWelcomeText)
               && Objects.equals(bannerAlertText, that.bannerAlertText)
               && Objects.equals(ttlExpired, that.ttlExpired)
               && Objects.equals(hasLogo, that.hasLogo)
               && Objects.equals(logoUrl, that.logoUrl)
               && Objects.equals(logoUrlHashCode, that.logoUrlHashCode)
               && Objects.equals(logoMimeType, that.logoMimeType)
               && Objects.equals(logoFileName, that.logoFileName)
               && Objects.equals(logoPosition, that.logoPosition)
               && Objects.equals(hasBanner, that.hasBanner)
               && Objects.equals(bannerUrl, that.bannerUrl)
               && Objects.equals(bannerUrlHashCode, that.bannerUrlHashCode)
               && Objects.equals(bannerMimeType, that.bannerMimeType)
               && Objects.equals(bannerFileName, that.bannerFileName)
               && Objects.equals(hasMedia, that.hasMedia)
               && Objects.equals(mediaUrl, that.mediaUrl)
               && Objects.equals(mediaUrlHashCode, that.mediaUrlHashCode)
               && Objects.equals(mediaName, that.mediaName)
               && Objects.equals(mediaMimeType, that.mediaMimeType)
               && Objects.equals(mediaType, that.mediaType)
               && Objects.equals(mediaSize, that.mediaSize)
               && Objects.equals(hasFiles, that.hasFiles)
               && Objects.equals(files, that.files);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that
        // field's hash. A false flag contributes 31 + 1237 = 1268 and a true one 31 + 1231 = 1262,
        // so flipping one flag shifts its term by 6 before later multiplications.
        int result = 7;
        result = 31 * result + Objects.hash(lobbyWelcomeText);
        result = 31 * result + Objects.hash(bannerAlertText);
        result = 31 * result + Objects.hash(ttlExpired);
        result = 31 * result + Objects.hash(hasLogo);
        result = 31 * result + Objects.hash(logoUrl);
        result = 31 * result + Objects.hash(logoUrlHashCode);
        result = 31 * result + Objects.hash(logoMimeType);
        result = 31 * result + Objects.hash(logoFileName);
        result = 31 * result + Objects.hash(logoPosition);
        result = 31 * result + Objects.hash(hasBanner);
        result = 31 * result + Objects.hash(bannerUrl);
        result = 31 * result + Objects.hash(bannerUrlHashCode);
        result = 31 * result + Objects.hash(bannerMimeType);
        result = 31 * result + Objects.hash(bannerFileName);
        result = 31 * result + Objects.hash(hasMedia);
        result = 31 * result + Objects.hash(mediaUrl);
        result = 31 * result + Objects.hash(mediaUrlHashCode);
        result = 31 * result + Objects.hash(mediaName);
        result = 31 * result + Objects.hash(mediaMimeType);
        result = 31 * result + Objects.hash(mediaType);
        result = 31 * result + Objects.hash(mediaSize);
        result = 31 * result + Objects.hash(hasFiles);
        result = 31 * result + Objects.hash(files);
        return result;
    }

    /**
     * Reads the 23 values in exactly the order writeToParcel writes them. A new field must go in
     * at the same position in both methods. Otherwise later reads take a neighbour's value and a
     * cast fails; the boolean and long casts unbox, so a misplaced null there throws
     * NullPointerException.
     */
    public CustomizedLobbyInfo(Parcel in) {
        ClassLoader compoundLoader = getClass().getClassLoader();
        this.lobbyWelcomeText = ((String) in.readValue(compoundLoader));
        this.bannerAlertText = ((String) in.readValue(compoundLoader));
        this.ttlExpired = ((boolean) in.readValue(compoundLoader));
        this.hasLogo = ((boolean) in.readValue(compoundLoader));
        this.logoUrl = ((String) in.readValue(compoundLoader));
        this.logoUrlHashCode = ((String) in.readValue(compoundLoader));
        this.logoMimeType = ((String) in.readValue(compoundLoader));
        this.logoFileName = ((String) in.readValue(compoundLoader));
        this.logoPosition = ((LogoPosition) in.readValue(compoundLoader));
        this.hasBanner = ((boolean) in.readValue(compoundLoader));
        this.bannerUrl = ((String) in.readValue(compoundLoader));
        this.bannerUrlHashCode = ((String) in.readValue(compoundLoader));
        this.bannerMimeType = ((String) in.readValue(compoundLoader));
        this.bannerFileName = ((String) in.readValue(compoundLoader));
        this.hasMedia = ((boolean) in.readValue(compoundLoader));
        this.mediaUrl = ((String) in.readValue(compoundLoader));
        this.mediaUrlHashCode = ((String) in.readValue(compoundLoader));
        this.mediaName = ((String) in.readValue(compoundLoader));
        this.mediaMimeType = ((String) in.readValue(compoundLoader));
        this.mediaType = ((MediaType) in.readValue(compoundLoader));
        this.mediaSize = ((long) in.readValue(compoundLoader));
        this.hasFiles = ((boolean) in.readValue(compoundLoader));
        // The cast to List<FileItem> is unchecked. Only the List type is verified at runtime, not
        // the element type.
        this.files = ((List<FileItem>) in.readValue(compoundLoader));
    }

    /**
     * flags is ignored. writeValue records a type tag before each value so readValue can restore
     * it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.lobbyWelcomeText);
        dest.writeValue(this.bannerAlertText);
        dest.writeValue(this.ttlExpired);
        dest.writeValue(this.hasLogo);
        dest.writeValue(this.logoUrl);
        dest.writeValue(this.logoUrlHashCode);
        dest.writeValue(this.logoMimeType);
        dest.writeValue(this.logoFileName);
        dest.writeValue(this.logoPosition);
        dest.writeValue(this.hasBanner);
        dest.writeValue(this.bannerUrl);
        dest.writeValue(this.bannerUrlHashCode);
        dest.writeValue(this.bannerMimeType);
        dest.writeValue(this.bannerFileName);
        dest.writeValue(this.hasMedia);
        dest.writeValue(this.mediaUrl);
        dest.writeValue(this.mediaUrlHashCode);
        dest.writeValue(this.mediaName);
        dest.writeValue(this.mediaMimeType);
        dest.writeValue(this.mediaType);
        dest.writeValue(this.mediaSize);
        dest.writeValue(this.hasFiles);
        dest.writeValue(this.files);
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CustomizedLobbyInfo> CREATOR =
            new Parcelable.Creator<CustomizedLobbyInfo>() {
                @Override
                public CustomizedLobbyInfo createFromParcel(Parcel in) {
                    return new CustomizedLobbyInfo(in);
                }

                @Override
                public CustomizedLobbyInfo[] newArray(int size) {
                    return new CustomizedLobbyInfo[size];
                }
            };
}
