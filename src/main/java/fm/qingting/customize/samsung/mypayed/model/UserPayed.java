/*
 * One purchased entry from the paid-subscription response. MyPayedFragment forwards its channel_id
 * to book detail, and the adapter binds the whole item to a list row.
 */
package fm.qingting.customize.samsung.mypayed.model;

import fm.qingting.customize.samsung.base.model.book.Podcasters;

import java.util.List;

public class UserPayed {


    public String expire_time;
    public String user_id;
    public List<Integer> program_ids;
    public int channel_id;
    public String type;
    public String title;
    public String description;
    public String thumb;
    public String playcount;
    public int program_count;

    public List<Podcasters> podcasters;

}
