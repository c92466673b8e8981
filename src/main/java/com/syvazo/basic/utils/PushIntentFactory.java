/*
 * Builds and posts push notifications from a UMessageModel. showNotification first drops messages
 * whose job id key was already seen, then either posts a plain notification at once or starts
 * NotificationImageTask. That task downloads the picture off the main thread and calls
 * showNotificationWithBitmap with the result. Both paths set a tap intent through a task back
 * stack and a delete intent to a broadcast receiver, both carrying the message's tracking fields,
 * then report receipt through PushUtils. Seen job ids and ongoing messages are read from and
 * written back to LocalStorage on each call.
 */
package com.syvazo.basic.utils;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import app.push.PushUtils;
import com.syvazo.taichi.R;
import com.syvazo.taichi.services.NotificationDismissedReceiver;
import com.syvazo.taichi.xmpush.UMessageModel;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class PushIntentFactory {
	/**
	 * Log tag used by showNotification.
	 */
	public static String TAG = "NotificationUtils";

	public static HashMap<String, String> sentCache = new HashMap<>();

	/**
	 * Builds the broadcast fired when the user swipes the notification away. It carries most of
	 * the tap intent's tracking fields, plus push_type "2". The caller's uniqueId is the request
	 * code, so each notification's delete intent is a separate PendingIntent and does not replace
	 * another's.
	 */
	public static PendingIntent createDismissPendingIntent(Context context, int uniqueId, UMessageModel model) {
		Intent intentDeleteNotification = new Intent(context, NotificationDismissedReceiver.class);
		intentDeleteNotification.putExtra("id", model.vid);
		intentDeleteNotification.putExtra("EXTRA_WEBVIEW_TYPE", model.type);
		intentDeleteNotification.putExtra("job_id",model.job_id);
		intentDeleteNotification.putExtra("umessage", model.umengBody);
		intentDeleteNotification.putExtra("push_channel", model.pushChannel);
		intentDeleteNotification.putExtra("push_id",model.push_id);
		intentDeleteNotification.putExtra("push_cate",model.push_cate);
		intentDeleteNotification.putExtra("push_mode",model.push_mode);
		intentDeleteNotification.putExtra("push_api",model.push_api);
		intentDeleteNotification.putExtra("push_type", "2");
		intentDeleteNotification.putExtra("exercise_strategy",model.exercise_strategy);

		intentDeleteNotification.putExtra("cid",model.cid);
		intentDeleteNotification.putExtra("sdk",model.sdk);
		intentDeleteNotification.putExtra("sdk_channel",model.sdk_channel);
		intentDeleteNotification.putExtra("push_json",model.push_json);
		intentDeleteNotification.putExtra("business",model.btype);

		String packageName = context.getPackageName();
		// Restricts delivery of the broadcast to this app's own package.
		intentDeleteNotification.setPackage(packageName);
		// FLAG_IMMUTABLE keeps the extras fixed once created; Android 12 and later require every
		// PendingIntent to declare its mutability.
		return PendingIntent.getBroadcast(context.getApplicationContext(), uniqueId, intentDeleteNotification, PendingIntent.FLAG_IMMUTABLE);
	}

	/**
	 * Removes every stored ongoing message whose job id matches. An empty job id or an empty list
	 * leaves storage untouched, and storage is rewritten after each removal.
	 */
	public static void removeMessageByJobId(Context ctx, String job_id) {
		List<UMessageModel> ongoingPushMessages = LocalStorage.loadOngoingPush(ctx);
		if (ongoingPushMessages.size() > 0&&!TextUtils.isEmpty(job_id)) {
			for (int i=0;i<ongoingPushMessages.size();i++){
				if(job_id.equals(ongoingPushMessages.get(i).job_id)){
					ongoingPushMessages.remove(ongoingPushMessages.get(i));
					// After remove the next element shifts into index i, so the index steps back
					// to examine it. For [A, A, B] and job A: i=0 removes the first A, i goes to
					// -1 and then 0, the second A is removed, and B stays.
					i--;
					LocalStorage.saveOngoingPush(ctx, ongoingPushMessages);// 更新存储
				}
			}
		}

	}
	/**
	 * Tap intent aimed at umModel.cls with all routing and tracking extras. The same vid goes
	 * under both "id" and "vid", and uid under both "EXTRA_PULLID" and "uid". Callers wrap it in a
	 * TaskStackBuilder so Back follows the declared parent stack.
	 */
	public static Intent buildClickIntent(UMessageModel umModel,Context ctx){
		Intent intent = new Intent(ctx, umModel.cls);
		intent.putExtra("id", umModel.vid);
		intent.putExtra("notification", umModel.isnotify);
		intent.putExtra("push_channel", umModel.pushChannel);

		intent.putExtra("umessage", umModel.umengBody);
		intent.putExtra("fan", umModel.isFan);
		intent.putExtra("suid", umModel.suid);

		intent.putExtra("EXTRA_WEBVIEW_URL", umModel.url);
		intent.putExtra("EXTRA_WEBVIEW_TITLE", umModel.title);
		intent.putExtra("EXTRA_WEBVIEW_TYPE", umModel.type);
		intent.putExtra("job_id",umModel.job_id);
		// Only pageName "add_contact" adds the extra web view flags and page code.
		if(!TextUtils.isEmpty(umModel.pageName)&& "add_contact".equals(umModel.pageName)){
			intent.putExtra("EXTRA_WEBVIEW_CLOSE_ALLPAGE",true);
			intent.putExtra("EXTRA_WEBVIEW_RECEIVE_ALART",true);
			intent.putExtra("EXTRA_WEBVIEW_SHOW_CONTACT_TIP_VIEW",true);
			intent.putExtra("EXTRA_WEBVIEW_SHOW_CONTACT_TIP_SOURCE",2);
			intent.putExtra("EXTRA_WEBVIEW_C_PAGE","TJP015");
		}
		intent.putExtra("pid", umModel.pid);

		intent.putExtra("EXTRA_PULLID", umModel.uid);
		intent.putExtra("uid", umModel.uid);
		intent.putExtra("name", umModel.name);

		intent.putExtra("mp3id", umModel.mp3id);
		intent.putExtra("filterid", umModel.effect);

		intent.putExtra("tid", umModel.tid);
		try {

			// For type "23", url holds a number n, and n above 1 is passed as tab n-1: "3" gives
			// tab 2. "1" or less adds no tab. A non-numeric url throws NumberFormatException,
			// which the empty catch swallows, so no tab extra is added.
			if (!TextUtils.isEmpty(umModel.type)){
				if (umModel.type.equals("23") && !TextUtils.isEmpty(umModel.url)) {
					if(Integer.parseInt(umModel.url)>1) {
						intent.putExtra("tab", Integer.parseInt(umModel.url)-1);
					}
				}
			}
		} catch (Exception e) {

		}


		intent.putExtra("practice_flag",umModel.practice_flag);
		intent.putExtra("exercise_strategy",umModel.exercise_strategy);
		intent.putExtra("push_type", "2");
		intent.putExtra("tdpush_type",umModel.tdpush_type);
		intent.putExtra("push_id",umModel.push_id);
		intent.putExtra("push_cate",umModel.push_cate);
		intent.putExtra("push_mode",umModel.push_mode);
		intent.putExtra("push_api",umModel.push_api);
		intent.putExtra("aid",umModel.aid);

		intent.putExtra("vid",umModel.vid);
		intent.putExtra("cid",umModel.cid);
		intent.putExtra("taskid",umModel.taskid);
		intent.putExtra("messageid",umModel.messgaeid);

		intent.putExtra("sdk",umModel.sdk);
		intent.putExtra("sdk_channel",umModel.sdk_channel);
		intent.putExtra("push_json",umModel.push_json);
		intent.putExtra("business",umModel.btype);
		intent.putExtra("msgtype",umModel.messageType);
		try {

			if (!TextUtils.isEmpty(umModel.type)){
				if (umModel.type.equals("23") && !TextUtils.isEmpty(umModel.url)) {
					if(Integer.parseInt(umModel.url)>1) {
						intent.putExtra("tab", Integer.parseInt(umModel.url)-1);
					}
				}
			}
		} catch (Exception e) {

		}

		return intent;
	}
	/**
	 * @param job_id 推送任务ID,取前三段作为去重键
	 * @return 返回true 重复数据,返回false 正常向下走
	 */
	public static boolean isDuplicate(Context ctx, String job_id){
		HashSet<String> jobs = LocalStorage.getPushJobIds(ctx);
		// The key is the first three underscore-separated segments: "a_b_c_d" gives "a_b_c" and
		// "a_b" gives "a_b". An empty job id gives the empty key, so only the first such message
		// passes.
		String[] msgId = job_id.split("_");
		StringBuffer realId = new StringBuffer();
		for (int i = 0; i < msgId.length; i++) {
			if(i<3) {
				realId.append(msgId[i]);
				realId.append("_");
			}else{
				break;
			}
		}
		// The trailing "_" is cut off before insertion. HashSet.add returns false for a key
		// already present, which is the duplicate signal, and only a new key causes a save.
		boolean isadd = jobs.add(realId.toString().substring(0,realId.toString().length()-1));
		if (isadd) {
			LocalStorage.savePushJobIds(ctx, jobs);// 新增JOBID
		}
		return !isadd;
	}
	/**
	 * The duplicate check records the key before anything is posted. A later failure to display
	 * still leaves this job marked as seen.
	 */
	public static void showNotification(final Context aContext,final UMessageModel umModel,int mId) {
		if(isDuplicate(aContext,umModel.job_id)){
			return;
		}
		NotificationManager manager;
		NotificationCompat.Builder notificationBuilder;

		String packageName = aContext.getPackageName();
		Context ctx = aContext.getApplicationContext();

		LogUtils.debug(TAG, "showNotifiComments: 友盟发送信息  -- " + umModel);
		// With a picture, posting and receipt reporting happen later in
		// showNotificationWithBitmap, which does not repeat the duplicate check.
		if (!TextUtils.isEmpty(umModel.pic)) {
			NotificationImageTask notificationImageTask = new NotificationImageTask(aContext,umModel,false,false,"",mId);
			notificationImageTask.execute();
		} else {
			manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// Android 8 and later need a channel. Its id is the package name and its visible
				// name is pushChannel, which defaults to "getui" when empty. The default is
				// written back into the model, so the receipt report carries it too. Creating a
				// channel whose id already exists adds no second channel.
				if (TextUtils.isEmpty(umModel.pushChannel)) { // 保留正确的push_cannel
					umModel.pushChannel = "getui";
				}
				manager.createNotificationChannel(new NotificationChannel(packageName, umModel.pushChannel, NotificationManager.IMPORTANCE_DEFAULT));
				notificationBuilder = new NotificationCompat.Builder(aContext, packageName);
			} else {
				notificationBuilder = new NotificationCompat.Builder(aContext);
			}

			Resources res = aContext.getResources();
			Bitmap icon = BitmapFactory.decodeResource(res, R.drawable.app_share_logo);
			notificationBuilder.setSmallIcon(R.drawable.push_small_icon);
			notificationBuilder.setLargeIcon(icon);
			notificationBuilder.setContentTitle(umModel.title);
			notificationBuilder.setContentText(umModel.text);


			TaskStackBuilder stackBuilder = TaskStackBuilder.create(aContext);
			stackBuilder.addParentStack(umModel.cls);
			stackBuilder.addNextIntent(buildClickIntent(umModel,aContext));
			// Uptime millis cast to int give each notification its own request code, so
			// FLAG_UPDATE_CURRENT does not overwrite an earlier notification's tap intent. The
			// same code is reused for the delete intent.
			int pendingId = (int) SystemClock.uptimeMillis();
			PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(pendingId,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			notificationBuilder.setContentIntent(resultPendingIntent);
			notificationBuilder.setDeleteIntent(createDismissPendingIntent(aContext,pendingId, umModel));
			notificationBuilder.setAutoCancel(true);
			notificationBuilder.setPriority(2);
			notificationBuilder.setTicker(umModel.text);
			notificationBuilder.setDefaults(Color.WHITE);
			try {
				// mId is the notification id; posting again with the same mId replaces the
				// notification shown under it.
				manager.notify(mId, notificationBuilder.build());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Receipt is reported even when notify threw, because that exception is caught above.
			PushUtils.reportReceived(umModel.type, umModel.vid, umModel.job_id,"0",
					umModel.pushChannel, umModel.push_id, umModel.push_cate, umModel.push_mode, umModel.push_api,umModel.url,"2",
					umModel.exercise_strategy,umModel.tdpush_type,umModel.sdk,umModel.sdk_channel,umModel.cid,umModel.push_json,umModel.btype);
		}
	}
	// 入参增加mId
	public static void showNotificationWithBitmap(final Context aContext, final UMessageModel umModel, Bitmap bitmap, boolean set_custom,boolean is_homework,String packageName,int mId) {
		NotificationManager manager;
		NotificationCompat.Builder notificationBuilder;

		// A set pic with no bitmap yet means the image still has to be fetched; the task calls
		// back into this method with the result.
		if (!TextUtils.isEmpty(umModel.pic) && bitmap == null) {
			NotificationImageTask notificationImageTask = new NotificationImageTask(aContext,umModel,set_custom,is_homework,packageName,mId);
			notificationImageTask.execute();
		} else {
			manager = (NotificationManager) aContext.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				if (TextUtils.isEmpty(umModel.pushChannel)) { // 保留正确的push_cannel
					umModel.pushChannel = "getui";
				}
				// Here the builder is created before the channel. The builder only records the
				// channel id, so the channel only has to exist by the time notify runs.
				notificationBuilder = new NotificationCompat.Builder(aContext, aContext.getPackageName());
				manager.createNotificationChannel(new NotificationChannel(aContext.getPackageName(), umModel.pushChannel, NotificationManager.IMPORTANCE_DEFAULT));
			}
			else {
				notificationBuilder = new NotificationCompat.Builder(aContext);
			}

			Resources res = aContext.getResources();
			Bitmap defaultIcon = BitmapFactory.decodeResource(res, R.drawable.app_share_logo);

			notificationBuilder.setSmallIcon(R.drawable.push_small_icon);
			notificationBuilder.setLargeIcon(defaultIcon);

			// title大标题
			notificationBuilder.setContentTitle(umModel.title);
			notificationBuilder.setContentText(umModel.text);

			// 自定义时; a picture that could not be fetched leaves the plain notification
			if (bitmap != null) {
			// pic_type "1" puts the picture alone in a custom layout. On ROMs where
			// RomUtils.isCustomRom() is true, this is skipped and the plain title-and-text
			// notification is shown. Any other pic_type uses BigPictureStyle, with the default
			// logo as the expanded large icon.
			if("1".equals(umModel.pic_type)){
				if(!RomUtils.isCustomRom()) {
					RemoteViews contentView = new RemoteViews(aContext.getPackageName(), R.layout.layout_custom_notifi_pic);
					//设置图文混排的Notification的布局
					contentView.setImageViewBitmap(R.id.big_image, bitmap);
					notificationBuilder.setContent(contentView);
				}
			}else { // 默认大图模式
				notificationBuilder.setStyle(
						new NotificationCompat.BigPictureStyle()
								.bigPicture(bitmap)     //设置大图
								.setBigContentTitle(umModel.title)   //下列变为大图时候展示
								.setSummaryText(umModel.text) // 下列变为大图时候展示
								.bigLargeIcon(defaultIcon)
				);
			}
			}

			TaskStackBuilder stackBuilder = TaskStackBuilder.create(aContext);
			stackBuilder.addParentStack(umModel.cls);
			stackBuilder.addNextIntent(buildClickIntent(umModel, aContext));

			int pendingId = (int) SystemClock.uptimeMillis();
			PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(pendingId,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			notificationBuilder.setContentIntent(resultPendingIntent);
			notificationBuilder.setDeleteIntent(createDismissPendingIntent(aContext,pendingId, umModel));
			notificationBuilder.setAutoCancel(true);
			notificationBuilder.setPriority(2);
			notificationBuilder.setTicker(umModel.text);
			notificationBuilder.setDefaults(Color.WHITE);
			try {
				manager.notify(mId, notificationBuilder.build());
			} catch (Exception e) {
				e.printStackTrace();
			}
			PushUtils.reportReceived(umModel.type, umModel.vid, umModel.job_id,"0",
					umModel.pushChannel, umModel.push_id, umModel.push_cate, umModel.push_mode, umModel.push_api,umModel.url,"2",
					umModel.exercise_strategy,umModel.tdpush_type,umModel.sdk,umModel.sdk_channel,umModel.cid,umModel.push_json,umModel.btype);
		}
	}
	/**
	 * Carries the arguments of showNotificationWithBitmap across the download. doInBackground
	 * fetches model.pic on a worker thread, and onPostExecute posts the notification on the main
	 * thread.
	 */
	public static class NotificationImageTask extends AsyncTask<String, Void, Bitmap> {
		public final Context context;
		public final UMessageModel model;
		public final boolean set_custom;
		public final boolean is_homework;
		public final String packageName;
		public final int mID;

		public NotificationImageTask(Context ctx,UMessageModel aModel,boolean set_custom_flag,boolean is_homework_flag,String packageNameStr,int nid) {
			this.context = ctx;
			this.model = aModel;
			this.set_custom = set_custom_flag;
			this.is_homework = is_homework_flag;
			this.packageName = packageNameStr;
			this.mID = nid;
		}

		@Override
		public Bitmap doInBackground(String... params) {
			Bitmap result = null;
			try {
				String url = StringHelper.addBaseUrl(model.pic);
				URL myFileUrl = new URL(url);
				HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
				conn.setDoInput(true);
				conn.connect();
				InputStream is = conn.getInputStream();
				// A bad URL, a network error or undecodable data all leave result null;
				// decodeStream itself returns null for data it cannot decode.
				result = BitmapFactory.decodeStream(is);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
		@Override
		public void onPostExecute(Bitmap bitmap) {
			super.onPostExecute(bitmap);
			// Clearing pic on failure makes showNotificationWithBitmap post the plain notification
			// instead of starting another download, so a failing image cannot loop.
			if (bitmap == null) {
				model.pic = null;
			}
			showNotificationWithBitmap(context,model, bitmap, set_custom,is_homework,packageName,mID);
		}
	}
}
