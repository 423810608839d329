/*
 * Binds a row of a broadcast schedule from one BroadcastProgram: its times and title go into a
 * text view, and its living value sets the text colour and whether the marker line is visible.
 * setProgram registers the program in observed slot 0, so later property changes on it arrive in
 * onFieldChange and set the same dirty bit as the setter. executeBindings reads and clears the
 * flags under the lock, and when bit 0x1 or the full-refresh bit 0x2 is set it rewrites all three
 * view properties.
 */
package fm.qingting.customize.samsung.play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import fm.qingting.customize.samsung.play.R;

public class BroadcastPlayListItemBindingImpl extends BroadcastPlayListItemBinding {

    /**
     * Maps view ids to their slots in the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line_playing, 1);
        sViewsWithIds.put(R.id.tv_program_name, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The parent constructor receives only the line view, so the name TextView is held here, and
     * executeBindings writes to it directly.
     */
    @NonNull
    private final android.widget.TextView tvProgramName;
    private long mDirtyFlags = -1L;

    public BroadcastPlayListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BroadcastPlayListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the slot that setProgram registers the program in.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
        );
        this.tvProgramName = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (5 == variableId) {
            setProgram((fm.qingting.customize.samsung.play.model.BroadcastProgram) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProgram(@Nullable fm.qingting.customize.samsung.play.model.BroadcastProgram program) {
        // updateRegistration moves the listener from the previous program to the new one, or
        // removes it for null, before the field and the flags change.
        updateRegistration(0, program);
        this.mProgram = program;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of the observed program rebinds the row.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fm.qingting.customize.samsung.play.model.BroadcastProgram program = mProgram;
        // Worked cases: living 1 gives a visible line and colour 0xFFFD5353; living -1 gives an
        // invisible line and 0xFF999999; any other value, such as 2, or a null program, gives an
        // invisible line and 0xFF333333.
        if ((dirtyFlags & 0x3L) != 0) {
            // The line marks the program on air now (living 1); past (-1) and future (2) rows show
            // their times in grey.
            boolean living = program != null && program.getLiving() == 1;
            // INVISIBLE keeps the line's space, so the text sits in the same place on live and
            // non-live rows.
            this.linePlaying.setVisibility(living ? View.VISIBLE : View.INVISIBLE);
            // Start a, end b and title t give the text "a-b  t". A null program passes null, and
            // the TextView shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgramName, program == null ? null
                    : program.getStart_time() + "-" + program.getEnd_time() + "  " + program.getTitle());
            this.tvProgramName.setTextColor(living ? 0xFFFD5353 : program != null && program.getLiving() == -1 ? 0xFF999999 : 0xFF333333);
        }
    }
}
