/*
 * Sits between a CMS view and its model: it forwards fetch requests to the model and turns the
 * model's results into view calls. The view is held through a WeakReference, so the presenter does
 * not keep it alive. The model is injected with setModel after construction, and getCmsData does
 * nothing until then.
 */
package com.tcs.marathonproduct.cms.presenter

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.cms.beans.CommonCmsResponse
import com.tcs.marathonproduct.cms.model.ICmsModel
import com.tcs.marathonproduct.cms.view.ICommonCmsView
import java.lang.ref.WeakReference

class CommonCmsPresenter(view: ICommonCmsView): ICommonCmsPresenter{

    private var mView: WeakReference<ICommonCmsView?>? = WeakReference<ICommonCmsView?>(view)
    private var mModel: ICmsModel? = null


    fun setModel(model: ICmsModel?) {
        this.mModel = model
    }

    override fun getActivityContext(): Context? {
        return getView().getActivityContext()
    }

    override fun getAppContext(): Context? {
        return getView().getAppContext()
    }

    override fun setView(view: ICommonCmsView?) {
        this.mView = WeakReference(view)
    }

    private fun getView(): ICommonCmsView {
        // Throws once the view is cleared or collected; the response callbacks return early in
        // that case.
        return mView?.get() ?: throw NullPointerException("View unavailable.")
    }

    override fun onDestroy(changingConfiguration: Boolean) {}
    override fun getCmsData(marathonName: String?, runnerName: String?, chipcode: String?, uid: String?) {
        mModel?.getCmsData(marathonName,runnerName,chipcode,uid)
    }

    /**
     * Method for  Success Events Callback
     */
    override fun onCmsResponseSuccess(eventsResponse: CommonCmsResponse?) {
        mView?.get() ?: return
        // An empty list counts as no data, just as a null one does. For example, eventList [] goes
        // to onCmsResponseFailure with the no-data string. Only the list reaches the view;
        // distance, percentage and status are dropped.
        if (eventsResponse?.eventList != null && eventsResponse.eventList!!.size > 0) {
            getView().onCmsResponseSuccess(eventsResponse.eventList)
        } else {
            getView().onCmsResponseFailure(getActivityContext()?.getResources()?.getString(R.string.error_no_data_available))
        }
    }

    /**
     * Method for  Failure Events Callback
     */
    override fun onCmsResponseFailure(errorMessage: String?) {
        mView?.get() ?: return
        // A null message, for example when the model had no context to load its string, is
        // replaced with the no-data string from the activity context.
        errorMessage?.let { getView().onCmsResponseFailure(it) } ?: getView().onCmsResponseFailure (getActivityContext()?.getResources()?.getString(R.string.error_no_data_available))

    }

}
