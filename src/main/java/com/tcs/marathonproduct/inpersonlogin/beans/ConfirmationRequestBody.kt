/*
 * Request payload with credentials, device identity and type, plus a customer identifier.
 */
package com.tcs.marathonproduct.inpersonlogin.beans

class ConfirmationRequestBody(val credentials: String, val deviceId: String, val deviceType: String, val customerId: String)
