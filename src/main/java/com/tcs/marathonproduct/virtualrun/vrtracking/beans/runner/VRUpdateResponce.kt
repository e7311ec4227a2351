/*
 * Carries an update's status and message as required, non-null strings.
 */
package com.tcs.marathonproduct.virtualrun.vrtracking.beans.runner

class VRUpdateResponce (
    var status : String,
    var message : String
)
