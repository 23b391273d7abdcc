package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_webex_smart_audio. No code reads its views through the binding, so it holds none.
 */
public abstract class FragmentWebexSmartAudioBinding extends ViewDataBinding {
    protected FragmentWebexSmartAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentWebexSmartAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWebexSmartAudioBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_webex_smart_audio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWebexSmartAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FragmentWebexSmartAudioBinding bind(@NonNull View view) {
        return (FragmentWebexSmartAudioBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_webex_smart_audio);
    }
}
