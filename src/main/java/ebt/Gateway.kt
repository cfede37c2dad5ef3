package ebt

/**
 * An identifier the tag server hands out and takes back: a registration's secret key or a label's
 * id at the airline's gateway (MDA).
 */
data class Gateway(val value: String)
