package com.syvazo.basic.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper

/**
 * 定位工具类
 * 基于 LocationManager
 */
object LocationUtils {
	/**
	 * 获取当前位置（优先网络定位，其次 GPS）
	 */
	@JvmStatic
	fun requestLocation(context: Context, callback: ((Location) -> Unit)) {
		try {
			val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
			// A cached network fix is used when present, even if it is old.
			val provider = LocationManager.NETWORK_PROVIDER
			val lastLocation = locationManager.getLastKnownLocation(provider)
			if (lastLocation != null) {
				callback(lastLocation)
			} else {
				var locationListener: LocationListener? = null
				locationListener = LocationListener { location ->
					callback(location)
					locationManager.removeUpdates(locationListener!!)
				}
				// With no cached fix, GPS updates are requested at most every 60 s or 10 m. The
				// listener removes itself after the first fix, so callback runs once.
				locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60_000L, 10F, locationListener)
			}
		} catch (e: Exception) {
			// Exceptions, such as a missing location permission, are only printed, and callback is
			// never called.
			e.printStackTrace()
		}
	}

	/**
	 * 获取当前地址信息
	 */
	@JvmStatic
	fun lookupAddress(context: Context, callback: ((Address?) -> Unit)) {
		// Geocoding is wrapped so it runs via kb.a_2.c(), and the result is delivered via
		// na.a_2.a() before callback.
		requestLocation(context) { location ->
			ka.u.d {
				geocode(context, location)
			}.k(kb.a_2.c())
				.f(na.a_2.a())
				.h {
					callback(it)
				}
		}
	}

	private fun geocode(context: Context, location: Location): Address? {
		var fistAddress: Address? = null
		try {
			// Up to 3 addresses are requested; all are logged, but only the first is returned.
			val addressList = Geocoder(context).getFromLocation(location.latitude, location.longitude, 3)
			if (!addressList.isNullOrEmpty()) {
				fistAddress = addressList[0]
				addressList.forEachIndexed { index, address ->
					LogUtils.d("Tmoon", "getAddress: [$index] =  ${JsonHelper.getInstance().toJson(address)}")
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		// Returns null when no address is found or geocoding throws.
		return fistAddress
	}
}
