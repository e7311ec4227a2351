/*
 * Stand-in for SwipeRevealLayout's ViewBinderHelper (com.chauthai.swipereveallayout), not the
 * library itself: written for this project from the adapters that call it.
 */
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the open/closed state of recycled SwipeRevealLayouts by row id: bind() ties a layout to
 * an id and restores that id's state; closeLayout() closes a row by id.
 */
public class ViewBinderHelper {

    private final Map<String, SwipeRevealLayout> layoutById = new HashMap<>();
    private final Map<SwipeRevealLayout, String> idByLayout = new HashMap<>();
    private final Set<String> openIds = new HashSet<>();
    private boolean openOnlyOne;

    /** Binds layout to id (dropping its earlier id) and shows id's stored state at once. */
    public void bind(final SwipeRevealLayout layout, final String id) {
        String previous = idByLayout.remove(layout);
        if (previous != null && layoutById.get(previous) == layout) {
            layoutById.remove(previous);
        }
        SwipeRevealLayout old = layoutById.put(id, layout);
        if (old != null && old != layout) {
            idByLayout.remove(old);
        }
        idByLayout.put(layout, id);

        layout.setStateListener(null);
        if (openIds.contains(id)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.setStateListener(new SwipeRevealLayout.StateListener() {
            @Override
            public void onStateChanged(SwipeRevealLayout changed, boolean opened) {
                String boundId = idByLayout.get(changed);
                if (boundId == null) {
                    return;
                }
                if (opened) {
                    if (openOnlyOne) {
                        closeOthers(boundId);
                    }
                    openIds.add(boundId);
                } else {
                    openIds.remove(boundId);
                }
            }
        });
    }

    /** With true, opening one row closes every other open row. */
    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    /** Closes the row with this id, sliding if its layout is bound. */
    public void closeLayout(String id) {
        openIds.remove(id);
        SwipeRevealLayout layout = layoutById.get(id);
        if (layout != null) {
            layout.close(true);
        }
    }

    private void closeOthers(String keepId) {
        for (String id : new HashSet<>(openIds)) {
            if (!id.equals(keepId)) {
                closeLayout(id);
            }
        }
    }
}
