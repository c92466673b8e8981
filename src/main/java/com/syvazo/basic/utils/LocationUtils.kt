package com.syvazo.basic.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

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
		requestLocation(context, callback, null)
	}

	private fun requestLocation(context: Context, callback: ((Location) -> Unit), onError: (() -> Unit)?) {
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
			// Exceptions, such as a missing location permission, are printed, and callback is
			// never called; onError is called when given.
			e.printStackTrace()
			onError?.invoke()
		}
	}

	/**
	 * 获取当前地址信息
	 */
	@JvmStatic
	fun lookupAddress(context: Context, callback: ((Address?) -> Unit)) {
		// Geocoding runs on the io scheduler, and the result is delivered on the main thread.
		requestLocation(context, { location ->
			Single.fromCallable {
				geocode(context, location)
			}.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				// RxJava 2 rejects a null from the callable, so a failed lookup arrives as an error.
				.subscribe({
					callback(it)
				}, {
					callback(null)
				})
		}, { callback(null) })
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
