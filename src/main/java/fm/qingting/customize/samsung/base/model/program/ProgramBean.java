/*
 * Response model whose payload is a list of program entries.
 */
package fm.qingting.customize.samsung.base.model.program;

import fm.qingting.customize.samsung.base.http.model.BaseModel;

import java.util.List;

public class ProgramBean extends BaseModel {
    public List<ProgramData> data;
}
