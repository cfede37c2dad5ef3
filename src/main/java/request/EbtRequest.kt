package request

/** The credential a tag register, deregister, firmware or image request is sent with. */
sealed class EbtRequest(val token: String)

class SessionTokenRequest(token: String) : EbtRequest(token)

class BearerTokenRequest(token: String) : EbtRequest(token)

class ApiTokenRequest(token: String) : EbtRequest(token)

/** Shows BASE64_IMAGE (a base64-encoded image) on the tag. */
class Base64ImageRequest(token: String, val base64Image: String) : EbtRequest(token)
