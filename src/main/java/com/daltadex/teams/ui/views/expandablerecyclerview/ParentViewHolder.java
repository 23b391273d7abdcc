package com.daltadex.teams.ui.views.expandablerecyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.ui.views.expandablerecyclerview.model.Parent;

/**
 * View holder of a parent row. A click on the row toggles its expansion.
 *
 * @param <P> the parent type
 * @param <C> the child type
 */
public class ParentViewHolder<P extends Parent<C>, C> extends RecyclerView.ViewHolder {

    private boolean expanded;
    ExpandableRecyclerAdapter<P, C, ?, ?> adapter;

    public ParentViewHolder(@NonNull View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> toggle());
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Sets the shown state without any transition; the adapter calls it on every bind. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Called once the row was expanded or collapsed by a click, with the state it had before, so
     * a subclass can animate from it.
     */
    public void onExpansionToggled(boolean expanded) {
    }

    private void toggle() {
        int position = getBindingAdapterPosition();
        if (adapter == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean wasExpanded = expanded;
        adapter.setExpandedByFlatPosition(position, !wasExpanded);
        setExpanded(!wasExpanded);
        onExpansionToggled(wasExpanded);
    }
}
