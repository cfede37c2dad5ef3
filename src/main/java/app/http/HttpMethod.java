package app.http;

/** The request methods an HttpRequest is built with; the name is what the connection is given. */
public enum HttpMethod {
    GET,
    POST
}
