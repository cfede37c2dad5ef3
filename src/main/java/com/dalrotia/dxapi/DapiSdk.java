package com.dalrotia.dxapi;

import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.DefaultClientHolder;

import java.util.Map;

/**
 * Process-wide singleton owning one ApiClient. Construction also registers that client as the
 * default in DefaultClientHolder.
 */
public class DapiSdk {

  private ApiClient apiClient;

  private DapiSdk() {
    this.apiClient = new ApiClient();
    DefaultClientHolder.setDefaultApiClient(this.apiClient);
  }

  /**
   * @return {@link DapiSdk}
   */
  public static DapiSdk getInstance() {
    // Holder idiom: INSTANCE is created once, during the holder's class initialization on first
    // call.
    return InstanceHolder.INSTANCE;

  }

  /**
   * @return {@link ApiClient}
   */
  public ApiClient getClient() {
    return this.apiClient;
  }

  /**
   * Sets the base url used for making requests.
   *
   * @param baseUrl base url which will be used for making request.
   * @return false if the base url is null, otherwise true
   */
  public boolean setSDKBaseInformation(String baseUrl) {
    boolean isSdkInitialized = true;

    // Only null is rejected. An empty base url is accepted and stored.
    if (baseUrl == null) {
      isSdkInitialized = false;
    } else {
      // Writes the global DxApiConfig field, shared by every user of this class.
      DxApiConfig.DAPI_BASE_URL = baseUrl;
      this.apiClient.setBasePath(baseUrl);
    }
    return isSdkInitialized;
  }

  /**
   * Adds a default header to the client.
   *
   * @param headerkey   key of headers
   * @param headervalue value of headers
   * @return {@link ApiClient}
   */
  public ApiClient getClient(String headerkey, String headervalue) {
    // Adds to the shared client, so the header applies to all later requests through it.
    this.apiClient.addDefaultHeader(headerkey, headervalue);
    return this.apiClient;
  }

  /**
   * Sets the base url and the credentials used for generating the authentication token at runtime.
   *
   * @param baseUrl        base url which will be used for making request.
   * @param username       username used for generating the authentication token.
   * @param password       password used for generating the authentication token.
   * @param officeId       office id used for generating the authentication token.
   * @param organizationId organization id used for generating the authentication token.
   * @return false if any argument is null, otherwise true
   */
  public boolean setSDKBaseInformation(String baseUrl, String username, String password, String officeId, String organizationId) {

    boolean isSdkInitialized = true;

    // All-or-nothing: if any argument is null, no field changes and the previous configuration
    // stays in effect.
    if (baseUrl == null || username == null || password == null || officeId == null || organizationId == null) {
      isSdkInitialized = false;

    } else {
      DxApiConfig.DAPI_BASE_URL = baseUrl;
      DxApiConfig.DAPI_USERNAME = username;
      DxApiConfig.DAPI_PASSWORD = password;
      DxApiConfig.OFFICE_ID = officeId;
      DxApiConfig.ORGANIZATION_ID = organizationId;
      this.apiClient.setBasePath(baseUrl);
    }
    return isSdkInitialized;
  }

  /**
   * Adds every entry with a non-null key and value as a default header to the client.
   *
   * @param hashMap which will has key, value which will be add in header during request process
   * @return {@link ApiClient}
   */
  public ApiClient getClient(Map<String, String> hashMap) {
    // A null map throws NullPointerException here.
    for (Map.Entry<String, String> hashvalue : hashMap.entrySet()) {

      // Entries with a null key or value are skipped silently.
      if (hashvalue.getKey() != null && hashvalue.getValue() != null) {
        this.apiClient.addDefaultHeader(hashvalue.getKey(), hashvalue.getValue());
      }
    }
    return this.apiClient;
  }

  /**
   * Sets the base url, office id and organization id.
   *
   * @param baseUrl        base url which will be used for making request.
   * @param officeId       office id used for generating the authentication token.
   * @param organizationId organization id used for generating the authentication token.
   * @return false if any argument is null, otherwise true
   */
  public boolean setSDKBaseInformation(String baseUrl, String officeId, String organizationId) {
    boolean isSdkInitialized = true;

    // Username and password are left as previously set, so an earlier five-argument call still
    // feeds the token script.
    if (baseUrl == null || officeId == null || organizationId == null) {
      isSdkInitialized = false;

    } else {
      DxApiConfig.DAPI_BASE_URL = baseUrl;
      DxApiConfig.ORGANIZATION_ID = organizationId;
      DxApiConfig.OFFICE_ID = officeId;
      this.apiClient.setBasePath(baseUrl);
    }
    return isSdkInitialized;
  }


  private static class InstanceHolder {
    private static DapiSdk INSTANCE = new DapiSdk();
  }

}
