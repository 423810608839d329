/*
 * Podcaster entry with id, avatar and nickname, listed under a book detail.
 */
package fm.qingting.customize.samsung.base.model.book;

import androidx.databinding.BaseObservable;

public class Podcasters extends BaseObservable {
    public String podcaster_id;
    public String avatar;
    public String nickname;
}
