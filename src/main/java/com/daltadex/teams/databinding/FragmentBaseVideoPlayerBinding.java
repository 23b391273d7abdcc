/*
 * Declares the typed handle for the video player screen: nine final view fields, including the
 * caption button and text, the loading spinner, two progress bars, the player view, its separate
 * control view and the root container. A subclass fills the fields from the inflated tree through
 * the protected constructor. The static inflate and bind methods either inflate the video player
 * layout or attach to a view already inflated from it, then return this type. The overloads
 * without a component fall back to the default component from DataBindingUtil.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentBaseVideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.ui.views.CheckableImageView btnCaptions;
    @NonNull
    public final com.google.android.material.card.MaterialCardView captionsContainerView;
    @NonNull
    public final android.widget.TextView captionsTextView;
    @NonNull
    public final com.daltadex.teams.ui.views.WebexProgressBar loadingVideoSpinner;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    @NonNull
    public final android.widget.ProgressBar savingProgressBar;
    @NonNull
    public final android.widget.ProgressBar videoDownloadingPb;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoPlayerContainer;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerControlView videoPlayerControls;
    protected FragmentBaseVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.ui.views.CheckableImageView btnCaptions
        , com.google.android.material.card.MaterialCardView captionsContainerView
        , android.widget.TextView captionsTextView
        , com.daltadex.teams.ui.views.WebexProgressBar loadingVideoSpinner
        , com.google.android.exoplayer2.ui.PlayerView playerView
        , android.widget.ProgressBar savingProgressBar
        , android.widget.ProgressBar videoDownloadingPb
        , androidx.constraintlayout.widget.ConstraintLayout videoPlayerContainer
        , com.google.android.exoplayer2.ui.PlayerControlView videoPlayerControls
        ) {
        // The local field count goes to ViewDataBinding, which sizes its observer table by it; a
        // layout with no observed fields passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCaptions = btnCaptions;
        this.captionsContainerView = captionsContainerView;
        this.captionsTextView = captionsTextView;
        this.loadingVideoSpinner = loadingVideoSpinner;
        this.playerView = playerView;
        this.savingProgressBar = savingProgressBar;
        this.videoDownloadingPb = videoDownloadingPb;
        this.videoPlayerContainer = videoPlayerContainer;
        this.videoPlayerControls = videoPlayerControls;
    }

    @NonNull
    public static FragmentBaseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBaseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned root view itself.
        return ViewDataBinding.<FragmentBaseVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_base_video_player, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBaseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBaseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentBaseVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_base_video_player, null, false, component);
    }
    public static FragmentBaseVideoPlayerBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from the video player layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBaseVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for the view.
        return (FragmentBaseVideoPlayerBinding)bind(component, view, R.layout.fragment_base_video_player);
    }
}
