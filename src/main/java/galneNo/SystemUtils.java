package galneNo;

import java.util.Locale;

/**
 * Operating system of the running JVM, read once from "os.name".
 */
public final class SystemUtils {

    private static final String OS = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);

    public static final boolean IS_OS_MAC = OS.startsWith("mac");
    public static final boolean IS_OS_WINDOWS = OS.startsWith("windows");
    public static final boolean IS_OS_LINUX = OS.startsWith("linux");

    private SystemUtils() {
    }
}
