/*
 * Shows search results of three kinds (channels, programs and live radios) in one list, and opens
 * the matching page when a row is tapped. The constructor registers a layout for each BookDetail
 * item type, and the multi-item base adapter uses that type to choose each row's layout. convert
 * switches on the holder's view type to a binder that fills the text fields and loads the
 * thumbnail. The adapter is its own click listener, so onItemClick switches on the same types to
 * build the navigation arguments, then logs a click event.
 */
package fm.qingting.customize.samsung.search.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.Navigation;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fm.qingting.customize.samsung.R;
import fm.qingting.customize.samsung.base.model.book.BookDetail;
import fm.qingting.customize.samsung.base.utils.glide.GlideUtils;
import fm.qingting.customize.samsung.common.utils.Um.UmEventUtil;

import java.util.List;

public class SearchResultAdapter extends BaseMultiItemQuickAdapter<BookDetail, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    public SearchResultAdapter(List<BookDetail> data) {
        super(data);
        // item types: 0 channel, 1 program, 2 live radio
        addItemType(BookDetail.TYPE_CHANNEL, R.layout.qt_adapter_search_channel);
        addItemType(BookDetail.TYPE_PROGRAM, R.layout.qt_adapter_search_program);
        addItemType(BookDetail.TYPE_LIVE, R.layout.qt_adapter_search_live);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookDetail item) {
        // A view type outside the three registered ones matches no case, and its row is left
        // unbound.
        switch (helper.getItemViewType()) {
            case BookDetail.TYPE_CHANNEL:
                dealChannel(helper, item);
                break;
            case BookDetail.TYPE_LIVE:
                dealLive(helper, item);
                break;
            case BookDetail.TYPE_PROGRAM:
                dealProgram(helper, item);
                break;
        }

    }

    private void dealChannel(BaseViewHolder holder, BookDetail item) {
        // The episode count gets a 期 suffix, so a program_count of 12 is shown as "12期".
        holder.setText(R.id.tv_paly_count, item.getPlaycount()).setText(R.id.tv_total_count, item.getProgram_count() + "期")
                .setText(R.id.tv_list_desc, item.getDescription()).setText(R.id.tv_list_title, item.getTitle())
                .setText(R.id.tv_book_price, item.getBookPrice());
        ImageView imageView = holder.getView(R.id.iv_image);
        // The image tag is cleared before the load and set to this item's thumbnail URL
        // afterwards, so after binding it holds the URL of the current item and not of a recycled
        // row.
        imageView.setTag(null);
        // Channel and live rows load a rectangular thumbnail. Program rows load an oval one.
        GlideUtils.loadRetangleMedium(item.thumb, imageView);
        imageView.setTag(item.thumb);
    }

    private void dealProgram(BaseViewHolder holder, BookDetail item) {
        // Program rows use the parent channel's title as their description line instead of the
        // item's own description.
        holder.setText(R.id.tv_durition, item.getFormatDuration()).setText(R.id.tv_update_time, item.getFormatUpdateTime())
                .setText(R.id.tv_list_desc, item.channel_title).setText(R.id.tv_list_title, item.getTitle());
        ImageView imageView = holder.getView(R.id.iv_image);
        imageView.setTag(null);
        GlideUtils.loadOvalMedium(item.thumb, imageView);
        imageView.setTag(item.thumb);
    }

    private void dealLive(BaseViewHolder holder, BookDetail item) {
        holder.setText(R.id.tv_paly_count, item.getPlaycount()).setText(R.id.tv_list_desc, item.getDescription())
                .setText(R.id.tv_list_title, item.getTitle());
        ImageView imageView = holder.getView(R.id.iv_image);
        imageView.setTag(null);
        GlideUtils.loadRetangleMedium(item.thumb, imageView);
        imageView.setTag(item.thumb);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The view type for the tapped position is read again, so each kind navigates to its own
        // destination with its own argument keys.
        switch (getItemViewType(position)) {
            case BookDetail.TYPE_CHANNEL:
                Bundle bundle = new Bundle();
                // The channel id is passed as a String under "channelId", while the live and
                // program branches pass ints, so each destination must read the type it is given.
                bundle.putString("channelId", String.valueOf(getItem(position).getId()));
                Navigation.findNavController(view).navigate(R.id.action_search_dest_to_book_detail_fragment, bundle);
                break;
            case BookDetail.TYPE_LIVE:
                Bundle mbundle = new Bundle();
                mbundle.putInt("radioId", getItem(position).getId());
                Navigation.findNavController(view).navigate(R.id.action_root_dest_to_broadcast_play_nav, mbundle);
                break;
            case BookDetail.TYPE_PROGRAM:
                Bundle bundle2 = new Bundle();
                // A program needs both its parent channel id and its own id to start playback.
                bundle2.putInt("channelsId", getItem(position).channel_id);
                bundle2.putInt("programId", getItem(position).getId());
                Navigation.findNavController(view).navigate(R.id.action_root_dest_to_fm_samsung_play_nav, bundle2);
                break;
        }
        // The event is logged for every tap, including tap types that match no case. The position
        // is one-based, so the first row logs "1".
        UmEventUtil.onEvent("searchresult_list_click", String.valueOf(position + 1));
    }
}
