/*
 * Declares the encrypted login, validation, confirmation and reset operations; most take the
 * presenter that receives their results.
 */
package com.tcs.marathonproduct.inpersonlogin.model

import com.tcs.marathonproduct.inpersonlogin.beans.ResetRequestBody
import com.tcs.marathonproduct.inpersonlogin.presenter.ILoginPresenter

interface ILoginInPersonModel {

    /**
     * validateLogin has no presenter parameter, so any result goes to a presenter held elsewhere.
     */
    fun login(encData : String?, symKey : String?, iv : String?, iLoginPresenter : ILoginPresenter)

    fun validateLogin(encData : String?, symKey : String?, iv : String?)

    fun getConformation(encData : String?, symKey : String?, iv : String?,
                        iLoginPresenter : ILoginPresenter

    )

    fun resetLogin(
            resetRequestBody: ResetRequestBody,
            iLoginPresenter: ILoginPresenter
    )
}
