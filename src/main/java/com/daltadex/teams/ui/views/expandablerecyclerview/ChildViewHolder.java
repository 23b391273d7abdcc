package com.daltadex.teams.ui.views.expandablerecyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a child row.
 *
 * @param <C> the child type
 */
public class ChildViewHolder<C> extends RecyclerView.ViewHolder {

    public ChildViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
