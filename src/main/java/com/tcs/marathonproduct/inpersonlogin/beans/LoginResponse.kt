/*
 * Login result holding a success flag, a type string and the user's details.
 */
package com.tcs.marathonproduct.inpersonlogin.beans

data class LoginResponse(
	val status: Boolean,
	val type: String,
	val userDetails: UserDetails
)
