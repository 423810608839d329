/*
 * BaseModel response carrying the list of UserCollection entries in data.
 */
package fm.qingting.customize.samsung.mycollection.model;

import fm.qingting.customize.samsung.base.http.model.BaseModel;

import java.util.List;

public class UserCollectionBean extends BaseModel {

    public List<UserCollection> data;
}
