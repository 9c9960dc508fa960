/*
 * Reports the platform target as a fixed string: getCurrentTarget always returns "neoforge".
 */
package architectury_inject_SubtitleMod_common_0d4e624d22474e14b40da279bfe87289_badb8807e86f9aed81c6c49745665a2503ebf585e74d8fe10f445165c433fa1dSubtitleModCommon12111311devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
