package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Accessibility tab save state model.
 */
public class AccessibilityTabSaveState implements android.os.Parcelable {
    /**
     * The no-arg constructor gives both settings fresh default objects, so neither field starts
     * null.
     */
    public AccessibilityTabSaveState()
    {
        this(true); // 调用第二个构造函数，并传入true参数
    }

    /**
     * Constructor that populates default values.
     * 填充默认值的构造函数
     * 
     * @param populateDefaultValues Whether the parameters are populated.
     */
    public AccessibilityTabSaveState(boolean populateDefaultValues)
    {
        // With false both fields stay null. writeToParcel, equals and hashCode all accept null
        // fields.
        if (populateDefaultValues) {
            savedMessagingAreaFontScale = new SavedFontScale();
            savedMeetingsNotificationsCfg = new SavedMeetingAccessibilityNotificationsConfiguration();
        }
    }

    /**
     * Constructor.
     */
    public AccessibilityTabSaveState(Parcel in) {
        // The nested values are Parcelable models, so this class's loader is passed to resolve
        // their classes while reading.
        ClassLoader loader = getClass().getClassLoader();
        // Fields must be read in the order writeToParcel writes them. Swapping lines in either
        // place makes the casts fail.
        savedMessagingAreaFontScale = (SavedFontScale) in.readValue(loader);
        savedMeetingsNotificationsCfg = (SavedMeetingAccessibilityNotificationsConfiguration) in.readValue(loader);
    }

    /**
     * Compare two AccessibilityTabSaveState.
     *
     * @return Test result.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // getClass is used rather than instanceof, so a subclass instance never equals a base
        // instance.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }

        AccessibilityTabSaveState otherSaveState = (AccessibilityTabSaveState) other;
        return Objects.equals(savedMessagingAreaFontScale, otherSaveState.savedMessagingAreaFontScale)
            && Objects.equals(savedMeetingsNotificationsCfg, otherSaveState.savedMeetingsNotificationsCfg);
    }

    /**
     * Get the hash code of the model.
     *
     * @return Hash code 哈希码
     */
    @Override
    public int hashCode() {
        int hashCode = 7;
        // Objects.hash of one value is 31 plus its hash, or 31 for null. With both fields null the
        // result is (7*31+31)*31+31 = 7719.
        hashCode = (31 * hashCode) + Objects.hash(savedMessagingAreaFontScale);
        hashCode = (31 * hashCode) + Objects.hash(savedMeetingsNotificationsCfg);
        return hashCode;
    }

    /**
     * 转换成字符串的形式
     * @return
     */
    @Override
    public String toString() {
        // Only the font scale is printed, so two states that differ only in the notifications
        // setting print alike.
        String result = String
                .format("AccessibilityTabSaveState{savedMessagingAreaFontScale=%s}", LogHelper.debugStringValue("savedMessagingAreaFontScale", savedMessagingAreaFontScale));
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
        // This order is the format the Parcel constructor reads back.
        dest.writeValue(savedMessagingAreaFontScale);
        dest.writeValue(savedMeetingsNotificationsCfg);
    }

    /**
     * This parcelable object describes the contents of object 此Parcelable对象描述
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
    public static final Creator<AccessibilityTabSaveState> CREATOR = new Creator<AccessibilityTabSaveState>() {
        @Override
        public AccessibilityTabSaveState createFromParcel(Parcel in) {
            return new AccessibilityTabSaveState(in);
        }

        @Override
        public AccessibilityTabSaveState[] newArray(int size) {
            return new AccessibilityTabSaveState[size];
        }
    };

    //消息区字体缩放
    public SavedFontScale savedMessagingAreaFontScale;
    //会议提醒
    public SavedMeetingAccessibilityNotificationsConfiguration savedMeetingsNotificationsCfg;
}
