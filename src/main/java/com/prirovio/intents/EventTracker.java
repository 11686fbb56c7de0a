/*
 * Sends ad view, click, event and log reports to a server through SendToServerTask, or records
 * them in OfflineStore when the ad's mode is not online. Every public method first checks
 * AppState.isCacheCleared and does nothing when it is set. Online reports are built as an ordered
 * string list (a short tag, the URL-encoded chooser resource, ids, type, counts and then shared
 * AppState identifiers) and run as an AsyncTask only while Logger reports a connected state.
 * Counts kept in OfflineStore are later replayed by reportOffline, which sends each stored record
 * and then deletes it.
 */
package com.prirovio.intents;

import android.os.AsyncTask;
import android.os.Build;

import com.prirovio.core.AppState;
import com.prirovio.core.Config;
import com.prirovio.network.SendToServerTask;

import java.util.ArrayList;

public class EventTracker {

	/**
	 * Outcome values for reportEvent(String, String, DownloadStatus); their constant names are
	 * sent to the server as the event's data1 text.
	 */
	public enum DownloadStatus{
		installed,
		downloaded_not_installed,
		download_canceled_by_user,
		downloadFailed,
		alreadyInstalled,
		ImageDownloadingFailed
	}
	
	/**
	 * Drains OfflineStore one record at a time until nextIndex returns -1, sending a view report
	 * and then a click report for each record whose count is above zero.
	 */
	public static void reportOffline(){
		if(!AppState.isCacheCleared){
			
			// Reused for both reports of a record; each send gets a freshly built list.
			ArrayList<String> EncodedUrl=null;
			OfflineStore store=new OfflineStore();
			int index=store.nextIndex();

			while(index!=-1) {
				String adId=store.getKey(index);
				String adType=store.getValue(index);
				
				// Blank ids or types are replaced by the literal text "null" so the payload never
				// carries an empty field.
				if(adId.equals(""))
					adId="null";
				if(adType.equals(""))
					adType="null";
				int viewCount=store.getViewCount(index);
				// Payload is the tag, chooser resource, id, type, view count, the eleven appIdSlot
				// values, registration id, current banner id and current splash id, 19 entries in
				// all; a record with 3 views sends "3" as the fifth entry.
				if(viewCount>0)
				{
					try {

						EncodedUrl=new ArrayList<String>();
						EncodedUrl.add("viwof");
						EncodedUrl.add(Logger.urlEncodeSafe(Logger.getResourceString(Config.webserviceChooserKey)));
						EncodedUrl.add(Logger.sanitizeFileName(adId));
						EncodedUrl.add(Logger.sanitizeFileName(adType));
						EncodedUrl.add(Logger.sanitizeFileName(viewCount + ""));
						EncodedUrl.add(AppState.appIdSlot1);
						EncodedUrl.add(AppState.appIdSlot2);
						EncodedUrl.add(AppState.appIdSlot4);
						EncodedUrl.add(AppState.appIdSlot5);
						EncodedUrl.add(AppState.appIdSlot6);
						EncodedUrl.add(AppState.appIdSlot7);
						EncodedUrl.add(AppState.appIdSlot8);
						EncodedUrl.add(AppState.appIdSlot9);
						EncodedUrl.add(AppState.appIdSlot10);
						EncodedUrl.add(AppState.appIdSlot11);
						EncodedUrl.add(AppState.appIdSlot12);
						EncodedUrl.add(AppState.registrationId);
						EncodedUrl.add(AppState.currentBannerId);
						EncodedUrl.add(AppState.currentSplashId);

						SendToServerTask server=new SendToServerTask("Offline_View_Type",EncodedUrl, true,false);
						// On API 11 and later tasks go to the thread pool so several reports can
						// run in parallel; plain execute() is the only option below API 11.
						if(Build.VERSION.SDK_INT >= 11)
							server.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			   			else
			   				server.execute();

					} catch (Exception e) {
						Logger.logError(" ", e);
					}
				}
				// View count is reset whether or not a view report was queued, so a record with 0
				// views is still cleared.
				store.resetViews(index);
				int clickCount=store.getClickCount(index);
				// Same 19-entry layout as the view report but with the click count; unlike the
				// view send it is not wrapped in its own try block.
				if(clickCount>0)
				{
					EncodedUrl=new ArrayList<String>();
					EncodedUrl.add("clkof");
					EncodedUrl.add(Logger.urlEncodeSafe(Logger.getResourceString(Config.webserviceChooserKey)));
					EncodedUrl.add(Logger.sanitizeFileName(adId));
					EncodedUrl.add(Logger.sanitizeFileName(adType));
					EncodedUrl.add(Logger.sanitizeFileName(clickCount + ""));
					EncodedUrl.add(AppState.appIdSlot1);
					EncodedUrl.add(AppState.appIdSlot2);
					EncodedUrl.add(AppState.appIdSlot4);
					EncodedUrl.add(AppState.appIdSlot5);
					EncodedUrl.add(AppState.appIdSlot6);
					EncodedUrl.add(AppState.appIdSlot7);
					EncodedUrl.add(AppState.appIdSlot8);
					EncodedUrl.add(AppState.appIdSlot9);
					EncodedUrl.add(AppState.appIdSlot10);
					EncodedUrl.add(AppState.appIdSlot11);
					EncodedUrl.add(AppState.appIdSlot12);
					EncodedUrl.add(AppState.registrationId);
					EncodedUrl.add(AppState.currentBannerId);
					EncodedUrl.add(AppState.currentSplashId);

					SendToServerTask server=new SendToServerTask("Offline_Click_Type",EncodedUrl, true,false);
					if(Build.VERSION.SDK_INT >= 11)
						server.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		   			else
		   				server.execute();
				}
				// The record is removed as soon as the tasks are queued, not after the server
				// answers, so a failed upload is not retried from the store.
				store.removeRecord(index);
				
				// The loop ends only when nextIndex returns -1.
				index=store.nextIndex();
			}
		}
	}
	
	/**
	 * Chooses online or offline handling from the reportMode of the pendingInfoList entry at
	 * AppState.lastIndex; a mode that is neither "online" nor "offline" drops the click.
	 */
	public static void reportBannerClick(String bannerId) {
		if(!AppState.isCacheCleared){

			try{
				
				Logger.logEvent("adtracker", "reporter "+bannerId+" click");
				if(AppState.pendingInfoList.get(AppState.lastIndex).reportMode.equals("online")){
					
					// check connection state
					Config.ConnectionState state = Logger.getConnectionState();

					// When disconnected, or in any other state, an online-mode click is dropped
					// rather than stored offline.
					if(state == Config.ConnectionState.connect)
					{
						// 18-entry payload: tag, chooser resource, banner id, the banner type
						// name, eleven appIdSlot values, registration id and current banner and
						// splash ids.
						ArrayList<String> EncodedUrl= new ArrayList<String>();
						EncodedUrl.add("clk");
						EncodedUrl.add(Logger.urlEncodeSafe(Logger.getResourceString(Config.webserviceChooserKey)));
						EncodedUrl.add(Logger.sanitizeFileName(bannerId));
						EncodedUrl.add(Logger.sanitizeFileName(Config.AdType.banner.toString()));
						EncodedUrl.add(AppState.appIdSlot1);
						EncodedUrl.add(AppState.appIdSlot2);
						EncodedUrl.add(AppState.appIdSlot4);
						EncodedUrl.add(AppState.appIdSlot5);
						EncodedUrl.add(AppState.appIdSlot6);
						EncodedUrl.add(AppState.appIdSlot7);
						EncodedUrl.add(AppState.appIdSlot8);
						EncodedUrl.add(AppState.appIdSlot9);
						EncodedUrl.add(AppState.appIdSlot10);
						EncodedUrl.add(AppState.appIdSlot11);
						EncodedUrl.add(AppState.appIdSlot12);
						EncodedUrl.add(AppState.registrationId);
						EncodedUrl.add(AppState.currentBannerId);
						EncodedUrl.add(AppState.currentSplashId);
						
						try {
							Logger.logEvent("Send_to_Server_Async", "reporter");
							SendToServerTask server=new SendToServerTask("banner_click",EncodedUrl, true,true);
				   			if(Build.VERSION.SDK_INT >= 11)
								server.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				   			else
				   				server.execute();

							
						} catch (Exception e) {
							Logger.logError(" ", e);
						}
			}
					else if(state == Config.ConnectionState.disconnect)
					{
					}
				}
				else if(AppState.pendingInfoList.get(AppState.lastIndex).reportMode.equals("offline"))
				{
					// Offline mode only adds one click to the stored count for this banner;
					// reportOffline sends it later.
					OfflineStore store=new OfflineStore();
					store.addClick(bannerId,Config.AdType.banner.toString());	
				}

			}
			catch(Exception e)
			{
				Logger.logError(" ", e);
			}
		}
	}
	
	/**
	 * send view count to server
	 * @param bannerId
	 */
	public static void reportBannerView(String bannerId,long time) {
		// Any exception, including a failed pendingInfoList lookup, is caught and logged by the
		// outer handler.
		if(!AppState.isCacheCleared){

			try{
				Logger.logEvent("coolBanner_reporter ",bannerId+" "+ time);
				Logger.logEvent("adtracker", "_______________________");
				// Negative times are ignored entirely, in both online and offline mode.
				if(time>=0){
					if(AppState.pendingInfoList.get(AppState.lastIndex).reportMode.equals("online")){
						
						// check connection state
						Config.ConnectionState state = Logger.getConnectionState();
	
						if(state == Config.ConnectionState.connect)
						{

							ArrayList<String> EncodedUrl= new ArrayList<String>();
							EncodedUrl.add("viwb");
							EncodedUrl.add(Logger.urlEncodeSafe(Logger.getResourceString(Config.webserviceChooserKey)));
							EncodedUrl.add(Logger.sanitizeFileName(bannerId));
							EncodedUrl.add(Logger.sanitizeFileName(Config.AdType.banner.toString()));
							// The time goes as the fifth entry, so the banner view payload has 19
							// entries, one more than a banner click.
							EncodedUrl.add(Logger.sanitizeFileName(time+""));
							EncodedUrl.add(AppState.appIdSlot1);
							EncodedUrl.add(AppState.appIdSlot2);
							EncodedUrl.add(AppState.appIdSlot4);
							EncodedUrl.add(AppState.appIdSlot5);
							EncodedUrl.add(AppState.appIdSlot6);
							EncodedUrl.add(AppState.appIdSlot7);
							EncodedUrl.add(AppState.appIdSlot8);
							EncodedUrl.add(AppState.appIdSlot9);
							EncodedUrl.add(AppState.appIdSlot10);
							EncodedUrl.add(AppState.appIdSlot11);
							EncodedUrl.add(AppState.appIdSlot12);
							EncodedUrl.add(AppState.registrationId);
							EncodedUrl.add(AppState.currentBannerId);
							EncodedUrl.add(AppState.currentSplashId);
							
							try {
								Logger.logEvent("Send_to_Server_Async", "reporter");
								
								SendToServerTask server=new SendToServerTask("banner_view",EncodedUrl, true,false);
					   			if(Build.VERSION.SDK_INT >= 11)
									server.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					   			else
					   				server.execute();

							} catch (Exception e) {
								Logger.logError(" ", e);
							}
						}
						else if(state == Config.ConnectionState.disconnect)
						{
						}
					}
					else if(AppState.pendingInfoList.get(AppState.lastIndex).reportMode.equals("offline")){
						// Offline mode stores a view count only; the time value is not kept.
						OfflineStore store=new OfflineStore();
						store.addView(bannerId,Config.AdType.banner.toString());
					}
				}

			}
			catch(Exception e)
			{
				Logger.logError(" ", e);
			}
		}
	}


	/**
	 * reportLog
	 * @param script
	 * @param priority
	 * @param data1
	 * @param data2
	 * @param data3
	 * @param useQueue
	 */
	public static void reportLog(String script, Config.Priority priority ,String data1,String data2,String data3,Boolean useQueue){

		// Sent only when connected and either useQueue is true or isQualityAllowed accepts the
		// priority for the current network type; useQueue skips the priority check but not the
		// connection check.
		if(!AppState.isCacheCleared){
			
			// check connection state
			if((useQueue || EventTracker.isQualityAllowed(priority.toString())) && Logger.getConnectionState()== Config.ConnectionState.connect)
			{
				ArrayList<String> EncodedUrl= new ArrayList<String>();
				EncodedUrl.add("log");
				EncodedUrl.add(Logger.urlEncodeSafe(Logger.getResourceString(Config.webserviceChooserKey)));
				EncodedUrl.add(AppState.currentAppId);
				EncodedUrl.add(Logger.sanitizeFileName(script));
				EncodedUrl.add(Logger.sanitizeFileName(priority.toString()));
				// data1 and data2 are joined into one field, so data1 "a" and data2 "b" are sent
				// as "a,b"; data3 goes separately at the end.
				EncodedUrl.add(Logger.sanitizeFileName(data1+","+data2));
				EncodedUrl.add(Logger.sanitizeFileName(AppState.appContext.getPackageName()));
				EncodedUrl.add(Logger.sanitizeFileName(Config.appVersion));
				EncodedUrl.add(Logger.sanitizeFileName(data3));
			   
				try {
					
					// Log payload has 9 entries and uses AppState.currentAppId and the package
					// name instead of the appIdSlot values.
					SendToServerTask server=new SendToServerTask("Log_Type",EncodedUrl, false,false);
		   			if(Build.VERSION.SDK_INT >= 11)
						server.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		   			else
		   				server.execute();

				} catch (Exception e) {
					Logger.logError(" ", e);
				}
			}
		}
	
		
	}

	/**
	 * Decides online or offline from the ad type, then either sends a click report or adds a click
	 * to OfflineStore.
	 */
	public static void reportClick(String adId,Config.AdType adtype){
		if(!AppState.isCacheCleared){
		
			
			// Endsplash and Middlesplash follow the loadMode of the last splash or banner queue
			// entry; OnlineApplist is always online; every other type, including OfflineApplist,
			// goes to OfflineStore.
			Boolean is_Online=false;	
			// This lookup runs before the try block, so an exception from a queue get reaches the
			// caller.
			switch (adtype) {
			case Endsplash:
					if(AppState.splashQueue.get(AppState.lastSplashIndex).loadMode.equals("online"))
					is_Online=true;
				break;
		
			case Middlesplash:
					if(AppState.bannerQueue.get(AppState.lastBannerIndex).loadMode.equals("online"))
					is_Online=true;
				break;
		
			case OnlineApplist:
				is_Online=true;
				break;
			case OfflineApplist:
				is_Online=false;
				break;
				
			default:
				break;
			}
				
			
			// Any exception here is caught and logged, so offline store failures do not reach the
			// caller.
			try{

				if(is_Online){
					

					// check connection state
					Config.ConnectionState state = Logger.getConnectionState();
					if(state == Config.ConnectionState.connect)
					{
						ArrayList<String> EncodedUrl= new ArrayList<String>();
						EncodedUrl.add("clk");
						EncodedUrl.add(Logger.urlEncodeSafe(Logger.getResourceString(Config.webserviceChooserKey)));
						EncodedUrl.add(Logger.sanitizeFileName(adId));
						EncodedUrl.add(Logger.sanitizeFileName(adtype.toString()));
						EncodedUrl.add(AppState.appIdSlot1);
						EncodedUrl.add(AppState.appIdSlot2);
						EncodedUrl.add(AppState.appIdSlot4);
						EncodedUrl.add(AppState.appIdSlot5);
						EncodedUrl.add(AppState.appIdSlot6);
						EncodedUrl.add(AppState.appIdSlot7);
						EncodedUrl.add(AppState.appIdSlot8);
						EncodedUrl.add(AppState.appIdSlot9);
						EncodedUrl.add(AppState.appIdSlot10);
						EncodedUrl.add(AppState.appIdSlot11);
						EncodedUrl.add(AppState.appIdSlot12);
						EncodedUrl.add(AppState.registrationId);
						EncodedUrl.add(AppState.currentBannerId);
						EncodedUrl.add(AppState.currentSplashId);

						try {
							SendToServerTask server;
							// Picks the task name per ad type; only types marked online above
							// reach this switch.
							switch (adtype) 
							{
							case Endsplash:
								server=new SendToServerTask("EndSplash_click",EncodedUrl, true,true);
								break;
								
							case Middlesplash:
								server=new SendToServerTask("MiddleSplash_click",EncodedUrl, true,true);
								break;
								
							case OnlineApplist:
								server=new SendToServerTask("applist_click",EncodedUrl, true,true);
								break;
				   			
				   			default:
								return;
							}
				   			
				   			if(Build.VERSION.SDK_INT >= 11)
								server.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				   			else
				   				server.execute();

						} catch (Exception e) {
							Logger.logError(" ", e);
						}
					}
					else if(state == Config.ConnectionState.disconnect)
					{
					}
				}
				else
				{
					// Offline clicks are counted per ad id and type name and replayed later by
					// reportOffline.
					OfflineStore store=new OfflineStore();
					store.addClick(adId,adtype.toString());
				}
			}
			catch(Exception e)
			{
				Logger.logError(" ", e);
			}
		}
	}


	/**
	 * 
	 * @param adId
	 * @param adtype
	 * @param data1
	 */
	public static void reportEvent(String adId, Config.AdType adtype ,String data1){
		
		// Unlike view and click reports, events have no offline path: when not connected they are
		// dropped.
		if(!AppState.isCacheCleared){

			
			// check connection state
			Config.ConnectionState state = Logger.getConnectionState();
	
			if(state == Config.ConnectionState.connect)
			{
				// 7-entry payload: tag, chooser resource, current app id, ad id, type name, data1
				// and package name.
				ArrayList<String> EncodedUrl= new ArrayList<String>();
				EncodedUrl.add("evt");
				EncodedUrl.add(Logger.urlEncodeSafe(Logger.getResourceString(Config.webserviceChooserKey)));
				EncodedUrl.add(AppState.currentAppId);
				EncodedUrl.add(Logger.sanitizeFileName(adId));
				EncodedUrl.add(Logger.sanitizeFileName(adtype.toString()));
				EncodedUrl.add(Logger.sanitizeFileName(data1));
				EncodedUrl.add(Logger.sanitizeFileName(AppState.appContext.getPackageName()));		 
		
				try {
					
					SendToServerTask server=new SendToServerTask("Event_Type",EncodedUrl,false,false);
		   			if(Build.VERSION.SDK_INT >= 11)
						server.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		   			else
		   				server.execute();

				} catch (Exception e) {
					Logger.logError(" ", e);
				}
			}
		}
		
	}
	/**
	 * Converts the type text with Config.AdType.valueOf, which throws IllegalArgumentException
	 * unless adType exactly matches a constant name; that exception is not caught here.
	 */
	public static void reportEvent(String adId, String adType , DownloadStatus status){
		if(!AppState.isCacheCleared)
			EventTracker.reportEvent(adId,Config.AdType.valueOf(adType),status.toString());
		
	}
	
	
	/**
	 * report click to clickViewExchange server
	 * @param bannerId
	 */
	public static void reportClickViewExchange(String bannerId) {
		// Sends only the banner id, with no tag or identifiers, and only while connected;
		// otherwise nothing is recorded.
		if(!AppState.isCacheCleared){

			try{
				
				// check connection state
				Config.ConnectionState state = Logger.getConnectionState();
				if(state == Config.ConnectionState.connect)
				{
					ArrayList<String> EncodedUrl= new ArrayList<String>();
					EncodedUrl.clear();
					EncodedUrl.add(bannerId);
					// send click request
					try {
						
						SendToServerTask server=new SendToServerTask("Click_View_Exchange_Report",EncodedUrl,false,false);
			   			if(Build.VERSION.SDK_INT >= 11)
							server.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			   			else
			   				server.execute();

					} catch (Exception e) {
						Logger.logError(" ", e);
					}
				}
				else if(state == Config.ConnectionState.disconnect)
				{
				}
			}
			catch(Exception e)
			{
				Logger.logError(" ", e);
			}
		}
	
	}


	// report view to server
	public static void reportView(String adId, Config.AdType adtype) {
		
		// Mirrors reportClick, with the same online decision and payload layout but view tags and
		// task names.
		if(!AppState.isCacheCleared){
			
			Boolean is_Online = false;
			
			// Endsplash and Middlesplash read the last splash or banner queue entry outside the
			// try block, so lookup exceptions reach the caller.
			switch (adtype) {
			case Endsplash:
					if(AppState.splashQueue.get(AppState.lastSplashIndex).loadMode.equals("online"))
						is_Online=true;
				break;
		
			case Middlesplash:{
				
				if(AppState.bannerQueue.get(AppState.lastBannerIndex).loadMode.equals("online"))
				is_Online=true;
					
				break;
			}
			case OnlineApplist:
				is_Online = true;
				break;
			case OfflineApplist:
				is_Online = false;
				break;
				
			default:
				break;
			}
			
			try{
				// Views of types not marked online are counted in OfflineStore rather than sent.
				if(is_Online){
					
					// check connection state
					Config.ConnectionState state = Logger.getConnectionState();
					if(state == Config.ConnectionState.connect)
					{
						 // 18-entry payload: tag, chooser resource, ad id, type name, eleven
						 // appIdSlot values, registration id and current banner and splash ids.
						 ArrayList<String> EncodedUrl= new ArrayList<String>();
						 EncodedUrl.add("viw");
						 EncodedUrl.add(Logger.urlEncodeSafe(Logger.getResourceString(Config.webserviceChooserKey)));
						 EncodedUrl.add(Logger.sanitizeFileName(adId));
						 EncodedUrl.add(Logger.sanitizeFileName(adtype.toString()));
						 EncodedUrl.add(AppState.appIdSlot1);
						 EncodedUrl.add(AppState.appIdSlot2);
						 EncodedUrl.add(AppState.appIdSlot4);
						 EncodedUrl.add(AppState.appIdSlot5);
						 EncodedUrl.add(AppState.appIdSlot6);
						 EncodedUrl.add(AppState.appIdSlot7);
						 EncodedUrl.add(AppState.appIdSlot8);
						 EncodedUrl.add(AppState.appIdSlot9);
						 EncodedUrl.add(AppState.appIdSlot10);
						 EncodedUrl.add(AppState.appIdSlot11);
						 EncodedUrl.add(AppState.appIdSlot12);
						 EncodedUrl.add(AppState.registrationId);
						 EncodedUrl.add(AppState.currentBannerId);
						 EncodedUrl.add(AppState.currentSplashId);
							
						 try {
							SendToServerTask server;
							switch (adtype) 
							{
							case Endsplash:
								server=new SendToServerTask("EndSplash_view",EncodedUrl, true,false);
								break;
								
							case Middlesplash:
								server=new SendToServerTask("MiddleSplash_view",EncodedUrl, true,false);
								break;
								
							case OnlineApplist:
								server=new SendToServerTask("applist_view",EncodedUrl, true,false);
								break;
				   			
				   			default:
								return;
							}
							
				   			if(Build.VERSION.SDK_INT >= 11){
								server.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				   			}
				   			else
				   			{
				   				server.execute();
				   			}
							 
						 }catch(Exception e1){
							 Logger.logError(" ", e1);
						 }
					}
					else if(state == Config.ConnectionState.disconnect)
					{
					}
				}
				else
				{
					// Stored views are later sent by reportOffline as one report with the
					// accumulated count.
					OfflineStore store=new OfflineStore();
					store.addView(adId,adtype.toString());
				}
				
			}
			catch(Exception e)
			{
				Logger.logError(" ", e);
			}
		}
	}
	
	/**
	 * validate priority
	 * @param priority
	 * @return
	 */
	private static boolean isQualityAllowed(String priority) {
		// Compares the network type against priority names: verylow allows everything, low blocks
		// verylow, medium blocks verylow and low, high allows high and critical, and critical
		// allows only critical.
		boolean res=false;
		// A network type of "none", or any value not named in Config.Priority, leaves the result
		// false.
		if(!AppState.networkType.equals("none"))
		{
			if(AppState.networkType.equals(Config.Priority.verylow.toString()))
			{
				res=true;	
			}
			else if(AppState.networkType.equals(Config.Priority.low.toString()))
			{
				if(!priority.equals("verylow"))
					res=true;
			}
			else if(AppState.networkType.equals(Config.Priority.medium.toString()))
			{
				if(!priority.equals("verylow") && !priority.equals("low"))
					res=true;
			}
			else if(AppState.networkType.equals(Config.Priority.high.toString()))
			{
				if(!priority.equals("verylow") && !priority.equals("low") && !priority.equals("medium"))
					res=true;
			}
			else if(AppState.networkType.equals(Config.Priority.critical.toString()))
			{
				if(priority.equals("critical"))
					res=true;
			}
		}
		
		// Example: with networkType "medium", priority "high" returns true and priority "low"
		// returns false.
		return res;
	}	

}
