package fm.qingting.customize.samsung.base.widget.recyclerview.divider;

/** Pixels by which a divider line stops short of the item's edges (only the left one is set). */
public class Insets {
    private int left;

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }
}
