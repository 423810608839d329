/*
 * Keeps the qt_dialog views in step with a DialogViewModule through a 13-bit dirty mask. setVm
 * sets 0x1, onChangeVm maps each view-model property notice to its own bit from 0x2 to 0x80, and
 * invalidateAll sets 0x100. executeBindings takes and clears the mask under the lock and rereads
 * only the properties whose bits are set. It adds derived bits from 0x200 to 0x1000 that record
 * whether each click listener is null, then updates each view whose mask overlaps. Title, content
 * and sub-content visibility follows whether each is null, and a button's visibility is true only
 * when both its listener and its text are non-null.
 */
package fm.qingting.customize.samsung.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.qingting.customize.samsung.R;

public class QtDialogBindingImpl extends QtDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rl_content is found by id, at slot 6; it carries no binding tag, so its tag is not
        // cleared in the constructor and no value is ever written to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public QtDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the FrameLayout root, 1 to 5 are the title, content, sub-content,
        // cancel and OK views, and 6 is the id-found container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QtDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: title is slot 1, content 2, sub-content 3,
        // cancel 4, OK 5, container 6.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvSubContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the rebind-all bit; each view-writing mask in executeBindings includes
                // it, so this bit alone refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm
        if (24 == variableId) {
            setVm((fm.qingting.open.widget.DialogViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable fm.qingting.open.widget.DialogViewModule Vm) {
        // Registering at slot 0 moves the property listener to the new view-model, which is what
        // delivers its per-property notices to onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((fm.qingting.open.widget.DialogViewModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(fm.qingting.open.widget.DialogViewModule Vm, int fieldId) {
        // fieldId 0 marks the whole view-model changed via 0x1; each listed property id sets only
        // its own bit, and unlisted ids return false and trigger nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // vm.title
            case 43: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // vm.content
            case 44: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // vm.subContent
            case 71: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // vm.onClickCancel
            case 69: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // vm.negativeText
            case 12: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // vm.onClickOk
            case 50: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // vm.positiveText
            case 31: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask together under the lock keeps a concurrent notice from
            // being lost; it sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmTitle = null;
        boolean vmTitleNotNull = false;
        java.lang.CharSequence vmPositiveText = null;
        boolean vmPositiveTextNotNull = false;
        android.view.View.OnClickListener vmOnClickOk = null;
        boolean vmOnClickOkNotNull = false;
        java.lang.CharSequence vmNegativeText = null;
        boolean vmNegativeTextNotNull = false;
        java.lang.CharSequence vmSubContent = null;
        boolean vmSubContentNotNull = false;
        android.view.View.OnClickListener vmOnClickCancel = null;
        boolean vmOnClickCancelNotNull = false;
        java.lang.CharSequence vmContent = null;
        boolean vmContentNotNull = false;
        fm.qingting.open.widget.DialogViewModule Vm = mVm;

        // 0x1ff is bits 0 to 8, everything settable from outside; the derived bits 0x200 to 0x1000
        // are only added inside this pass.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x103 is rebind-all, title and vm, so a change to any of those re-reads the title
            // and its null test.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (Vm != null) {
                        // read Vm.title
                        vmTitle = Vm.getTitle();
                    }


                    // read Vm.title != null
                    vmTitleNotNull = (vmTitle) != (null);
            }
            // positiveText is read here only for the OK text; its null test is computed later, and
            // only when an OK listener exists.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (Vm != null) {
                        // read Vm.positiveText
                        vmPositiveText = Vm.getPositiveText();
                    }
            }
            // 0x1c1 includes the positiveText bit 0x80 because OK visibility needs both values; a
            // change of positiveText alone re-reads onClickOk so visibility can be recomputed.
            if ((dirtyFlags & 0x1c1L) != 0) {

                    if (Vm != null) {
                        // read Vm.onClickOk
                        vmOnClickOk = Vm.getOnClickOk();
                    }


                    // read Vm.onClickOk != null
                    vmOnClickOkNotNull = (vmOnClickOk) != (null);
                // The derived bit selects the next step: 0x1000 runs the positiveText null test
                // further down, while 0x800 leaves vmPositiveTextNotNull false so the OK button's
                // visibility is false without the text being tested.
                if(vmOnClickOkNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (Vm != null) {
                        // read Vm.negativeText
                        vmNegativeText = Vm.getNegativeText();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (Vm != null) {
                        // read Vm.subContent
                        vmSubContent = Vm.getSubContent();
                    }


                    // read Vm.subContent != null
                    vmSubContentNotNull = (vmSubContent) != (null);
            }
            // 0x131 is rebind-all, negativeText, onClickCancel and vm; as with OK, 0x400 means a
            // cancel listener exists and 0x200 means it does not.
            if ((dirtyFlags & 0x131L) != 0) {

                    if (Vm != null) {
                        // read Vm.onClickCancel
                        vmOnClickCancel = Vm.getOnClickCancel();
                    }


                    // read Vm.onClickCancel != null
                    vmOnClickCancelNotNull = (vmOnClickCancel) != (null);
                if(vmOnClickCancelNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (Vm != null) {
                        // read Vm.content
                        vmContent = Vm.getContent();
                    }


                    // read Vm.content != null
                    vmContentNotNull = (vmContent) != (null);
            }
        }
        // Runs only when the OK listener is non-null; it reads positiveText again for the null
        // test even if it was read above.
        if ((dirtyFlags & 0x1000L) != 0) {

            if (Vm != null) {
                // read Vm.positiveText
                vmPositiveText = Vm.getPositiveText();
            }


            // read Vm.positiveText != null
            vmPositiveTextNotNull = (vmPositiveText) != (null);
        }
        // Same gate for cancel: the negative text null test runs only when 0x400 was set for a
        // non-null cancel listener.
        if ((dirtyFlags & 0x400L) != 0) {

            if (Vm != null) {
                // read Vm.negativeText
                vmNegativeText = Vm.getNegativeText();
            }


            // read Vm.negativeText != null
            vmNegativeTextNotNull = (vmNegativeText) != (null);
        }
        if ((dirtyFlags & 0x131L) != 0) {

            // Passes true only when both the cancel listener and the negative text are non-null;
            // for example a listener with null text passes false.
            fm.qingting.open.binding.BindingAdapterKt.setVisibleOrGone(this.btnCancel, (vmOnClickCancelNotNull) && (vmNegativeTextNotNull));
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // A null listener is set too, which removes any earlier one; 0x111 leaves out
            // negativeText because the listener does not depend on it.
            this.btnCancel.setOnClickListener(vmOnClickCancel);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, vmNegativeText);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            // Same rule as cancel: true only when both onClickOk and positiveText are non-null.
            fm.qingting.open.binding.BindingAdapterKt.setVisibleOrGone(this.btnOk, (vmOnClickOkNotNull) && (vmPositiveTextNotNull));
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.btnOk.setOnClickListener(vmOnClickOk);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOk, vmPositiveText);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Visibility follows the content's null test; a null content passes false and also
            // sets the text to null.
            fm.qingting.open.binding.BindingAdapterKt.setVisibleOrGone(this.tvContent, vmContentNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, vmContent);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            fm.qingting.open.binding.BindingAdapterKt.setVisibleOrGone(this.tvSubContent, vmSubContentNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubContent, vmSubContent);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            fm.qingting.open.binding.BindingAdapterKt.setVisibleOrGone(this.tvTitle, vmTitleNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.content
        flag 3 (0x8L): vm.subContent
        flag 4 (0x10L): vm.onClickCancel
        flag 5 (0x20L): vm.negativeText
        flag 6 (0x40L): vm.onClickOk
        flag 7 (0x80L): vm.positiveText
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.onClickCancel == null
        flag 10 (0x400L): vm.onClickCancel != null
        flag 11 (0x800L): vm.onClickOk == null
        flag 12 (0x1000L): vm.onClickOk != null
    flag mapping end*/
}
