package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for volume_control_popup_window: the views its screen looks up.
 */
public abstract class VolumeControlPopupWindowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton decreaseVolumeButton;
    @NonNull
    public final android.widget.ImageButton increaseVolumeButton;
    @NonNull
    public final android.widget.SeekBar volumeControlBar;
    protected VolumeControlPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton decreaseVolumeButton
        , android.widget.ImageButton increaseVolumeButton
        , android.widget.SeekBar volumeControlBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decreaseVolumeButton = decreaseVolumeButton;
        this.increaseVolumeButton = increaseVolumeButton;
        this.volumeControlBar = volumeControlBar;
    }
    @NonNull
    public static VolumeControlPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VolumeControlPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VolumeControlPopupWindowBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.volume_control_popup_window, root, attachToRoot, component);
    }
    @NonNull
    public static VolumeControlPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VolumeControlPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VolumeControlPopupWindowBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.volume_control_popup_window, null, false, component);
    }
    public static VolumeControlPopupWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VolumeControlPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
        return (VolumeControlPopupWindowBinding)bind(component, view, com.daltadex.teams.R.layout.volume_control_popup_window);
    }
}
