/*
 * Declares the argument keys as private constants, visible only in this file.
 */
@file:JvmName("FeatureBioFragmentKt")

package com.brimeria.marathon2014

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
