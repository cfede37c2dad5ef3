package ebt.repository

import ebt.ClientInfo
import ebt.PreflightData

/** The tag server's session calls. */
interface SessionRepository {
    suspend fun preflight(clientInfo: ClientInfo, applicationPlatform: Int): PreflightData
}
