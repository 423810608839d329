/*
 * Response model whose data field holds the filter and order lists.
 */
package fm.qingting.customize.samsung.filter.model;

import fm.qingting.customize.samsung.base.http.model.BaseModel;

public class SingleChoiceData extends BaseModel {

    public SingleChoiceInnerData data;
}
