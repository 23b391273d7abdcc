package com.daltadex.teams.ui.views.expandablerecyclerview.model;

import java.util.List;

/**
 * A row of an {@link com.daltadex.teams.ui.views.expandablerecyclerview.ExpandableRecyclerAdapter}
 * that holds child rows shown below it while it is expanded.
 *
 * @param <C> the type of the children
 */
public interface Parent<C> {

    /** The children, in display order. The adapter reads this list live. */
    List<C> getChildList();

    /** Whether the parent starts expanded when its adapter first sees it. */
    boolean isInitiallyExpanded();
}
