/*
 * Response model carrying the original and actually payable prices as strings.
 */
package fm.qingting.customize.samsung.mypayed.model;

import fm.qingting.customize.samsung.base.http.model.BaseModel;

public class UserPayPriceBean extends BaseModel {

    public String fee; // 原价
    public String actual_fee; // 实际需支付金额
}
