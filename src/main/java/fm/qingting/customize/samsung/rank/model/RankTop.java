package fm.qingting.customize.samsung.rank.model;

/** One rank: its picture URL (which names the rank) and a preview text. */
public class RankTop {
    public String imgUrl;
    public String preview;
}
