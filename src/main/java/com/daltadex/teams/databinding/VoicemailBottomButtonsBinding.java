package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for voicemail_bottom_buttons: the views its screen looks up.
 */
public abstract class VoicemailBottomButtonsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton delete;
    @NonNull
    public final android.widget.ImageButton markAsRead;
    @NonNull
    public final android.widget.TextView markAsReadText;
    @NonNull
    public final android.widget.ImageButton moreButton;
    @NonNull
    public final android.widget.LinearLayout voicemailDetailDelete;
    @NonNull
    public final android.widget.LinearLayout voicemailDetailMore;
    @NonNull
    public final android.widget.LinearLayout voicemailMarkRead;
    protected VoicemailBottomButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton delete
        , android.widget.ImageButton markAsRead
        , android.widget.TextView markAsReadText
        , android.widget.ImageButton moreButton
        , android.widget.LinearLayout voicemailDetailDelete
        , android.widget.LinearLayout voicemailDetailMore
        , android.widget.LinearLayout voicemailMarkRead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.markAsRead = markAsRead;
        this.markAsReadText = markAsReadText;
        this.moreButton = moreButton;
        this.voicemailDetailDelete = voicemailDetailDelete;
        this.voicemailDetailMore = voicemailDetailMore;
        this.voicemailMarkRead = voicemailMarkRead;
    }
    @NonNull
    public static VoicemailBottomButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VoicemailBottomButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VoicemailBottomButtonsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.voicemail_bottom_buttons, root, attachToRoot, component);
    }
    @NonNull
    public static VoicemailBottomButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VoicemailBottomButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VoicemailBottomButtonsBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.voicemail_bottom_buttons, null, false, component);
    }
    public static VoicemailBottomButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VoicemailBottomButtonsBinding bind(@NonNull View view, @Nullable Object component) {
        return (VoicemailBottomButtonsBinding)bind(component, view, com.daltadex.teams.R.layout.voicemail_bottom_buttons);
    }
}
