package app.config.model

/** The text a user typed into an enrolment field (the password that logs in after enrolment). */
class UserContent(var value: String = "")
