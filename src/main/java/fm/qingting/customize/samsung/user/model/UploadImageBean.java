/*
 * Adds a single string payload, data, to the shared BaseModel response type.
 */
package fm.qingting.customize.samsung.user.model;

import fm.qingting.customize.samsung.base.http.model.BaseModel;

public class UploadImageBean extends BaseModel{

    public String data;
}
