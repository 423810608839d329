/*
 * Payload of the live radio category response: a regions list and a content list.
 */
package fm.qingting.customize.samsung.home.model.home;

import androidx.databinding.BaseObservable;

import java.util.List;

public class RadioCatagoryData extends BaseObservable {

    public List<RadioCatagory> regions;

    public List<RadioCatagory> content;
}
