/*
 * Volley JSON request for endpoints that must reply with no body: the listener receives Unit when
 * the body is empty, and any returned bytes turn the call into an error. The short constructor
 * issues a GET with no body; the other sends the given JSON object as a string, or no body when it
 * is null.
 */
package app.network2;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import kotlin.Unit;

import org.json.JSONObject;

public class EmptyResponseRequest extends JsonRequest<Unit> {

    public EmptyResponseRequest(String url, Response.Listener<Unit> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, null, listener, errorListener);
    }

    public EmptyResponseRequest(int method, String url, JSONObject jsonRequest, Response.Listener<Unit> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest == null ? null : jsonRequest.toString(), listener, errorListener);
    }

    @Override
    protected Response<Unit> parseNetworkResponse(NetworkResponse response) {
        if (response != null) {
            if (response.data.length == 0) {
                // Cache headers are still parsed so Volley can cache the empty reply.
                return Response.success(Unit.INSTANCE, HttpHeaderParser.parseCacheHeaders(response));
            } else {
                return Response.error(new VolleyError("unexpected data"));
            }
        }
        return null;
    }
}
