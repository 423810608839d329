/*
 * Empty view model for the mine screen that inherits everything from BaseViewModel.
 */
package fm.qingting.customize.samsung.mine.viewmodel;

import fm.qingting.customize.samsung.base.viewmodel.BaseViewModel;

public class MineViewModel extends BaseViewModel {

    public MineViewModel() {

    }
}
