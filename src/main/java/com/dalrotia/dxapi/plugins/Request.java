/*
 * Holds the parts of one outgoing call: base URL, path, body, headers and query parameters.
 * Parameters live in two maps. requestParamsMap keeps one value per name, while requestParamsList
 * keeps every value per name for parameters that repeat. getRequestParams turns the single-value
 * map into a list of Pair when asked, so later edits to the map show up in its next result.
 */
package com.dalrotia.dxapi.plugins;

import com.dalrotia.dxapi.invoker.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Request {

    /**
     * Later puts under the same name replace the earlier value.
     */
    public Map<String, String> requestParamsMap = new HashMap<>();
    public Map<String, List<String>> requestParamsList = new HashMap<>();
    /**
     * Replaced on each getRequestParams call, so changes made to a returned list do not carry
     * over.
     */
    private List<Pair> requestParams = new ArrayList<>();
    public Map<String, String> headerParams = new HashMap<>();
    public String path = null;
    public String baseUrl = null;
    public Object body = null;

    public Request() {

    }

    /**
     * Appends each value to the list under its name and creates the list the first time a name is
     * seen. For example, pairs (id,1),(id,2) give id → [1, 2]. Duplicates are kept, and values
     * stay in input order.
     */
    public void addPairsToCollectionParamsList(List<Pair> pairs) {
        for (Pair pair : pairs) {
            if (requestParamsList.containsKey(pair.getName())) {
                requestParamsList.get(pair.getName()).add(pair.getValue());
            } else {
                List<String> list = new ArrayList<>();
                list.add(pair.getValue());
                requestParamsList.put(pair.getName(), list);
            }
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Object getBody() {
        return body;
    }

    public String getPath() {
        return path;
    }

    public List<Pair> getRequestParams() {
        // Builds the list afresh on every call from the entries of requestParamsMap.
        requestParams = new ArrayList<>();
        for (Map.Entry<String, String> paramEntry : requestParamsMap.entrySet()) {
            requestParams.add(new Pair(paramEntry.getKey(), paramEntry.getValue()));
        }
        return requestParams;
    }

    public Map<String, List<String>> getRequestParamsList() {
        return requestParamsList;
    }

    public Map<String, String> getRequestParamsMap() {
        return requestParamsMap;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setBody(Object body) {
        this.body = body;
    }


    /**
     * Replaces the whole multi-value map, so values added earlier through
     * addPairsToCollectionParamsList are dropped.
     */
    public void setCollectionRequestParamsMap(Map<String, List<String>> requestParamsList) {
        this.requestParamsList = requestParamsList;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Copies pairs into the existing map. When a name repeats, the last pair wins: (id,1),(id,2)
     * leaves id → 2.
     */
    public void setRequestParamsFromPair(List<Pair> params) {
        for (Pair param : params) {
            requestParamsMap.put(param.getName(), param.getValue());
        }
    }

    /**
     * Replaces the map outright, so call this before setRequestParamsFromPair if both are used.
     */
    public void setRequestParamsMap(Map<String, String> requestParamsMap) {
        this.requestParamsMap = requestParamsMap;
    }
}
