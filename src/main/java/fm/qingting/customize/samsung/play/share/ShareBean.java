/*
 * Response wrapper carrying a share link in data.url, which starts as an empty string.
 */
package fm.qingting.customize.samsung.play.share;

import fm.qingting.customize.samsung.base.http.model.BaseModel;

public class ShareBean extends BaseModel {

    public ShareBeanData data;

    public class ShareBeanData {
        public String url = "";

    }
}
