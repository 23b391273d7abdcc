package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_acks.
 */
public abstract class FragmentAcksBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageAckList;
    protected FragmentAcksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView messageAckList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageAckList = messageAckList;
    }
    @NonNull
    public static FragmentAcksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAcksBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_acks, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAcksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentAcksBinding bind(@NonNull View view) {
        return (FragmentAcksBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_acks);
    }
}
