package com.daltadex.scf.commonhead.models;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * An image as the core and the app pass it around: its source URL, mime type, size class, pixel
 * dimensions and encoded (or raw RGBA) bytes, and the id, tooltip, source and expiry it came with.
 */
public class Image implements Parcelable {
    public String url = "";
    public String mimeType = "";
    public ImageSize size;
    public int imgWidth = 0;
    public int imgHeight = 0;
    /** Null until filled; writers leave the position at the end, readers rewind it. */
    public ByteBuffer rawImageData;
    public String imageId = "";
    public String tooltip = "";
    public String imageSource = "";
    public long expirationTime = 0;
    public boolean isDefaultAvatar = false;

    public Image() {
        this(true);
    }

    /**
     * With false, size stays null.
     */
    public Image(boolean initDefaults) {
        if (initDefaults) {
            url = "";
            mimeType = "";
            size = ImageSize.values()[0];
        }
    }

    /**
     * Reads in writeToParcel's order. The bytes come back in a new direct buffer at position 0.
     */
    public Image(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        url = (String) in.readValue(loader);
        mimeType = (String) in.readValue(loader);
        size = (ImageSize) in.readValue(loader);
        imgWidth = (Integer) in.readValue(loader);
        imgHeight = (Integer) in.readValue(loader);
        imageId = (String) in.readValue(loader);
        tooltip = (String) in.readValue(loader);
        imageSource = (String) in.readValue(loader);
        expirationTime = (Long) in.readValue(loader);
        isDefaultAvatar = (Boolean) in.readValue(loader);
        byte[] bytes = in.createByteArray();
        if (bytes != null) {
            rawImageData = ByteBuffer.allocateDirect(bytes.length);
            rawImageData.put(bytes);
            rawImageData.rewind();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Image other = (Image) o;
        // ByteBuffer equality compares the bytes between position and limit, so both are compared from 0.
        return Objects.equals(url, other.url) &&
                Objects.equals(mimeType, other.mimeType) &&
                Objects.equals(size, other.size) &&
                imgWidth == other.imgWidth &&
                imgHeight == other.imgHeight &&
                Objects.equals(imageId, other.imageId) &&
                Objects.equals(tooltip, other.tooltip) &&
                Objects.equals(imageSource, other.imageSource) &&
                expirationTime == other.expirationTime &&
                isDefaultAvatar == other.isDefaultAvatar &&
                Objects.equals(fromStart(rawImageData), fromStart(other.rawImageData));
    }

    private static ByteBuffer fromStart(ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        }
        ByteBuffer copy = buffer.duplicate();
        copy.rewind();
        return copy;
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(url);
        result = 31 * result + Objects.hash(mimeType);
        result = 31 * result + Objects.hash(size);
        result = 31 * result + Objects.hash(imgWidth);
        result = 31 * result + Objects.hash(imgHeight);
        result = 31 * result + Objects.hash(imageId, tooltip, imageSource, expirationTime, isDefaultAvatar);
        result = 31 * result + Objects.hash(fromStart(rawImageData));
        return result;
    }

    @Override
    public String toString() {
        return String.format("Image{mimeType=%s, size=%s}",
                LogHelper.debugStringValue("mimeType", mimeType),
                LogHelper.debugStringValue("size", size));
    }

    /**
     * The image as a bitmap: the bytes decoded as an encoded image, or, when they don't decode and
     * hold exactly imgWidth x imgHeight RGBA pixels, those pixels. Null when there are no bytes or
     * neither applies. The buffer's position is left as it was.
     */
    public Bitmap createBitmap() {
        if (rawImageData == null) {
            return null;
        }
        ByteBuffer copy = rawImageData.duplicate();
        copy.rewind();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null && imgWidth > 0 && imgHeight > 0 && bytes.length == imgWidth * imgHeight * 4) {
            bitmap = Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(bytes));
        }
        return bitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ByteBuffer is neither Parcelable nor Serializable, so the bytes from 0 to the limit go as a
     * byte array (null stays null). The buffer's own position is left untouched.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(url);
        dest.writeValue(mimeType);
        dest.writeValue(size);
        dest.writeValue(imgWidth);
        dest.writeValue(imgHeight);
        dest.writeValue(imageId);
        dest.writeValue(tooltip);
        dest.writeValue(imageSource);
        dest.writeValue(expirationTime);
        dest.writeValue(isDefaultAvatar);
        byte[] bytes = null;
        if (rawImageData != null) {
            ByteBuffer copy = rawImageData.duplicate();
            copy.rewind();
            bytes = new byte[copy.limit()];
            copy.get(bytes);
        }
        dest.writeByteArray(bytes);
    }

    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
