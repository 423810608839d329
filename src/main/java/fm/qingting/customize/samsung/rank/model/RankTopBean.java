/*
 * Response wrapper that adds a list of RankTopData to the base model.
 */
package fm.qingting.customize.samsung.rank.model;

import fm.qingting.customize.samsung.base.http.model.BaseModel;

import java.util.List;

public class RankTopBean extends BaseModel {

    public List<RankTopData> data;
}
