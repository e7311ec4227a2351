package com.brimeria.marathon2014.augmented_medal

import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.sceneform.ux.ArFragment
import java.util.EnumSet

/**
 * The AR view of the AR medal screen; FaceLandmarksActivity finds it under the tag "face_fragment"
 * and runs its scene. Its session tracks faces: the front camera, in augmented-face mode.
 */
class FaceArFragment : ArFragment() {

    override fun getSessionConfiguration(session: Session): Config =
        Config(session).setAugmentedFaceMode(Config.AugmentedFaceMode.MESH3D)

    override fun getSessionFeatures(): Set<Session.Feature> = EnumSet.of(Session.Feature.FRONT_CAMERA)
}
