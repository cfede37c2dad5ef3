package com.dalrotia.dxapi.invoker;

import com.dalrotia.dxapi.ApiName;
import com.dalrotia.dxapi.plugins.Response;
import com.dalrotia.dxapi.plugins.ResponsePlugin;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * The HTTP client of the API classes: builds each call from its path, parameters, headers and body,
 * runs it on OkHttp and turns the reply into an ApiResponse through the JSON serializer and the
 * reply plugins.
 */
public class ApiClient {
    private String basePath = "";
    private final Map<String, String> defaultHeaderMap = new HashMap<>();
    private final OkHttpClient httpClient;
    private final JsonSerializer json;

    public ApiClient() {
        httpClient = new OkHttpClient();
        json = new JsonSerializer();
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    public ApiClient addDefaultHeader(String key, String value) {
        defaultHeaderMap.put(key, value);
        return this;
    }

    /**
     * A single query parameter; a null value or an empty name gives none, a collection belongs in
     * parameterToPairs.
     */
    public List<Pair> parameterToPair(String name, Object value) {
        List<Pair> params = new ArrayList<>();
        if (name == null || name.isEmpty() || value == null || value instanceof Collection) {
            return params;
        }
        params.add(new Pair(name, String.valueOf(value)));
        return params;
    }

    /**
     * A list query parameter: "multi" repeats the name per value, the other formats join the values
     * into one (csv with commas, ssv spaces, tsv tabs, pipes |).
     */
    public List<Pair> parameterToPairs(String collectionFormat, String name, Collection value) {
        List<Pair> params = new ArrayList<>();
        if (name == null || name.isEmpty() || value == null || value.isEmpty()) {
            return params;
        }
        if ("multi".equals(collectionFormat)) {
            for (Object item : value) {
                params.add(new Pair(name, String.valueOf(item)));
            }
            return params;
        }
        String delimiter = ",";
        if ("ssv".equals(collectionFormat)) {
            delimiter = " ";
        } else if ("tsv".equals(collectionFormat)) {
            delimiter = "\t";
        } else if ("pipes".equals(collectionFormat)) {
            delimiter = "|";
        }
        StringBuilder sb = new StringBuilder();
        for (Object item : value) {
            if (sb.length() > 0) {
                sb.append(delimiter);
            }
            sb.append(item);
        }
        params.add(new Pair(name, sb.toString()));
        return params;
    }

    /**
     * Escapes a value for use as one path segment.
     */
    public String escapeString(String str) {
        try {
            return URLEncoder.encode(str, "utf8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    /**
     * JSON when offered, else all the given types; null when none is given.
     */
    public String selectHeaderAccept(String[] accepts) {
        if (accepts.length == 0) {
            return null;
        }
        for (String accept : accepts) {
            if (isJsonMime(accept)) {
                return accept;
            }
        }
        return StringUtils.join(accepts, ",");
    }

    /**
     * JSON when offered or when none is given, else the first type.
     */
    public String selectHeaderContentType(String[] contentTypes) {
        if (contentTypes.length == 0) {
            return "application/json";
        }
        for (String contentType : contentTypes) {
            if (isJsonMime(contentType)) {
                return contentType;
            }
        }
        return contentTypes[0];
    }

    private static boolean isJsonMime(String mime) {
        return mime != null && (mime.matches("(?i)^(application/json|[^;/ \t]+/[^;/ \t]+[+]json)[ \t]*(;.*)?$")
            || mime.equals("*/*"));
    }

    /**
     * Builds the call: baseUrl and path, then the query and list parameters, the default headers
     * under the given ones, and the body as a form when the content type says so, else as JSON.
     */
    public Call buildCall(String path, String method, List<Pair> queryParams, List<Pair> collectionQueryParams,
                          Object body, Map<String, String> headerParams, Map<String, Object> formParams,
                          String[] authNames, String baseUrl) {
        HttpUrl.Builder url = HttpUrl.get((baseUrl != null ? baseUrl : basePath) + path).newBuilder();
        for (Pair param : queryParams) {
            if (param.getValue() != null) {
                url.addQueryParameter(param.getName(), param.getValue());
            }
        }
        for (Pair param : collectionQueryParams) {
            if (param.getValue() != null) {
                url.addQueryParameter(param.getName(), param.getValue());
            }
        }
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(url.build());
        Map<String, String> headers = new LinkedHashMap<>(defaultHeaderMap);
        headers.putAll(headerParams);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                request.header(header.getKey(), header.getValue());
            }
        }
        String contentType = headers.get("Content-Type");
        if (contentType == null) {
            contentType = "application/json";
        }
        RequestBody requestBody = null;
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            if ("application/x-www-form-urlencoded".equals(contentType)) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> param : formParams.entrySet()) {
                    form.add(param.getKey(), String.valueOf(param.getValue()));
                }
                requestBody = form.build();
            } else if (body != null) {
                requestBody = RequestBody.create(json.serialize(body), MediaType.parse(contentType));
            } else if (!"DELETE".equals(method)) {
                requestBody = RequestBody.create("", MediaType.parse(contentType));
            }
        }
        return httpClient.newCall(request.method(method, requestBody).build());
    }

    public <T> ApiResponse<T> execute(Call call, Type returnType, List<ResponsePlugin> replyPlugins,
                                      ApiName apiType, String apiName) throws ApiException {
        try (okhttp3.Response response = call.execute()) {
            return handleResponse(response, returnType, replyPlugins, apiType, apiName);
        } catch (IOException e) {
            throw new ApiException(e);
        }
    }

    /**
     * For operations without a reply body.
     */
    public ApiResponse<Void> execute(Call call, List<ResponsePlugin> replyPlugins, ApiName apiType, String apiName)
        throws ApiException {
        return execute(call, null, replyPlugins, apiType, apiName);
    }

    /**
     * Runs the call in the background; exactly one callback method is called with the outcome.
     */
    public <T> void executeAsync(Call call, final Type returnType, final ResponseCallback<T> callback,
                                 final List<ResponsePlugin> replyPlugins, final ApiName apiType, final String apiName) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(new ApiException(e), 0, new HashMap<String, String>());
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Map<String, String> headers = flatten(response.headers().toMultimap());
                ApiResponse<T> result;
                try {
                    result = handleResponse(response, returnType, replyPlugins, apiType, apiName);
                } catch (ApiException e) {
                    callback.onFailure(e, response.code(), headers);
                    return;
                } finally {
                    response.close();
                }
                callback.onSuccess(result.getData(), response.code(), headers);
            }
        });
    }

    public <T> void executeAsync(Call call, ResponseCallback<T> callback, List<ResponsePlugin> replyPlugins,
                                 ApiName apiType, String apiName) {
        executeAsync(call, null, callback, replyPlugins, apiType, apiName);
    }

    /**
     * A 2xx reply is deserialized into returnType (none when it is null or the reply is 204) and
     * handed through the reply plugins in order; any other status throws ApiException with the
     * status, headers and body.
     */
    private <T> ApiResponse<T> handleResponse(okhttp3.Response response, Type returnType,
                                              List<ResponsePlugin> replyPlugins, ApiName apiType, String apiName)
        throws ApiException {
        Map<String, List<String>> headers = response.headers().toMultimap();
        String body;
        try {
            body = response.body() != null ? response.body().string() : null;
        } catch (IOException e) {
            throw new ApiException(response.message(), e, response.code(), headers);
        }
        if (!response.isSuccessful()) {
            throw new ApiException(response.message(), response.code(), headers, body);
        }
        T data = null;
        if (returnType != null && response.code() != 204 && body != null && !body.isEmpty()) {
            try {
                data = json.deserialize(body, returnType);
            } catch (RuntimeException e) {
                throw new ApiException(e.getMessage(), e, response.code(), headers, body);
            }
        }
        if (replyPlugins != null) {
            Response<T> reply = new Response<>();
            reply.setData(data);
            reply.setStatusCode(response.code());
            reply.setHeadersWithListMap(headers);
            reply.setApiName(apiName);
            reply.setApiType(apiType);
            for (ResponsePlugin plugin : replyPlugins) {
                reply = plugin.load().transform(reply);
            }
            data = reply.getData();
        }
        return new ApiResponse<>(response.code(), headers, data);
    }

    private static Map<String, String> flatten(Map<String, List<String>> headers) {
        Response<Object> reply = new Response<>();
        reply.setHeadersWithListMap(headers);
        return reply.getHeaders();
    }
}
