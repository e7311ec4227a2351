/*
 * Callback interface asking the implementer to apply a new integer frames size.
 */
package com.brimeria.marathon2014.camera_frames.interfaces

interface FramesSizeChangeCallback {
    fun changeFramesSize(size: Int)
}
