/*
 * Declares callbacks through which an About view receives its description, store URL, feedback
 * email and subject, share subject and visit link.
 */
package com.tcs.marathonproduct.about.view

import com.tcs.marathonproduct.common.IBaseView

interface IAboutView:IBaseView{

    fun setDescription(aboutDescription: String)
    fun setRateReview(playStoreUrl: String)
    fun setFeedback(feedbackEmail: String, feedbackSubject: String)
    fun setShare(mailSubject: String)
    fun setVisitLink(visitLink: String)
}
