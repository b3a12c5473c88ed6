/*
 * Static string helpers that are each called on their own: null and empty checks, text-to-number
 * parsing with fallback values, URL query splitting, decoding and encoding, HTML img-tag
 * extraction and splitting, and path helpers. No state is shared between calls except the TAG
 * constant, which labels the log line written when convertStr2Long fails. Most helpers return an
 * empty string, zero or a caller-supplied default on bad input instead of throwing, but the path,
 * random-number and query helpers can throw on input that lacks the expected character or query.
 */
package com.dh.flash.game.utils;

import android.os.Bundle;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Log tag used only by convertStr2Long when parsing fails.
     */
    private static final String TAG = "StringUtils";

    /**
     * 检查对象是否为空，如果为空则抛出异常。
     *
     * @param reference 待检查的对象。
     * @param <T> 对象的类型。
     * @return 如果对象非空，则返回该对象。
     * @throws NullPointerException 如果对象为空。
     */
    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }

    /**
     * 检查字符串是否为空，如果为空则返回空字符串。
     *
     * @param string 待检查的字符串。
     * @return 如果字符串为空则返回空字符串。
     */
    public static String isEmpty(String string) {
        return TextUtils.isEmpty(string) ? "" : string;
    }

    /**
     * 从版本号字符串中提取版本号并转换为整型。
     *
     * @param str 版本号字符串。
     * @return 转换后的整型版本号。
     */
    public static int convertStr2VerCode(String str) {
        int ret = 0;
        // Each numeric segment is appended as one decimal place, so "1.2.3" gives 123 and "1.10.2"
        // gives (1*10+10)*10+2 = 202, while a non-numeric segment is skipped, so "1.a.3" gives 13.
        String[] tmpVers = str.split("\\.");
        for (String s : tmpVers) {
            try {
                ret = ret * 10 + Integer.parseInt(s);
            } catch (NumberFormatException e) {
                // Ignore invalid number
            }
        }
        return ret;
    }

    /**
     * 从字符串中获取错误消息。
     *
     * @param sourceStr 源字符串。
     * @return 错误消息。
     */
    public static String getErrorMsg(String sourceStr) {
        // Only the first '*' counts, so "E01*timeout" returns "timeout"; text with no '*' returns
        // "".
        if (sourceStr.contains("*")) {
            return sourceStr.substring(sourceStr.indexOf("*") + 1);
        }
        return "";
    }

    /**
     * 获取随机数字。
     *
     * @param min 最小值。
     * @param max 最大值。
     * @return 随机数字。
     */
    public static int getRandomNumber(int min, int max) {
        Random rd = new Random();
        // nextInt(max) gives 0..max-1, which the modulo folds into the range width before shifting
        // by min; with min 5 and max 10 that is 0..9, then 0..5, then 5..10. max must be positive
        // or nextInt throws.
        return rd.nextInt(max) % (max - min + 1) + min;
    }

    /**
     * 从文件路径中获取文件名。
     *
     * @param filePath 文件路径。
     * @return 文件名。
     */
    public static String getFileNameFromFilePath(String filePath) {
        // With no '/', lastIndexOf gives -1, so the whole path is returned; a trailing '/' returns
        // "".
        return filePath.substring(filePath.lastIndexOf("/") + 1);
    }

    /**
     * 解析URL参数并返回一个Bundle对象。
     *
     * @param s URL字符串。
     * @return 包含URL参数的Bundle对象。
     */
    public static Bundle decomposeUrl(String s) {
        Bundle out = new Bundle();
        // A URL without '?' yields an empty Bundle.
        int q = s.indexOf('?');
        if (q < 0) {
            return out;
        }
        s = s.substring(q + 1);
        int p = 0;
        // p marks the start of the current key, e the next '=' and a the next '&' after it;
        // "x=1&y=2" stores x="1" and y="2", the last pair runs to the end, values stay
        // percent-encoded and a repeated key overwrites the earlier one.
        for (; ; ) {
            int e = s.indexOf('=', p);
            if (e < 0) {
                break;
            }
            int a = s.indexOf('&', e);
            if (a < 0) {
                out.putString(s.substring(p, e), s.substring(e + 1));
                break;
            }
            out.putString(s.substring(p, e), s.substring(e + 1, a));
            p = a + 1;
        }

        return out;
    }

    /**
     * 将输入字符串转换为long类型。
     *
     * @param str 要转换的字符串。
     * @return 转换后的long类型值，如果转换失败则返回0。
     */
    public static long convertStr2Long(String str) {
        long version = 0;
        try {
            // On failure the error is logged and 0 is returned, so bad input and "0" give the same
            // result.
            version = Long.parseLong(str);
        } catch (NumberFormatException e) {
            LOG.logE(TAG, "无法将字符串 " + str + " 转换为 long 类型：" + e.getMessage());
        }
        return version;
    }

    /**
     * 去除文本中的其他代码和换行符。
     *
     * @param content 要处理的文本。
     * @return 处理后的文本。
     */
    public static String removeOtherCode(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // The lazy pattern removes each tag on its own, so "<b>hi</b>\n" becomes "hi"; carriage
        // returns are kept.
        return content.replaceAll("\\<.*?>|\\n", "");
    }

    /**
     * 获取链接中最后一个“=”之后的文件ID。
     *
     * @param src 图片链接。
     * @return 文件ID，没有时返回空字符串。
     */
    public static String getCatalogId(String src) {
        if (!TextUtils.isEmpty(src) && src.contains("=")) {
            // The last '=' wins, so "f?a=1&id=77" returns "77".
            return src.substring(src.lastIndexOf("=") + 1);
        }
        return "";
    }

    /**
     * 检查字符串是否非空。
     *
     * @param str 待检查的字符串。
     * @return 字符串非空时返回true。
     */
    public static Boolean isEmptyBool(String str) {
        return !TextUtils.isEmpty(str);
    }

    /**
     * 将字符串转换为整数。
     *
     * @param str 待转换的字符串。
     * @param defaltInt 转换失败时的默认值。
     * @return 转换后的整数。
     */
    public static int StringConvertToInt(String str, int defaltInt) {
        int num = 0;
        try {
            // Any exception, including a null string, returns the caller's default.
            num = Integer.parseInt(str);
        } catch (Exception e) {
            return defaltInt;
        }

        return num;
    }

    /**
     * Same parse as the overload above, but failure returns 0.
     */
    public static int StringConvertToInt(String str) {
        int num = 0;
        try {
            num = Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }

        return num;
    }

    /**
     * 去除字符串开头的换行符和空格。
     *
     * @param str 待处理的字符串。
     * @return 处理后的字符串，为空时返回空字符串。
     */
    public static String StringReplaceFirstEnterStr(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        // Removes one leading newline, space or CRLF per pass until another character leads; a tab
        // or a lone '\r' stops the loop.
        while (str.startsWith("\n") || str.startsWith(" ") || str.startsWith("\r\n")) {
            if (str.startsWith("\n")) {
                str = str.replaceFirst("\n", "");
            } else if (str.startsWith(" ")) {
                str = str.replaceFirst(" ", "");
            } else {
                str = str.replaceFirst("\r\n", "");
            }
        }
        return str;
    }

    public static int stringTo16ColorInt(String string) {
        // "336699" becomes "0xff336699", then "ff336699", which parses as the long 0xFF336699;
        // intValue keeps the low 32 bits, giving an opaque ARGB int.
        string = "0xff" + string;
        string = string.substring(2);
        return Long.valueOf(Long.parseLong(string, 16)).intValue();
    }


    public static List<String> cutStringByImgTag(String sourceStr) {
        List<String> result = new ArrayList<String>();
        int currentIndex = 0;
        // Matches one tag lazily and needs src in double quotes.
        String patternStr = "<img.*?src=\\\"(.*?)\\\".*?>";
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(sourceStr);
        while (matcher.find()) {
            // 如果找到，添加图片标签之前的内容
            if (matcher.start() > currentIndex) {
                result.add(sourceStr.substring(currentIndex, matcher.start()));
            }
            // 添加图片标签
            result.add(sourceStr.substring(matcher.start(), matcher.end()));
            // 更新当前字符串的索引
            currentIndex = matcher.end();
        }
        // 如果最后一个图片标签后还有内容，添加剩余的内容
        if (currentIndex != sourceStr.length()) {
            result.add(sourceStr.substring(currentIndex, sourceStr.length()));
        }
        return result;
    }

    public static String StringURLDecoder(String str) {
        String decodeStr = "";
        try {
            // A '%' not followed by two hex digits is escaped first so the decoder does not reject
            // it: "50%off" becomes "50%25off" and decodes back to "50%off". Any other failure
            // returns "".
            decodeStr = URLDecoder.decode(str.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
        } catch (Exception e) {
            return "";
        }
        return decodeStr;
    }

    public static Map<String, String> getQueryParams(URL url) throws Exception {
        Map<String, String> params = new HashMap<>();
        // The URL must have a query, otherwise getQuery returns null and split throws. A pair
        // without '=' gets "", and a later duplicate key overwrites an earlier one.
        String query = url.getQuery();
        String[] pairs = query.split("&");
        for (String pair : pairs) {
            String[] keyValue = pair.split("=");
            String key = URLDecoder.decode(keyValue[0], "UTF-8");
            String value = keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "";
            params.put(key, value);
        }
        return params;
    }

    public static String encodeString(String str) {
        if (str == null || str.length() == 0)
            return "";
        try {
            // Null or empty input has already returned ""; form encoding turns spaces into '+'.
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 检查字符串是否符合6位格式（数字和字母）
     *
     * @param input 输入的字符串
     * @return 是否符合6位格式
     */
    public static boolean isSixDigitAlphanumeric(String input) {
        // Rejects null and wrong lengths before the regex runs.
        if (input == null || input.length() != 6) {
            return false;
        }

        // 使用正则表达式检查字符串是否只包含数字和字母
        String pattern = "^[a-zA-Z0-9]{6}$";
        return input.matches(pattern);
    }

    /**
     * 提取img标签的src值
     *
     * @param imgHtml 包含img标签的html字符串
     * @return 最后一个带src的img标签的src值
     */
    public static String getImgSrc(String imgHtml) {
        String imgUrl = null;

        //创建 Pattern 对象
        Pattern r = Pattern.compile("<(img|IMG)(.*?)(/>|></img>|>)");

        //  现在创建 matcher 对象
        Matcher m = r.matcher(imgHtml);
        // Every img tag is scanned and imgUrl is overwritten on each src found, so the last tag
        // with a src wins, tags without src keep the earlier value, and no match returns null;
        // only all-lowercase or all-uppercase tag and attribute names match.
        boolean found = m.find();
        while (found) {
            String img = m.group(2);
            Pattern r2 = Pattern.compile("(src|SRC)=(\"|')(.*?)(\"|')");
            Matcher m2 = r2.matcher(img);

            if (m2.find()) {
                imgUrl = m2.group(3);
            }
            found = m.find();
        }
        return imgUrl;
    }

    public static String getFileTypeNameFromFilePath(String filePath) {
        // The result keeps the dot and is lowercased, so "a/B.PNG" gives ".png"; a path without
        // '.' makes substring(-1) throw.
        return filePath.substring(filePath.lastIndexOf('.')).toLowerCase();
    }
}
