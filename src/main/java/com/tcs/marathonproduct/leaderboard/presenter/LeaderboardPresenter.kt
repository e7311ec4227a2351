/*
 * Sits between a leaderboard view and its model. Requests go to the model set through setModel,
 * and the response callbacks update the view. setModel must run before getLeaderBoardData, or the
 * request does nothing. The view is kept only as a weak reference, so every view call copes with a
 * null view.
 */
package com.tcs.marathonproduct.leaderboard.presenter

import android.content.Context
import com.tcs.marathonproduct.R
import com.tcs.marathonproduct.leaderboard.beans.LeaderboardResponseBean
import com.tcs.marathonproduct.leaderboard.model.ILeaderboardModel
import com.tcs.marathonproduct.leaderboard.view.ILeaderboardView
import java.lang.ref.WeakReference

class LeaderboardPresenter(view: ILeaderboardView?) : ILeaderboardPresenter {

    private var mView: WeakReference<ILeaderboardView?>? = null
    private var mModel: ILeaderboardModel?=null

    init {
        setView(view)
    }

    override fun setView(view: ILeaderboardView?) {
        mView = WeakReference(view)
    }

    @Throws(NullPointerException::class)
    fun getView(): ILeaderboardView? {
        // Returns null once the weakly held view has been garbage-collected.
        val reference = mView ?: throw NullPointerException("View Unavailable")
        return reference.get()
    }

    override fun getAppContext(): Context? {
        return getView()?.getAppContext()
    }

    override fun getActivityContext(): Context? {
        return getView()?.getActivityContext()
    }

    override fun onDestroy(changingConfiguration: Boolean)
    {
        mModel?.onDestroy(changingConfiguration)
    }

    fun setModel(mModel: ILeaderboardModel?)
    {
        this.mModel = mModel
    }

    override fun getLeaderBoardData(checkPoint: String?, categoryId: String?, eventId: String?, selectedLanguage: String?, marathonName: String?) {
        mModel?.getLeaderBoardData(checkPoint,categoryId,eventId,selectedLanguage,marathonName)
    }

    override fun onLeaderboardResponseSuccess(responseBean: LeaderboardResponseBean?) {
        // If the view is gone, nothing is updated. Otherwise the data area is shown first, then
        // the split and the rows are filled.
        val view = getView() ?: return
        view.showData()
        responseBean?.currentSplit?.let {
            view.setSplitData(it)
        }
        responseBean?.result?.let {
            // An empty result list leaves the rows already shown unchanged.
            if(!it.isNullOrEmpty())
                view.loadLeaderboard(it)
        }
    }

    override fun onLeaderboardResponseFailure(message: String?) {
        // With no message, this falls back to the localized no-data string. If the activity
        // context is also gone, null is passed on.
        getView()?.showError(message?:getActivityContext()?.resources?.getString(R.string.error_no_data_available))
    }

}
