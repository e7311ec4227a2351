/*
 * Implements FCMDataInterface by exposing the project id given to its constructor.
 */
package com.brimeria.marathon2014.push.middleware.net

import com.brimeria.marathon2014.push.fcm.net.FCMDataInterface

class FCMDataInterfaceImpl (override val projectId: String) : FCMDataInterface {
}
