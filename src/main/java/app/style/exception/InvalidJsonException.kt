package app.style.exception

/** Thrown by StyleParser when colors.json or fonts.json does not have the expected shape. */
class InvalidJsonException(message: String) : RuntimeException(message)
