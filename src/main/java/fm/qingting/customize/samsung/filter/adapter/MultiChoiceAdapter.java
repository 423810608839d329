/*
 * Shows a list of filter groups, each a title over a three-column grid of values, and lets the
 * user choose at most one value per group. filterSlects, keyed by group position, is the source of
 * truth: grid rows take their checked state from it when they are bound, and clicks update both
 * the map and the models' flags. reSetNewData(true) empties the choice and sets a reset flag,
 * which makes the next click or getConfirmData clear the map again.
 */
package fm.qingting.customize.samsung.filter.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.adapter.ConvertAdapter;
import fm.qingting.customize.samsung.base.adapter.base.QtBaseViewHolder;
import fm.qingting.customize.samsung.base.databinding.LayoutAppMultiChoiceFilterBinding;
import fm.qingting.customize.samsung.filter.model.SingleChoiceFilter;
import fm.qingting.customize.samsung.filter.model.SingleChoiceModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiChoiceAdapter extends RecyclerView.Adapter< MultiChoiceAdapter.ViewHolder > {
    private List< SingleChoiceFilter > filters;
    /**
     * An absent key means the group at that position has nothing chosen.
     */
    private Map< Integer, SingleChoiceModel > filterSlects = new HashMap<>();
    private boolean mIsReset;

    private List< String > defaultSelect;

    public MultiChoiceAdapter( List< SingleChoiceFilter > filters, String currentAttrs ) {
        this.filters = filters;
        setCurrentAttrs( currentAttrs );
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, final int position ) {
        SingleChoiceFilter filter = filters.get( position );
        List< SingleChoiceModel > models = filter.getValues();
        holder.binding.tvTitle.setText( filter.getName() );
        GridLayoutManager layoutManager = new GridLayoutManager( holder.itemView.getContext(), 3 );
        holder.binding.gridView.setLayoutManager( layoutManager );
        final ConvertAdapter< SingleChoiceModel > adapter =
                new ConvertAdapter< SingleChoiceModel >( 8, R.layout.layout_app_multi_choice_grid_item ) {
                    @Override
                    protected void convert( QtBaseViewHolder helper, SingleChoiceModel item ) {
                        super.convert( helper, item );
                        // The checked flag is rebuilt from filterSlects on each bind instead of
                        // keeping the model's old flag, so a value shows as checked only when its
                        // id matches this group's stored choice.
                        item.setChecked( false );
                        SingleChoiceModel itemModel = filterSlects.get( position );
                        if( itemModel != null && itemModel.getId().equals( item.getId() ) ) {
                            item.setChecked( true );
                        }
                        if( item.isChecked() ) {
                            // Storing the bound instance replaces a stored model that matched only
                            // by id, such as one put back by restore, so later setChecked calls in
                            // the click handler reach the object the grid shows.
                            filterSlects.put( position, item );
                        }
                    }
                };
        holder.binding.gridView.setAdapter( adapter );
        adapter.setNewData( models );
        //点选下拉列表选项
        adapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int adapterPosition ) {
                if( mIsReset ) {
                    mIsReset = false;
                    filterSlects.clear();
                }

                SingleChoiceModel tempFilter = filterSlects.get( position );
                SingleChoiceModel item = models.get( adapterPosition );
                // Three cases: with nothing chosen yet, the item is selected; with a different
                // item chosen, the old one is found by id in models, unchecked and replaced;
                // clicking the same item again deselects it and removes the key. Example: with id
                // 2 stored, clicking id 5 unchecks 2 and stores 5, and clicking 5 again leaves the
                // group empty.
                if( tempFilter == null ) {
                    filterSlects.put( position, item );
                    item.setChecked( true );
                } else if( !TextUtils.equals( tempFilter.getId(), item.getId() ) ) {
                    for( int i = 0; i < models.size(); i++ ) {
                        if( TextUtils.equals( tempFilter.getId(), models.get( i ).getId() ) ) {
                            models.get( i ).setChecked( false );
                            break;
                        }
                    }
                    filterSlects.put( position, item );
                    item.setChecked( true );
                } else {
                    filterSlects.remove( position );
                    item.setChecked( false );
                }
            }
        } );
    }


    @Override
    public int getItemCount() {
        return filters != null ? filters.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        ViewDataBinding binding = DataBindingUtil.inflate( LayoutInflater.from( parent.getContext() ),
                R.layout.layout_app_multi_choice_filter, parent, false );
        return new ViewHolder( ( LayoutAppMultiChoiceFilterBinding ) binding );
    }

    /**
     * Returns the live map itself, not a copy, so caller changes alter this adapter's selection; a
     * pending reset empties it first.
     */
    public Map< Integer, SingleChoiceModel > getConfirmData() {
        if( mIsReset ) {
            mIsReset = false;
            filterSlects.clear();
        }
        return filterSlects;
    }

    /**
     * Replaces the whole selection with the given entries; the checked flags are brought in line
     * when the rows are next bound.
     */
    public void restore( Map< Integer, SingleChoiceModel > data ) {
        filterSlects.clear();
        filterSlects.putAll( data );

    }


    /**
     * 重置 刷新数据
     *
     * @param isReset
     */
    public void reSetNewData( boolean isReset ) {

        // With false, every stored model is marked checked again; with true, they are unchecked
        // before the map is emptied.
        for( Integer key : filterSlects.keySet() ) {
            filterSlects.get( key ).setChecked( !isReset );
        }
        if( isReset ) {
            filterSlects.clear();
        }
        mIsReset = isReset;
    }

    public boolean isReset() {
        return mIsReset;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LayoutAppMultiChoiceFilterBinding binding;

        public ViewHolder( LayoutAppMultiChoiceFilterBinding binding ) {
            super( binding.getRoot() );
            this.binding = binding;
        }
    }


    /**
     * Splits a comma-separated string into defaultSelect, for example "3,7" gives ["3","7"]; a
     * null or empty string leaves the previous value in place.
     */
    public void setCurrentAttrs( String currentSelect ) {
        if( !TextUtils.isEmpty( currentSelect ) ) {
            defaultSelect = Arrays.asList( currentSelect.split( "," ) );
        }
    }


}
