/*
 * Relays CMS page requests from a view to a model, and turns the model's result callbacks into
 * view updates. The view is held weakly and can be swapped with setView. setModel must be called
 * before getCmsData, or the request is skipped.
 */
package com.tcs.marathonproduct.cms_pages.presenter

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.cms_pages.beans.CmsMain
import com.tcs.marathonproduct.cms_pages.model.ICmsModel
import com.tcs.marathonproduct.cms_pages.view.ICmsPagesView
import java.lang.ref.WeakReference

class CmsPresenter(view: ICmsPagesView): ICmsPresenter {

    /**
     * Held weakly so the presenter does not keep a destroyed view alive; both response callbacks
     * do nothing once it has been cleared.
     */
    private var mView: WeakReference<ICmsPagesView>? = null
    private var mModel: ICmsModel? = null

    private fun getView(): ICmsPagesView? {
        return mView?.get()
    }

    override fun getActivityContext(): Context? {
            return getView()?.getActivityContext()
        }

    override fun getAppContext(): Context? {
            return getView()?.getAppContext()
        }

    fun setModel(model: ICmsModel) {
        mModel = model
    }

    override fun getCmsData(
        marathonName: String?,
        moduleName: String,
        selectedLanguage: String) {
        run {
            // A null marathon name sends no request and triggers no callback, so the view keeps
            // whatever state it already shows.
            if (marathonName != null) {
                mModel?.getData(marathonName, moduleName, selectedLanguage)
            }
        }
    }

    init {
        mView = WeakReference(view)
    }

    override fun onCmsResponseSuccess(main: CmsMain?) {
        getView()?.apply {
            main?.eventList?.let {
               // Only a non-empty list reaches the view. An empty list, a null list or a null body
               // shows the no-data message instead, and only when an activity context still
               // exists.
               if(it.size > 0){
                   onResponseSuccess(it)
               }else{
                   if (this@CmsPresenter.getActivityContext() != null){
                       showError(this@CmsPresenter.getActivityContext()?.resources?.getString(R.string.error_no_data_available))
                   }
               }
            } ?: if (this@CmsPresenter.getActivityContext() != null){
                showError(this@CmsPresenter.getActivityContext()?.resources?.getString(R.string.error_no_data_available))
            } else Unit
        }
    }

    override fun onCmsResponseFailure(errorMessage: String?) {
        getView()?.apply {
            // A null message falls back to the no-data string; if the activity context is also
            // gone, showError receives null.
            showError(errorMessage ?: this@CmsPresenter.getActivityContext()?.resources?.getString(R.string.error_no_data_available))
        }
    }

    /**
     * Only the model is notified, and the view reference is left as it is.
     */
    override fun onDestroy(changingConfiguration: Boolean) {
        mModel?.onDestroy(changingConfiguration)
    }

    override fun setView(view: ICmsPagesView) {
        mView = WeakReference(view)
    }
}
