/*
 * Carries the result of one call: data of type T, the status code, headers, and the API's name and
 * type. Headers are set either directly or from a multi-valued map. setHeadersWithListMap flattens
 * that map into one string per header name before storing it.
 */
package com.dalrotia.dxapi.plugins;

import com.dalrotia.dxapi.ApiName;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Response<T> {

    public String apiName;
    public ApiName apiType;
    public T data;
    public int statusCode;
    /**
     * Stays null until one of the two header setters runs, so getHeaders can return null.
     */
    private Map<String, String> headers;

    public Response() {

    }

    public String getApiName() {
        return apiName;
    }

    public ApiName getApiType() {
        return apiType;
    }

    public T getData() {
        return data;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void setApiType(ApiName apiType) {
        this.apiType = apiType;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setHeadersWithListMap(Map<String, List<String>> headers) {
        this.headers = convertListStringToStringStringMap(headers);
    }

    /**
     * Builds a new map and leaves the input unchanged. All values for a name are joined with no
     * separator, so ["a","b"] becomes "ab" and an empty list becomes "". A name mapped to a null
     * list throws a NullPointerException when its iterator is taken.
     */
    private Map<String, String> convertListStringToStringStringMap(Map<String, List<String>> headers) {
        Map<String, String> joinedHeaders = new HashMap<>();
        Set<String> headerNames = headers.keySet();
        Iterator<String> headerIter = headerNames.iterator();
        while (headerIter.hasNext()) {
            String key = headerIter.next();
            Iterator<String> valuesIter = headers.get(key).iterator();
            String value = "";
            while (valuesIter.hasNext()) {
                value += valuesIter.next();
            }

            joinedHeaders.put(key, value);
        }
        return joinedHeaders;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
