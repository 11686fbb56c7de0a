package com.prirovio.request;

import com.prirovio.core.AppState;
import com.prirovio.core.Config;
import com.prirovio.core.PrefStore;

public class RequestSetup {

	/**
	 * Points requests at the stored services domain, or at Config's default when none is stored.
	 */
	public static void prepare() {
		// Read on every call, so a newly saved domain takes effect at the next prepare.
		AppState.servicesDomain = new PrefStore(Config.servicesDomainsBaseKey).getValueOr(Config.servicesDomain);
	}
}
