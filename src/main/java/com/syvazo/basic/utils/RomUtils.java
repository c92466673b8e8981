package com.syvazo.basic.utils;

/**
 * Tells which phone maker's system the app runs on, from Build.MANUFACTURER (and the MIUI build
 * class for Xiaomi).
 */
public class RomUtils {

    public static boolean isXiaomi() {
        String maker = DeviceInfo.getManufacturer().toLowerCase();
        // Redmi devices and any device running MIUI count as Xiaomi, whatever the manufacturer
        // string says.
        return maker.contains("xiaomi") || maker.contains("redmi") || DeviceInfo.isMiuiOs();
    }

    public static boolean isHuawei() {
        // Huawei, OPPO and vivo use DeviceInfo's own tests rather than a manufacturer match here.
        return DeviceInfo.isHuawei();
    }

    public static boolean isMeizu() {
        return DeviceInfo.getManufacturer().toLowerCase().contains("meizu");
    }

    public static boolean isOppo() {
        return DeviceInfo.isOppoDevice();
    }

    public static boolean isVivo() {
        return DeviceInfo.isVivoDevice();
    }

    /** MIUI (Xiaomi). */
    public static boolean isRomOne() {
        return isXiaomi();
    }

    /** EMUI (Huawei, Honor). */
    public static boolean isRomTwo() {
        return isHuawei();
    }

    /** ColorOS (OPPO, OnePlus, realme). */
    public static boolean isRomThree() {
        return isOppo();
    }

    /** Funtouch OS (vivo). */
    public static boolean isRomFour() {
        return isVivo();
    }

    /**
     * True on the makers' own systems (Xiaomi, Huawei, Meizu, OPPO, vivo), which draw
     * notifications their own way instead of the stock Android one.
     */
    public static boolean isCustomRom() {
        // Meizu is included here, although it has no isRom* alias.
        return isXiaomi() || isHuawei() || isMeizu() || isOppo() || isVivo();
    }
}
