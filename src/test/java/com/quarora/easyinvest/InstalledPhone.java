package com.quarora.easyinvest;

import android.telephony.TelephonyManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * The device's part: the app was installed with the permissions of its manifest granted (it
 * targets SDK 22, before runtime permissions), so the phone gives its device id from the
 * app's first start on.
 */
@Implements(TelephonyManager.class)
public class InstalledPhone extends ShadowTelephonyManager {

	@Implementation
	@Override
	protected String getDeviceId() {
		return "860000000000001";
	}
}
