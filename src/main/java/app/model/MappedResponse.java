package app.model;

/**
 * What ChallengeClient.mapDocument makes of one document for ResponseMapper; its callers only hand
 * it on and read none of its content.
 */
public final class MappedResponse {
}
