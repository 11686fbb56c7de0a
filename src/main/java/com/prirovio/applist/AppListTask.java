/*
 * Sends the app-list request to the ad web service and opens the screen that shows the list.
 * requestAppList builds a positional parameter list from AppState and starts a WebServiceRequest
 * itself. doInBackground only runs that builder off the UI thread, and openAppListActivity
 * launches Pandora_Display for the Applist ad type.
 */
package com.prirovio.applist;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import com.prirovio.Interfaces.Pandora_Display;
import com.prirovio.core.AppState;
import com.prirovio.core.Config;
import com.prirovio.intents.AppUtils;
import com.prirovio.request.RequestSetup;
import com.prirovio.request.WebServiceRequest;

import java.util.ArrayList;

/**
 * The Class AppListTask.
 */
public class AppListTask extends AsyncTask<Object, String, String> {

    /**
     * The instance.
     */
    public static AppListTask instance = null;

    /**
     * Gets the single instance of AppListTask.
     *
     * @return a single object of app list task
     */
    public static AppListTask getInstance() {
        // Each call replaces the instance field with a new, unstarted task, and
        // AppState.resetState sets the field back to null.
        instance = new AppListTask();
        return instance;
    }
    
    public static void requestAppList() {
        AppState.isListLoading = false;
        ArrayList<String> params = new ArrayList<String>();
        // Nineteen entries in a fixed order: this name, the chooser value, slots 1 to 12, the
        // registration id, banner round, banner id, splash id and sync time.
        params.add("gal");
        try {
            RequestSetup.prepare();

            params.add(AppUtils.urlEncodeSafe(AppUtils.getResourceString(Config.webserviceChooserKey)));
            params.add(AppState.appIdSlot1);
            params.add(AppState.appIdSlot2);
            params.add(AppState.appIdSlot3);
            params.add(AppState.appIdSlot4);
            params.add(AppState.appIdSlot5);
            params.add(AppState.appIdSlot6);
            params.add(AppState.appIdSlot7);
            params.add(AppState.appIdSlot8);
            params.add(AppState.appIdSlot9);
            params.add(AppState.appIdSlot10);
            params.add(AppState.appIdSlot11);
            params.add(AppState.appIdSlot12);

            params.add(AppState.registrationId);
            AppUtils.logDebug(AppState.registrationId + " tags");

            params.add("" + AppState.bannerIndexRound);
            params.add(AppState.currentBannerId);
            params.add(AppState.currentSplashId);

            params.add("" + AppState.lastSyncTime);

            WebServiceRequest applistRequest = new WebServiceRequest("applist_request", params, true, false);

            // send request to server for add an app list page to application
            if (Build.VERSION.SDK_INT >= 11) {
                // From API 11 a plain execute() runs AsyncTasks one at a time, so the thread pool
                // lets this request run alongside other tasks.
                applistRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                applistRequest.execute();
            }
        } catch (Exception ex) {
            // Any failure, even one inside RequestSetup.prepare, is logged and no request is sent.
            AppUtils.logError("install_apk ", ex);
        }
    }

    public static void openAppListActivity() {
        Intent newIntent = new Intent(AppState.appContext, Pandora_Display.class);
        newIntent.putExtra("activity_extera_adType", Config.AdType.Applist.toString());
        // Required because appContext is not an Activity context.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppState.appContext.startActivity(newIntent);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.AsyncTask#doInBackground(Params[])
     */
    @Override
    protected String doInBackground(Object... params) {
        requestAppList();
        return null;
    }
}
