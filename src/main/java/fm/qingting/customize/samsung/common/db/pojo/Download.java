/*
 * Carries one download in progress: the program and album it belongs to, the album images, the
 * local path of the file, its size, position, update time and duration, and a separate count of
 * how much has been downloaded. Compared with Audio, audioSize is a double, playDuration is text,
 * and setAudioId takes a plain int with no null handling. createDate and updateDate default to the
 * moment of construction.
 */
package fm.qingting.customize.samsung.common.db.pojo;

import java.util.Calendar;

/**
 * Row of tb_download: a program being downloaded; the columns are those the *Dao_Impl binds.
 */
public class Download {
    private int albumId;
    private int audioId;
    private String audioName;
    private String albumName;
    private String albumLargeImageUrl;
    private String albumSmallImageUrl;
    private String downloadPath;
    /**
     * Stored as a double, not the long that Audio and Album use, so a size can carry a fraction.
     */
    private double audioSize;
    private int audioPosition;
    private String audioUpdateTime;
    /**
     * Kept as a String, so any formatting or parsing of the duration happens outside this class.
     */
    private String playDuration;
    /**
     * A long, separate from the double audioSize, so the amount fetched so far and the total size
     * are held in different types.
     */
    private long downloadSize;
    /**
     * Each Calendar.getInstance call makes a new object, so both dates start at construction time
     * but are distinct Calendars.
     */
    private Calendar createDate = Calendar.getInstance();
    private Calendar updateDate = Calendar.getInstance();
    private String userId;

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public int getAudioId() {
        return audioId;
    }

    /**
     * Plain int parameter: a null Integer passed here is unboxed first and throws
     * NullPointerException.
     */
    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAlbumLargeImageUrl() {
        return albumLargeImageUrl;
    }

    public void setAlbumLargeImageUrl(String albumLargeImageUrl) {
        this.albumLargeImageUrl = albumLargeImageUrl;
    }

    public String getAlbumSmallImageUrl() {
        return albumSmallImageUrl;
    }

    public void setAlbumSmallImageUrl(String albumSmallImageUrl) {
        this.albumSmallImageUrl = albumSmallImageUrl;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public double getAudioSize() {
        return audioSize;
    }

    public void setAudioSize(double audioSize) {
        this.audioSize = audioSize;
    }

    public int getAudioPosition() {
        return audioPosition;
    }

    public void setAudioPosition(int audioPosition) {
        this.audioPosition = audioPosition;
    }

    public String getAudioUpdateTime() {
        return audioUpdateTime;
    }

    public void setAudioUpdateTime(String audioUpdateTime) {
        this.audioUpdateTime = audioUpdateTime;
    }

    public String getPlayDuration() {
        return playDuration;
    }

    public void setPlayDuration(String playDuration) {
        this.playDuration = playDuration;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public Calendar getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Calendar createDate) {
        this.createDate = createDate;
    }

    public Calendar getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Calendar updateDate) {
        this.updateDate = updateDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
