/*
 * Wraps one Data user record in the data field of a BaseModel response.
 */
package fm.qingting.customize.samsung.user.model;

import fm.qingting.customize.samsung.base.http.model.BaseModel;

public class UserinfoBean extends BaseModel {

    public Data data;


}
