package fm.qingting.qtsdk;

/**
 * An SDK failure: the server's errcode (or -1 for a network failure) and its message.
 */
public class QTException extends Exception {
    private final int code;

    public QTException(String message, int code) {
        super(message);
        this.code = code;
    }

    public QTException(Throwable cause) {
        super(cause.getMessage(), cause);
        this.code = cause instanceof QTException ? ((QTException) cause).code : -1;
    }

    public int getCode() {
        return code;
    }
}
