package com.brimeria.marathon2014.common.helper

/**
 * Implemented by an adapter whose rows can be dragged to a new position.
 */
interface ItemTouchHelperAdapter {
    /**
     * Called when a row has been dragged from fromPosition to toPosition.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
