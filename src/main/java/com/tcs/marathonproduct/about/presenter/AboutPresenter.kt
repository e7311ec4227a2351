/*
 * Mediates between the about screen and AboutModel. getData shows progress and asks the model to
 * load, and the model later calls responseSuccess or responseError on this presenter. On success
 * the screen is filled section by section, setting only the sections whose data is non-empty;
 * errors are shown as text. The view is held through a WeakReference, so once the screen is
 * collected every view call silently does nothing. The model also reads its Context from this
 * presenter while it is being constructed.
 */
package com.tcs.marathonproduct.about.presenter

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.about.beans.AboutResponse
import com.tcs.marathonproduct.about.model.AboutModel
import com.tcs.marathonproduct.about.model.IAboutModel
import com.tcs.marathonproduct.about.view.IAboutView
import com.tcs.marathonproduct.common.utils.LibrarySharedPreferenceManager
import com.tcs.marathonproduct.common.utils.LibraryUtils
import java.lang.ref.WeakReference

class AboutPresenter(view: IAboutView) : IAboutPresenter {
    private val mView: WeakReference<IAboutView>? = WeakReference(view)

    /**
     * Must stay declared after mView: AboutModel's constructor calls getActivityContext, which
     * reads view. With mView still uninitialized the getter would throw, the exception would be
     * caught, and the model would keep a null context.
     */
    var model: IAboutModel? = AboutModel(this)

    init {
        model = AboutModel(this)
    }

    /**
     * Returns null both when the view has been collected and when the view getter throws.
     */
    override fun getAppContext(): Context? {
        try {
            return view?.getAppContext()

        } catch (e: NullPointerException) {
            e.message
        }

        return null
    }

    override fun getActivityContext(): Context? {
        try {
            return view?.getActivityContext()
        } catch (e: NullPointerException) {
            e.message
        }
        return null
    }

    override fun getData(marathonName: String?, selectedLanguage: String?) {
        view?.showProgress()
        model?.getData(marathonName, this, selectedLanguage)
    }

    /**
     * Does nothing when the view is gone or when the response or its aboutTheApp is null. Any
     * exception ends the remaining sections silently, because it is swallowed here.
     */
    override fun responseSuccess(aboutResponse: AboutResponse?) {
        try {
            val view = view
            if (view != null) {
                if (aboutResponse?.aboutTheApp != null) {
                    view.showData()
                    val contents = aboutResponse.aboutTheApp?.contents
                    if (LibraryUtils.notEmpty(contents)) {
                        view.setDescription(contents!!)
                    }

                    // The play store link, despite the variable name, is what feeds the
                    // rate-and-review action.
                    val returnPolicy = aboutResponse.aboutTheApp!!.playStoreLink
                    if (LibraryUtils.notEmpty(returnPolicy)) {
                        view.setRateReview(returnPolicy)
                    }

                    val storeEmail = aboutResponse.aboutTheApp!!.feedbackEmailId
                    var mailSubject: String? = aboutResponse.aboutTheApp!!.mailSubject
                    val isValidEmail = LibraryUtils.notEmpty(storeEmail)
                    if (isValidEmail) {
                        // Feedback needs a non-empty email. An empty subject falls back to the
                        // default string; if that lookup gives null because no context is
                        // available, feedback is not set at all.
                        if (LibraryUtils.isEmpty(mailSubject))
                            mailSubject = getActivityContext()?.resources?.getString(R.string.about_feedback_default_subject)

                        if (mailSubject != null)
                            view.setFeedback(storeEmail, mailSubject)
                    }
                    var shareMsg = aboutResponse.aboutTheApp!!.shareMsg
                    // The store URL comes from shared preferences, not from the response, and the
                    // share action is offered only when that URL is non-empty.
                    val storeURL = LibrarySharedPreferenceManager.getSavedStringOnlyDataFromPrefForData(
                        getAppContext(), LibraryUtils.newKey("combined_storeURL")
                    )
                    if (LibraryUtils.notEmpty(storeURL)) {
                        if (!LibraryUtils.notEmpty(shareMsg)) {
                            // The URL is appended with no separator: a share message "Get the app
                            // " and URL "U" give "Get the app U".
                            shareMsg = getActivityContext()?.resources?.getString(R.string.about_share_default_subject) + storeURL
                            view.setShare(shareMsg)
                        } else {
                            shareMsg += storeURL
                            view.setShare(shareMsg)
                        }
                    }

                    val webPageLink = aboutResponse.aboutTheApp!!.webPageLink
                    if (LibraryUtils.notEmpty(webPageLink)) {
                        view.setVisitLink(webPageLink)
                    }
                }

            }
        } catch (e: Exception) {
            e.message
        }

    }

    override fun responseError(error: String?) {
        view?.showError(error) ?: view?.showError(
            getActivityContext()?.resources?.getString(R.string.error_no_data_available
            ))
    }

    val view: IAboutView?
        @Throws(NullPointerException::class)
        get() = if (mView != null) {
            mView.get()
        } else {
            throw NullPointerException("View unavailable")
        }
}
