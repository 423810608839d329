package fm.qingting.customize.samsung.home.model;

/**
 * A generated list item of TestDataSource: an image URL and a title.
 */
public class Test {
    public String imgUrl;
    public String title;

    public Test(String imgUrl, String title) {
        this.imgUrl = imgUrl;
        this.title = title;
    }
}
