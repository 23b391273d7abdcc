/*
 * Holds five strings for an alert's title, detail, hyperlink text and two button labels, plus a
 * Button value, as public fields, and moves them through an Android Parcel. writeToParcel and the
 * Parcel constructor both handle the six fields in declaration order, so changing one side alone
 * misaligns every later read. equals and hashCode cover the same six fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ImmersiveShareAlertInfo
    implements Parcelable
{
    public ImmersiveShareAlertInfo()
    {
        this(true);
    }

    /**
     * With false, the five strings keep "" from their initializers, but supressionBox stays null
     * because only this branch assigns it.
     */
    public ImmersiveShareAlertInfo(boolean setValuesToDefault)
    {
        if (setValuesToDefault)
        {
            this.alertTitle = "";
            this.alertDetail = "";
            this.alertHyperlink = "";
            this.btnFirst = "";
            this.btnSecond = "";
            // Every default instance shares the one ModelConstants.EMPTY_BUTTON object rather than
            // getting its own Button.
            this.supressionBox = ModelConstants.EMPTY_BUTTON;
        }
    }

    public ImmersiveShareAlertInfo(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        alertTitle = (String)in.readValue(classLoader);
        alertDetail = (String)in.readValue(classLoader);
        alertHyperlink = (String)in.readValue(classLoader);
        btnFirst = (String)in.readValue(classLoader);
        btnSecond = (String)in.readValue(classLoader);
        // The cast assumes the value at this last position was written from a Button; readValue
        // uses this class's loader to resolve it.
        supressionBox = (Button)in.readValue(classLoader);
    }

    @Override //java.lang.Object
    public boolean equals(Object otherObject)
    {
        if (this == otherObject)
        {
            return true;
        }
        if (otherObject == null || getClass() != otherObject.getClass())
        {
            return false;
        }

        ImmersiveShareAlertInfo other = (ImmersiveShareAlertInfo)otherObject;
        // supressionBox is compared through Button's own equals, so this result depends on how
        // that type defines equality.
        return Objects.equals(alertTitle, other.alertTitle)
            && Objects.equals(alertDetail, other.alertDetail)
            && Objects.equals(alertHyperlink, other.alertHyperlink)
            && Objects.equals(btnFirst, other.btnFirst)
            && Objects.equals(btnSecond, other.btnSecond)
            && Objects.equals(supressionBox, other.supressionBox);
    }

    @Override //java.lang.Object
    public int hashCode()
    {
        // Default example: each empty string contributes Objects.hash 31, so result is 248 after
        // alertTitle and 7719 after alertDetail. The Button's hash enters last.
        int result = 217 + Objects.hash(alertTitle);
        result = 31 * result + Objects.hash(alertDetail);
        result = 31 * result + Objects.hash(alertHyperlink);
        result = 31 * result + Objects.hash(btnFirst);
        result = 31 * result + Objects.hash(btnSecond);
        result = 31 * result + Objects.hash(supressionBox);
        return result;
    }

    @Override //java.lang.Object
    public String toString()
    {
        // Only alertTitle is shown, passed through LogHelper.debugStringValue with its field name.
        return String.format("ImmersiveShareAlertInfo{alertTitle=%s}",
            LogHelper.debugStringValue("alertTitle", alertTitle));
    }

    @Override //android.os.Parcelable
    public int describeContents()
    {
        return 0;
    }

    @Override //android.os.Parcelable
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeValue(alertTitle);
        out.writeValue(alertDetail);
        out.writeValue(alertHyperlink);
        out.writeValue(btnFirst);
        out.writeValue(btnSecond);
        out.writeValue(supressionBox);
    }

    public static final Parcelable.Creator<ImmersiveShareAlertInfo> CREATOR
        = new Parcelable.Creator<ImmersiveShareAlertInfo>() {
            @Override
            public ImmersiveShareAlertInfo createFromParcel(Parcel source)
            {
                return new ImmersiveShareAlertInfo(source);
            }

            @Override
            public ImmersiveShareAlertInfo[] newArray(int size)
            {
                return new ImmersiveShareAlertInfo[size];
            }
        };

    public String alertTitle = "";
    public String alertDetail = "";
    public String alertHyperlink = "";
    public String btnFirst = "";
    public String btnSecond = "";
    public Button supressionBox;
}
