/*
 * Asynchronously fetches a JSON document from the given URL through the client from HttpClientUtil
 * and parses it into an IpModel with Gson. getSpareUrl returns at once, and the CallBack later
 * runs on an OkHttp worker thread. It gets onSuccess with the model, or onFailure for a failed
 * call, a non-2xx status or a parse error.
 */
package com.ixdatia.datasdk.service;

import com.google.gson.Gson;
import com.ixdatia.datasdk.client.HttpClientUtil;
import com.ixdatia.datasdk.model.IpModel;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class SpareUrlService {
	/**
	 * 备用域名获取
	 *
	 * @param addressUrl 备用域名配置地址
	 */
	public static void getSpareUrl(String addressUrl, final CallBack callBack) {
		Request request = new Request.Builder().url(addressUrl).build();
		HttpClientUtil.getDefaultHttpClient().newCall(request)
				.enqueue(new Callback() {
					@Override
					public void onFailure(Call call, IOException exception) {
						if (exception != null) {
							callBack.onFailure();
						}
					}

					@Override
					public void onResponse(Call call, Response response)
							throws IOException {
						if (response.isSuccessful()) {
							IpModel ipModel;
							try {
								Gson gson = new Gson();
								ipModel = gson.fromJson(
										response.body().charStream(),
										IpModel.class);
							} catch (Exception e) {
								e.printStackTrace();
								callBack.onFailure();
								// Returning here keeps onSuccess from also firing after onFailure.
								return;
							}
							callBack.onSuccess(ipModel);
						} else {
							callBack.onFailure();
						}
					}
				});
	}

	public interface CallBack {
		void onSuccess(IpModel ipModel);

		void onFailure();
	}
}
