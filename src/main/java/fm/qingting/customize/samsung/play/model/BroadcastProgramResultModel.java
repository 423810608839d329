/*
 * Response wrapper that adds to BaseModel the weekly schedule parsed from its data field; a null
 * data is treated by BroadcastPlayViewModel as nothing to show.
 */
package fm.qingting.customize.samsung.play.model;

import fm.qingting.customize.samsung.base.http.model.BaseModel;

public class BroadcastProgramResultModel extends BaseModel {

    private BroadcastProgramData data;

    public BroadcastProgramData getData() {
        return data;
    }

    public void setData(BroadcastProgramData data) {
        this.data = data;
    }
}
