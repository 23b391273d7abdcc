/*
 * Defines the abstract data-binding holder for the exo_player_control_view layout, keeping typed
 * references to the play, pause, position, duration, progress placeholder, controller container
 * and volume views. Each view is passed once to the protected constructor and held in a final
 * field, so a subclass must resolve all seven views before calling it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the same layout resource, and the bind overloads wrap a
 * view that is already inflated. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.daltadex.teams.R;

public abstract class ExoPlayerControlViewBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView exoDuration;
    @NonNull
    public final AppCompatImageView exoPause;
    @NonNull
    public final AppCompatImageView exoPlay;
    @NonNull
    public final MaterialTextView exoPosition;
    @NonNull
    public final View exoProgressPlaceholder;
    @NonNull
    public final LinearLayout fullScreenVideoPlayerControllerContainer;
    @NonNull
    public final AppCompatImageView fullScreenVideoPlayerVolumeBtn;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields this binding will register
     * listeners for; the views that follow are stored as given and never reassigned.
     */
    protected ExoPlayerControlViewBinding(Object component, View root, int localFieldCount,
        MaterialTextView exoDuration,
        AppCompatImageView exoPause,
        AppCompatImageView exoPlay,
        MaterialTextView exoPosition,
        View exoProgressPlaceholder,
        LinearLayout fullScreenVideoPlayerControllerContainer,
        AppCompatImageView fullScreenVideoPlayerVolumeBtn) {
        super(component, root, localFieldCount);
        this.exoDuration = exoDuration;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoPosition = exoPosition;
        this.exoProgressPlaceholder = exoProgressPlaceholder;
        this.fullScreenVideoPlayerControllerContainer = fullScreenVideoPlayerControllerContainer;
        this.fullScreenVideoPlayerVolumeBtn = fullScreenVideoPlayerVolumeBtn;
    }

    @NonNull
    public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, LayoutInflater ignores attachToRoot and the inflated layout stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes the generic result of inflateInternal this binding
        // type, so the caller receives the concrete binding chosen for the layout.
        return ViewDataBinding.<ExoPlayerControlViewBinding>inflateInternal(inflater, R.layout.exo_player_control_view, root, attachToRoot, component);
    }

    @NonNull
    public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the layout's root view gets no LayoutParams from a container, and the
        // caller must attach it.
        return ViewDataBinding.<ExoPlayerControlViewBinding>inflateInternal(inflater, R.layout.exo_player_control_view, null, false, component);
    }

    public static ExoPlayerControlViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExoPlayerControlViewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this view and layout id; the cast relies
        // on that layout mapping to this class or a subclass.
        return (ExoPlayerControlViewBinding)bind(component, view, R.layout.exo_player_control_view);
    }
}
