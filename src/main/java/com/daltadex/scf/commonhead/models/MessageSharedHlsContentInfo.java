/*
 * Holds what is needed to fetch an HLS playlist: its URL, its file name and its download state. It
 * is nested in MessageSharedFileInfo as hlsContentInfo, so it travels inside that parent's Parcel
 * and takes part in its equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

// Model for an information which is needed to work with HLS file
public class MessageSharedHlsContentInfo implements Parcelable{
    public String playlistFileUrl = ""; // Url of the playlist file

    public String playlistFilename = ""; // Name of the playlist file

    public MessageSharedContentInfoDownloadState downloadState; // state of download for the HLS content

    /**
     * init true sets the strings again and picks the first declared download state. init false
     * leaves downloadState null, while the strings keep their empty initializers.
     */
    public MessageSharedHlsContentInfo(boolean init) {
        if(init) {
            playlistFileUrl = "";
            playlistFilename = "";
            downloadState = MessageSharedContentInfoDownloadState.values()[0];
        }
    }
    public MessageSharedHlsContentInfo() { this(true); }

    public static final Creator<MessageSharedHlsContentInfo> CREATOR = new Creator<MessageSharedHlsContentInfo>() {
        public MessageSharedHlsContentInfo createFromParcel(Parcel in) {
            return new MessageSharedHlsContentInfo(in);
        }

        public MessageSharedHlsContentInfo[] newArray(int size) {
            return (new MessageSharedHlsContentInfo[size]);
        }

    };

    /**
     * Must mirror writeToParcel: URL, then file name, then download state.
     */
    public MessageSharedHlsContentInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.playlistFileUrl = ((String) in.readValue(classLoader));
        this.playlistFilename = ((String) in.readValue(classLoader));
        this.downloadState = ((MessageSharedContentInfoDownloadState)in.readValue(classLoader));
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MessageSharedHlsContentInfo other = (MessageSharedHlsContentInfo) o;
        return Objects.equals(playlistFileUrl, other.playlistFileUrl)
                && Objects.equals(playlistFilename, other.playlistFilename)
                && Objects.equals(downloadState, other.downloadState);
    }

    /**
     * With two empty strings, which hash to 0, the value after playlistFilename is 31 * (31 * 7 +
     * 31) + 31 = 7719. The enum step then adds the identity-based Enum.hashCode, so this hash is
     * not stable across processes.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(playlistFileUrl);
        hash = 31 * hash + Objects.hash(playlistFilename);
        hash = 31 * hash + Objects.hash(downloadState);
        return hash;
    }

    /**
     * Only the playlist URL is handed to LogHelper for the text.
     */
    public String toString() {
        return String.format("MessageSharedHlsContentInfo{playlistFileUrl=%s}", LogHelper.debugStringValue("playlistFileUrl", playlistFileUrl));
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(playlistFileUrl);
        out.writeValue(playlistFilename);
        out.writeValue(downloadState);
    }
}
