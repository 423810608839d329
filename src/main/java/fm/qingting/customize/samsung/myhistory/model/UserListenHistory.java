/*
 * Observable record for one listen-history entry, used with data binding. Every field except
 * isSelect carries @Bindable. isSelect is a plain selection flag that starts false for each new
 * entry.
 */
package fm.qingting.customize.samsung.myhistory.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class UserListenHistory extends BaseObservable {

    @Bindable
    public int channel_id;
    @Bindable
    public int program_id;
    @Bindable
    public long position;
    @Bindable
    public long duration;
    @Bindable
    public String type;
    @Bindable
    public String program_name;
    @Bindable
    public String title;
    @Bindable
    public String description;
    @Bindable
    public String thumb;
    @Bindable
    public String play_time;
    @Bindable
    public String playcount;

    public boolean isSelect = false;

}
