/*
 * Response model whose data field lists the user's purchased entries.
 */
package fm.qingting.customize.samsung.mypayed.model;

import fm.qingting.customize.samsung.base.http.model.BaseModel;

import java.util.List;

public class UserPayedBean extends BaseModel {

    public List<UserPayed> data;

}
