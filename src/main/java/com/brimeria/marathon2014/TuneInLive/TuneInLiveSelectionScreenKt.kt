@file:JvmName("TuneInLiveSelectionScreenKt")

package com.brimeria.marathon2014.TuneInLive

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
/**
 * This constant is file-private, so the same names in the sibling file do not clash.
 */
private const val ARG_PARAM2 = "param2"
