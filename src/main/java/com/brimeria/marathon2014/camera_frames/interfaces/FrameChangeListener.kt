/*
 * Callback interface reporting a frame change as an integer position.
 */
package com.brimeria.marathon2014.camera_frames.interfaces

interface FrameChangeListener {
    fun onFrameChange(position: Int)
}
