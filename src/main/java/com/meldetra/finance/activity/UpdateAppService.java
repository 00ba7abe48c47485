/*
 * Downloads an update APK through the system DownloadManager and, when that download finishes,
 * passes the file to AppUtils.installApk only if it carries this app's package name and signing
 * certificates. onStartCommand reads a VersionUpdateBean from the "updateapp" extra, queues its
 * URL into the public Downloads folder, keeps the returned id in mId and registers the inner
 * receiver. The receiver acts only on broadcasts for mId: on completion it looks up the real file
 * path and checks it with isSignedLikeThisApp; on a notification click it removes the download
 * instead. onDestroy unregisters the receiver.
 */
package com.meldetra.finance.activity;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.meldetra.finance.R;
import com.meldetra.finance.domain.model.VersionUpdateBean;
import com.meldetra.finance.utils.AppUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class UpdateAppService extends Service {

    private static final String TAG = "UpdateAppService";

    private DownloadManager mDownManager;
    /**
     * Id returned by enqueue and shared with the receiver, which ignores completion broadcasts for
     * any other id and removes this one on a notification click.
     */
    private long mId;
    private DownLoadCompleteReceiver receiver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system may restart the service with a null intent; nothing is downloaded then.
        if (intent==null){
            return super.onStartCommand(intent, flags, startId);
        }
        VersionUpdateBean bean = (VersionUpdateBean) intent.getSerializableExtra("updateapp");
        // With no bean, only the failure toast shows: no request is queued and no receiver is
        // registered, which is why onDestroy checks receiver for null.
        if (bean==null){
            Toast.makeText(this,"下载失败,请进入重新更新",Toast.LENGTH_SHORT).show();
        }else {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(bean.getUrl()));
            //下载过程中通知栏可见
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setTitle("下载");
            request.setDescription(getResources().getString(R.string.app_name)+"正在下载");
            request.setAllowedOverRoaming(false);

            //指定下载路径和下载文件名
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"finance.apk");
            mDownManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            mId = mDownManager.enqueue(request);

            IntentFilter filter = new IntentFilter();
            filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);      //下载完成监听
            filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);  //通知栏点击事件
            receiver = new DownLoadCompleteReceiver();
            // The receiver is registered only after enqueue has set mId, so every broadcast it
            // sees is compared against a real download id.
            registerReceiver(receiver,filter);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private class DownLoadCompleteReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            //下载完成后自动安装，点击通知栏终止下载
            switch (intent.getAction()){
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    // DOWNLOAD_COMPLETE is broadcast for every finished download on the device, so
                    // other ids are skipped; the default of -1 makes a broadcast without the extra
                    // never match.
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != mId) {
                        break;
                    }
                    // The path is read back from the download manager, which may have chosen a
                    // different name than finance.apk if that file already existed.
                    String fileName = null;
                    // moveToFirst is false when no row exists for mId, and COLUMN_LOCAL_URI is a
                    // file URI whose getPath gives the plain filesystem path for the signature
                    // check and installer.
                    Cursor cursor = mDownManager.query(new DownloadManager.Query().setFilterById(mId));
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                            if (localUri != null) {
                                fileName = Uri.parse(localUri).getPath();
                            }
                        }
                        cursor.close();
                    }
                    // A missing row, a missing URI or a failed signature check all end in the same
                    // failure toast, and nothing is installed.
                    if (fileName != null && isSignedLikeThisApp(fileName)) {
                        AppUtils.installApk(getApplicationContext(),fileName);
                    } else {
                        Toast.makeText(context,"下载失败,请进入重新更新",Toast.LENGTH_SHORT).show();
                    }
                    break;
                case DownloadManager.ACTION_NOTIFICATION_CLICKED:
                    //点击后终止下载
                    mDownManager.remove(mId);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Parses the APK at apkPath and requires both its package name to match this app's and its
     * signature set to equal the installed package's. The sets are compared as HashSets, so order
     * and duplicates do not matter: installed {A} against archive {A} passes, while {A, B} against
     * {A} fails. A file that cannot be parsed yields null and returns false.
     */
    private boolean isSignedLikeThisApp(String apkPath) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; binding is not supported.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }
}
