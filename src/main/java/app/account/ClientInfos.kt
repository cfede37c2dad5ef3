package app.account

import ebt.ClientInfo

/** Builds ebt.ClientInfo (a Java class) with named arguments, in the constructor's order. */
internal fun clientInfo(
    envUUID: String, sessionUUID: String, subUUID: String?, callUUID: String, time: String?,
    libType: String?, libVersion: String?, frmVersion: String?, osType: String?, osVersion: String?,
    appName: String?, appVersion: String?, language: String?, networkConn: String?,
    latitude: Double?, longitude: Double?, accuracy: Float?, appUUID: String?
): ClientInfo = ClientInfo(
    envUUID, sessionUUID, subUUID, callUUID, time, libType, libVersion, frmVersion, osType, osVersion,
    appName, appVersion, language, networkConn, latitude, longitude, accuracy, appUUID
)
