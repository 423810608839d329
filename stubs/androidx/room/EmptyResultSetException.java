// Stand-in for room-rxjava2's androidx.room.EmptyResultSetException (room-rxjava2 is not served):
// thrown by a generated Single query that finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
