package fm.qingting.qtsdk.entity;

import java.util.List;

/**
 * One page of a list answer: the items and the envelope's page, pagesize and total.
 */
public class QTListEntity<T> {
    private List<T> data;
    private int page;
    private int pagesize;
    private int total;

    public List<T> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
