/*
 * Returns a request transformer that writes one fixed header, with the name and value given to the
 * public constructor, into each request it receives. A null request is first replaced by an empty
 * Request.
 */
package com.dalrotia.dxapi.plugins;

public class ApiKeyPlugin implements RequestPlugin {

    private String apiKeyHeader;

    private ApiKeyPlugin() {

    }

    @Override
    public Transformer<Request, Request> load() {
        return new Transformer<Request, Request>() {
            @Override
            public Request transform(Request request) {
                if(request == null){
                    request = new Request();
                }
                // HashMap.put replaces any value already stored under this header name.
                request.headerParams.put(apiKeyHeader, apiKey);
                return request;
            }
        };
    }

    private String apiKey;

    public ApiKeyPlugin(String apiHeader, String apiKey){
        this.apiKeyHeader = apiHeader;
        this.apiKey = apiKey;
    }
}
