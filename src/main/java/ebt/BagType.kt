package ebt

/** The kinds of bag a tag can sit on; each shows its own icon. */
enum class BagType { RIMOWA, BRIDAVIA, BRIDAVIA_FLEX }
