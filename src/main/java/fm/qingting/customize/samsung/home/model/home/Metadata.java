/*
 * Holds only a title, which HomeRecommendBean reads in getMetadataTitle.
 */
package fm.qingting.customize.samsung.home.model.home;

public class Metadata {

    public String title;
}
