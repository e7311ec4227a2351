package com.brimeria.marathon2014.augmented_medal

import com.google.ar.sceneform.ux.ArFragment

/**
 * The AR view of the AR medal screen; FaceLandmarksActivity finds it under the tag "face_fragment"
 * and runs its scene.
 */
class FaceArFragment : ArFragment()
