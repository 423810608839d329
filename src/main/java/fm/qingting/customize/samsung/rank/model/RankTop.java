package fm.qingting.customize.samsung.rank.model;

import androidx.databinding.BaseObservable;

import java.util.List;

/** One rank: its picture URL (which names the rank) and the titles of its first items. */
public class RankTop extends BaseObservable {
    public String imgUrl;
    public List<String> preview;

    public String getImgUrl() {
        return imgUrl;
    }

    public List<String> getPreview() {
        return preview;
    }
}
