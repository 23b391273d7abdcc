/*
 * Builds the navigation directions that leave the device settings screen: one argument-free action
 * to the activation code screen, and one action to the device detail screen that carries a device.
 * The detail action stores the device in a map under "device". getArguments turns it into the
 * Bundle that DeviceSettingDetailFragmentArgs.fromBundle reads back under the same key, so the key
 * string must match on both sides.
 */
package com.daltadex.teams.ui.settings.device;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AuxiliaryPersonalDevice;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;

public class DeviceSettingsFragmentDirections {
    private DeviceSettingsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionDevicesSettingsFragmentToDeviceActivationCodeFragment() {
        return new ActionOnlyNavDirections(R.id.action_devicesSettingsFragment_to_deviceActivationCodeFragment);
    }

    /**
     * Requires a non-null device; setDevice can still replace the device on the returned action
     * before navigation.
     */
    @NonNull
    public static ActionDevicesSettingsFragmentToDeviceSettingDetailFragment actionDevicesSettingsFragmentToDeviceSettingDetailFragment(
            @NonNull AuxiliaryPersonalDevice device) {
        return new ActionDevicesSettingsFragmentToDeviceSettingDetailFragment(device);
    }

    /**
     * Unlike ActionOnlyNavDirections, this action carries arguments, and its identity includes
     * both the device and the fixed action ID.
     */
    public static class ActionDevicesSettingsFragmentToDeviceSettingDetailFragment implements NavDirections {
        private final HashMap arguments;

        private ActionDevicesSettingsFragmentToDeviceSettingDetailFragment(
                @NonNull AuxiliaryPersonalDevice device) {
            this.arguments = new HashMap();
            if (device != null) {
                this.arguments.put("device", device);
                return;
            }
            throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
        }

        /**
         * Replaces the stored device and returns this so calls can be chained; null is rejected
         * just as in the constructor.
         */
        @NonNull
        public ActionDevicesSettingsFragmentToDeviceSettingDetailFragment setDevice(
                @NonNull AuxiliaryPersonalDevice device) {
            if (device != null) {
                this.arguments.put("device", device);
                return this;
            }
            throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("device")) {
                AuxiliaryPersonalDevice device = (AuxiliaryPersonalDevice) this.arguments.get("device");
                // Parcelable is chosen before Serializable, as in
                // DeviceSettingDetailFragmentArgs.toBundle. A type with neither interface makes
                // this method throw UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(AuxiliaryPersonalDevice.class) || device == null) {
                    bundle.putParcelable("device", (Parcelable) Parcelable.class.cast(device));
                } else if (Serializable.class.isAssignableFrom(AuxiliaryPersonalDevice.class)) {
                    bundle.putSerializable("device", (Serializable) Serializable.class.cast(device));
                } else {
                    throw new UnsupportedOperationException(
                            AuxiliaryPersonalDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @NonNull
        public AuxiliaryPersonalDevice getDevice() {
            return (AuxiliaryPersonalDevice) this.arguments.get("device");
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionDevicesSettingsFragmentToDeviceSettingDetailFragment deviceSettingDetailFragment = (ActionDevicesSettingsFragmentToDeviceSettingDetailFragment) obj;
            if (this.arguments.containsKey("device") != deviceSettingDetailFragment.arguments.containsKey("device")) {
                return false;
            }
            if (getDevice() != null) {
                z = getDevice().equals(deviceSettingDetailFragment.getDevice());
            } else if (deviceSettingDetailFragment.getDevice() != null) {
                z = false;
            }
            // Besides the device, the action IDs must match, although getActionId returns the same
            // constant for every instance of this class.
            return z && getActionId() == deviceSettingDetailFragment.getActionId();
        }

        public int hashCode() {
            // Combines the device hash and the action ID: with device hash h and action ID a, the
            // result is (31 + h) * 31 + a, so a null device gives 961 + a.
            return ((31 + (getDevice() != null ? getDevice().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionDevicesSettingsFragmentToDeviceSettingDetailFragment(actionId=");
            sb.append(getActionId());
            sb.append("){");
            sb.append("device=");
            sb.append(getDevice());
            sb.append("}");
            return sb.toString();
        }

        /**
         * Fixed resource ID of the navigation action; it takes part in equals, hashCode and
         * toString.
         */
        public int getActionId() {
            return R.id.action_devicesSettingsFragment_to_deviceSettingDetailFragment;
        }
    }
}
