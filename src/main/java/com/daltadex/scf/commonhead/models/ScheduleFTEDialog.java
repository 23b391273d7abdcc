/*
 * Holds the content of a dialog and copies it to and from an Android Parcel: a type, highlighted
 * texts, an origin sentence, an OK button, and whether a close button shows. The parcel
 * constructor reads the five fields in exactly the order writeToParcel writes them, so adding or
 * reordering a field means changing both. equals and hashCode cover all five fields, while
 * toString reports only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ScheduleFTEDialog implements Parcelable
{
    public ScheduleFTEType type;
    public List<SentenceText> highlightTexts;
    public SentenceText originText;
    /**
     * Keeps its true initializer even when initDefaults is false. The reference fields are left
     * null in that case.
     */
    public boolean needCloseButton = true;
    public Button okButton;

    public ScheduleFTEDialog()
    {
        this(true);
    }

    public ScheduleFTEDialog(boolean initDefaults)
    {
        if (initDefaults)
        {
            // The default type is the first declared constant.
            type = ScheduleFTEType.values()[0];
            // These defaults are the shared ModelConstants instances, so every dialog built with
            // defaults refers to the same list and button objects.
            highlightTexts = ModelConstants.EMPTY_LIST;
            originText = new SentenceText();
            okButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public ScheduleFTEDialog(Parcel in)
    {
        // Using this class's own loader lets readValue resolve the model types stored in the
        // parcel.
        ClassLoader cl = getClass().getClassLoader();
        type = (ScheduleFTEType) in.readValue(cl);
        highlightTexts = (List) in.readValue(cl);
        originText = (SentenceText) in.readValue(cl);
        // Unboxes the Boolean that writeValue stored. A read out of order would hit a value of
        // another type at this cast.
        needCloseButton = (boolean) in.readValue(cl);
        okButton = (Button) in.readValue(cl);
    }

    public static final Creator<ScheduleFTEDialog> CREATOR = new Creator<ScheduleFTEDialog>()
    {
        @Override
        public ScheduleFTEDialog createFromParcel(Parcel in)
        {
            return new ScheduleFTEDialog(in);
        }

        @Override
        public ScheduleFTEDialog[] newArray(int size)
        {
            return new ScheduleFTEDialog[size];
        }
    };

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass()))
        {
            return false;
        }
        ScheduleFTEDialog cmpObj = (ScheduleFTEDialog) other;
        return (Objects.equals(type, cmpObj.type))
        && (Objects.equals(highlightTexts, cmpObj.highlightTexts))
        && (Objects.equals(originText, cmpObj.originText))
        && (Objects.equals(needCloseButton, cmpObj.needCloseButton))
        && (Objects.equals(okButton, cmpObj.okButton));
    }

    @Override
    public int hashCode()
    {
        int hash = 7;
        hash = (hash * 31) + Objects.hash(type);
        hash = (hash * 31) + Objects.hash(highlightTexts);
        hash = (hash * 31) + Objects.hash(originText);
        // A Boolean hashes to 1231 for true and 1237 for false, so this step adds 1262 or 1268
        // after the multiply.
        hash = (hash * 31) + Objects.hash(needCloseButton);
        hash = (hash * 31) + Objects.hash(okButton);
        return hash;
    }

    @Override
    public String toString()
    {
        return String.format(
            "ScheduleFTEDialog{type=%s}",
            LogHelper.debugStringValue("type", type)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(type);
        dest.writeValue(highlightTexts);
        dest.writeValue(originText);
        dest.writeValue(needCloseButton);
        dest.writeValue(okButton);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}
