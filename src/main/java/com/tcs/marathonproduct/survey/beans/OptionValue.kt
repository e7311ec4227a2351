/*
 * One survey option with an id; isSelected defaults to false.
 */
package com.tcs.marathonproduct.survey.beans

data class OptionValue(
    var option: String,
    var id: Int,
    var isSelected: Boolean = false
)
