package app.mapper;

import app.rx.model.TokenPair;

/**
 * One request for a bot-protection token: the path on the verifier service and the device
 * summary and settings that the request reports.
 */
public final class AuthPipelineFactory {
    private final String path;
    private final TokenPair pair;

    public AuthPipelineFactory(String path, TokenPair pair) {
        this.path = path;
        this.pair = pair;
    }

    public final String getPath() {
        return path;
    }

    public final TokenPair getPair() {
        return pair;
    }
}
