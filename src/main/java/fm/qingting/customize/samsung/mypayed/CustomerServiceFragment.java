/*
 * Shows a customer-service screen. Its toolbar back button pops the navigation stack, and its call
 * action dials the number stored in the custome_phone string resource. initLoadView sets the title
 * and toolbar, then hands this fragment to the binding so the layout can invoke onCallClick.
 */
package fm.qingting.customize.samsung.mypayed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.BaseDataBindingFragment;
import fm.qingting.customize.samsung.base.utils.binding.SettingUtil;
import fm.qingting.customize.samsung.databinding.FragmentCustomerBinding;

public class CustomerServiceFragment extends BaseDataBindingFragment<FragmentCustomerBinding> {
    /**
     * Used by the toolbar's left button; navigateUp returns to whichever destination opened this
     * screen.
     */
    View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Navigation.findNavController(v).navigateUp();
        }
    };

    /**
     * The fragment starts with an empty argument bundle.
     */
    public static CustomerServiceFragment newInstance() {
        Bundle args = new Bundle();
        CustomerServiceFragment fragment = new CustomerServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initLoadView(Bundle savedInstanceState) {
        super.initLoadView(savedInstanceState);
        setTitle("客服");
        setToolbarLeftImageBtn2(-1,listener);
        mDataBinding.setFragment(this);
    }

    /**
     * Reads the number through getActivity(), so it expects the fragment to be attached when the
     * click arrives.
     */
    public void onCallClick(View view){
        String telnum=getActivity().getResources().getString(R.string.custome_phone);
        SettingUtil.gotoCall(getContext(),telnum);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer;
    }

}
