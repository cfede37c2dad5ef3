package ebt.network

/** The tag server client as the API repository holds it. */
interface ApiClient
