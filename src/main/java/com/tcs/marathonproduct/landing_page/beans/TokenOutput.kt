/*
 * Holds the token service's reply: a status and an optional token.
 */
package com.tcs.marathonproduct.landing_page.beans

import com.tcs.marathonproduct.common.beans.Status

data class TokenOutput(var status : Status? = null, var token : String? = null)
