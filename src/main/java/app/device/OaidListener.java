/*
 * Obtains the OAID and stores it through OaidStore, then calls GlobalApplication.requestConfig.
 * initSdk registers this object as the MdidSdkHelper listener, and its OnSupport callback saves a
 * supported, non-empty OAID. logInitResult wraps initSdk and logs its return code with a readable
 * message. advertisingIdThread is a second path: it queries the HMS AdvertisingIdClient and saves
 * a non-empty id the same way.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.syvazo.basic.utils.LogUtils;
import com.syvazo.taichi.app.GlobalApplication;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;

/**
 * OAID回调函数
 */
public class OaidListener implements IIdentifierListener {

    /**
     * Does nothing until started. A null info or an empty id leaves the stored OAID untouched, and
     * any exception is only logged.
     */
    public Thread advertisingIdThread = new Thread() {
        @Override
        public void run() {
            try {
                LogUtils.log(getClass().getSimpleName(), "getAdvertisingIdInfo ");
                AdvertisingIdClient.Info info =
                        AdvertisingIdClient.getAdvertisingIdInfo(
                                GlobalApplication.getAppContext());
                if (info != null) {
                    LogUtils.log(getClass().getSimpleName(), "getAdvertisingIdInfo info.id: " + info.getId());
                    if (!TextUtils.isEmpty(info.getId())) {
                        OaidStore.saveOaid(info.getId());
                        String s = "OAID: " + DeviceInfo.getOaid();
                        GlobalApplication.requestConfig();
                    }
                } else {
                    LogUtils.log(getClass().getSimpleName(), "getAdvertisingIdInfo info null ");
                }
            } catch (Exception e) {
                LogUtils.log(getClass().getSimpleName(), "getAdvertisingIdInfo Exception: " + e);
            }
        }
    };

    /**
     * OAID回调监听函数
     *
     * @param bySupplier 是否支持oaid
     * @param idSupplier 该idSupplier.getOAID()为oaid
     */
    @Override
    public void OnSupport(boolean bySupplier, IdSupplier idSupplier) {
        // With no supplier there is no id to read, so the callback returns without saving.
        if (idSupplier == null) {
            return;
        }
        final String oaid = idSupplier.getOAID();
        // Both the support flag and a non-empty id are required, so an unsupported result never
        // overwrites an OAID saved earlier.
        if (bySupplier && !TextUtils.isEmpty(oaid)) {
            OaidStore.saveOaid(oaid);
            String s = "OAID: " + DeviceInfo.getOaid();
            GlobalApplication.requestConfig();
        }
    }


    /**
     * 初始化Sdk,并打印返回码对应信息
     */
    public void logInitResult(Context context) {

        long beginTs = System.currentTimeMillis();
        int supportId = initSdk(context); //初始化，并接收返回值
        long endTs = System.currentTimeMillis();
        String oaidInfo;
        if (supportId == 1008612) {//不支持的设备
            oaidInfo = "不支持的设备";
        } else if (supportId == 1008613) {//加载配置文件出错
            oaidInfo = "加载配置文件出错";
        } else if (supportId == 1008611) {//不支持的设备厂商
            oaidInfo = "不支持的设备厂商";
        } else if (supportId == 1008614) {//获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程
            oaidInfo = "获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程";
        } else if (supportId == 1008615) {//反射调用出错
            oaidInfo = "反射调用出错";
        } else if (supportId == 0) {//成功
            oaidInfo = "成功";
        } else {
            // Any code not matched above is logged as UnKnown together with its numeric value.
            oaidInfo = "UnKnown";
        }
        LogUtils.log(getClass().getSimpleName(), "return value: " + supportId + ",msg:" + oaidInfo);

    }

    /**
     * 初始化sdk，并获取返回值
     */
    public final int initSdk(Context context) {
        // Passing this as the listener routes the SDK's result to OnSupport. The returned int is
        // the status code that logInitResult maps to a message.
        return MdidSdkHelper.InitSdk(context, true, this);
    }
}
