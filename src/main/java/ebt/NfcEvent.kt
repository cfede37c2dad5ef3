package ebt

/** Posted once when a tag is held to the phone. */
class NfcEvent
