package fm.qingting.customize.samsung.base;

/**
 * Server addresses and client id. The API host is the system property "qt.api" (the content
 * server sets it when it starts), by default a server on this machine.
 */
public class EnvironConfig {
    public static final String QT_API = System.getProperty("qt.api", "http://127.0.0.1:18080/");
    public static final String QT_CLINET_ID = "samsung-audio-client";
    public static final String QT_ABOUT_ME_URL = QT_API + "about.html";
}
