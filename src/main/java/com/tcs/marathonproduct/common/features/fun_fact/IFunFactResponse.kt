/*
 * Callback pair for receiving fun fact text or an error message.
 */
package com.tcs.marathonproduct.common.features.fun_fact

interface IFunFactResponse {

    fun onFunFactResponseSuccess(funFact: String?)

    fun onFunFactResponseFailure(error: String?)

}
