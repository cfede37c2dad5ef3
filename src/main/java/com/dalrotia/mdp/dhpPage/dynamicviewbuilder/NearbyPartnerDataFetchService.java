/*
 * Fetches nearby-partner data in the background. Companion.enqueue puts the URL, a fixed job name
 * and a card type into an intent and queues it under job id 679. onHandleWork sends a GET request
 * tagged with the job name, with this service as the listener. On success with the matching tag
 * and a non-empty body, the body is stored in RecordStore and the fetch time is saved in
 * preferences under the same key. Failures are only logged.
 */
package com.dalrotia.mdp.dhpPage.dynamicviewbuilder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.JobIntentService;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

import logging.Logger;

import app.storage.bridge.RecordStore;

import preferences.AppPreferences;

import app.network.RequestHelper;
import app.network.RequestListener;

public final class NearbyPartnerDataFetchService extends JobIntentService implements RequestListener {

  public static final Companion companion = new Companion();

  @Override
  protected void onHandleWork(Intent intent) {
    // A missing URL becomes empty, and an empty URL skips the request, so no callback follows.
    String url = intent.getStringExtra("url");
    if (url == null) {
      url = "";
    }
    String job_name = intent.getStringExtra("job_name");
    if (job_name == null) {
      job_name = "";
    }

    intent.getStringExtra("cardType");

    if (url.length() > 0) {
      Logger.debug(url);
      RequestHelper.helper.sendRequest(MapsKt.hashMapOf(
              new Pair<>(RequestHelper.ParamKey.TYPE, "FORM"),
              new Pair<>(RequestHelper.ParamKey.METHOD, "GET"),
              new Pair<>(RequestHelper.ParamKey.URL, url),
              new Pair<>(RequestHelper.ParamKey.REQ_TAG, job_name)), this);
    }
  }

  @Override
  public void onRequestSuccess(String reqTag, String data, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
    // Only responses tagged with the name set in enqueue are kept; any other tag is ignored.
    if (reqTag.equals("NEARBY_PARTNER_DATA")) {
      if (data.length() > 0) {
        RecordStore.companion.putValue("NEARBY_PARTNER_DATA", data, null);
        SharedPreferences preferences = AppPreferences.INSTANCE.getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        // The value is epoch milliseconds stored under the same key as the record. commit writes
        // synchronously before this callback returns.
        editor.putLong("NEARBY_PARTNER_DATA", System.currentTimeMillis());
        editor.commit();
      }
    }
  }

  @Override
  public void onRequestFailure(String reqTag, String error, Map<RequestHelper.ParamKey, ? extends Object> originalRequest) {
    Logger.error(error);
  }

  public static final class Companion {
    private Companion() {
    }

    public final void enqueue(String url, Context context, String cardType) {
      Intent intent = new Intent(context, NearbyPartnerDataFetchService.class);
      intent.putExtra("url", url);
      // The job name becomes the request tag. It must match the tag checked in onRequestSuccess,
      // or the response is dropped.
      intent.putExtra("job_name", "NEARBY_PARTNER_DATA");
      intent.putExtra("cardType", cardType);
      // JobIntentService expects one job id for all work queued to the same service class, so
      // every enqueue here passes the same id.
      JobIntentService.enqueueWork(context, NearbyPartnerDataFetchService.class, 679, intent);
    }
  }

}
