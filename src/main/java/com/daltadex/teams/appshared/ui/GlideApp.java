package com.daltadex.teams.appshared.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * The generated API's entry point: the request managers it hands out are {@link GlideRequests},
 * as built by the generated request manager factory.
 */
public final class GlideApp {
    private GlideApp() {
    }

    /**
     * @see Glide#with(Fragment)
     */
    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
}
