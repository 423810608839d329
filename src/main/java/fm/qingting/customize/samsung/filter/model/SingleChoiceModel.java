package fm.qingting.customize.samsung.filter.model;

/** A filter value or order: id, label and whether the user picked it. */
public class SingleChoiceModel {
    public String id;
    public String item;
    public boolean checked;

    public String getId() {
        return id;
    }

    public String getItem() {
        return item;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
