package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.material.button.MaterialButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of fragment_giphy, as FragmentGiphyBindingImpl binds them.
 */
public abstract class FragmentGiphyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout giphyFooter;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView giphyList;
    @NonNull
    public final android.widget.ImageView giphyLogo;
    @NonNull
    public final com.google.android.material.button.MaterialButton giphyViewTerms;
    protected FragmentGiphyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout giphyFooter
        , androidx.recyclerview.widget.RecyclerView giphyList
        , android.widget.ImageView giphyLogo
        , com.google.android.material.button.MaterialButton giphyViewTerms
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giphyFooter = giphyFooter;
        this.giphyList = giphyList;
        this.giphyLogo = giphyLogo;
        this.giphyViewTerms = giphyViewTerms;
    }
    @NonNull
    public static FragmentGiphyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentGiphyBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_giphy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGiphyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentGiphyBinding bind(@NonNull View view) {
        return (FragmentGiphyBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_giphy);
    }
}
