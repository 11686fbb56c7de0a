package com.coolerfall.download;

/**
 * Stand-in for the outside download library, which no registry here serves. AppState only holds a
 * reference of this type, so the class has no members.
 */
public class DownloadManager {
}
