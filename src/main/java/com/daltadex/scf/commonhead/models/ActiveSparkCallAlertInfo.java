/*
 * Holds the text of an alert that offers two choices: a title, a message, an ignore action title,
 * an end-call-and-pickup action title, and a nested CallPickupActionInfo. The four strings default
 * to empty through their initializers, while actionInfo exists only if a constructor creates or
 * reads it. writeToParcel and the Parcel constructor handle the five fields in one fixed order.
 * equals and hashCode span the same five fields, so equal objects keep equal hashes.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Active spark call alert info.
 */
public class ActiveSparkCallAlertInfo implements android.os.Parcelable  {
    /**
     * Constructor.
     */
    public ActiveSparkCallAlertInfo()
    {
        this(true);
    }

    /**
     * Constructor that populates default values.
     *
     * @param populateDefaultValues Whether the parameters are populated.
     */
    public ActiveSparkCallAlertInfo(boolean populateDefaultValues)
    {


        // Passing false keeps the empty strings from the initializers but leaves actionInfo null.
        if (populateDefaultValues) {
            title = "";
            message = "";
            ignoreActionTitle = "";
            endCallAndPickupActionTitle = "";
            actionInfo = new CallPickupActionInfo();
        }
    }

    /**
     * Constructor.
     */
    public ActiveSparkCallAlertInfo(Parcel in) {
        // Values come back by position, not by name. This sequence of five reads must match the
        // five writes in writeToParcel, and the casts assume the same types in the same slots.
        ClassLoader loader = getClass().getClassLoader();
        title = (String) in.readValue(loader);
        message = (String) in.readValue(loader);
        ignoreActionTitle = (String) in.readValue(loader);
        endCallAndPickupActionTitle = (String) in.readValue(loader);
        actionInfo = (CallPickupActionInfo) in.readValue(loader);
    }

    /**
     * Test whether two active spark call alert info are the same.
     *
     * @return Equal or not.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Instances of different classes, subclasses included, compare unequal.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }

        ActiveSparkCallAlertInfo otherAlertInfo = (ActiveSparkCallAlertInfo) other;
        return Objects.equals(title, otherAlertInfo.title)
            && Objects.equals(message, otherAlertInfo.message)
            && Objects.equals(ignoreActionTitle, otherAlertInfo.ignoreActionTitle)
            && Objects.equals(endCallAndPickupActionTitle, otherAlertInfo.endCallAndPickupActionTitle)
            && Objects.equals(actionInfo, otherAlertInfo.actionInfo);
    }

    /**
     * Get the hash code of the model.
     *
     * @return Hash code
     */
    @Override
    public int hashCode() {
        int hashCode = 7;
        // Each step multiplies the running value by 31 and adds 31 plus the field's hash. With an
        // empty title, the first step gives 31*7 + 31 = 248.
        hashCode = (31 * hashCode) + Objects.hash(title);
        hashCode = (31 * hashCode) + Objects.hash(message);
        hashCode = (31 * hashCode) + Objects.hash(ignoreActionTitle);
        hashCode = (31 * hashCode) + Objects.hash(endCallAndPickupActionTitle);
        hashCode = (31 * hashCode) + Objects.hash(actionInfo);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only the title is formatted into the output.
        String result = String.format("ActiveSparkCallAlertInfo{title=%s}", LogHelper.debugStringValue("title", title));
        return result;
    }

    /**
     * Save values to writer.
     *
     * @param dest  Writer.
     * @param flags 0 or {@link Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(message);
        dest.writeValue(ignoreActionTitle);
        dest.writeValue(endCallAndPickupActionTitle);
        dest.writeValue(actionInfo);
    }

    /**
     * This parcelable object describes the contents of object <br/>
     * (保存)Parcelable中编组对象参数的特殊对象类型 。简单返回0即可。
     *
     * @return Flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reader of parcel.
     */
    public static final Creator<ActiveSparkCallAlertInfo> CREATOR = new Creator<ActiveSparkCallAlertInfo>() {
        // The platform calls this through CREATOR when a parcel holding this type is read.
        @Override
        public ActiveSparkCallAlertInfo createFromParcel(Parcel in) {
            return new ActiveSparkCallAlertInfo(in);
        }

        @Override
        public ActiveSparkCallAlertInfo[] newArray(int size) {
            return new ActiveSparkCallAlertInfo[size];
        }
    };

    public String title = "";
    public String message = "";
    public String ignoreActionTitle = "";
    public String endCallAndPickupActionTitle = "";
    public CallPickupActionInfo actionInfo;
}
