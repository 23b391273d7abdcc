/*
 * Holds the single required "device" argument of the device setting detail screen in a
 * string-keyed map and converts it to and from Bundle and SavedStateHandle. On the receiving side,
 * fromBundle or fromSavedStateHandle read the argument, getDevice returns it, and toBundle or
 * toSavedStateHandle write it back out. The nested Builder creates or copies an instance with a
 * different device. Every public path that stores a device rejects null with
 * IllegalArgumentException, and the two from methods also reject a missing key.
 */
package com.daltadex.teams.ui.settings.device;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.AuxiliaryPersonalDevice;

import java.io.Serializable;
import java.util.HashMap;

public class DeviceSettingDetailFragmentArgs implements NavArgs {
    /**
     * Map keyed by the argument name "device". Each instance owns its own map, and constructors
     * fill it by copying, so later changes to a Builder do not reach instances already built.
     */
    private final HashMap arguments = new HashMap();

    private DeviceSettingDetailFragmentArgs() {
    }

    private DeviceSettingDetailFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static DeviceSettingDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DeviceSettingDetailFragmentArgs deviceSettingDetailFragmentArgs = new DeviceSettingDetailFragmentArgs();
        // The class loader of this class is set before reading, so the Bundle can rebuild the
        // device when it was stored as a Parcelable of an application class.
        bundle.setClassLoader(DeviceSettingDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("device")) {
            // Runtime check that the device type can be stored in a Bundle at all. If it is
            // neither Parcelable nor Serializable, an UnsupportedOperationException is thrown
            // before any cast is tried.
            if (Parcelable.class.isAssignableFrom(AuxiliaryPersonalDevice.class)
                    || Serializable.class.isAssignableFrom(AuxiliaryPersonalDevice.class)) {
                AuxiliaryPersonalDevice auxiliaryPersonalDevice = (AuxiliaryPersonalDevice) bundle.get("device");
                if (auxiliaryPersonalDevice != null) {
                    deviceSettingDetailFragmentArgs.arguments.put("device", auxiliaryPersonalDevice);
                } else {
                    throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(
                        AuxiliaryPersonalDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue");
        }
        return deviceSettingDetailFragmentArgs;
    }

    @NonNull
    public static DeviceSettingDetailFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        DeviceSettingDetailFragmentArgs deviceSettingDetailFragmentArgs = new DeviceSettingDetailFragmentArgs();
        // Unlike fromBundle, this path sets no class loader and makes no Parcelable or
        // Serializable check. It enforces only that the key is present and its value is non-null.
        if (savedStateHandle.contains("device")) {
            AuxiliaryPersonalDevice auxiliaryPersonalDevice = (AuxiliaryPersonalDevice) savedStateHandle.get("device");
            if (auxiliaryPersonalDevice != null) {
                deviceSettingDetailFragmentArgs.arguments.put("device", auxiliaryPersonalDevice);
            } else {
                throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue");
        }
        return deviceSettingDetailFragmentArgs;
    }

    @NonNull
    public AuxiliaryPersonalDevice getDevice() {
        // Returns null only if the map lacks the key, which the public factory and Builder paths
        // prevent.
        return (AuxiliaryPersonalDevice) this.arguments.get("device");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("device")) {
            AuxiliaryPersonalDevice auxiliaryPersonalDevice = (AuxiliaryPersonalDevice) this.arguments.get("device");
            // Parcelable is tested first, so a type implementing both interfaces is written with
            // putParcelable; Serializable is used only when Parcelable is not implemented.
            if (Parcelable.class.isAssignableFrom(AuxiliaryPersonalDevice.class) || auxiliaryPersonalDevice == null) {
                bundle.putParcelable("device", (Parcelable) Parcelable.class.cast(auxiliaryPersonalDevice));
            } else if (Serializable.class.isAssignableFrom(AuxiliaryPersonalDevice.class)) {
                bundle.putSerializable("device", (Serializable) Serializable.class.cast(auxiliaryPersonalDevice));
            } else {
                throw new UnsupportedOperationException(
                        AuxiliaryPersonalDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Mirrors toBundle: Parcelable is chosen before Serializable, and the method throws if the
        // type implements neither.
        if (this.arguments.containsKey("device")) {
            AuxiliaryPersonalDevice auxiliaryPersonalDevice = (AuxiliaryPersonalDevice) this.arguments.get("device");
            if (Parcelable.class.isAssignableFrom(AuxiliaryPersonalDevice.class) || auxiliaryPersonalDevice == null) {
                savedStateHandle.set("device", (Parcelable) Parcelable.class.cast(auxiliaryPersonalDevice));
            } else if (Serializable.class.isAssignableFrom(AuxiliaryPersonalDevice.class)) {
                savedStateHandle.set("device", (Serializable) Serializable.class.cast(auxiliaryPersonalDevice));
            } else {
                throw new UnsupportedOperationException(
                        AuxiliaryPersonalDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return savedStateHandle;
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DeviceSettingDetailFragmentArgs deviceSettingDetailFragmentArgs = (DeviceSettingDetailFragmentArgs) obj;
        // Two instances differ if only one of them holds the device key. Otherwise the devices are
        // compared with equals, and two null devices count as equal.
        if (this.arguments.containsKey("device") != deviceSettingDetailFragmentArgs.arguments.containsKey("device")) {
            return false;
        }
        if (getDevice() != null) {
            z = getDevice().equals(deviceSettingDetailFragmentArgs.getDevice());
        } else if (deviceSettingDetailFragmentArgs.getDevice() != null) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Consistent with equals: a null device hashes to 31, and any other device gives 31 plus
        // its own hash code.
        return 31 + (getDevice() != null ? getDevice().hashCode() : 0);
    }

    public String toString() {
        // Produces text such as DeviceSettingDetailFragmentArgs{device=...}, using the device's
        // own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("DeviceSettingDetailFragmentArgs{");
        sb.append("device=");
        sb.append(getDevice());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Mutable builder over a private copy of the argument map. build hands the map to the private
     * constructor, which copies it again.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source instance's map, so setDevice on this builder leaves the original
         * instance unchanged.
         */
        public Builder(@NonNull DeviceSettingDetailFragmentArgs deviceSettingDetailFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(deviceSettingDetailFragmentArgs.arguments);
        }

        /**
         * Starts from an empty map and requires a non-null device, throwing
         * IllegalArgumentException on null.
         */
        public Builder(@NonNull AuxiliaryPersonalDevice auxiliaryPersonalDevice) {
            this.arguments = new HashMap();
            if (auxiliaryPersonalDevice != null) {
                this.arguments.put("device", auxiliaryPersonalDevice);
                return;
            }
            throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public DeviceSettingDetailFragmentArgs build() {
            return new DeviceSettingDetailFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setDevice(@NonNull AuxiliaryPersonalDevice auxiliaryPersonalDevice) {
            if (auxiliaryPersonalDevice != null) {
                this.arguments.put("device", auxiliaryPersonalDevice);
                return this;
            }
            throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public AuxiliaryPersonalDevice getDevice() {
            return (AuxiliaryPersonalDevice) this.arguments.get("device");
        }
    }
}
