package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_gif.
 */
public abstract class ListItemGifBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView giphy;
    @Bindable
    protected android.view.View.OnClickListener mCl;
    @Bindable
    protected com.daltadex.scf.commonhead.models.GiphyFile mVm;
    protected ListItemGifBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView giphy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giphy = giphy;
    }
    public abstract void setCl(@Nullable android.view.View.OnClickListener cl);
    @Nullable
    public android.view.View.OnClickListener getCl() {
        return mCl;
    }
    public abstract void setVm(@Nullable com.daltadex.scf.commonhead.models.GiphyFile vm);
    @Nullable
    public com.daltadex.scf.commonhead.models.GiphyFile getVm() {
        return mVm;
    }
    @NonNull
    public static ListItemGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemGifBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_gif, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemGifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemGifBinding bind(@NonNull View view) {
        return (ListItemGifBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_gif);
    }
}
