/*
 * Turns a view or bitmap into a PNG, written either to a file path or to the device's image
 * collection. saveLayoutAsImage first renders the layout through captureView onto a white
 * background, then picks the route by API level: a MediaStore insert from Q onward, the older
 * insertImage call before that. Both gallery routes report the outcome through SaveCallback,
 * called once on the calling thread before they return. saveBitmapToFile reports nothing back.
 */
package app.contact.dialog;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sy.ggyp.App;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ImageSaver {

    /**
     * 定义一个回调接口，用于通知保存结果
     */
    public interface SaveCallback {
        void onResult(Boolean success);
    }

    /**
     * The original is drawn back over a white-filled mutable copy so that transparent pixels come
     * out white in the PNG; failures are only printed.
     */
    public static void saveBitmapToFile(Bitmap bitmap, String path) {
        // 基于原始Bitmap创建一个新的可编辑Bitmap
        Bitmap finalBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(finalBitmap);

        // 填充背景为白色
        canvas.drawColor(Color.WHITE);

        // 绘制原始Bitmap
        canvas.drawBitmap(bitmap, 0, 0, null);

        File file = new File(path);
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            if (finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveLayoutAsImage(ConstraintLayout layout, SaveCallback callback) {
        Bitmap bitmap = captureView(layout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveBitmapToMediaStore(bitmap, callback);
        } else {
            saveBitmapToGallery(bitmap, callback);
        }
    }

    /**
     * insertImage returns the new item's address as a string, or null when the insert fails; null
     * or empty becomes false.
     */
    public static void saveBitmapToGallery(Bitmap bitmap, SaveCallback callback) {
        // 插入图片到系统相册
        String url = MediaStore.Images.Media.insertImage(
                App.instance.getContentResolver(), bitmap, "壁纸", "搜索猫相关图片后保存的图片");
        Boolean result = false;
        if (!TextUtils.isEmpty(url)) {
            result = true;
        }
        callback.onResult(result);
    }

    public static void saveBitmapToMediaStore(Bitmap bitmap, SaveCallback callback) {
        // 在API 29+中使用MediaStore API
        Uri uri = App.instance.getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        boolean result = false;
        try (OutputStream outputStream = App.instance.getContentResolver().
                    openOutputStream(uri, "rw")) {
            result = bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        callback.onResult(result);
    }

    public static Bitmap captureView(View view) {
        // 确保不保存空视图
        if (view == null) return null;

        view.setDrawingCacheEnabled(true);
        // The cache bitmap is copied before the cache is switched off, because disabling it lets
        // the view discard that bitmap.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        // 创建一个带背景的新Bitmap
        Bitmap finalBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);
        canvas.drawColor(Color.WHITE); // 填充白色背景
        canvas.drawBitmap(bitmap, 0, 0, new Paint()); // 绘制原图

        return finalBitmap;
    }
}
