/*
 * Contract for loading a marathon's Twitter feed in a given language.
 */
package com.tcs.marathonproduct.social.twitter.model

interface ITwitterModel{
    fun getData(marathonName:String?,selectedLanguage:String?)
}
