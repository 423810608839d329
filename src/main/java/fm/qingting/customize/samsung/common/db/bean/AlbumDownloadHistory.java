/*
 * Holds one album's download summary as a plain mutable bean: an id, a name, a small image URL, a
 * total size and a download count. Each is read and written through its own getter and setter,
 * with no checks.
 */
package fm.qingting.customize.samsung.common.db.bean;

public class AlbumDownloadHistory {
    private int albumId;
    private int totalSize;
    private String albumName;
    private String smallImageUrl;
    //下载
    private int downloadCount;


    /**
     * Returns 0 until setDownloadCount is called, because the int field is never initialised.
     */
    public int getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }


    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }

}
