/*
 * Pairs a status string with a ProfileData; either may be null.
 */
package com.tcs.marathonproduct.dr_common.beans

data class ProfileBean(
	var status: String?,
	var profile: ProfileData?
)
