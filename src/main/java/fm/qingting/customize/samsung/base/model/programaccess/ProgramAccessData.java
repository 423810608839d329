/*
 * Response model carrying a single program access record as its payload.
 */
package fm.qingting.customize.samsung.base.model.programaccess;

import fm.qingting.customize.samsung.base.http.model.BaseModel;

public class ProgramAccessData extends BaseModel {
    public ProgramAccess data;
}
