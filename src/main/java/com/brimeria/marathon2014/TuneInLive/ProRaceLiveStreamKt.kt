@file:JvmName("ProRaceLiveStreamKt")

package com.brimeria.marathon2014.TuneInLive

// TODO: Rename parameter arguments, choose names that match
private const val ARG_PARAM1 = "param1"
/**
 * This constant is file-private, so the same names in the sibling file do not clash.
 */
private const val ARG_PARAM2 = "param2"
