/*
 * Identifies the device's ROM family and version from the lowercased Build brand and manufacturer,
 * and caches the result in a static RomInfo. getRomInfo tests the marker arrays in a fixed order
 * by substring and stops at the first hit. The first nine groups read a version from their own
 * property key, and the rest take it from Build.DISPLAY. A property lookup tries a shell command,
 * then a properties file under the system root, then reflection below SDK 28, and falls back to
 * the display id and finally fallbackValue. The name predicates all compare against the cached
 * RomInfo, so they see the names fixed on the first call.
 */
package com.zenvafen.ice.ads;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * 对手机厂商和版本号的判断。提供工具类。
 */
public final class DeviceInfo {

    /**
     * Returned when a value can't be read; getRomVersion also treats a property that equals it as
     * missing.
     */
    public static final String fallbackValue = StringDecoder.decode("");
    /**
     * Filled by the first getRomInfo call. While the field is set, later calls return this same
     * object and detection does not run again.
     */
    public static RomInfo cachedRomInfo = null;

    /**
     * Property keys that getRomInfo passes to getRomVersion for the matching group; the ordinal in
     * each name pairs it with the marker array of the same ordinal.
     */
    public static final String sixthRomVersionKey = StringDecoder.decode("");
    public static final String firstRomVersionKey = StringDecoder.decode("");
    public static final String fifthRomVersionKey = StringDecoder.decode("");
    public static final String ninthRomVersionKey = StringDecoder.decode("");
    public static final String eighthRomVersionKey = StringDecoder.decode("");
    public static final String fourthRomVersionKey = StringDecoder.decode("");
    public static final String secondRomVersionKey = StringDecoder.decode("");
    public static final String thirdRomVersionKey = StringDecoder.decode("");
    public static final String seventhRomVersionKey = StringDecoder.decode("");

    public static final String[] extraRomMarkers = {
            StringDecoder.decode("")
    };
    /**
     * getRomInfo matches each marker array by substring against the lowercased brand and
     * manufacturer. Element 0 is also stored as the ROM name, and the is...Rom predicates compare
     * against that element.
     */
    public static final String[] firstRomMarkers = {
            StringDecoder.decode("")
    };
    public static final String[] secondRomMarkers = {
            StringDecoder.decode("")
    };

    public static final String[] thirdRomMarkers = {
            StringDecoder.decode("")
    };
    public static final String[] fourthRomMarkers = {
            StringDecoder.decode("")
    };
    /**
     * Two-element groups match on either entry but still record element 0 as the name.
     */
    public static final String[] fifthRomMarkers = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
    };
    public static final String[] sixthRomMarkers = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
    };

    public static final String[] seventhRomMarkers = {
            StringDecoder.decode(""),
    };
    public static final String[] eighthRomMarkers = {
            StringDecoder.decode(""),
    };
    public static final String[] ninthRomMarkers = {
            StringDecoder.decode(""),
    };
    public static final String[] tenthRomMarkers = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
    };
    public static final String[] eleventhRomMarkers = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
    };
    public static final String[] twelfthRomMarkers = {
            StringDecoder.decode(""),
    };
    public static final String[] thirteenthRomMarkers = {
            StringDecoder.decode(""),
    };
    public static final String[] fourteenthRomMarkers = {
            StringDecoder.decode(""),
    };
    public static final String[] fifteenthRomMarkers = {
            StringDecoder.decode(""),
    };
    public static final String[] sixteenthRomMarkers = {
            StringDecoder.decode(""),
    };
    public static final String[] seventeenthRomMarkers = {
            StringDecoder.decode(""),
    };
    public static final String[] eighteenthRomMarkers = {
            StringDecoder.decode(""),
    };
    public static final String[] nineteenthRomMarkers = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
    };
    public static final String[] twentiethRomMarkers = {
            StringDecoder.decode(""),
    };

    /**
     * 获取 brand
     * @return String 小写
     */
    public static String getBrand() {
        // An empty Build.BRAND or any Throwable leaves fallbackValue. String.contains is
        // case-sensitive, so a marker matches the lowercased value only if it is lowercase too.
        String brand = fallbackValue;
        try {
            String value = Build.BRAND;
            if (!TextUtils.isEmpty(value)) {
                brand = value.toLowerCase();
            }
        } catch (Throwable e) {
        }
        return brand;
    }

    /**
     * 获取 Display
     */
    public static String getDisplay() {
        return Build.DISPLAY;
    }

    /**
     * 读取固定键的属性
     */
    public static String getPresetProperty() {
        // Reads one fixed key through getPropertyReflective with a fixed default.
        return getPropertyReflective(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * 获取 manufacturer
     * @return String 小写
     */
    public static String getManufacturer() {
        // Same rules as getBrand. The lowercased value also becomes the ROM name when no marker
        // group matches.
        String brand = fallbackValue;
        try {
            String value = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(value)) {
                brand = value.toLowerCase();
            }
        } catch (Throwable e) {
        }
        return brand;
    }

    /**
     * 反射读取属性，为空时返回默认值
     */
    public static String getPropertyReflective(String key, String defaultValue) {
        String value = defaultValue;
        try {
            // The class and its single-String method are looked up again on every call rather than
            // cached.
            Class<?> clz = Class.forName(StringDecoder.decode(""));
            Method get = clz.getDeclaredMethod(StringDecoder.decode(""), String.class);
            value = (String) get.invoke(clz, key);
            // A null or empty result and any Throwable all leave defaultValue; only throwables are
            // printed.
            if (TextUtils.isEmpty(value)) {
                value = defaultValue;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 判断rom版本号
     */
    public static RomInfo getRomInfo() {
        // Returning the cached object means the brand checks and property reads run once.
        if (cachedRomInfo != null) {
            return cachedRomInfo;
        }
        cachedRomInfo = new RomInfo();
        String brand = getBrand();
        String manufacturer = getManufacturer();

        // Groups are tested in this order and the first substring match wins, so a brand
        // containing markers of two groups gets the earlier group.
        if (matchesAnyMarker(brand, manufacturer, firstRomMarkers)) {
            RomInfo.setRomName(cachedRomInfo, firstRomMarkers[0]);
            String version = getRomVersion(firstRomVersionKey);
            // 版本号能拆分时取第二段
            String[] versions = version.split(StringDecoder.decode(""));
            // E.g. a value that splits into three parts keeps parts[1]. A value without the
            // separator splits into one part, and the whole value is kept.
            if (versions.length > 1) {
                RomInfo.setRomVersion(cachedRomInfo, versions[1]);
            } else {
                RomInfo.setRomVersion(cachedRomInfo, version);
            }
            return cachedRomInfo;
        }

        // Groups two to nine store their name and the version read with their own key, then return
        // before the display-only chain.
        if (matchesAnyMarker(brand, manufacturer, secondRomMarkers)) {
            RomInfo.setRomName(cachedRomInfo, secondRomMarkers[0]);
            RomInfo.setRomVersion(cachedRomInfo, getRomVersion(secondRomVersionKey));
            return cachedRomInfo;
        }

        if (matchesAnyMarker(brand, manufacturer, thirdRomMarkers)) {
            RomInfo.setRomName(cachedRomInfo, thirdRomMarkers[0]);
            RomInfo.setRomVersion(cachedRomInfo, getRomVersion(thirdRomVersionKey));
            return cachedRomInfo;
        }

        if (matchesAnyMarker(brand, manufacturer, fourthRomMarkers)) {
            RomInfo.setRomName(cachedRomInfo, fourthRomMarkers[0]);
            RomInfo.setRomVersion(cachedRomInfo, getRomVersion(fourthRomVersionKey));
            return cachedRomInfo;
        }

        if (matchesAnyMarker(brand, manufacturer, fifthRomMarkers)) {
            RomInfo.setRomName(cachedRomInfo, fifthRomMarkers[0]);
            RomInfo.setRomVersion(cachedRomInfo, getRomVersion(fifthRomVersionKey));
            return cachedRomInfo;
        }

        if (matchesAnyMarker(brand, manufacturer, sixthRomMarkers)) {
            RomInfo.setRomName(cachedRomInfo, sixthRomMarkers[0]);
            RomInfo.setRomVersion(cachedRomInfo, getRomVersion(sixthRomVersionKey));
            return cachedRomInfo;
        }

        if (matchesAnyMarker(brand, manufacturer, seventhRomMarkers)) {
            RomInfo.setRomName(cachedRomInfo, seventhRomMarkers[0]);
            RomInfo.setRomVersion(cachedRomInfo, getRomVersion(seventhRomVersionKey));
            return cachedRomInfo;
        }

        if (matchesAnyMarker(brand, manufacturer, eighthRomMarkers)) {
            RomInfo.setRomName(cachedRomInfo, eighthRomMarkers[0]);
            RomInfo.setRomVersion(cachedRomInfo, getRomVersion(eighthRomVersionKey));
            return cachedRomInfo;
        }

        if (matchesAnyMarker(brand, manufacturer, ninthRomMarkers)) {
            RomInfo.setRomName(cachedRomInfo, ninthRomMarkers[0]);
            RomInfo.setRomVersion(cachedRomInfo, getRomVersion(ninthRomVersionKey));
            return cachedRomInfo;
        }

        // 以下只记录名称，版本号取自 Display
        if (matchesAnyMarker(brand, manufacturer, tenthRomMarkers)) {
            RomInfo.setRomName(cachedRomInfo, tenthRomMarkers[0]);
        } else if (matchesAnyMarker(brand, manufacturer, eleventhRomMarkers)) {
            RomInfo.setRomName(cachedRomInfo, eleventhRomMarkers[0]);
        } else if (matchesAnyMarker(brand, manufacturer, twelfthRomMarkers)) {
            RomInfo.setRomName(cachedRomInfo, twelfthRomMarkers[0]);
        } else if (matchesAnyMarker(brand, manufacturer, thirteenthRomMarkers)) {
            RomInfo.setRomName(cachedRomInfo, thirteenthRomMarkers[0]);
        } else if (matchesAnyMarker(brand, manufacturer, fourteenthRomMarkers)) {
            RomInfo.setRomName(cachedRomInfo, fourteenthRomMarkers[0]);
        } else if (matchesAnyMarker(brand, manufacturer, fifteenthRomMarkers)) {
            RomInfo.setRomName(cachedRomInfo, fifteenthRomMarkers[0]);
        } else if (matchesAnyMarker(brand, manufacturer, sixteenthRomMarkers)) {
            RomInfo.setRomName(cachedRomInfo, sixteenthRomMarkers[0]);
        } else if (matchesAnyMarker(brand, manufacturer, seventeenthRomMarkers)) {
            RomInfo.setRomName(cachedRomInfo, seventeenthRomMarkers[0]);
        } else if (matchesAnyMarker(brand, manufacturer, eighteenthRomMarkers)) {
            RomInfo.setRomName(cachedRomInfo, eighteenthRomMarkers[0]);
        } else if (matchesAnyMarker(brand, manufacturer, nineteenthRomMarkers)) {
            RomInfo.setRomName(cachedRomInfo, nineteenthRomMarkers[0]);
        } else if (matchesAnyMarker(brand, manufacturer, twentiethRomMarkers)) {
            RomInfo.setRomName(cachedRomInfo, twentiethRomMarkers[0]);
        } else {
            // 其他
            RomInfo.setRomName(cachedRomInfo, manufacturer);
        }
        // The empty key makes getRomVersion skip every property source and go straight to the
        // display-id fallback.
        RomInfo.setRomVersion(cachedRomInfo, getRomVersion(""));
        return cachedRomInfo;
    }

    // 获取 rom 版本
    public static String getRomVersion(String propertyKey) {
        String rom = "";
        // 从系统属性中获取
        if (!TextUtils.isEmpty(propertyKey)) {
            rom = readPropertyValue(propertyKey);
        }
        // A property that reads back as fallbackValue counts as missing, so the display id
        // replaces it. A null from the shell reader also fails isEmpty and takes this path.
        if (TextUtils.isEmpty(rom) || rom.equals(fallbackValue)) {
            // 回退到 Build.DISPLAY
            try {
                String displayId = getDisplay();
                if (!TextUtils.isEmpty(displayId)) {
                    rom = displayId.toLowerCase();
                }
            } catch (Throwable e) {
            }
        }
        // Reached when both the property and Build.DISPLAY are empty, so callers get fallbackValue
        // rather than an empty string.
        if (TextUtils.isEmpty(rom)) {
            rom = fallbackValue;
        }
        return rom;
    }

    public static String readPropertyValue(String propertyKey) {
        // 读取 Shell
        String rom = readShellProperty(propertyKey);
        if (!TextUtils.isEmpty(rom)) {
            return rom;
        }
        // 读取属性文件
        rom = readPropertiesFile(propertyKey);
        // Reflection is tried only below SDK 28; on newer releases the empty file result is
        // returned as is.
        if (TextUtils.isEmpty(rom) && Build.VERSION.SDK_INT < 28) {
            // 反射读取（android 9 之前可用）
            rom = readPropertyReflective(propertyKey);
        }
        return rom;
    }

    /*
     * 使用反射读取属性（android 9 之前可用）
     */
    public static String readPropertyReflective(String propertyKey) {
        try {
            Class<?> classType = Class.forName(StringDecoder.decode(""));
            Method getMethod = classType.getMethod(StringDecoder.decode(""), String.class, String.class);
            // Passes "" as the second argument; any exception also ends in "".
            return (String) getMethod.invoke(classType, propertyKey, "");
        } catch (Exception e) {
        }
        return "";
    }

    /*
     * 通过 shell 命令读取属性
     */
    public static String readShellProperty(String propertyKey) {
        String line;
        BufferedReader bufferedReader = null;
        String rom = "";
        try {
            Runtime runtime = Runtime.getRuntime();
            // The prefix and key are joined into one command string, which Runtime.exec splits on
            // whitespace into arguments.
            Process process = runtime.exec(StringDecoder.decode("") + propertyKey);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            // Only the first output line is read. readLine gives null when there is no output, and
            // that null is returned to the caller, where TextUtils.isEmpty treats it as empty.
            line = bufferedReader.readLine();
        } catch (IOException e) {
            // An IOException from exec or readLine yields an empty string; the finally block still
            // closes the reader if it was created.
            return rom;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {

                }
            }
        }
        return line;
    }

    /*
     * 读取系统目录下的属性文件
     */
    public static String readPropertiesFile(String propertyKey) {
        try {
            Properties properties = new Properties();
            // The file is resolved under Environment.getRootDirectory(). A missing file and a
            // missing key both end in an empty string.
            File file = new File(Environment.getRootDirectory(), StringDecoder.decode(""));
            properties.load(new FileInputStream(file));
            return properties.getProperty(propertyKey, "");
        } catch (Exception e) {
        }
        return "";
    }

    // 读取属性，判断主版本号是否 4 或以上
    public static boolean isVersionFourOrAbove() {
        String version = readPropertyReflective(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(version)) {
            String[] values = version.split(StringDecoder.decode(""));
            // More than one part is required. E.g. parts 5 and 1 give true, and parts 3 and 9 give
            // false. A one-part value gives false even if it is 9.
            if (values != null && values.length > 1) {
                String vs = values[0];
                try {
                    if (!TextUtils.isEmpty(vs) && Integer.parseInt(vs) >= 4) {
                        return true;
                    }
                } catch (NumberFormatException e) {
                    // A first part that is not an integer counts as below 4.
                    return false;
                }
            }
        }
        return false;
    }

    public static boolean isExtraRom() {
        // Compares element 0 with the name getRomInfo cached, which triggers detection on first
        // use.
        return extraRomMarkers[0].equals(RomInfo.romNameOf(getRomInfo()));
    }

    // SDK <= 29
    public static boolean isFirstRomUpToSdk29() {
        // Q is API 29, so for this ROM exactly one of this check and isFirstRomAboveSdk29 holds.
        return firstRomMarkers[0].equals(RomInfo.romNameOf(getRomInfo())) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q;
    }

    // SDK > 29
    public static boolean isFirstRomAboveSdk29() {
        return firstRomMarkers[0].equals(RomInfo.romNameOf(getRomInfo())) && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q;
    }

    public static boolean isFourthRom() {
        return fourthRomMarkers[0].equals(RomInfo.romNameOf(getRomInfo()));
    }

    /**
     * Substring test on either string; e.g. brand "abcphone" matches marker "abc". An empty marker
     * array returns false.
     */
    public static boolean matchesAnyMarker(String brand, String manufacturer, String... markers) {
        for (String marker : markers) {
            if (brand.contains(marker) || manufacturer.contains(marker)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSecondRom() {
        return secondRomMarkers[0].equals(RomInfo.romNameOf(getRomInfo()));
    }

    public static boolean isSecondRomOnSdk33() {
        // Requires API level 33 exactly; every other level returns false even for the same ROM.
        return secondRomMarkers[0].equals(RomInfo.romNameOf(getRomInfo())) && Build.VERSION.SDK_INT == 33;
    }

    public static boolean isThirdRom() {
        return thirdRomMarkers[0].equals(RomInfo.romNameOf(getRomInfo()));
    }

    // The ROM checks the screens name, on the marker lists of the same shape above
    public static boolean isMiuiModern() {
        // This and the following wrappers only delegate to the numbered predicates above.
        return isFirstRomAboveSdk29();
    }

    public static boolean isMiuiLegacy() {
        return isFirstRomUpToSdk29();
    }

    public static boolean isFlymeSdk33() {
        return isSecondRomOnSdk33();
    }

    public static boolean isFlymeRom() {
        return isSecondRom();
    }

    public static boolean isHwEmuiRom() {
        return isThirdRom();
    }

    public static boolean isOppoRom() {
        return isFourthRom();
    }

    /**
     * Mutable holder for the detected name and version. The static accessors take the instance
     * explicitly, and the setters return the value they store.
     */
    public static class RomInfo {

        public String romName;
        public String romVersion;

        public static String romNameOf(RomInfo info) {
            return info.romName;
        }

        public static String setRomName(RomInfo info, String romName) {
            info.romName = romName;
            return romName;
        }

        public static String setRomVersion(RomInfo info, String romVersion) {
            info.romVersion = romVersion;
            return romVersion;
        }

        public String getRomName() {
            return romName;
        }


        @Override
        public String toString() {
            // Joins fixed strings around the two fields; a null field prints as "null".
            return StringDecoder.decode("") + romName + StringDecoder.decode("") + romVersion + StringDecoder.decode("");
        }
    }
}
