/*
 * Response for the home tab request; data holds the tab categories.
 */
package fm.qingting.customize.samsung.home.model.catagory;

import fm.qingting.customize.samsung.base.http.model.BaseModel;

import java.util.List;

public class HomeCatagoryBean extends BaseModel {

    public List<HomeCatagoty> data;
}
