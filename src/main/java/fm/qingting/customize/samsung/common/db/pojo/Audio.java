/*
 * Carries one played program's record: the album it belongs to, its own id, name, size, position
 * and update time, and its playback progress and duration. createDate and updateDate both default
 * to the moment the object is built, so a fresh record has both set until a setter replaces them.
 * Apart from those defaults, the only logic is in setAudioId, which maps null to 0, and in
 * setPlayDuration, which accepts an int as well as a long.
 */
package fm.qingting.customize.samsung.common.db.pojo;

import java.util.Calendar;

/**
 * Row of tb_audio: the programs played, with their progress; the columns are those the *Dao_Impl binds.
 */
public class Audio {
    private int albumId;
    private int audioId;
    private String audioName;
    private String albumName;
    private String description;
    private String albumLargeImageUrl;
    private String albumSmallImageUrl;
    private long audioSize;
    private int audioPosition;
    private String audioUpdateTime;
    private long playProgress;
    private long playDuration;
    private Calendar createDate = Calendar.getInstance();
    /**
     * Initialised apart from createDate, so the two Calendars are separate objects and can differ
     * by the time between the two initialisers.
     */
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
     * A null id becomes 0, so the primitive field never has to hold null; setAudioId(null) leaves
     * getAudioId() at 0.
     */
    public void setAudioId(Integer audioId) {
        this.audioId = audioId == null ? 0 : audioId;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public long getAudioSize() {
        return audioSize;
    }

    public void setAudioSize(long audioSize) {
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

    public long getPlayProgress() {
        return playProgress;
    }

    public void setPlayProgress(long playProgress) {
        this.playProgress = playProgress;
    }

    public long getPlayDuration() {
        return playDuration;
    }

    /**
     * Widened to long, so both overloads store the same number for the same value.
     */
    public void setPlayDuration(int playDuration) {
        this.playDuration = playDuration;
    }

    public void setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
    }

    public Calendar getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Calendar createDate) {
        this.createDate = createDate;
    }

    /**
     * Returns the stored Calendar, not a copy; changing it changes this record's updateDate.
     */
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
