package fm.qingting.customize.samsung.home.model.home;

/** A radio category (a region or a content kind). */
public class RadioCatagory {
    public int id;
    public String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
