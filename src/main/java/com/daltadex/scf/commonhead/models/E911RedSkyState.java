/*
 * Holds a state's name and code as a Parcelable with value-based equality. Both strings travel
 * through a Parcel in the order name then code, and the Parcel constructor reads them in the same
 * sequence.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class E911RedSkyState implements Parcelable
{
    public String stateName = "";

    public String stateCode = "";

    /**
     * Both fields are already empty from their initializers, so the flag makes no difference to
     * the result.
     */
    public E911RedSkyState(boolean initializeWithDefaultValues)
    {
        if(initializeWithDefaultValues)
        {
            stateName = "";
            stateCode = "";
        }
    }
    public E911RedSkyState()
    {
        this(true);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final E911RedSkyState other = (E911RedSkyState) obj;
        return Objects.equals(this.stateName, other.stateName) &&
                Objects.equals(this.stateCode, other.stateCode);
    }

    @Override
    public int hashCode()
    {
        // For a default instance both fields hash as the empty string, which is 0, so hash = 31 *
        // (31 * 7 + 31) + 31 = 7719.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.stateName);
        hash = 31 * hash + Objects.hash(this.stateCode);
        return hash;
    }

    @Override
    public String toString()
    {
        // Only stateName is logged, and stateCode is not shown.
        return String.format("E911RedSkyState{stateName=%s}",
                LogHelper.debugStringValue("stateName", stateName));
    }

    public E911RedSkyState(Parcel in)
    {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.stateName = (String)in.readValue(classLoader);
        this.stateCode = (String)in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.stateName);
        dest.writeValue(this.stateCode);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<E911RedSkyState> CREATOR = new Parcelable.Creator<E911RedSkyState>()
    {
        @Override
        public E911RedSkyState createFromParcel(Parcel source)
        {
            return new E911RedSkyState(source);
        }

        @Override
        public E911RedSkyState[] newArray(int size)
        {
            return new E911RedSkyState[size];
        }
    };
}
