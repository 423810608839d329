package fm.qingting.customize.samsung.home.model.catagory;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/** A home tab (media/v7/tabs): id 1 is the radio page. */
public class HomeCatagoty extends BaseObservable {
    public int id;
    public String name;

    public int getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }
}
