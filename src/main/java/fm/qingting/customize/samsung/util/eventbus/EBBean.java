package fm.qingting.customize.samsung.util.eventbus;

/** An EventBus message carrying one of the EBConst codes. */
public class EBBean {
    private final int value;

    public EBBean(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
