/*
 * Moves account settings reads and writes off the caller's thread. Each method suspends while it
 * switches to the dispatcher, makes one delegate call and returns that call's result.
 */
package app.account

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.PreferenceRepository

/**
 * [AccountRepository] backed by [PreferenceRepository]; every call runs on [defaultDispatcher].
 */
class DefaultAccountRepository(
  private val settingsDataSource: PreferenceRepository,
  private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : AccountRepository {
  override suspend fun setAppUuid(appUuid: String) =
    withContext(defaultDispatcher) { settingsDataSource.setAppUuid(appUuid) }

  /**
   * The return type is inferred from the delegate's getter, so callers get exactly the value the
   * preference source returns, with nothing cached here.
   */
  override suspend fun getEmailAddress() =
    withContext(defaultDispatcher) { settingsDataSource.getEmailAddress() }

  override suspend fun setFrameworkVersion(frameworkVersion: String) =
    withContext(defaultDispatcher) { settingsDataSource.setFrameworkVersion(frameworkVersion) }

  override suspend fun setEmailAddress(emailAddress: String) =
    withContext(defaultDispatcher) { settingsDataSource.setEmailAddress(emailAddress) }
}
