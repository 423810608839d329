/*
 * One entry inside a recommendation section, with image, link, title, play count and
 * recommendation words as public fields.
 */
package fm.qingting.customize.samsung.home.model.home;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class HomeRecommendInner extends BaseObservable {

    public String img_url;
    public String url_scheme;
    public String title;
    public String playcount;
    public String rec_words;

    @Bindable
    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getUrl_scheme() {
        return url_scheme;
    }

    public void setUrl_scheme(String url_scheme) {
        this.url_scheme = url_scheme;
    }



    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
