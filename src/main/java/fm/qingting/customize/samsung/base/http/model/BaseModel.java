/*
 * A result model for responses whose error code, error message and paging values Gson fills from
 * the JSON keys named in the annotations.
 */
package fm.qingting.customize.samsung.base.http.model;

import com.google.gson.annotations.SerializedName;

public class BaseModel extends AbstractResultModel {

    @SerializedName("errcode")
    public int code;
    @SerializedName("errmsg")
    public String msg;
    @SerializedName("page")
    public int page;
    @SerializedName("pagesize")
    public int pagesize;
    @SerializedName("total")
    public int total;

    @Override
    public boolean success() {
        // An errcode of 0 counts as success; a missing errcode also reads as 0, since an int field
        // defaults to it.
        return code == 0;
    }

    @Override
    public int code() {
        return code;
    }

    @Override
    public String message() {
        return msg;
    }
}
