/*
 * A static, replaceable ApiClient created at class load, which the no-argument InspirationApi
 * constructor takes.
 */
package com.dalrotia.dxapi.invoker;

public class DefaultClientHolder {
	  
	 private static ApiClient defaultApiClient = new ApiClient();
			 
	 public static ApiClient getDefaultApiClient(){
		 return defaultApiClient;
	 }
	 	 
	 /**
	  * Affects only APIs built after this call; existing instances keep their client.
	  */
	 public static void setDefaultApiClient(ApiClient newApiClient){
		 defaultApiClient = newApiClient;
	 } 
}
