/*
 * Response model whose data list holds the recommendation sections of a page.
 */
package fm.qingting.customize.samsung.home.model.home;

import fm.qingting.customize.samsung.base.http.model.BaseModel;

import java.util.List;

public class HomeRecommed extends BaseModel {

    public List<HomeRecommendBean> data;
}
