package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.E911RedSkyAddress;
import com.daltadex.scf.commonhead.models.E911RedSkyState;
import com.daltadex.scf.commonhead.viewmodels.IE911RedSkyViewModelCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's emergency address behind IE911RedSkyViewModel: the account has the service
 * when a test says so (enabled; not by default); it holds the user's saved address (the model's defaults until
 * a test gives one or the app saves one, each caller getting a copy) and the states of each country a test
 * gives (by the country's initials), and answers a state's initials with that state. The address the app
 * saves is recorded (NativeCalls), kept and reported updated on the callback of the view model that saved it.
 * The callback the app registered last is kept (callback), through which a test reports as the core would
 * (its reminder to set an address). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IE911RedSkyViewModel", isInAndroidSdk = false)
public class ShadowE911RedSkyViewModel {
    public static IE911RedSkyViewModelCallback callback;
    /** Whether the account has the emergency address service. */
    public static boolean enabled;
    /** The user's saved address. */
    public static E911RedSkyAddress userLocation = new E911RedSkyAddress(true);
    /** Each country's states, by the country's initials. */
    public static final Map<String, List<E911RedSkyState>> states = new HashMap<>();

    private IE911RedSkyViewModelCallback own;

    @Implementation
    protected void registerNative(IE911RedSkyViewModelCallback registered) {
        own = registered;
        callback = registered;
    }

    @Implementation
    protected boolean isE911RedSkyEnabledNative() {
        return enabled;
    }

    @Implementation
    protected List<E911RedSkyState> getStateListNative(String locale) {
        return new ArrayList<>(states.getOrDefault(locale, new ArrayList<>()));
    }

    @Implementation
    protected E911RedSkyState getStateForInitialsNative(String locale, String state) {
        for (E911RedSkyState known : states.getOrDefault(locale, new ArrayList<>())) {
            if (known.stateCode.equals(state)) return known;
        }
        return new E911RedSkyState(true);
    }

    @Implementation
    protected E911RedSkyAddress getUserLocationNative() {
        return NativeCalls.copy(userLocation, E911RedSkyAddress.CREATOR);
    }

    @Implementation
    protected void setUserLocationNative(E911RedSkyAddress address) {
        NativeCalls.record("e911RedSky.setUserLocation", address);
        userLocation = NativeCalls.copy(address, E911RedSkyAddress.CREATOR);
        if (own != null) own.onE911RedSkyAddressUpdatedNative(NativeCalls.copy(address, E911RedSkyAddress.CREATOR));
    }

    @Resetter
    public static void reset() {
        callback = null;
        enabled = false;
        userLocation = new E911RedSkyAddress(true);
        states.clear();
    }
}
