package fm.qingting.customize.samsung.filter.model;

import java.util.List;

/** A filter group of a category (media/v7/filter_tab) and its values. */
public class SingleChoiceFilter {
    public String name;
    public List<SingleChoiceModel> values;

    public String getName() {
        return name;
    }

    public List<SingleChoiceModel> getValues() {
        return values;
    }
}
