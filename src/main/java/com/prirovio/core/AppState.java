/*
 * Holds the SDK's process-wide state as public static fields that any class reads and writes
 * directly: contexts, status flags, counters, ad queues and data lists, endpoint names and the
 * twelve app id slots sent with app-list requests. Several fields are copied from Config when the
 * class is first loaded, so later changes to Config do not reach them. The helper methods build
 * absolute paths under external storage for banners, splashes, app-list items and downloaded APKs,
 * as well as relative "./" paths. resetState returns the session fields to their start values.
 */
package com.prirovio.core;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.view.View;

import com.coolerfall.download.DownloadManager;
import com.prirovio.Banner.BannerClock;
import com.prirovio.Banner.BannerManager;
import com.prirovio.Banner.ad;
import com.prirovio.applist.AppListTask;
import com.prirovio.intents.AppUtils;
import com.prirovio.intents.DownloadItem;
import com.prirovio.intents.IAdList;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class AppState {

	/**
	 * Set elsewhere before use; PrefStore and AppListTask.openAppListActivity both pass appContext
	 * on, so it must be non-null by then.
	 */
	public static Activity currentActivity;
	public static Context appContext = null;
	public static Context baseContext = null;

	public static String tempString = "";
	public static byte[] keyBytes = new byte[] { (byte) 0x00, (byte) 0x00,
			(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
			(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
			(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00 };

	public static String lastFilePath = "";
	public static String lastUrl = "";
	public static String lastName = "";

	public static int counter = 0;
	public static int lastIndex = -1;

	public static long lastTime = 0;
	public static long startTime = 0;

	public static View currentView = null;

	public static String currentBannerId = "0";
	public static String currentSplashId = "0";
	public static String currentAppId = "-1";
	public static String currentVideoId = "0";

	public static int clickCount = 0;

	public static Boolean isPaused = false;
	public static Boolean isStopped = false;
	public static Boolean isBusy = false;
	public static Boolean isLoaded = false;
	/**
	 * Copied from Config once when the class loads; later edits to Config do not update these
	 * fields.
	 */
	public static int readTimeout = Config.readTimeoutMs;
	public static int connectTimeout = Config.connectTimeoutMs;
	public static int clickReportTries = Config.clickReportTries;
	public static int downloadFileTries = Config.downloadFileTries;
	public static String servicesDomain = Config.servicesDomain;

	public static int[] retryDelays = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	public static int pageIndex = 1;

	public static int cacheSize = Config.cacheSizeMb;
	public static int apkCacheSize = Config.apkCacheSizeMb;
	public static int bannerPerDownload = Config.bannersPerDownload;
	public static int apkMinCacheCount = Config.apkMinCacheCount;
	public static Boolean safeMode = Config.safeModeEnabled;


	public static ArrayList<String> tagList = new ArrayList<String>();

	public static String defaultVersion = Config.defaultVersion;

	public static Boolean isRegistered = false;
	public static Boolean isNotifAlarmSet = false;
	public static Boolean isListLoading = false;
	public static Boolean isBannerShown = false;
	public static Boolean isSplashShown = false;

	public static Config.ConnectionState connectionState = Config.ConnectionState.unknown;
	public static int lastBannerIndex = -1;
	public static int lastSplashIndex = -1;
	public static String pendingTag = "";
	public static String pendingAction = "";
	public static Boolean isNetworkAvailable = false;
	public static Boolean isWifi = false;
	public static Boolean isSafeWebEnabled = false;

	public static Boolean isClickReported = false;
	public static Boolean isViewReported = false;
	public static Boolean isDownloadReported = false;
	public static Boolean isInstallReported = false;
	public static Boolean isSplashReported = false;

	public static Boolean isBannerEnabled = true;
	public static Boolean isSplashEnabled = true;
	public static Boolean isAppListEnabled = true;
	public static Boolean isVideoEnabled = true;
	public static Boolean isNotifEnabled = true;
	public static Boolean isLogEnabled = true;
	public static Boolean isIntentEnabled = true;

	public static int launchCount = 0;
	public static String registrationId = "";

	public static Boolean isInvalidRegId = false;

	public static String networkType = "none";

	/**
	 * Sent as decimal text with every app-list request, alongside currentBannerId and
	 * currentSplashId.
	 */
	public static int bannerIndexRound = 1;
	public static int splashIndexRound = 1;
	public static int appListRound = 1;

	public static Boolean isBannerClicked = false;
	public static Boolean isBannerViewed = false;

	public static Boolean isSplashClicked = false;
	public static Boolean isSplashViewed = false;

	public static Boolean isVideoClicked = false;
	public static Boolean isVideoViewed = false;

	public static Boolean isAppListClicked = false;
	public static Boolean isAppListViewed = false;

	/**
	 * All twelve slots start at "-1" and are sent in order, slot 1 first, as parameters of the
	 * app-list request.
	 */
	public static String appIdSlot1 = "-1";
	public static String appIdSlot2 = "-1";
	public static String appIdSlot3 = "-1";
	public static String appIdSlot4 = "-1";
	public static String appIdSlot5 = "-1";
	public static String appIdSlot6 = "-1";
	public static String appIdSlot7 = "-1";
	public static String appIdSlot8 = "-1";
	public static String appIdSlot9 = "-1";
	public static String appIdSlot10 = "-1";
	public static String appIdSlot11 = "-1";
	public static String appIdSlot12 = "-1";

	public static String pandoraFilesPath = "/Pandora_Files";

	public static Boolean isCacheCleared = false;
	public static Boolean isDownloadCleared = false;

	/**
	 * Sent with the app-list request as decimal text, and stays 0 until something assigns it.
	 */
	public static long lastSyncTime = 0L;

	public static String wsRegEndpoint = "wsreg";
	public static String bannerRequestPath = "bannerreq";
	public static String bannerClickPath = "bannerclick";
	public static String viewAction = "view";
	public static String clickAction = "click";
	public static String bannerViewPath = "bannerview";
	public static String eventPath = "event";
	public static String offlineMode = "offline";
	public static String offlineState = "offline";
	public static String adServicePath = "/ad.svc/";
	public static String httpPrefix = "http://";
	public static String globalConfigUrl = "http://config.example/global.txt";
	public static String requestName = "req";
	public static String requestKey = "req";

    public static ArrayList<IAdList> pendingAdList = new ArrayList<IAdList>();
    public static ArrayList<NetworkTaskParam> pendingInfoList = new ArrayList<NetworkTaskParam>();
	public static int pendingCount = 0;
	public static int maxPending = 1000;

	public static ArrayList<AdQueueItem> bannerQueue = new ArrayList<AdQueueItem>();
	public static ArrayList<AdQueueItem> splashQueue = new ArrayList<AdQueueItem>();

	public static ArrayList<AdRecord> bannerDataList = new ArrayList<AdRecord>();
	public static ArrayList<AdRecord> splashDataList = new ArrayList<AdRecord>();
    public static DownloadManager downloadManager = null;

    /**
     * Unlike the other lists this one starts as null, so it must be assigned before anything adds
     * to it.
     */
    public static ArrayList<DownloadItem> downloadQueue = null;

    public static String downloadInstallIndexKey = "objectIndexDownloadInstallArray";
    public static String currentPath;

    /**
     * For example, fileName "a.png" gives <external storage>/Pandora/Banners/a.png.
     */
    public static String getBannerFilePath(String fileName) {
        return new File(getBannersDirectory() + "/" + fileName).getAbsolutePath();
    }

    /**
     * A file named device.js, or an ad with an empty id, shares the Banners root; any other file
     * goes in a subfolder named after the ad. For example, adId "42" and "index.html" give
     * .../Banners/42/index.html, and File joins the "/"-prefixed child without doubling the slash.
     * Both arguments must be non-null because equals is called on them.
     */
    public static String getBannerFilePathInDir(String adId, String fileName) {
        if (fileName.equals("device.js")) {
            return getBannerFilePath(fileName);
        } else if (adId.equals("")) {
            return getBannerFilePath(fileName);
        } else {
            return new File(getBannersDirectory() + "/" + adId, "/" + fileName).getAbsolutePath();
        }
    }

    /**
     * Returns session state to its start values. Flags and indexes go back to their defaults,
     * counter goes to 0, and the pending info list, banner data and both queues are emptied. The
     * BannerManager, AppListTask and PendingTask instance fields are set to null so that none of
     * them still holds a previous object.
     */
    public static void resetState() {
        ad.invis_at_first();
        // Restarts the banner clock from the current wall-clock time in milliseconds.
        BannerClock.startTime = System.currentTimeMillis();
        AppState.isSplashShown = false;
        AppState.isNotifAlarmSet = false;
        AppState.isListLoading = false;
        AppState.isRegistered = false;
        pendingInfoList.clear();
        bannerDataList.clear();
        bannerQueue.clear();
        splashQueue.clear();
        AppState.lastSplashIndex = -1;
        AppState.lastBannerIndex = -1;
        AppState.lastIndex = -1;
        BannerManager.instance = null;
        AppListTask.instance = null;
        com.prirovio.tasks.PendingTask.instance = null;
        isPaused = false;
        isStopped = false;
        isBusy = false;
        isLoaded = false;
        AppState.counter = 0;
    }

    public static String getDeviceFilePath() {
        return getBannerFilePath("device.js");
    }

    public static String getSplashFilePath(String fileName) {
        return new File(getSplashesDirectory() + "/" + fileName).getAbsolutePath();
    }

    /**
     * Uses the same layout as getBannerFilePathInDir, but under Splashes: device.js and an empty
     * ad id go to the root.
     */
    public static String getSplashFilePathInDir(String adId, String fileName) {
        if (fileName.equals("device.js")) {
            return getSplashFilePath(fileName);
        } else if (adId.equals("")) {
            return getSplashFilePath(fileName);
        } else {
            return new File(getSplashesDirectory() + "/" + adId, "/" + fileName).getAbsolutePath();
        }
    }

    public static String getSplashDeviceFilePath() {
        return getSplashFilePath("device.js");
    }

    public static String getRelativePath(String fileName) {
        return "./" + fileName;
    }

    /**
     * Builds a path relative to the ad's folder, with device.js forced to the root. For example,
     * ("42", "device.js") gives ./device.js while ("42", "a.png") gives ./42/a.png.
     */
    public static String getRelativePathInDir(String adId, String fileName) {
        if (fileName.equals("device.js")) {
            adId = "";
        }
        if (adId.equals("")) {
            return getRelativePath(fileName);
        } else {
            return getRelativePath(adId + "/" + fileName);
        }
    }

    /**
     * Root of all SDK ad files, <external storage>/Pandora; the banner, splash and app-list
     * directories all sit below it.
     */
    public static String getPandoraDirectory() {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/Pandora")
                .getAbsolutePath();
    }

    public static String getRelativeFilePath(String fileName) {
        return "./" + fileName;
    }

    /**
     * Follows the same rule as getRelativePathInDir: device.js or an empty ad id gives ./fileName,
     * and anything else gives ./adId/fileName.
     */
    public static String getRelativeFilePathInDir(String adId, String fileName) {
        if (fileName.equals("device.js")) {
            adId = "";
        }
        if (adId.equals("")) {
            return getRelativeFilePath(fileName);
        } else {
            return getRelativeFilePath(adId + "/" + fileName);
        }
    }

    public static String getBannersDirectory() {
        return new File(getPandoraDirectory() + "/Banners").getAbsolutePath();
    }

    /**
     * Downloads live outside the Pandora folder, in <external storage>/downloads. isDownloadedApk
     * checks this same adId.apk path; for example, adId "42" gives downloads/42.apk.
     */
    public static String getDownloadApkPath(String adId) {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                "/downloads/" + adId + ".apk").getAbsolutePath();
    }

    /**
     * The name from AppUtils.getFileNameFromUrl is appended straight after adId with no separator,
     * so the result is not the adId.apk path that isDownloadedApk checks.
     */
    public static String getDownloadPathWithSuffix(String adId, String url) {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                "/downloads/" + adId + AppUtils.getFileNameFromUrl(url)).getAbsolutePath();
    }

    public static Boolean isDownloadedApk(String adId) {
        File newFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                "/downloads/" + adId + ".apk");
        return newFile.exists();
    }

    public static String getSplashesDirectory() {
        return new File(getPandoraDirectory() + "/Splashes").getAbsolutePath();
    }

    public static String getAppListItemsDirectory() {
        return new File(getPandoraDirectory() + "/AppList_items").getAbsolutePath();
    }

    public static String getDownloadsDirectory() {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/downloads")
                .getAbsolutePath();
    }

    /**
     * Builds a 20-character string, drawing each character independently and uniformly from the
     * letter-and-digit alphabet below.
     */
    public static String generateRandomString() {
        String randomString = "";
        String AlphaNumericString = "abcdefghijklmnopqrstuvwxyz"
                + "ABCDEFGHIJLMNOPQRSTUVWXYZ" + "1234567890";

        int n = 20;
        while (n > 0) {
            // pick a random position in the alphabet
            int index = new Random().nextInt(AlphaNumericString.length());

            randomString += AlphaNumericString.charAt(index);
            n--;
        }

        return randomString;
    }
}
