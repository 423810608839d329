package fm.qingting.customize.samsung.filter.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/** A filter value or order: id, label and whether the user picked it (observed by its row). */
public class SingleChoiceModel extends BaseObservable {
    public String id;
    public String item;
    public boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // 15: the binding id of "checked"
        notifyPropertyChanged(15);
    }
}
