package app.account

/**
 * The account data the bag-tag library keeps for the user: the app id, the e-mail address and the
 * framework version.
 */
interface AccountRepository {
    suspend fun setAppUuid(appUuid: String)
    suspend fun getEmailAddress(): String?
    suspend fun setFrameworkVersion(frameworkVersion: String)
    suspend fun setEmailAddress(emailAddress: String)
}
