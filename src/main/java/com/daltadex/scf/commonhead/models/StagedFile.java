/*
 * Holds the public, mutable state of one staged file and moves it through Android Parcels: its
 * name and paths, size, data type, images, link fields, compression progress and UI flags. A new
 * instance comes from one of the boolean-default constructors, or from the Parcel constructor,
 * which CREATOR calls. writeToParcel and the Parcel constructor walk the same 29 fields in the
 * same order, and that order is the wire layout both sides must keep. Equality and hashing use
 * every field except thumbnailImage and fullImage, and toString reports only the file name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class StagedFile implements Parcelable {
    public String fileName;
    public String fileFullPath;
    public StagedFileDataType dataType;
    public String fileSizeString;
    public long fileSize;
    public UUID uuid;
    public Image thumbnailImage;
    public Image fullImage;
    public int giphyWidth;
    public int giphyHeight;
    public String originalGiphyUrl;
    public String ecmFileId;
    public String ecmDriveId;
    public String ecmItemId;
    public String ecmMimeType;
    public boolean canShareExternal;
    public boolean convHasExternalParticipant;
    public StagedECMLinkScope ecmLinkScope;
    public String stagedFileId;
    public String compressedFileFullPath;
    public boolean isCompressible;
    public boolean isCompressionCompleted;
    public int compressionRetryCount;
    public int compressionProgress;
    public boolean canHaveThumbnail;
    public boolean isDriveContent;
    public boolean isInEditMode;
    public int voiceClipLength;
    public boolean isEnabled;

    /**
     * Delegates to the defaulting constructor, so a plain new StagedFile() has non-null enum and
     * UUID fields.
     */
    public StagedFile() {
        this(true);
    }

    /**
     * Both branches give every String field an empty string and set isEnabled to true; they differ
     * only in the non-string references. With useDefaults true, dataType and ecmLinkScope get the
     * first declared constant of their enums and uuid gets ModelConstants.EMPTY_UUID. With false,
     * those three and both images stay null. Primitive fields not named in the true branch keep
     * Java's zero or false defaults, which matches what the false branch assigns explicitly.
     */
    public StagedFile(boolean useDefaults) {
        if (useDefaults) {
            this.fileName = "";
            this.fileFullPath = "";
            // values()[0] ties the default to declaration order, so moving another constant to the
            // top of StagedFileDataType changes what new instances start with.
            this.dataType = StagedFileDataType.values()[0];
            this.fileSizeString = "";
            this.uuid = ModelConstants.EMPTY_UUID;
            this.thumbnailImage = null;
            this.fullImage = null;
            this.originalGiphyUrl = "";
            this.ecmFileId = "";
            this.ecmDriveId = "";
            this.ecmItemId = "";
            this.ecmMimeType = "";
            this.ecmLinkScope = StagedECMLinkScope.values()[0];
            this.stagedFileId = "";
            this.compressedFileFullPath = "";
            this.isEnabled = true;
        } else {
            this.fileName = "";
            this.fileFullPath = "";
            this.fileSizeString = "";
            this.fileSize = 0L;
            this.giphyWidth = 0;
            this.giphyHeight = 0;
            this.originalGiphyUrl = "";
            this.ecmFileId = "";
            this.ecmDriveId = "";
            this.ecmItemId = "";
            this.ecmMimeType = "";
            this.canShareExternal = false;
            this.convHasExternalParticipant = false;
            this.stagedFileId = "";
            this.compressedFileFullPath = "";
            this.isCompressible = false;
            this.isCompressionCompleted = false;
            this.compressionRetryCount = 0;
            this.compressionProgress = 0;
            this.canHaveThumbnail = false;
            this.isDriveContent = false;
            this.isInEditMode = false;
            this.voiceClipLength = 0;
            this.isEnabled = true;
        }
    }

    /**
     * Zero declares that the flattened form holds no file descriptors.
     */
    public int describeContents() { return 0; }

    /**
     * Each writeValue call writes a type tag before the value, so primitives go out boxed
     * (fileSize as a Long, the ints as Integer, the flags as Boolean), and null references are
     * allowed. This sequence is the parcel layout: adding, removing or reordering a field must be
     * mirrored in the Parcel constructor, or reads will shift onto the wrong values.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.fileName);
        dest.writeValue(this.fileFullPath);
        dest.writeValue(this.dataType);
        dest.writeValue(this.fileSizeString);
        dest.writeValue(this.fileSize);
        dest.writeValue(this.uuid);
        dest.writeValue(this.thumbnailImage);
        dest.writeValue(this.fullImage);
        dest.writeValue(this.giphyWidth);
        dest.writeValue(this.giphyHeight);
        dest.writeValue(this.originalGiphyUrl);
        dest.writeValue(this.ecmFileId);
        dest.writeValue(this.ecmDriveId);
        dest.writeValue(this.ecmItemId);
        dest.writeValue(this.ecmMimeType);
        dest.writeValue(this.canShareExternal);
        dest.writeValue(this.convHasExternalParticipant);
        dest.writeValue(this.ecmLinkScope);
        dest.writeValue(this.stagedFileId);
        dest.writeValue(this.compressedFileFullPath);
        dest.writeValue(this.isCompressible);
        dest.writeValue(this.isCompressionCompleted);
        dest.writeValue(this.compressionRetryCount);
        dest.writeValue(this.compressionProgress);
        dest.writeValue(this.canHaveThumbnail);
        dest.writeValue(this.isDriveContent);
        dest.writeValue(this.isInEditMode);
        dest.writeValue(this.voiceClipLength);
        dest.writeValue(this.isEnabled);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them and casts each tagged value
     * to its field type. The loader that loaded StagedFile is the one readValue uses to resolve
     * any class it meets. The primitive fields are unboxed from the cast wrappers, so a parcel
     * written in a different order fails with ClassCastException, and a null where a primitive is
     * expected fails with NullPointerException.
     */
    public StagedFile(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.fileName = (String) in.readValue(loader);
        this.fileFullPath = (String) in.readValue(loader);
        this.dataType = (StagedFileDataType) in.readValue(loader);
        this.fileSizeString = (String) in.readValue(loader);
        this.fileSize = (Long) in.readValue(loader);
        this.uuid = (UUID) in.readValue(loader);
        this.thumbnailImage = (Image) in.readValue(loader);
        this.fullImage = (Image) in.readValue(loader);
        this.giphyWidth = (Integer) in.readValue(loader);
        this.giphyHeight = (Integer) in.readValue(loader);
        this.originalGiphyUrl = (String) in.readValue(loader);
        this.ecmFileId = (String) in.readValue(loader);
        this.ecmDriveId = (String) in.readValue(loader);
        this.ecmItemId = (String) in.readValue(loader);
        this.ecmMimeType = (String) in.readValue(loader);
        this.canShareExternal = (Boolean) in.readValue(loader);
        this.convHasExternalParticipant = (Boolean) in.readValue(loader);
        this.ecmLinkScope = (StagedECMLinkScope) in.readValue(loader);
        this.stagedFileId = (String) in.readValue(loader);
        this.compressedFileFullPath = (String) in.readValue(loader);
        this.isCompressible = (Boolean) in.readValue(loader);
        this.isCompressionCompleted = (Boolean) in.readValue(loader);
        this.compressionRetryCount = (Integer) in.readValue(loader);
        this.compressionProgress = (Integer) in.readValue(loader);
        this.canHaveThumbnail = (Boolean) in.readValue(loader);
        this.isDriveContent = (Boolean) in.readValue(loader);
        this.isInEditMode = (Boolean) in.readValue(loader);
        this.voiceClipLength = (Integer) in.readValue(loader);
        this.isEnabled = (Boolean) in.readValue(loader);
    }

    /**
     * Android uses this static CREATOR field to rebuild instances and arrays. createFromParcel
     * hands straight to the Parcel constructor, and newArray returns an array whose slots are all
     * null.
     */
    public static final Parcelable.Creator<StagedFile> CREATOR = new Parcelable.Creator<StagedFile>() {
        @Override
        public StagedFile createFromParcel(Parcel in) {
            return new StagedFile(in);
        }

        @Override
        public StagedFile[] newArray(int size) {
            return new StagedFile[size];
        }
    };

    @Override
    public String toString() {
        // Only fileName appears, passed with its label through LogHelper.debugStringValue; no
        // other field is printed.
        return String.format("StagedFile{fileName=%s}", LogHelper.debugStringValue("fileName", this.fileName));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StagedFile other = (StagedFile) o;
        // Compares 27 of the 29 fields. thumbnailImage and fullImage are left out, so two files
        // that differ only in their images count as equal. Primitive fields are autoboxed for
        // Objects.equals, which gives the same result as == for these long, int and boolean
        // values, and a null reference field equals only null.
        return Objects.equals(this.fileName, other.fileName) && Objects.equals(this.fileFullPath, other.fileFullPath) && Objects.equals(this.dataType, other.dataType) && Objects.equals(this.fileSizeString, other.fileSizeString) && Objects.equals(this.fileSize, other.fileSize) && Objects.equals(this.uuid, other.uuid) && Objects.equals(this.giphyWidth, other.giphyWidth) && Objects.equals(this.giphyHeight, other.giphyHeight) && Objects.equals(this.originalGiphyUrl, other.originalGiphyUrl) && Objects.equals(this.ecmFileId, other.ecmFileId) && Objects.equals(this.ecmDriveId, other.ecmDriveId) && Objects.equals(this.ecmItemId, other.ecmItemId) && Objects.equals(this.ecmMimeType, other.ecmMimeType) && Objects.equals(this.canShareExternal, other.canShareExternal) && Objects.equals(this.convHasExternalParticipant, other.convHasExternalParticipant) && Objects.equals(this.ecmLinkScope, other.ecmLinkScope) && Objects.equals(this.stagedFileId, other.stagedFileId) && Objects.equals(this.compressedFileFullPath, other.compressedFileFullPath) && Objects.equals(this.isCompressible, other.isCompressible) && Objects.equals(this.isCompressionCompleted, other.isCompressionCompleted) && Objects.equals(this.compressionRetryCount, other.compressionRetryCount) && Objects.equals(this.compressionProgress, other.compressionProgress) && Objects.equals(this.canHaveThumbnail, other.canHaveThumbnail) && Objects.equals(this.isDriveContent, other.isDriveContent) && Objects.equals(this.isInEditMode, other.isInEditMode) && Objects.equals(this.voiceClipLength, other.voiceClipLength) && Objects.equals(this.isEnabled, other.isEnabled);
    }

    @Override
    public int hashCode() {
        // Folds the same 27 fields that equals compares, so equal objects get equal hashes.
        // Objects.hash with one argument yields 31 plus that argument's hash (0 for null). For a
        // default instance, the empty fileName makes the first step 31 * 7 + 31 = 248. Integer
        // overflow in later steps simply wraps.
        int result = 7;
        result = 31 * result + Objects.hash(this.fileName);
        result = 31 * result + Objects.hash(this.fileFullPath);
        result = 31 * result + Objects.hash(this.dataType);
        result = 31 * result + Objects.hash(this.fileSizeString);
        result = 31 * result + Objects.hash(this.fileSize);
        result = 31 * result + Objects.hash(this.uuid);
        result = 31 * result + Objects.hash(this.giphyWidth);
        result = 31 * result + Objects.hash(this.giphyHeight);
        result = 31 * result + Objects.hash(this.originalGiphyUrl);
        result = 31 * result + Objects.hash(this.ecmFileId);
        result = 31 * result + Objects.hash(this.ecmDriveId);
        result = 31 * result + Objects.hash(this.ecmItemId);
        result = 31 * result + Objects.hash(this.ecmMimeType);
        result = 31 * result + Objects.hash(this.canShareExternal);
        result = 31 * result + Objects.hash(this.convHasExternalParticipant);
        result = 31 * result + Objects.hash(this.ecmLinkScope);
        result = 31 * result + Objects.hash(this.stagedFileId);
        result = 31 * result + Objects.hash(this.compressedFileFullPath);
        result = 31 * result + Objects.hash(this.isCompressible);
        result = 31 * result + Objects.hash(this.isCompressionCompleted);
        result = 31 * result + Objects.hash(this.compressionRetryCount);
        result = 31 * result + Objects.hash(this.compressionProgress);
        result = 31 * result + Objects.hash(this.canHaveThumbnail);
        result = 31 * result + Objects.hash(this.isDriveContent);
        result = 31 * result + Objects.hash(this.isInEditMode);
        result = 31 * result + Objects.hash(this.voiceClipLength);
        result = 31 * result + Objects.hash(this.isEnabled);
        return result;
    }
}
