/*
 * Installs itself as the process-wide default uncaught exception handler. On a crash it gathers
 * the stack trace, package version, Build fields, system and secure settings and memory figures
 * into instance maps, then posts a report built from some of them. init must run first because
 * every collector uses the stored Context. uncaughtException calls handleException, which collects
 * the data, writes a log file only when AppConfig.DEBUG is set, and calls sendCrashReport. Control
 * then returns to the previously installed handler, or the process is killed if there was none.
 */
package com.drabevia.sdk.mduisdk.net;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.util.Log;

import com.drabevia.sdk.mduisdk.AppConfig;
import com.drabevia.sdk.mduisdk.PrefKeys;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class CrashHandler implements Thread.UncaughtExceptionHandler{

    /**
     * Eagerly created singleton returned by getInstance. The maps below live as long as it does,
     * so a later crash overwrites same-named keys and adds new ones rather than starting empty.
     */
    private static CrashHandler instance=new CrashHandler();

    /**
     * Captured by init before this object replaces it, so the crash can be passed on afterward;
     * null when no handler was installed.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Null until init runs; every collector, both memory queries and sendCrashReport dereference
     * it.
     */
    private Context context;

    /**
     * Holds VersionName and VersionCode from collectPackageInfo; saveCrashLog writes these lines
     * first in the debug log.
     */
    private ConcurrentHashMap<String,String> packageInfo=new ConcurrentHashMap<>();

    private ConcurrentHashMap<String,String> deviceInfo=new ConcurrentHashMap<>();
    //系统信息
    private ConcurrentHashMap<String,String> systemInfo=new ConcurrentHashMap<>();

    /**
     * Holds only the Settings.Secure entries whose constant names start with WIFI_AP.
     */
    private ConcurrentHashMap<String,String> secureInfo=new ConcurrentHashMap<>();

    /**
     * Filled by collectCrashInfo with the string sections plus references to the live info maps.
     */
    private ConcurrentHashMap<String,Object> crashData=new ConcurrentHashMap<>();

    /**
     * Text from HashMap.toString, such as "{key=value, key=value}" in hash order; it is sent
     * URL-encoded.
     */
    private String memoryInfo;

    /**
     * Full trace text from getStackTraceString; the part before its first colon becomes the
     * reported exception name.
     */
    private String stackTrace;

    /**
     * Uses hyphens only, so log names look like crash-yyyy-MM-dd-HH-mm-ss.log with no colons or
     * spaces.
     */
    private DateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    /**
     * Emits one key=value line per entry, each ending in CRLF, in the map's iteration order rather
     * than insertion order.
     */
    private static StringBuffer formatMap(ConcurrentHashMap<String,String> map){
        StringBuffer buffer=new StringBuffer();
        for (ConcurrentHashMap.Entry<String,String> entry:map.entrySet()){
            buffer.append(entry.getKey()+"="+entry.getValue()+"\r\n");
        }
        return buffer;
    }

    /**
     * Heap figures are bytes divided by 1048576 as floats. For example, a maxMemory of 268435456
     * bytes becomes 256.0 and is stored as "256.0M". Device figures come already formatted from
     * the ActivityManager helpers.
     */
    private void collectMemoryInfo(){
        //最大分配内存
        float maxMemory=(float)(Runtime.getRuntime().maxMemory()*1.0/(1024*1024));
        //当前分配的总内存
        float totalMemory=(float)(Runtime.getRuntime().totalMemory()*1.0/(1024*1024));
        //剩余内存
        float freeMemory=(float)(Runtime.getRuntime().freeMemory()*1.0/(1024*1024));

        String memFreeSpace=getAvailMemory();
        String memTotal=getTotalMemory();

        HashMap<String,String> map=new HashMap<>();

        map.put("app最大分配内存",maxMemory+"M");
        map.put("app当前分配的总内存",totalMemory+"M");
        map.put("app剩余内存",freeMemory+"M");
        map.put("android当前可用内存大小",memFreeSpace);
        map.put("android内存总大小",memTotal);

        memoryInfo=map.toString();

    }

    private void sendCrashReport(ConcurrentHashMap<String,Object> crashData, Throwable err){
        String appName=AppUtils.getAppName(context);
        String pckName=DeviceInfo.getPackageName(context);
        // For "java.lang.IllegalStateException: boom" this gives
        // "java.lang.IllegalStateException". If the first line has no colon, the result runs on to
        // the first colon further down the trace, such as one inside "(Foo.java:12)".
        String exceptionname=stackTrace.split(":")[0];
        String exceptionstack=stackTrace+"";
        String sdkversion= AppConfig.SDK_VERSION;
        String os= Build.VERSION.RELEASE;
        String brand = Build.MODEL;
        String maduid= DeviceInfo.getDeviceUid(context);
        String net=DeviceInfo.getNetworkType(context)+"";
        String cid= PrefsStore.getInstance(context).getSecureString(PrefKeys.CID);
        String memoryinfo=memoryInfo;

        String cuid=PrefsStore.getInstance(context).getSecureString(PrefKeys.CUID);

        HashMap<String,String> map=new HashMap<>();
        map.put("cid",cid);
        // The key for the device id comes from AppUtils.getUidParamName rather than being fixed
        // here.
        map.put(AppUtils.getUidParamName(),maduid);
        map.put("cuid",cuid);
        map.put("sdkversion",sdkversion);
        map.put("exceptionname",exceptionname);
        map.put("exceptionstack",exceptionstack);
        map.put("crashtype","1");
        map.put("os",os);
        map.put("model",brand);
        map.put("net",net);
        // Only memoryinfo and appname pass through single-argument URLEncoder.encode, which uses
        // the platform default charset; the other values are stored as they are.
        map.put("memoryinfo",URLEncoder.encode(memoryinfo));
        map.put("client","Android");
        map.put("packagename",pckName);
        map.put("appname",URLEncoder.encode(appName));

        Log.e("hyw","exceptionname:"+exceptionname+"   exceptionstack:"+exceptionstack);
        // This is a plain substring test, so a trace is posted if any frame or message text
        // contains the SDK package name; other crashes are only logged.
        if (exceptionstack.contains("com.drabevia.sdk.mduisdk")){
            AdApi.postCrash(map);
        }else{
            Log.e("hyw","不是sdk 异常");
        }
    }

    /**
     * Returns false only for a null throwable. Otherwise it collects data, writes a log in debug
     * builds, and reports, then returns true whether or not the post succeeded.
     */
    private boolean handleException(Throwable ex){
    if (ex == null) {
        return false;
    }
        collectCrashInfo(ex);
        if (AppConfig.DEBUG){
            saveCrashLog();
        }

        sendCrashReport(crashData,ex);
        FileLogger.error("hyw","uploadCrashInfoToServer:"+ex.getMessage());
    return true;
}

    /**
     * Private, so the static instance is the only object and every caller shares its maps.
     */
    private CrashHandler(){
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    private String getStackTraceString(Throwable ex){
        StringWriter info=new StringWriter();
        PrintWriter printWriter=new PrintWriter(info);
        ex.printStackTrace(printWriter);
        ex.printStackTrace();
        Throwable cause=ex.getCause();
        while (cause!=null){
            cause.printStackTrace(printWriter);
            printWriter.append("\r\n");
            cause=cause.getCause();
        }
        printWriter.close();
        return info.toString();
    }

    private void collectDeviceInfo(){
        // Reads every declared field of Build, including non-public ones made accessible. For
        // static fields the "" argument to get is ignored, while instance fields throw
        // IllegalArgumentException, which is caught and skipped.
        Field[] fields=Build.class.getDeclaredFields();
        for (Field field:fields){
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(),field.get("").toString());
            }catch (IllegalArgumentException e){
                e.printStackTrace();
            }catch (IllegalAccessException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs "cat /proc/meminfo <pid>" as a child process and joins its stdout lines with "\n". The
     * pid is passed to cat as a second file path. On IOException it returns whatever was read,
     * possibly an empty string.
     */
    private String readProcMemInfo(){
        StringBuffer sb=new StringBuffer();
        List<String> commands=new ArrayList<String>();
        commands.add("cat");
        commands.add("/proc/meminfo");
        int pid= android.os.Process.myPid();
        commands.add(Integer.toString(pid));
        BufferedReader bufferedReader=null;

        try{
            Process process=Runtime.getRuntime().exec(commands.toArray(new String[commands.size()]));
            bufferedReader=new BufferedReader(new InputStreamReader(process.getInputStream()),1024);
            String line;
            while ((line=bufferedReader.readLine())!=null){
                sb.append(line).append("\n");
            }
        }catch (IOException e){
            e.printStackTrace();
        }finally {
            if (bufferedReader!=null){
                try {
                    bufferedReader.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    private void collectCrashInfo(Throwable ex){
        // The trace is captured first because saveCrashLog and sendCrashReport both read the
        // stackTrace field.
        stackTrace=getStackTraceString(ex);
        //1.包信息
        collectPackageInfo();
        //2.设备信息
        collectDeviceInfo();

        collectSystemInfo();

        collectSecureInfo();

        //3.ProcMemInfo
        String procmeminfo=readProcMemInfo();

        //4.meminfo
        collectMemoryInfo();


        // crashData stores the map objects themselves, not copies, so later changes to them show
        // through it.
        crashData.put("EXCEPTION_INFO",stackTrace);
        crashData.put("PACKAGE_INFO",packageInfo);
        crashData.put("DEVICE_INFO",deviceInfo);
        crashData.put("SYSTEM_INFO",systemInfo);
        crashData.put("SECURE_INFO",secureInfo);
        crashData.put("MEM_INFO",memoryInfo);

    }

    private void collectPackageInfo(){
        try{
            // If NameNotFoundException is thrown, packageInfo is left as it was.
            PackageInfo packageInfo1=context.getPackageManager().getPackageInfo(context.getPackageName(),PackageManager.GET_ACTIVITIES);
            if (packageInfo1!=null){
                String versionName=packageInfo1.versionName;
                // ConcurrentHashMap rejects null values, so a missing versionName is stored as the
                // text "null".
                if (versionName==null){
                    versionName="null";
                }
                String versionCode=packageInfo1.versionCode+"";
                packageInfo.put("VersionName",versionName);
                packageInfo.put("VersionCode",versionCode);
            }
        }catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }
    }

    private void collectSecureInfo(){
        Field[] secures=Settings.Secure.class.getFields();
        for (Field secure:secures){
            // Keeps only non-deprecated String constants named WIFI_AP...; each constant's value
            // is used as the settings key.
            if (secure.isAnnotationPresent(Deprecated.class)
                    || secure.getType() != String.class || !secure.getName().startsWith("WIFI_AP")){
                continue;
            }
            try {
                String value=Settings.Secure.getString(context.getContentResolver(),(String) secure.get(null));
                // Null values are skipped because ConcurrentHashMap.put would throw on them.
                if (value!=null){
                    secureInfo.put(secure.getName(),value);
                }
            }catch (IllegalAccessException e){
                e.printStackTrace();
            }
        }
    }

    private void collectSystemInfo(){
        Field[] systems=Settings.System.class.getFields();
        for (Field secure:systems){
            // Same filter as collectSecureInfo but without the name prefix, so every
            // non-deprecated String constant of Settings.System is queried.
            if (secure.isAnnotationPresent(Deprecated.class)|| secure.getType() != String.class){
                continue;
            }
            try{
                String value=Settings.System.getString(context.getContentResolver(),(String)secure.get(null));
                if (value!=null){
                    systemInfo.put(secure.getName(),value);
                }
            }catch(IllegalAccessException e){
                e.printStackTrace();
            }
        }
    }

    public static CrashHandler getInstance(){
        return instance;
    }
    //获取手机RAM的信息
    public String getAvailMemory(){
        // Formats availMem with Formatter.formatFileSize into a readable size string whose unit
        // depends on the value.
        ActivityManager activityManager=(ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);

        ActivityManager.MemoryInfo memoryInfo=new ActivityManager.MemoryInfo();

        activityManager.getMemoryInfo(memoryInfo);
        return Formatter.formatFileSize(context,memoryInfo.availMem);
    }

    //获取总运行内存的大小
    private String getTotalMemory(){
        ActivityManager activityManager=(ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo=new ActivityManager.MemoryInfo();

        activityManager.getMemoryInfo(memoryInfo);
        // MemoryInfo.totalMem exists only from API 16 (JELLY_BEAN), so older devices report "0".
        String memTotal="0";
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
            memTotal=Formatter.formatFileSize(context,memoryInfo.totalMem);
        }

        return memTotal;
    }

    /**
     * Saves the context and swaps this object in as the default handler, keeping the old one for
     * delegation.
     */
    public void init(Context ctx){
        context=ctx;
        defaultHandler=Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Blocks the crashing thread for 1000 ms; an interrupt just logs the error and returns early.
     */
    private void waitForExit(){
        try {
            Thread.sleep(1000 * 1);
        }catch (InterruptedException e){
            FileLogger.info("CrashHandlerUtil","error : "+e);
        }
    }

    /**
     * Writes the packageInfo lines followed by the trace into a ytt-crash folder under the first
     * external files directory. It returns the file name, or null if storage is not mounted or the
     * write fails.
     */
    private String saveCrashLog(){
        StringBuffer sb=formatMap(packageInfo);
        sb.append(stackTrace);

        String fileName = "crash-" + dateFormat.format(new Date()) + ".log";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            try {
                File dir = new File(androidx.core.content.ContextCompat.getExternalFilesDirs(context, null)[0].getAbsolutePath() + "/ytt-crash");

                if (!dir.exists())
                    dir.mkdirs();
                FileOutputStream fileOutputStream=new FileOutputStream(dir+ File.separator + fileName);
                fileOutputStream.write(sb.toString().getBytes());
                fileOutputStream.close();
                return fileName;
            }catch (FileNotFoundException e){
                e.printStackTrace();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
    //handleException为ture说明我们已经处理异常，之后仍交给系统处理；没有系统处理器时直接结束进程。
        if (!handleException((ex)) && defaultHandler!=null){
            defaultHandler.uncaughtException(thread,ex);
        }else {
            FileLogger.info("CrashHandlerUtil","有异常退出程序");
            waitForExit();
            if (defaultHandler!=null){
                defaultHandler.uncaughtException(thread,ex);
            }else {
                // Kills its own process, then calls System.exit with status 10.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
            }
        }
    }
}
