/*
 * Holds the filter groups and the sort-order options as public lists.
 */
package fm.qingting.customize.samsung.filter.model;

import java.util.List;

public class SingleChoiceInnerData {
    public List<SingleChoiceFilter> filters;
    public List<SingleChoiceModel> orders;
}
