package app.convert;

import app.document.DocumentBuilder;
import app.http.HttpRequest;
import app.http.HttpRequestSender;
import app.mapper.AuthPipelineFactory;
import app.mapper.Event;
import app.mapper.RequestData;
import app.mapper.ScanResult;
import app.rx.model.LabelToken;
import app.rx.model.TokenPair;
import app.rx.model.TypedToken;
import app.rx.model.Window2;
import functional.Function2;
import functional.Optional;
import functional.Result;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** Asks the bot-protection service for tokens and keeps the latest answer. */
public final class Gateway {
    private Event latest;

    /**
     * The token request to the verifier service at baseUrl, for an AuthPipelineFactory: its report
     * goes to the path that toPath gives, the answer's token comes back in a Window2 that lasts
     * lifetime (in unit) from its arrival; a failed send or answer gives the Result's failure.
     */
    public static Function2 tokenRequest(Function2 toPath, URL baseUrl, TimeUnit unit, long lifetime) {
        Function2 read = ResultMapper.create(new ChallengeClient(ResolverFromString.getInstance()::apply))::apply;
        Function2 router = CompositeRouter.create(toPath, HttpRequestSender.getExecutor(), read, baseUrl);
        Function2 window = LongBoundInvoker.create(new Gateway(), (Long) TimeoutConverter.create(unit).apply(lifetime));
        return factory -> ((Result) router.apply(factory)).flatMap(window);
    }

    /**
     * Posts the factory's report (its summary and settings documents) to the path that toPath
     * gives, under baseUrl; send delivers the request and read turns the response into the
     * answer.
     */
    static Result access$3600(Function2 toPath, Function2 send, Function2 read, URL baseUrl,
            AuthPipelineFactory factory) {
        URL url;
        try {
            url = new URL(baseUrl, (String) toPath.apply(factory));
        } catch (MalformedURLException e) {
            return Result.err(e);
        }
        TokenPair pair = factory.getPair();
        String body = DocumentBuilder.builder().setChild(RequestData.toResponse(pair.getFirst()))
                .setChild(ScanResult.toResponse(pair.getSecond())).build().toString();
        HttpRequest request = HttpRequest.post(url, Collections.singletonMap("Content-Type", "application/json"), body);
        return ((Result) send.apply(request)).flatMap(read);
    }

    static void access$4100(Gateway owner, Event event) {
        owner.latest = event;
    }

    /** Keeps the answer and gives it with the window it stays valid in, from now. */
    static Result access$4300(Gateway owner, long lifetimeMillis, Event event) {
        access$4100(owner, event);
        return Result.success(new Window2<>(event, System.currentTimeMillis(), lifetimeMillis));
    }

    static Object access$4700(Window2 window) {
        return window.get2();
    }

    static String access$3800(LabelToken token) {
        return token.getValue();
    }

    static Optional access$4500(String text) {
        return Optional.ofNullable(text);
    }

    /** A request to url that carries the token in the X-D-Token header. */
    static HttpRequest access$2300(URL url, TypedToken token) {
        return HttpRequest.get(url, Collections.singletonMap("X-D-Token", token.getValue()));
    }

    static HttpRequest access$4200(URL url) {
        return HttpRequest.get(url, Collections.emptyMap());
    }
}
