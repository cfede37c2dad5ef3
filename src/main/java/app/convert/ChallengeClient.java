package app.convert;

import app.document.DocumentBinding;
import app.model.MappedResponse;
import app.rx.model.IoFailureException;
import app.rx.model.RetryableException;
import app.rx.model.TypedToken;
import app.rx.model.Window2;
import digest.DigestConfig;
import functional.Mapper;
import functional.Optional;
import functional.Result;
import functional.Supplier;
import functional.TwoArgFunction;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

/** Reads the bot-protection service's responses; parser turns an answer text into a Result. */
final class ChallengeClient {
    private final Mapper parser;

    ChallengeClient(Mapper parser) {
        this.parser = parser;
    }

    /** A response that is not 2xx fails; otherwise its body is parsed. */
    static Result applyDigestConfig(ChallengeClient client, DigestConfig response) {
        if (!response.isEnabled()) {
            return Result.err(new IOException("verifier answered " + response.getLevel()));
        }
        return (Result) client.parser.apply(response.getAlgorithm());
    }

    /** The failure with the window, from when it happened, in which no retry is made. */
    static Window2 toWindow(RetryableException e) {
        return new Window2<>(e, e.getTimeSource().orElse(System.currentTimeMillis()), e.getDurationMillis());
    }

    /** retryDelay gives the milliseconds to wait before the next try. */
    static RetryableException toRetryable(Supplier retryDelay, IOException e) {
        return new IoFailureException(e, (Long) retryDelay.get());
    }

    static MappedResponse mapDocument(Mapper source, Optional optional, DocumentBinding binding) {
        return (MappedResponse) source.apply(binding);
    }

    static String normalize(String text) {
        return text.trim();
    }

    static String passthrough(String text) {
        return text;
    }

    static Result resolve(URI base, TypedToken token) {
        try {
            return Result.success(base.resolve(token.getValue()).toURL());
        } catch (MalformedURLException | IllegalArgumentException e) {
            return Result.err(e);
        }
    }

    static Object requestWithUrl(TwoArgFunction request, URL url, TypedToken token) {
        return request.apply(url, token);
    }
}
