package com.daltadex.teams.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the phone-service sign-in screen: one required string, the SSO URL, under
 * the key "ssoUrl".
 */
public class UCSSOSignInFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private UCSSOSignInFragmentArgs() {
    }

    /**
     * Throws IllegalArgumentException when the key is missing or holds null, since the argument is
     * required and non-null.
     */
    @NonNull
    public static UCSSOSignInFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UCSSOSignInFragmentArgs ucssoSignInFragmentArgs = new UCSSOSignInFragmentArgs();
        bundle.setClassLoader(UCSSOSignInFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("ssoUrl")) {
            throw new IllegalArgumentException("Required argument \"ssoUrl\" is missing and does not have an android:defaultValue");
        }
        String ssoUrl = bundle.getString("ssoUrl");
        if (ssoUrl == null) {
            throw new IllegalArgumentException("Argument \"ssoUrl\" is marked as non-null but was passed a null value.");
        }
        ucssoSignInFragmentArgs.arguments.put("ssoUrl", ssoUrl);
        return ucssoSignInFragmentArgs;
    }

    @NonNull
    public String getSsoUrl() {
        return (String) this.arguments.get("ssoUrl");
    }
}
