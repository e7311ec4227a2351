package com.brimeria.marathon2014.augmented_medal

import android.content.Context
import com.google.ar.core.AugmentedFace
import com.google.ar.sceneform.ux.AugmentedFaceNode

/**
 * The node FaceLandmarksActivity puts in the scene for each tracked face, and takes out when the
 * face stops tracking.
 */
class CustomFaceNode(augmentedFace: AugmentedFace?, val context: Context) : AugmentedFaceNode(augmentedFace)
