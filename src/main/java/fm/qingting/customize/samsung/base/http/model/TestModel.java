/*
 * A generic result model whose success is an error code of 200, carrying a data field of type T.
 */
package fm.qingting.customize.samsung.base.http.model;

public class TestModel<T> extends AbstractResultModel {

    private int errorCode;
    private String errorMessage;


    private T data;

    public TestModel() {
    }

    @Override
    public boolean success() {
        // Unlike BaseModel, success here means the code is 200, not 0.
        return errorCode == 200;
    }

    @Override
    public int code() {
        return errorCode;
    }

    @Override
    public String message() {
        return errorMessage;
    }
}
