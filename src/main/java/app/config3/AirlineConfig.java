/*
 * Holds the airline API settings as static final fields that the static block fills once during
 * class initialization. Most come from named parameters read from the AppConfig loader, and some
 * are fixed literals. INSTANCE only reaches them through getters, so every caller sees the same
 * values, and none can change after loading. The first use of INSTANCE or of the class triggers
 * all the reads at once.
 */
package app.config3;

import app.config2.AppConfig;

public final class AirlineConfig {
   /**
    * Built before the static block runs; this works because the private constructor reads none of
    * the fields.
    */
   public static final AirlineConfig INSTANCE = new AirlineConfig();
   private static final String apiBaseUrl;
   private static final String clientId;
   private static final String clientSecret;
   private static final String airlineCode;
   private static final String officeId;
   private static final String authGatewayUrl;
   private static final String instantSearchAuthGatewayUrl;
   private static final String instantSearchClientId;
   private static final String instantSearchClientSecret;
   private static final String grantType;

   public final String getAuthGatewayUrl() {
      return authGatewayUrl;
   }

   public final String getApiBaseUrl() {
      return apiBaseUrl;
   }

   public final String getInstantSearchAuthGatewayUrl() {
      return instantSearchAuthGatewayUrl;
   }

   public final String getInstantSearchClientId() {
      return instantSearchClientId;
   }

   public final String getInstantSearchClientSecret() {
      return instantSearchClientSecret;
   }

   public final String getGrantType() {
      return grantType;
   }

   public final String getOfficeId() {
      return officeId;
   }

   public final String getAirlineCode() {
      return airlineCode;
   }

   public final String getClientSecret() {
      return clientSecret;
   }

   public final String getClientId() {
      return clientId;
   }

   private AirlineConfig() {
   }

   static {
      // The loader must be ready before this class is first touched, since every config-backed
      // field is read here only once.
      AppConfig.ConfigLoader config = AppConfig.instance;
      apiBaseUrl = config.getParameter("dcApiBaseUrl");
      clientId = config.getParameter("airlineClientId");
      clientSecret = config.getParameter("airlineClientSecret");
      // These two values are literals, not configuration, so changing them needs a code change.
      airlineCode = "QF";
      officeId = "OFFICE_ID_PLACEHOLDER";
      authGatewayUrl = config.getParameter("authenticationGatewayUrl");
      instantSearchAuthGatewayUrl = config.getParameter("airlineInstantSearchAuthGateWayURL");
      instantSearchClientId = config.getParameter("airlineInstantSearchClientId");
      instantSearchClientSecret = config.getParameter("airlineInstantSearchClientSecret");
      // read but not kept
      config.getParameter("airlineInstantSearchUrl");
      grantType = config.getParameter("airlineGrantType");
   }
}
