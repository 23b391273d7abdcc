/*
 * Holds typed references to the views of the fragment_meeting_interstitial layout so callers reach
 * them without findViewById, and offers static inflate and bind factories that create a binding
 * for that layout. The constructor is reachable only from subclasses, which fill every field from
 * the view slots the data binding library maps. Three of the fields are nested bindings for
 * included layouts rather than plain views. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so both paths end in
 * ViewDataBinding.inflateInternal or bind.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.video.VideoTextureView;

public abstract class FragmentMeetingInterstitialBinding extends ViewDataBinding {

    public final TextView banner;

    public final ConstraintLayout callInterstitialLayout;

    public final AppCompatImageButton cameraSwapIcon;

    public final TextView controlToast;

    /**
     * Binding of an included layout, not a view; the subclasses forward pending changes and the
     * lifecycle owner to it.
     */
    public final InterstitialCallDeviceBinding deviceInfoLayout;

    public final ConstraintLayout interpreterContainer;

    public final TextView interpreterTextView;

    public final TextView interstitialPreview;

    /**
     * Built with LoadingBinding.bind on a plain view rather than through the include mapping, and
     * left null by the subclasses when that view is absent.
     */
    public final LoadingBinding loading;

    public final ConstraintLayout loadingContainer;

    public final AppCompatImageButton mirror;

    public final TextView moderatedModeIndicator;

    public final InterstitialNewJoinButtonsBinding newJoinButtons;

    public final InterstitialPairingOptionsBinding newPairingOptions;

    public final ComposeView selfAvatarView;

    public final VideoTextureView selfPreviewVideo;

    public final FrameLayout selfViewContainer;

    public final TextView subtitle;

    public final TextView title;

    public final LinearLayout toolBarTitle;

    public final Toolbar toolbar;

    public final AppCompatImageButton virtualBackground;

    /**
     * Subclasses pass views in exactly this parameter order, so adding or reordering a parameter
     * means updating every subclass's casts. _localFieldCount tells the base class how many
     * observed fields to track, and both subclasses pass three.
     */
    protected FragmentMeetingInterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView banner, ConstraintLayout callInterstitialLayout, AppCompatImageButton cameraSwapIcon, TextView controlToast, InterstitialCallDeviceBinding deviceInfoLayout, ConstraintLayout interpreterContainer, TextView interpreterTextView, TextView interstitialPreview, LoadingBinding loading, ConstraintLayout loadingContainer, AppCompatImageButton mirror, TextView moderatedModeIndicator, InterstitialNewJoinButtonsBinding newJoinButtons, InterstitialPairingOptionsBinding newPairingOptions, ComposeView selfAvatarView, VideoTextureView selfPreviewVideo, FrameLayout selfViewContainer, TextView subtitle, TextView title, LinearLayout toolBarTitle, Toolbar toolbar, AppCompatImageButton virtualBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.callInterstitialLayout = callInterstitialLayout;
        this.cameraSwapIcon = cameraSwapIcon;
        this.controlToast = controlToast;
        this.deviceInfoLayout = deviceInfoLayout;
        this.interpreterContainer = interpreterContainer;
        this.interpreterTextView = interpreterTextView;
        this.interstitialPreview = interstitialPreview;
        this.loading = loading;
        this.loadingContainer = loadingContainer;
        this.mirror = mirror;
        this.moderatedModeIndicator = moderatedModeIndicator;
        this.newJoinButtons = newJoinButtons;
        this.newPairingOptions = newPairingOptions;
        this.selfAvatarView = selfAvatarView;
        this.selfPreviewVideo = selfPreviewVideo;
        this.selfViewContainer = selfViewContainer;
        this.subtitle = subtitle;
        this.title = title;
        this.toolBarTitle = toolBarTitle;
        this.toolbar = toolbar;
        this.virtualBackground = virtualBackground;
    }

    /**
     * Inflates fragment_meeting_interstitial under root. With attachToRoot false, root only
     * supplies layout parameters, and the caller must add binding.getRoot() itself.
     */
    public static FragmentMeetingInterstitialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeetingInterstitialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding the library creates for it;
        // the cast relies on that binding extending this class.
        return (FragmentMeetingInterstitialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meeting_interstitial, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container until
     * it is attached.
     */
    public static FragmentMeetingInterstitialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeetingInterstitialBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentMeetingInterstitialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meeting_interstitial, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_meeting_interstitial instead of inflating a new
     * one.
     */
    public static FragmentMeetingInterstitialBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeetingInterstitialBinding bind(View view, Object component) {
        return (FragmentMeetingInterstitialBinding) bind(component, view, R.layout.fragment_meeting_interstitial);
    }
}
