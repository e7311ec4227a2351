/*
 * Declares an empty singleton object that has no members or behavior.
 */
package com.tcs.marathonproduct.common.utils

object ErrorMessageUtil {
}
