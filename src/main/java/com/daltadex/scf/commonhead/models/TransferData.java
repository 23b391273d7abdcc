/*
 * Wraps the list of TransferTypeInfo entries so it can be compared, hashed, logged and passed
 * through an Android Parcel as a single object.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * [Description i18n] All the data needed to enable, disable/hide, and mark selected the transfer types.
 */
public class TransferData implements Parcelable
{

    /********************************************************************** 
     * Properties
     **********************************************************************/

    /**
     * [Description i18n] The list of transfer types along with their state (enabled or disabled) and the currently selected transfer type.
     */
    public List<TransferTypeInfo> transferTypeInfoList;

    

    /********************************************************************** 
     * Constructors
     **********************************************************************/
    
    public TransferData(boolean performInitialization)
    {
        // The default puts ModelConstants.EMPTY_LIST here. With performInitialization false the
        // list stays null, and Objects.equals, Objects.hash and Parcel.writeValue all accept null.
        if (performInitialization)
        {
            /* Initialize all properties */
            this.transferTypeInfoList = ModelConstants.EMPTY_LIST;    
        }        
    }

    public TransferData()
    {
        this(true);
    }

    /********************************************************************** 
     * Equality/Hashing
     **********************************************************************/
    
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        TransferData transferData = (TransferData) o;
        // Two objects match when their lists are equal by List.equals, meaning the same elements
        // in the same order, or when both lists are null.
        return 
            Objects.equals(this.transferTypeInfoList, transferData.transferTypeInfoList);
    }

    @Override
    public int hashCode()
    {
        // Worked example: for a list whose hashCode is 1, as every empty List's is, Objects.hash
        // gives 31 + 1 = 32 and the result is 7 * 31 + 32 = 249. A null list gives 31 + 0, so the
        // result is 248.
        int result = 7;
        
        result = 31 * result + Objects.hash(this.transferTypeInfoList);
        
        return result;
    }

    /********************************************************************** 
     * Utility
     **********************************************************************/
    
    @Override
    public String toString()
    {
        // The whole list is handed to LogHelper.debugStringValue under the name
        // transferTypeInfoList.
        return String.format("TransferData{transferTypeInfoList=%s}", LogHelper.debugStringValue("transferTypeInfoList", this.transferTypeInfoList));
    }

    /********************************************************************** 
     * Parcelable
     **********************************************************************/
    
    public TransferData(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        // The list is the only value in this object's part of the Parcel, so this read must stay
        // paired with the single write in writeToParcel.
        this.transferTypeInfoList = (List<TransferTypeInfo>) in.readValue(classLoader);    
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.transferTypeInfoList);    
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<TransferData> CREATOR = new Parcelable.Creator<TransferData>()
    {
        public TransferData createFromParcel(Parcel in) { return new TransferData(in); }

        public TransferData[] newArray(int size) { return new TransferData[size]; }
    };

}
