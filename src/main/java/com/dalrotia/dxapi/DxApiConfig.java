package com.dalrotia.dxapi;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import javax.script.Invocable;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

/**
 * Global mutable static settings, written by the DapiSdk.setSDKBaseInformation overloads.
 */
public class DxApiConfig {

  public static String DAPI_BASE_URL = "";

  /**
   * Credentials passed to the token script when a token is generated at runtime.
   */
  public static String DAPI_USERNAME = "";
  public static String DAPI_PASSWORD = "";
  public static String ORGANIZATION_ID = "";
  public static String OFFICE_ID = "";

  /**
   * @param authType - should be 1AAuth or Bearer
   * @return the auth type followed by the generated token
   */
  public static String getToken(String authType) {
    String token = "";

    try {
      ScriptEngineManager scriptEngineManager = new ScriptEngineManager();
      ScriptEngine nashorn = scriptEngineManager.getEngineByName("JavaScript");

      // Loads authenticate.js from the classpath and calls its createToken with organization,
      // username, password and office, in that order.
      InputStream inputStream = DxApiConfig.class.getClassLoader().getResourceAsStream("authenticate.js");
      try (Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
        nashorn.eval(reader);
      }

      token = (String) ((Invocable) nashorn)
          .invokeFunction("createToken", ORGANIZATION_ID, DAPI_USERNAME, DAPI_PASSWORD, OFFICE_ID);

    } catch (ScriptException e) {
      System.out.println(e.toString());

    } catch (NoSuchMethodException e) {
      System.out.println(e.toString());

    } catch (IOException e) {
      System.out.println(e.toString());
    }

    // A null authType falls back to "Bearer". The no-argument overload passes "1AAuth".
    if (authType == null) {
      authType = "Bearer";
    }

    // If the script threw, token was never assigned, so the result is the auth type and a space
    // only.
    return authType + " " + token;
  }

  /**
   * @return whether username, password, organization id and office id are all set
   */
  public static boolean isTokenValueAvailable() {

    boolean isTokenAvailable = false;

    // The fields start as empty strings, so every setter must have run with non-empty values.
    if (!DAPI_USERNAME.isEmpty() && !DAPI_PASSWORD.isEmpty() && !ORGANIZATION_ID.isEmpty()
        && !OFFICE_ID.isEmpty()) {
      isTokenAvailable = true;
    }
    return isTokenAvailable;
  }

  public static String getToken() {
    return getToken("1AAuth");
  }
}
