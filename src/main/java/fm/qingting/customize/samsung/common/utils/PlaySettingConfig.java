/*
 * Keeps playback and download settings in one shared instance backed by SPUtil preferences. Each
 * setter updates its field and writes the preference. Most getters re-read the preference, so
 * values saved elsewhere are still picked up.
 */
package fm.qingting.customize.samsung.common.utils;

import android.text.TextUtils;

import fm.qingting.customize.samsung.base.utils.SPUtil;

public class PlaySettingConfig {
    /**
     * Created lazily by init; volatile so that other threads see the published instance.
     */
    private static volatile PlaySettingConfig mConfig;
    /**
     * These field initialisers read the preferences once, at construction; the getters below read
     * them again anyway.
     */
    private boolean use2GPlay = SPUtil.getBoolean("setting_isUse2g_play", true);
    private boolean use2GDownload = SPUtil.getBoolean("setting_isUse2g_download", true);
    private boolean playHighQuality = SPUtil.getBoolean("setting_isQuality_play", false);
    private boolean downloadHighQuality = SPUtil.getBoolean("setting_isQuality_download", false);
    private String speedRare;
    private boolean playSortAsc;


    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized PlaySettingConfig init() {
        if (mConfig == null) {
            mConfig = new PlaySettingConfig();
        }
        return mConfig;
    }

    public boolean isUse2GPlay() {
        // Re-read on every call; a key that was never written yields true, so 2G playback is
        // allowed by default.
        use2GPlay = SPUtil.getBoolean("setting_isUse2g_play", true);
        return use2GPlay;
    }

    public void setUse2GPlay(boolean use2GPlay) {
        this.use2GPlay = use2GPlay;
        SPUtil.putBoolean("setting_isUse2g_play", use2GPlay);
    }

    public boolean isUse2GDownload() {
        use2GDownload = SPUtil.getBoolean("setting_isUse2g_download", true);
        return use2GDownload;
    }

    public void setUse2GDownload(boolean use2GDownload) {
        this.use2GDownload = use2GDownload;
        SPUtil.putBoolean("setting_isUse2g_download", use2GDownload);
    }

    public boolean isPlayHighQuality() {
        playHighQuality = SPUtil.getBoolean("setting_isQuality_play", false);
        return playHighQuality;
    }

    public void setPlayHighQuality(boolean playHighQuality) {
        this.playHighQuality = playHighQuality;
        SPUtil.putBoolean("setting_isQuality_play", playHighQuality);
    }

    public boolean isDownloadHighQuality() {
        downloadHighQuality = SPUtil.getBoolean("setting_isQuality_download", false);
        return downloadHighQuality;
    }

    public void setDownloadHighQuality(boolean downloadHighQuality) {
        this.downloadHighQuality = downloadHighQuality;
        SPUtil.putBoolean("setting_isQuality_download", downloadHighQuality);
    }

    /**
     * Loads from preferences only while the cached value is empty. For example, with nothing saved
     * it returns "1X" and caches it in memory without writing it back.
     */
    public String getSpeedRare() {
        if (TextUtils.isEmpty(speedRare)) {
            speedRare = SPUtil.getString("setting_speed_rate");
        }
        if (TextUtils.isEmpty(speedRare)) {
            speedRare = "1X";
        }
        return speedRare;
    }

    public void setSpeedRare(String speedRare) {
        this.speedRare = speedRare;
        SPUtil.putString("setting_speed_rate", speedRare);
    }

    /**
     * Reads the preference directly and ignores the playSortAsc field; an unset key returns true.
     */
    public boolean isPlaySortAsc() {
        return SPUtil.getBoolean("setting_play_sort", true);
    }

    public void setPlaySortAsc(boolean playSortAsc) {
        this.playSortAsc = playSortAsc;
        SPUtil.putBoolean("setting_play_sort", playSortAsc);
    }
}
