package com.prirovio.intents;

/**
 * One entry of AppState.downloadQueue.
 */
public class DownloadItem {
}
