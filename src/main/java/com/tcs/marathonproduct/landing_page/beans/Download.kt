/*
 * Holds a download record's device and user details, all as plain strings, including
 * isParticipant. toString lists every field by name in the data-class format.
 */
package com.tcs.marathonproduct.landing_page.beans

data class Download ( var uid: String,
                      var platform: String,
                      var deviceinfo: String,
                      var version: String,
                      var OSVersion: String,
                      var region: String,
                      var isParticipant: String,
                      var marathonName: String){

    override fun toString(): String {
        return "Download(uid=$uid, platform=$platform, deviceinfo=$deviceinfo, version=$version, OSVersion=$OSVersion, region=$region, isParticipant=$isParticipant, marathonName=$marathonName)"
    }
}
