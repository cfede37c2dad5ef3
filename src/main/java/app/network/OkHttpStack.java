/*
 * Adapts Volley's HTTP stack to OkHttp: executeRequest turns a Volley request into a blocking
 * OkHttp call and wraps the reply as Volley's HttpResponse. It builds a fresh client with the
 * request's timeout, copies the request's own headers and then the extra headers, and replaces the
 * User-Agent. applyRequestMethod then picks the verb, calling buildRequestBody for any body.
 * parseHeaders turns the response headers back into Volley Header objects.
 */
package app.network;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;

import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class OkHttpStack extends BaseHttpStack {
    /**
     * Returns null when the request has no body, so callers that need a body must check for it.
     */
    private final RequestBody buildRequestBody(Request<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        if (body == null) {
            return null;
        }
        String contentType = request.getBodyContentType();
        // "15_BELOW" requests send the content type without its parameters
        if (contentType != null && StringsKt.contains(request.getTag().toString(), "15_BELOW", false)) {
            // Keeps only the text before the first semicolon, so "application/json; charset=utf-8"
            // becomes "application/json".
            contentType = StringsKt.split(contentType, new String[]{";"}, false, 0).get(0);
        }
        // Throws if the request reports no content type while it has a body.
        Intrinsics.checkNotNullExpressionValue(contentType, "contentType");
        RequestBody requestBody = RequestBody.Companion.create(body, MediaType.Companion.parse(contentType));
        return requestBody;
    }

    /**
     * Builds one Header per name/value pair in OkHttp's order, so a repeated header name yields
     * several entries.
     */
    private final List<Header> parseHeaders(Headers header) {
        List<Header> headerList = new ArrayList<>();
        int length = header.size();
        int index = 0;
        while (index < length) {
            String key = header.name(index);
            String value = header.value(index);
            headerList.add(new Header(key, value));
            ++index;
        }
        return headerList;
    }

    private final void applyRequestMethod(okhttp3.Request.Builder requestBuilder, Request<?> request) throws AuthFailureError {
        int method = request.getMethod();
        // Maps Volley's method codes (0 GET, 1 POST, 2 PUT, 3 DELETE, 4 HEAD, 5 OPTIONS, 6 TRACE,
        // 7 PATCH) to OkHttp verbs.
        switch (method) {
            case 0:
                requestBuilder.get();
                return;
            case 1:
                RequestBody requestBody = this.buildRequestBody(request);
                // POST, PUT and PATCH need a body; checkNotNull throws when buildRequestBody
                // returns null.
                Intrinsics.checkNotNull(requestBody);
                requestBuilder.post(requestBody);
                return;
            case 2:
                requestBody = this.buildRequestBody(request);
                Intrinsics.checkNotNull(requestBody);
                requestBuilder.put(requestBody);
                return;
            case 3:
                // DELETE accepts a null body, so it is sent without a body when the request has
                // none.
                requestBuilder.delete(this.buildRequestBody(request));
                return;
            case 4:
                requestBuilder.head();
                return;
            case 5:
                requestBuilder.method("OPTIONS", (RequestBody) null);
                return;
            case 6:
                requestBuilder.method("TRACE", (RequestBody) null);
                return;
            case 7:
                requestBody = this.buildRequestBody(request);
                Intrinsics.checkNotNull(requestBody);
                requestBuilder.patch(requestBody);
                return;
            default:
                switch (method) {
                    // Volley's deprecated GET-or-POST code posts only when a body exists;
                    // otherwise the builder keeps its default GET. This path sends the full
                    // content type, without the "15_BELOW" trimming.
                    case -1:
                        byte[] body = request.getBody();
                        if (body != null) {
                            String contentType = request.getBodyContentType();
                            Intrinsics.checkNotNullExpressionValue(contentType, "request.bodyContentType");
                            RequestBody postBody = RequestBody.Companion.create(body,
                                    MediaType.Companion.parse(contentType));
                            requestBuilder.post(postBody);
                        }
                        return;
                    default:
                        throw new IllegalStateException("Unknown method type.");
                }
        }
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(additionalHeaders, "additionalHeaders");
        // A new client is built for every call so each request's own timeout applies; the same
        // value is used for connect, read and write.
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        long timeout = (long) request.getTimeoutMs();
        TimeUnit millisecond = TimeUnit.MILLISECONDS;
        okHttpClient.connectTimeout(timeout, millisecond);
        okHttpClient.readTimeout(timeout, millisecond);
        okHttpClient.writeTimeout(timeout, millisecond);
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        String url = request.getUrl();
        Intrinsics.checkNotNullExpressionValue(url, "request.url");
        requestBuilder.url(url);
        String empty = "";

        String name;
        String value;
        Map<String, String> requestHeaders = request.getHeaders();
        Iterator<String> headerNames = requestHeaders.keySet().iterator();
        while (headerNames.hasNext()) {
            name = headerNames.next();
            Intrinsics.checkNotNullExpressionValue(name, "name");
            value = requestHeaders.get(name);
            // addHeader appends rather than replaces, so a name in both maps is sent twice; null
            // values go out as empty strings.
            requestBuilder.addHeader(name, value == null ? empty : value);
        }

        Iterator<String> additionalNames = additionalHeaders.keySet().iterator();

        while (additionalNames.hasNext()) {
            name = additionalNames.next();
            value = additionalHeaders.get(name);
            requestBuilder.addHeader(name, value == null ? empty : value);
        }

        // Replace any User-Agent with the system http.agent value, or an empty one
        String property = System.getProperty("http.agent");
        requestBuilder = requestBuilder.removeHeader("User-Agent").addHeader("User-Agent", property != null ? property : empty);
        // Must come after the URL and headers are set and before build(), since it may throw for
        // an unknown method before any network call.
        this.applyRequestMethod(requestBuilder, request);
        Response response = okHttpClient.build().newCall(requestBuilder.build()).execute();
        int statusCode = response.code();
        ResponseBody body = response.body();
        InputStream content = body != null ? body.byteStream() : null;
        // OkHttp reports -1 when the length is unknown, and that value is passed through
        // unchanged.
        int contentLength = body != null ? (int) body.contentLength() : 0;
        Headers headers = response.headers();
        List<Header> headerList = this.parseHeaders(headers);
        // The body stream is handed over unread, so the caller reads and closes it.
        return new HttpResponse(statusCode, headerList, contentLength, content);
    }
}
