/*
 * Volley request that expects a JSON array in reply. It has the same two constructor forms as
 * EmptyResponseRequest: a GET without body, or any method with an optional JSON object body sent
 * as text.
 */
package app.network2;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonArrayRequest extends JsonRequest<JSONArray> {

    public JsonArrayRequest(String url, Response.Listener<JSONArray> listener,
                            Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, null, listener, errorListener);
    }

    public JsonArrayRequest(int method, String url, JSONObject jsonRequest,
                            Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest == null ? null : jsonRequest.toString(), listener,
                errorListener);
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        try {
            byte[] data = response == null ? null : response.data;
            // Decodes the body bytes with the charset named in the response headers, falling back
            // to Volley's default charset. A missing body becomes empty text, and since new
            // JSONArray("") throws JSONException, that ends as a ParseError.
            String json = new String(
                    data == null ? new byte[0] : data,
                    Charset.forName(HttpHeaderParser.parseCharset(response != null ? response.headers : null))
            );
            return Response.success(new JSONArray(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}
