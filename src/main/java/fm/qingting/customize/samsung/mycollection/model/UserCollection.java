/*
 * Plain mutable record for one collected channel, with public fields and no behavior;
 * UserCollectionBean carries a list of these.
 */
package fm.qingting.customize.samsung.mycollection.model;

import fm.qingting.customize.samsung.base.model.book.Podcasters;

import java.util.List;

public class UserCollection {

    public int channel_id;
    public String title;
    public String thumb;
    public String lastst_program;
    public String playcount;
    public String description;
    public List<Podcasters> podcasters;
    public String type;
    public String update_time;
}
