/*
 * Manages a working folder on external storage. It removes the catch subfolder recursively, picks
 * the storage folder according to the Android version, and saves a Bitmap there as a JPEG file.
 * getFile relies on getDiskCacheDir, which on older versions goes through creatCatchDirCatchDir.
 */
package cc.shinichi.library.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class BitmapUtils {
    //删除文件夹中的文件
    public static void deleteDir() {
        String file_dir = "/sdcard/WeiShoot/catch";  //文件路径
        File dir = new File(file_dir);
        deleteDirWihtFile(dir);
    }

    /**
     * Deletes the files, recurses into subfolders, then removes the folder itself, which works
     * only once the folder is empty. A null, missing or non-folder argument is ignored.
     */
    private static void deleteDirWihtFile(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        for (File file : dir.listFiles()) {
            if (file.isFile())
                file.delete();
            else if (file.isDirectory())
                deleteDirWihtFile(file);
        }
        dir.delete();
    }

    //检查是否有缓存目录，没有就创建
    public static File creatCatchDirCatchDir() {
        String file_dir = "/sdcard/WeiShoot";  //文件路径
        File fileDir = new File(file_dir);
        // mkdir creates only this last folder and its result is not checked; the File is returned
        // either way.
        if (!fileDir.isDirectory()) {
            fileDir.mkdir();
        }
        return fileDir;
    }

    //获取存储路径，自适应Android10
    public static String getDiskCacheDir(Context context) {
        // API 29 and above use the app's own external files folder named WeiShoot; earlier
        // versions use the fixed /sdcard path.
        if (Build.VERSION.SDK_INT >= 29) {
            return context.getExternalFilesDir("WeiShoot").getAbsolutePath();
        } else {
            return creatCatchDirCatchDir().getAbsolutePath();
        }
    }

    //将bitmap转为File
    public static File getFile(Bitmap bitmap, Context context) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //读取图片到ByteArrayOutputStream
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        File outfile = new File(getDiskCacheDir(context) + "/temp.jpg");

        try {          // 创建文件
            outfile.createNewFile();
            FileOutputStream fos = new FileOutputStream(outfile);
            InputStream is = new ByteArrayInputStream(baos.toByteArray());
            byte[] buffer = new byte[1024 * 100];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.close();
            return outfile;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outfile;
    }
}
