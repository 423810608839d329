package fm.qingting.customize.samsung.home.model.catagory;

/** A home tab (media/v7/tabs): id 1 is the radio page. */
public class HomeCatagoty {
    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
