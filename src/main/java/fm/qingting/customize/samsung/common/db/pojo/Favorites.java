/*
 * Pairs an album id with a user id, plus creation and update dates that default to when the object
 * is built; it has getters and setters and no other logic.
 */
package fm.qingting.customize.samsung.common.db.pojo;

import java.util.Calendar;

/**
 * Row of tb_favorites: an album the user keeps; the columns are those the *Dao_Impl binds.
 */
public class Favorites {
    private int albumId;
    private String userId;
    /**
     * Two separate Calendar.getInstance calls, so the dates are distinct objects unless a setter
     * makes them the same.
     */
    private Calendar createDate = Calendar.getInstance();
    private Calendar updateDate = Calendar.getInstance();

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
}
