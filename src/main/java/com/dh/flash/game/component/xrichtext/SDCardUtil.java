package com.dh.flash.game.component.xrichtext;

import android.graphics.Bitmap;
import android.os.Environment;

import com.dh.flash.game.utils.LOG;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 编辑器插入的图片保存在SD卡的图片目录，草稿里记的是这里的路径
 */
public class SDCardUtil {
    private static final String TAG = "SDCardUtil";

    /**
     * 图片目录（以/结尾），不存在时创建
     */
    public static String getPictureDir() {
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/FlashGame/Pictures/";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    private static final java.util.concurrent.atomic.AtomicInteger sSaveCount = new java.util.concurrent.atomic.AtomicInteger();

    /**
     * 把图片存为jpg，返回它的路径；失败时抛出异常
     */
    public static String saveToSdCard(Bitmap bitmap) throws Exception {
        File file = new File(getPictureDir(), System.currentTimeMillis() + "_" + sSaveCount.incrementAndGet() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } finally {
            out.close();
        }
        LOG.logI(TAG, "saveToSdCard=" + file.getAbsolutePath());
        return file.getAbsolutePath();
    }
}
