/*
 * One survey question with its options, a didYouKnow note and its position.
 */
package com.tcs.marathonproduct.survey.beans

data class SurveyData(
    var question: String?,
    var optionList : List<OptionValue>,
    var isCheckBox: Boolean,
    var didYouKnow: String?,
    var position : Int
)
