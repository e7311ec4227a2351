/*
 * Contract the presenter calls to load a poll (getData) and submit answers (postData), each
 * reporting back through the IPollPresenter passed in.
 */
package com.tcs.marathonproduct.poll.model

import com.tcs.marathonproduct.poll.beans.Result
import com.tcs.marathonproduct.poll.presenter.IPollPresenter

interface IPollModel {
    fun getData(param: String?, pollPresenter: IPollPresenter?, selectedLanguage: String?)

    fun postData(param: String?, marathonName: String?, pollPresenter: IPollPresenter?,
                 results: List<Result>?)
}
