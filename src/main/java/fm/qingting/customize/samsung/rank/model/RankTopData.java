package fm.qingting.customize.samsung.rank.model;

import java.util.List;

/** A group of the ranking list ("专辑榜" or "电台榜") with its ranks. */
public class RankTopData {
    public String name;
    public List<RankTop> items;

    public String getName() {
        return name;
    }

    public List<RankTop> getItems() {
        return items;
    }
}
