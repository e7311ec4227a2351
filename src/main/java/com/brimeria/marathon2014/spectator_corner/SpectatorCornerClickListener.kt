package com.brimeria.marathon2014.spectator_corner

/**
 * Implemented by the main screen: a spectator corner tile opens the screen of the menu id given.
 */
interface SpectatorCornerClickListener {
    fun onSpectatorCornerClick(menuId: Int)
}
