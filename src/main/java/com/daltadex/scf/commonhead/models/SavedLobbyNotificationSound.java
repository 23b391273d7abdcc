package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Indicates the status of notification sound for lobby (on/off).
 */
@SuppressWarnings("unused")
public class SavedLobbyNotificationSound extends SavedValue implements Parcelable {
    public boolean lobbyNotificationSoundChecked = false;

    /**
     * Either value of createDefaults leaves lobbyNotificationSoundChecked at false, its
     * initializer.
     */
    public SavedLobbyNotificationSound(boolean createDefaults) {
        super();
    }

    public SavedLobbyNotificationSound() {
        this(true);
    }

    /**
     * SavedValue's fields are read first, matching writeToParcel, which calls super.writeToParcel
     * before writing this field.
     */
    public SavedLobbyNotificationSound(Parcel in) {
        super(in);

        ClassLoader cl = getClass().getClassLoader();

        // The cast unboxes and throws on a null read. writeToParcel never writes null here because
        // the primitive is boxed.
        lobbyNotificationSoundChecked = (Boolean) in.readValue(cl);
    }

    /**
     * Determines whether some other object is "equal to" this one by comparing the
     * values of all fields.
     *
     * @param obj The reference object with which to compare.
     *
     * @return true if this object is the same as the obj argument; false otherwise.
     *
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        //noinspection ConstantConditions
        if (obj == null || getClass() != obj.getClass()) return false;
        SavedLobbyNotificationSound other = (SavedLobbyNotificationSound) obj;

        boolean result = true;
        // getClass() equality means subclasses never compare equal. SavedValue's comparison must
        // also pass.
        result = result && super.equals(obj);
        result = result && Objects.equals(lobbyNotificationSoundChecked, other.lobbyNotificationSoundChecked);

        return result;
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for this object.
     *
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // One-argument Objects.hash yields 1262 for true and 1268 for false (31 + 1231 or 31 +
        // 1237), added to 31 times SavedValue's hash.
        result = 31 * result + Objects.hash(this.lobbyNotificationSoundChecked);
        return result;
    }

    /**
     * Returns a string representation of the object. In general, the toString method
     * returns a string that "textually represents" this object. The result should be a concise &amp; informative
     * representation that is easy for a person to read. It is recommended that all subclasses override this method.
     *
     * @return a String representation of this object.
     *
     */
    @Override
    public String toString() {
        return String.format(
                "%s{lobbyNotificationSoundChecked=%s}",
                SavedLobbyNotificationSound.class.getSimpleName(),

                LogHelper.debugStringValue("lobbyNotificationSoundChecked", this.lobbyNotificationSoundChecked)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(lobbyNotificationSoundChecked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android unparcels through a public static field named CREATOR. Renaming it breaks reading.
     */
    public static final Creator<SavedLobbyNotificationSound> CREATOR = new Creator<SavedLobbyNotificationSound>() {
        @Override
        public SavedLobbyNotificationSound createFromParcel(Parcel in) {
            return new SavedLobbyNotificationSound(in);
        }

        @Override
        public SavedLobbyNotificationSound[] newArray(int size) {
            return new SavedLobbyNotificationSound[size];
        }
    };
}
