/*
 * Encodes text as a QR code with ZXing and paints the module matrix into an ARGB_8888 Bitmap of
 * the requested size. Character set, error correction and margin hints are passed only when
 * non-empty. Null is returned for empty content, a negative size or an encoding failure.
 */
package com.dh.flash.game.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class ZxingUtils {

    /**
     * 根据指定的参数创建二维码图像。
     *
     * @param contents   二维码内容
     * @param widthPix   图像宽度
     * @param heightPix  图像高度
     * @return 生成的二维码图像
     */
    public static Bitmap createQRCodeBitmap(String contents, int widthPix, int heightPix, String characterSet, String errorCorrection, String margin, int colorBlack, int colorWhite) {
        // Empty content or a negative dimension returns null before any encoding.
        if (contents == null || contents.equals("")) {
            return null;
        }

        if (widthPix < 0 || heightPix < 0) {
            return null;
        }

        try {
            // 配置参数：字符集、容错级别、边距
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // Empty hint strings are left out so ZXing uses its own defaults.
            if (!TextUtils.isEmpty(characterSet))
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);

            if (!TextUtils.isEmpty(errorCorrection))
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);

            if (!TextUtils.isEmpty(margin))
                hints.put(EncodeHintType.MARGIN, margin);
            // 图像数据转换，使用了矩阵转换
            BitMatrix bitMatrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE,
                    widthPix, heightPix, hints);
            // Row-major buffer: the pixel at x=3, y=2 in a 100-wide image sits at 2*100+3 = 203.
            int[] pixels = new int[widthPix * heightPix];
            // 逐行逐列把矩阵的每个点填成对应颜色
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // Set modules take colorBlack and unset ones take colorWhite, so any two
                    // colors can be used.
                    if (bitMatrix.get(x, y)) {
                        pixels[y * widthPix + x] = colorBlack;
                    } else {
                        pixels[y * widthPix + x] = colorWhite;
                    }
                }
            }

            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // Stride equals widthPix because each row in the buffer is exactly one image row.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return null;
    }
}
