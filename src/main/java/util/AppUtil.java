/*
 * Static helpers for an Android context: unit conversion, file copying, package lookup and
 * launching, lenient integer parsing, CPU core counting and readable byte sizes. The methods share
 * no state, and only the two toInt overloads call each other.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class AppUtil {

    /**
     * Adding 0.5 before the cast rounds positive results to the nearest pixel: 7dp at density 1.5
     * gives 10.5 + 0.5 = 11.0, which becomes 11.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Copies in 1 KB chunks and creates the target's parent directories as needed. It returns
     * silently when the source is missing, is not a regular file or cannot be read, and also when
     * the target exists and rewrite is false. I/O errors are printed, not thrown.
     */
    public static void copyfile(File fromFile, File toFile, Boolean rewrite) {

        if (!fromFile.exists() || !fromFile.isFile() || !fromFile.canRead()) {
            return;
        }

        if (!toFile.getParentFile().exists()) {
            toFile.getParentFile().mkdirs();
        }
        if (toFile.exists()) {
            if (!rewrite) {
                return;
            }
            toFile.delete();
        }

        FileInputStream fosfrom = null;
        FileOutputStream fosto = null;
        try {
            fosfrom = new FileInputStream(fromFile);
            fosto = new FileOutputStream(toFile);

            byte bt[] = new byte[1024];
            int c;
            while ((c = fosfrom.read(bt)) > 0) {
                fosto.write(bt, 0, c); // 将内容写到新文件当中

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so an error while closing the input still lets
            // the output be closed.
            try {
                if (fosfrom != null) fosfrom.close();
            } catch (Exception e) {
            }
            try {
                if (fosto != null) fosto.close();
            } catch (Exception e) {
            }
        }

    }

    public static String getLocalMacAddress(Context context) {
        WifiManager wifi = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    /**
     * Formats without grouping or fraction digits, so 1.5E7 becomes "15000000" rather than
     * scientific notation. Fractions round half-even: 2.5 gives "2" and 3.5 gives "4".
     */
    public static String convertScienceNum(double number) {
        NumberFormat f = NumberFormat.getNumberInstance();
        f.setMaximumFractionDigits(0);
        f.setGroupingUsed(false);
        return f.format(number);
    }

    public static void browseToDownLoad(Context context, String url) {
        Uri uri = Uri.parse(url);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Returns the package's PackageInfo when it is installed, and null when the package manager
     * reports no such name.
     */
    public static PackageInfo isInstall(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(
                    packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * Does nothing when getLaunchIntentForPackage returns null, for example when the package is
     * not installed or has no launcher entry.
     */
    public static void launchApplication(Context context, String packageName) {
        Intent intent = context.getPackageManager()
                .getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Null gives 0; otherwise the value's toString is parsed. Integer 5 gives 5, but Double 5.0
     * yields "5.0", which fails to parse and so also gives 0.
     */
    public static int toInt(Object value) {

        if (value == null) {
            return 0;
        }
        String string = value.toString();
        return toInt(string, 0);
    }

    /**
     * Returns defaultValue whenever Integer.parseInt throws, including for null, blank text, text
     * with spaces such as " 7", or numbers outside the int range.
     */
    public static int toInt(String value, int defaultValue) {
        int re = defaultValue;
        try {
            re = Integer.parseInt(value);
        } catch (Exception e) {

        }
        return re;
    }

    /**
     * Counts the entries in /sys/devices/system/cpu/ that CpuFileFilter accepts. If listing or
     * counting throws, for example when listFiles returns null, the result stays 1.
     */
    public static int getNumCores() {
        int numberCore = 1;
        try {
            // Get directory containing CPU info
            File dir = new File("/sys/devices/system/cpu/");
            // Filter to only list the devices we care about
            File[] files = dir.listFiles(new CpuFileFilter());

            numberCore = files.length;
            // Return the number of cores (virtual CPU devices)
        } catch (Exception e) {
            // Print exception
            e.printStackTrace();
        }

        return numberCore;
    }


    /**
     * Returns this app's versionName, or an empty string if the lookup throws.
     */
    public static String getVersion(Context context) {// 获取版本号
        String versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Collects the name of every installed package into a list and tests whether packageName is in
     * it; a null list from the package manager gives false.
     */
    public static boolean isAvilible(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();

        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);

        // 用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();

        // 从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }

        return packageNames.contains(packageName);// 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /**
     * Sizes of at least 1 MB show up to two decimals, so 1572864 gives "1.5MB". Sizes of at least
     * 1 KB show whole kilobytes by integer division, so 1536 gives "1KB". Anything smaller shows
     * bytes, so 512 gives "512B".
     */
    public static String size(long size) {

        if (size / (1024 * 1024) > 0) {// 如果超过一兆
            float tmpSize = (float) (size) / (float) (1024 * 1024);
            DecimalFormat df = new DecimalFormat("#.##");
            return "" + df.format(tmpSize) + "MB";
        } else if (size / (1024) > 0) {
            return "" + (size / (1024)) + "KB";
        } else {
            return "" + size + "B";
        }

    }

}
