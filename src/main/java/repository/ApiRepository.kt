package repository

/**
 * The tag library's client of the tag server's own API (hc.ApiRepository holds the API client);
 * callers only pass it on, so it declares no calls.
 */
interface ApiRepository
