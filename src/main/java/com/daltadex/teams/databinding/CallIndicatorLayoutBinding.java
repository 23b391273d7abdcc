package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for call_indicator_layout: the recording and the meeting lock indicators.
 */
public abstract class CallIndicatorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView meetingLockIndicator;

    @NonNull
    public final ImageView meetingRecordingIndicator;

    protected CallIndicatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView meetingLockIndicator
        , ImageView meetingRecordingIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meetingLockIndicator = meetingLockIndicator;
        this.meetingRecordingIndicator = meetingRecordingIndicator;
    }
    @NonNull
    public static CallIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CallIndicatorLayoutBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.call_indicator_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CallIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static CallIndicatorLayoutBinding bind(@NonNull View view) {
        return (CallIndicatorLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.call_indicator_layout);
    }
}
