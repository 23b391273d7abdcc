package com.daltadex.teams.ui.views.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.ui.views.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of parents, each followed by its children while expanded.
 * Positions named parentPosition and childPosition index the parent list and a parent's child list;
 * the RecyclerView sees the flat list. After changing the parent list or a child list in place, call
 * the matching notify method so the flat list follows.
 *
 * @param <P>   the parent type
 * @param <C>   the child type
 * @param <PVH> the parent view holder type
 * @param <CVH> the child view holder type
 */
public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder<P, C>, CVH extends ChildViewHolder<C>>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;

    private List<P> parentList;
    /** Expansion state of each parent, kept at the same index as parentList. */
    private final List<Boolean> expandedStates = new ArrayList<>();

    public ExpandableRecyclerAdapter(@NonNull List<P> parentList) {
        setParentList(parentList, false);
    }

    @NonNull
    public abstract PVH onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType);

    @NonNull
    public abstract CVH onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(@NonNull PVH parentViewHolder, int parentPosition, @NonNull P parent);

    public abstract void onBindChildViewHolder(@NonNull CVH childViewHolder, int parentPosition, int childPosition, @NonNull C child);

    public int getParentViewType(int parentPosition) {
        return TYPE_PARENT;
    }

    public int getChildViewType(int parentPosition, int childPosition) {
        return TYPE_CHILD;
    }

    public boolean isParentViewType(int viewType) {
        return viewType == TYPE_PARENT;
    }

    /** Whether the row at this flat adapter position is a parent. */
    public boolean isParentViewTypeByPosition(int flatPosition) {
        return isParentViewType(getItemViewType(flatPosition));
    }

    /** The parent list itself; change it only together with the notify methods. */
    @NonNull
    public List<P> getParentList() {
        return parentList;
    }

    /**
     * Replaces the parents. With preserveExpansionState, a parent already present keeps its state;
     * other parents start as they ask.
     */
    public void setParentList(@NonNull List<P> parentList, boolean preserveExpansionState) {
        List<P> oldParents = this.parentList;
        List<Boolean> oldStates = new ArrayList<>(expandedStates);
        this.parentList = parentList;
        expandedStates.clear();
        for (P parent : parentList) {
            int oldIndex = preserveExpansionState && oldParents != null ? oldParents.indexOf(parent) : -1;
            expandedStates.add(oldIndex >= 0 && oldIndex < oldStates.size() ? oldStates.get(oldIndex) : parent.isInitiallyExpanded());
        }
        notifyDataSetChanged();
    }

    /** The parents that are expanded now, in list order. */
    @NonNull
    public List<P> getExpandedParentList() {
        syncStates();
        List<P> expanded = new ArrayList<>();
        for (int i = 0; i < parentList.size(); i++) {
            if (expandedStates.get(i)) {
                expanded.add(parentList.get(i));
            }
        }
        return expanded;
    }

    public void expandParent(int parentPosition) {
        setExpanded(parentPosition, true);
    }

    public void collapseParent(int parentPosition) {
        setExpanded(parentPosition, false);
    }

    @Override
    public int getItemCount() {
        syncStates();
        int count = 0;
        for (int i = 0; i < parentList.size(); i++) {
            count += 1 + visibleChildCount(i);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] location = locate(position);
        return location[1] < 0 ? getParentViewType(location[0]) : getChildViewType(location[0], location[1]);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (isParentViewType(viewType)) {
            PVH holder = onCreateParentViewHolder(viewGroup, viewType);
            holder.adapter = this;
            return holder;
        }
        return onCreateChildViewHolder(viewGroup, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] location = locate(position);
        P parent = parentList.get(location[0]);
        if (location[1] < 0) {
            PVH parentHolder = (PVH) holder;
            parentHolder.setExpanded(expandedStates.get(location[0]));
            onBindParentViewHolder(parentHolder, location[0], parent);
        } else {
            CVH childHolder = (CVH) holder;
            C child = parent.getChildList().get(location[1]);
            childHolder.mChild = child;
            onBindChildViewHolder(childHolder, location[0], location[1], child);
        }
    }

    public void notifyParentInserted(int parentPosition) {
        if (expandedStates.size() < parentList.size()) {
            expandedStates.add(parentPosition, parentList.get(parentPosition).isInitiallyExpanded());
        }
        notifyItemRangeInserted(flatParentPosition(parentPosition), 1 + visibleChildCount(parentPosition));
    }

    /**
     * The removed parent's children are no longer known, so an expanded parent refreshes the whole
     * list.
     */
    public void notifyParentRemoved(int parentPosition) {
        if (expandedStates.size() <= parentList.size()) {
            notifyDataSetChanged();
            return;
        }
        int flat = flatParentPosition(parentPosition);
        boolean wasExpanded = expandedStates.remove(parentPosition);
        if (wasExpanded) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(flat);
        }
    }

    public void notifyParentChanged(int parentPosition) {
        notifyItemChanged(flatParentPosition(parentPosition));
    }

    public void notifyChildInserted(int parentPosition, int childPosition) {
        if (expandedStates.get(parentPosition)) {
            notifyItemInserted(flatParentPosition(parentPosition) + 1 + childPosition);
        }
    }

    public void notifyChildRemoved(int parentPosition, int childPosition) {
        if (expandedStates.get(parentPosition)) {
            notifyItemRemoved(flatParentPosition(parentPosition) + 1 + childPosition);
        }
    }

    public void notifyChildChanged(int parentPosition, int childPosition) {
        if (expandedStates.get(parentPosition)) {
            notifyItemChanged(flatParentPosition(parentPosition) + 1 + childPosition);
        }
    }

    public void notifyChildMoved(int parentPosition, int fromChildPosition, int toChildPosition) {
        if (expandedStates.get(parentPosition)) {
            int first = flatParentPosition(parentPosition) + 1;
            notifyItemMoved(first + fromChildPosition, first + toChildPosition);
        }
    }

    void setExpandedByFlatPosition(int flatPosition, boolean expanded) {
        int[] location = locate(flatPosition);
        if (location[1] < 0) {
            setExpanded(location[0], expanded);
        }
    }

    private void setExpanded(int parentPosition, boolean expanded) {
        syncStates();
        if (expandedStates.get(parentPosition) == expanded) {
            return;
        }
        int childCount = parentList.get(parentPosition).getChildList().size();
        int first = flatParentPosition(parentPosition) + 1;
        expandedStates.set(parentPosition, expanded);
        if (expanded) {
            notifyItemRangeInserted(first, childCount);
        } else {
            notifyItemRangeRemoved(first, childCount);
        }
    }

    /** Child rows the RecyclerView shows now under the parent. */
    private int visibleChildCount(int parentPosition) {
        List<C> children = parentList.get(parentPosition).getChildList();
        return expandedStates.get(parentPosition) && children != null ? children.size() : 0;
    }

    private int flatParentPosition(int parentPosition) {
        int flat = 0;
        for (int i = 0; i < parentPosition; i++) {
            flat += 1 + visibleChildCount(i);
        }
        return flat;
    }

    /** {parentPosition, childPosition} of a flat position; childPosition is -1 for a parent row. */
    private int[] locate(int flatPosition) {
        syncStates();
        int flat = 0;
        for (int i = 0; i < parentList.size(); i++) {
            if (flat == flatPosition) {
                return new int[] {i, -1};
            }
            int children = visibleChildCount(i);
            if (flatPosition <= flat + children) {
                return new int[] {i, flatPosition - flat - 1};
            }
            flat += 1 + children;
        }
        throw new IndexOutOfBoundsException("No row at position " + flatPosition);
    }

    /** Rebuilds the states when the parent list changed without a notify call. */
    private void syncStates() {
        if (expandedStates.size() != parentList.size()) {
            expandedStates.clear();
            for (P parent : parentList) {
                expandedStates.add(parent.isInitiallyExpanded());
            }
        }
    }
}
