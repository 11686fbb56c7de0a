/*
 * Compile-time defaults and string constants for the SDK: app identity, key-name strings, network
 * and cache limits, device info keys and the enums for ad types, actions, priorities and
 * connection state. AppState copies several of these defaults into its own fields when it loads,
 * so edits made here after that point do not reach it.
 */
package com.prirovio.core;

public class Config {

	public static String appName = "Pandora";

	public static String appVersion = "0.92";
	public static String appDate = "96/09/20";

	public static int initialMode = 1;

	public static String appId = "pandora";

	public static int viewMode = 2;

	public static String downloadingLabel = "در حال دانلود";

	public static String usageCounterTag = "app_usage_counter_store_tag";

	/**
	 * Each *Key or *Name field holds the literal text of a key, not a value. webserviceChooserKey,
	 * for example, is passed to AppUtils.getResourceString by the app-list request, so the exact
	 * spelling must match what is looked up.
	 */
	public static String keyName = "Key";
	public static String borderName = "Border";
	public static String readTimeoutName = "ReadTimeout";
	public static String connectTimeoutName = "ConnectTimeout";
	public static String clickReportTryTimesKey = "ClickReportTryTimes";
	public static String downloadFilesTryTimesKey = "DownloadFilesTryTimes";
	public static String servicesDomainsBaseKey = "ServicesDomainsBase";
	public static String cacheSizeKey = "CacheSizeMB";
	public static String apkCacheSizeKey = "APKCacheSizeMB";
	public static String bannersPerDownloadKey = "numberOfBannersEachDownload";
	public static String installInsistKey = "install_insist";
	public static String notifAlarmKey = "notif_alarm";
	public static String safeWebServicesKey = "safewebservices";
	public static String apkMinCacheSizeKey = "ApkMinCacheSize";
	public static String regIdKey = "regId";
	public static String splashName = "Splash";
	public static String bannerName = "Banner";
	public static String appListName = "AppList";

	public static String splashIntervalsKey = "splashIntervals";
	public static String tagsKey = "tags";
	public static String safeModeKey = "safeMode";
	public static String logKey = "log";
	public static String intentKey = "intent";
	public static String intentTypeKey = "intentType";
	public static String minVersionKey = "minVersion";
	public static String maxVersionKey = "maxVersion";

	public static String extraValue = "";
	public static String extraValue2 = "";
	/**
	 * Timeouts in milliseconds, so 30000 is 30 seconds; AppState.readTimeout and connectTimeout
	 * start from these values.
	 */
	public static int readTimeoutMs = 30000;
	public static int connectTimeoutMs = 30000;
	public static int clickReportTries = 3;
	public static int downloadFileTries = 3;
	public static String servicesDomain = "adservices.example";
	public static int cacheSizeMb = 5;
	public static int apkCacheSizeMb = 50;
	public static int bannersPerDownload = 3;
	public static int apkMinCacheCount = 3;
	public static Boolean safeModeEnabled = false;

	public static String defaultVersion = "1";

	/**
	 * Six values in ascending order, from 60000 up to 32000000.
	 */
	public static long[] backoffIntervals = { 60000, 300000, 1800000, 3200000, 6400000,
			32000000 };

	public static String carrierKey = "Carrier";
	public static String operatorKey = "Operator";
	public static String manufactureKey = "Manufacture";
	public static String modelKey = "Model";
	public static String deviceKey = "Device";
	public static String productKey = "Product";
	public static String sdkVersionKey = "SDKversion";
	public static String screenKey = "Screen";
	public static String phoneId1Key = "phoneId1";
	public static String phoneId2Key = "phoneId2";
	public static String packageNameKey = "packageName";
	public static String gaiKey = "GAI";
	public static String registrationIdKey = "Registration_ID";
	/**
	 * The two spellings are distinct strings, so they are not interchangeable.
	 */
	public static String registerationIdKey = "Registeration_ID";
	public static String clientServerTimeoutKey = "Client_Server_TimeOut";
	public static String invalidRegIdKey = "invalid_reg_id";
	public static String webserviceChooserKey = "webservice_chooser";
	public static String videoListTagChooserKey = "videoList_tag_chooser";

	public static String invalidKey = "invalid";

	public static String pendingToken = "";

	public enum Placement {
		end, middle, both
	}

	/**
	 * The names are used as strings: AppListTask puts AdType.Applist.toString(), the text
	 * "Applist", into the activity intent, so renaming a constant changes that text.
	 */
	public enum AdType {
		banner, splash, Endsplash, Middlesplash, OnlineApplist, OfflineApplist, Applist, videoList, Notification, Pushe
	}

	public enum ActionType {
		view, video, call, sms, direct_sms, email, edit, download_install, view_by_app
	}

	public enum Priority {
		critical, high, medium, low, verylow
	}

	public enum NotificationAction {
		DownloadInstall, CancelNoti, SendNoti, NotDefined, install_apk
	}

	/**
	 * AppState.connectionState starts at unknown.
	 */
	public enum ConnectionState {
		connect, disconnect, unknown
	}
}
