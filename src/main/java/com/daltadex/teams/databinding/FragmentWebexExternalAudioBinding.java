package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_webex_external_audio. No code reads its views through the binding, so it holds none.
 */
public abstract class FragmentWebexExternalAudioBinding extends ViewDataBinding {
    protected FragmentWebexExternalAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentWebexExternalAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWebexExternalAudioBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_webex_external_audio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWebexExternalAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FragmentWebexExternalAudioBinding bind(@NonNull View view) {
        return (FragmentWebexExternalAudioBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_webex_external_audio);
    }
}
