/*
 * Live radio category response; data holds the region and content category lists.
 */
package fm.qingting.customize.samsung.home.model.home;

import fm.qingting.customize.samsung.base.http.model.BaseModel;

public class RadioCatagoryBean extends BaseModel {

    public RadioCatagoryData data;
}
