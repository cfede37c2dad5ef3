/*
 * A checked exception for failed API calls that can carry the HTTP status code, the response
 * headers and the raw response body along with the message and cause. The constructors all end in
 * Exception's message or cause constructors. Any field a constructor does not set keeps its
 * default.
 */
package com.dalrotia.dxapi.invoker;

import java.util.List;
import java.util.Map;

public class ApiException extends Exception {
  /**
   * Stays 0 unless a constructor takes a code, for example the missing-input error that
   * InspirationApi throws.
   */
  private int code = 0;
  private Map<String, List<String>> responseHeaders = null;
  private String responseBody = null;

  public ApiException() {}

  public ApiException(int code, String message) {
    super(message);
    this.code = code;
  }

  public ApiException(Throwable throwable) {
    super(throwable);
  }

  public ApiException(String message, Throwable throwable, int code, Map<String, List<String>> responseHeaders,
      String responseBody) {
    super(message, throwable);
    this.code = code;
    this.responseHeaders = responseHeaders;
    this.responseBody = responseBody;
  }

  //Constructor with message
  public ApiException(String message) {
		super(message);
  }
  
  public ApiException(String message, int code, Map<String, List<String>> responseHeaders, String responseBody) {
	  // The casts pick the five-argument constructor; the cause stays null.
	  this(message, (Throwable) null, code, responseHeaders, responseBody);
	}

	public ApiException(String message, Throwable throwable, int code, Map<String, List<String>> responseHeaders) {
	  this(message, throwable, code, responseHeaders, null);
	}

	public ApiException(int code, Map<String, List<String>> responseHeaders, String responseBody) {
	  // The message and cause are both null, so getMessage returns null.
	  this((String) null, (Throwable) null, code, responseHeaders, responseBody);
	}

	public ApiException(int code, String message, Map<String, List<String>> responseHeaders, String responseBody) {
	  this(code, message);
	  this.responseHeaders = responseHeaders;
	  this.responseBody = responseBody;
	}

  /**
   *
   * @return API error code
   */
  public int getCode() {
    return code;
  }

  /**
   *
   * @return API response headers
   */
  public Map<String, List<String>> getResponseHeaders() {
    return responseHeaders;
  }

  /**
   *
   * @return API response body
   */
  public String getResponseBody() {
    return responseBody;
  }
}
