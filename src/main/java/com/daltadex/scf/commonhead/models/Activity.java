/*
 * Describes one activity entry: its ActivityType, a title and tooltip, four flags (enabled, has
 * tooltip, show alert, one-to-one) and nested CallActivityDetails, and carries them across Android
 * Parcels. The default constructor sets the type to the first declared ActivityType constant and
 * creates an empty details object. The Parcel constructor restores all eight fields in the order
 * writeToParcel sends them. equals and hashCode cover the same eight fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Activity.
 */
public class Activity implements android.os.Parcelable {
    /**
     * Constructor.
     */
    // Activity构造方法
    public Activity()
    {
        this(true);
    }

    // 填充默认的类型、标题、提示和通话详情
    public Activity(boolean populateDefaultValues){

        if (populateDefaultValues) {
            // values()[0] picks whichever constant is declared first in ActivityType, so
            // reordering that enum changes the default type.
            type = ActivityType.values()[0];
            title = "";
            tooltip = "";
            callActivityDetails = new CallActivityDetails();
        }
    }

    /**
     * Constructor.
     */
    public Activity(Parcel in) {
        // The class's own loader lets readValue resolve the application's own types, such as the
        // nested details object.
        ClassLoader loader = getClass().getClassLoader();
        // 对象的相关信息
        type = (ActivityType) in.readValue(loader);
        title = (String) in.readValue(loader);
        tooltip = (String) in.readValue(loader);
        // The four flag reads unbox Booleans, so they must line up with the four boolean writes in
        // writeToParcel. A shift in order would hit a value of another type and fail the cast.
        isEnabled = (boolean) in.readValue(loader);
        hasTooltip = (boolean) in.readValue(loader);
        showAlert = (boolean) in.readValue(loader);
        isOneToOne = (boolean) in.readValue(loader);
        // 事件相关的
        callActivityDetails = (CallActivityDetails) in.readValue(loader);
    }

    /**
     * Test whether two activity are the same.
     *
     * @return Equal or not.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }

        Activity otherActivity = (Activity) other;
        // The enum type compares by identity through Objects.equals, and the flags are boxed
        // before comparison.
        return Objects.equals(type, otherActivity.type)
            && Objects.equals(title, otherActivity.title)
            && Objects.equals(tooltip, otherActivity.tooltip)
            && Objects.equals(isEnabled, otherActivity.isEnabled)
            && Objects.equals(hasTooltip, otherActivity.hasTooltip)
            && Objects.equals(showAlert, otherActivity.showAlert)
            && Objects.equals(isOneToOne, otherActivity.isOneToOne)
            && Objects.equals(callActivityDetails, otherActivity.callActivityDetails);
    }

    /**
     * Get the hash code of the model.
     * 得道该模型hashcode
     * @return Hash code
     */
    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = (31 * hashCode) + Objects.hash(type);
        hashCode = (31 * hashCode) + Objects.hash(title);
        hashCode = (31 * hashCode) + Objects.hash(tooltip);
        // A false flag adds 31 + 1237 = 1268 after the multiply and a true one adds 31 + 1231 =
        // 1262, so flipping isEnabled alone changes the final hash.
        hashCode = (31 * hashCode) + Objects.hash(isEnabled);
        hashCode = (31 * hashCode) + Objects.hash(hasTooltip);
        hashCode = (31 * hashCode) + Objects.hash(showAlert);
        hashCode = (31 * hashCode) + Objects.hash(isOneToOne);
        hashCode = (31 * hashCode) + Objects.hash(callActivityDetails);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only the type is shown; the title, tooltip, flags and details are left out.
        String result = String.format("Activity{type=%s}", LogHelper.debugStringValue("type", type));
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
        dest.writeValue(type);
        dest.writeValue(title);
        dest.writeValue(tooltip);
        dest.writeValue(isEnabled);
        dest.writeValue(hasTooltip);
        dest.writeValue(showAlert);
        dest.writeValue(isOneToOne);
        dest.writeValue(callActivityDetails);
    }

    /**
     * This parcelable object describes the contents of object <br/>
     * (保存)Parcelable中编组对象参数的特殊对象类型 。简单返回0即可。
     * @return Flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reader of parcel.
     */
    public static final Creator<Activity> CREATOR = new Creator<Activity>() {
        @Override
        public Activity createFromParcel(Parcel in) {
            return new Activity(in);
        }

        @Override
        public Activity[] newArray(int size) {
            return new Activity[size];
        }
    };

    // Activity的属性：类型、标题、提示、是否可用、是否有提示、是否显示警告、是否一对一
    public ActivityType type;
    /**
     * These initializers run before any constructor body, so an instance built with false has
     * empty strings and false flags but a null type and null details.
     */
    public String title = "";
    public String tooltip = "";
    public boolean isEnabled = false;
    public boolean hasTooltip = false;
    public boolean showAlert = false;
    public boolean isOneToOne = false;
    // 事件相关的内容
    public CallActivityDetails callActivityDetails;
}
