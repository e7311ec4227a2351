/*
 * Model contract whose getData returns nothing; FacebookModel delivers results through its
 * presenter instead.
 */
package com.tcs.marathonproduct.social.facebook.model

interface IFacebookModel {
    fun getData(
        marathonName: String?,
        selectedLanguage: String?)
}
