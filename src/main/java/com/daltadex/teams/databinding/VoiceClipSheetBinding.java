package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for voice_clip_sheet. No code reads its views through the binding, so it holds none.
 */
public abstract class VoiceClipSheetBinding extends ViewDataBinding {
    protected VoiceClipSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static VoiceClipSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VoiceClipSheetBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.voice_clip_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VoiceClipSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static VoiceClipSheetBinding bind(@NonNull View view) {
        return (VoiceClipSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.voice_clip_sheet);
    }
}
