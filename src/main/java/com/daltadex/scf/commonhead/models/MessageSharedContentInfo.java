/*
 * Describes a piece of shared message content and makes it Parcelable for passing between Android
 * components. It holds a flag, a width and height pair, a content-type enum, nested link-preview
 * and shared-file objects, and an error-type enum. The Parcel constructor reads the seven fields
 * in the order writeToParcel writes them. equals and hashCode cover all seven, and equality of the
 * nested objects is delegated to their own equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model class for the MessageSharedContentInfo entity.
 */
public class MessageSharedContentInfo implements Parcelable
{
    public boolean isInvalidWidthAndHeight = false;
    public int width = 0;
    public int height = 0;
    public MessageSharedContentType sharedContentType;
    public MessageLinkPreviewInfo linkPreviewInfo;
    public MessageSharedFileInfo sharedFileInfo;
    public MessageSharedContentInfoErrorType errorType;

    /**
     * Constructs an entity with default values.
     */
    public MessageSharedContentInfo()
    {
        this(true);
    }

    /**
     * Constructs an entity with optional initialization.
     *
     * @param initialize If true, initializes properties to the default values; otherwise, only the field initializers apply.
     */
    public MessageSharedContentInfo(boolean initialize)
    {
        // Only the object-typed fields are set here; the flag and dimensions keep their
        // initializer values of false, 0 and 0 either way.
        if (initialize)
        {
            // values()[0] makes each default the first declared constant; for errorType that is
            // None.
            sharedContentType = MessageSharedContentType.values()[0];
            // Each default instance gets its own nested objects; with the flag false, these four
            // fields stay null.
            linkPreviewInfo = new MessageLinkPreviewInfo();
            sharedFileInfo = new MessageSharedFileInfo();
            errorType = MessageSharedContentInfoErrorType.values()[0];
        }
    }

    /**
     * Initialize from a parcel.
     */
    public MessageSharedContentInfo(Parcel parcel)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        // The primitives were boxed on write, so these Boolean and Integer casts unbox them; a
        // read taken out of order fails at the cast.
        isInvalidWidthAndHeight = (Boolean)parcel.readValue(classLoader);
        width = (Integer)parcel.readValue(classLoader);
        height = (Integer)parcel.readValue(classLoader);
        sharedContentType = (MessageSharedContentType)parcel.readValue(classLoader);
        linkPreviewInfo = (MessageLinkPreviewInfo)parcel.readValue(classLoader);
        sharedFileInfo = (MessageSharedFileInfo)parcel.readValue(classLoader);
        errorType = (MessageSharedContentInfoErrorType)parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        MessageSharedContentInfo other = (MessageSharedContentInfo)obj;
        // The int and boolean fields are autoboxed into Objects.equals and compared by value.
        return Objects.equals(isInvalidWidthAndHeight, other.isInvalidWidthAndHeight) && Objects.equals(width, other.width) && Objects.equals(height, other.height) && Objects.equals(sharedContentType, other.sharedContentType) && Objects.equals(linkPreviewInfo, other.linkPreviewInfo) && Objects.equals(sharedFileInfo, other.sharedFileInfo) && Objects.equals(errorType, other.errorType);
    }

    @Override
    public int hashCode()
    {
        int hash = 7;
        hash = hash * 31 + Objects.hash(isInvalidWidthAndHeight);
        // An Integer's hash is its own value, so a width of 640 contributes 31+640 = 671 at this
        // step.
        hash = hash * 31 + Objects.hash(width);
        hash = hash * 31 + Objects.hash(height);
        hash = hash * 31 + Objects.hash(sharedContentType);
        hash = hash * 31 + Objects.hash(linkPreviewInfo);
        hash = hash * 31 + Objects.hash(sharedFileInfo);
        hash = hash * 31 + Objects.hash(errorType);
        return hash;
    }

    @Override
    public String toString()
    {
        // Only the isInvalidWidthAndHeight flag is printed.
        return String.format("MessageSharedContentInfo{isInvalidWidthAndHeight=%s}", LogHelper.debugStringValue("isInvalidWidthAndHeight", isInvalidWidthAndHeight));
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // The write order is the parcel layout; keep it identical to the Parcel constructor.
        parcel.writeValue(isInvalidWidthAndHeight);
        parcel.writeValue(width);
        parcel.writeValue(height);
        parcel.writeValue(sharedContentType);
        parcel.writeValue(linkPreviewInfo);
        parcel.writeValue(sharedFileInfo);
        parcel.writeValue(errorType);
    }

    /**
     * The static CREATOR lets Android rebuild single instances and arrays of this type from a
     * parcel.
     */
    public static final Creator<MessageSharedContentInfo> CREATOR = new Creator<MessageSharedContentInfo>() {
        @Override
        public MessageSharedContentInfo createFromParcel(Parcel parcel)
        {
            return new MessageSharedContentInfo(parcel);
        }
        @Override
        public MessageSharedContentInfo[] newArray(int size)
        {
            return new MessageSharedContentInfo[size];
        }
    };
}
