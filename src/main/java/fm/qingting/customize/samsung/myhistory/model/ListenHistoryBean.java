/*
 * Response model wrapping a list of listen-history entries in its data field.
 */
package fm.qingting.customize.samsung.myhistory.model;

import fm.qingting.customize.samsung.base.http.model.BaseModel;

import java.util.List;

public class ListenHistoryBean extends BaseModel {

    public List<UserListenHistory> data;


}
