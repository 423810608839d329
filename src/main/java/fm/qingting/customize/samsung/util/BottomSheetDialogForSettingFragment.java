/*
 * Builds and shows a bottom sheet offering two options, normal and higher, plus a cancel entry.
 * The static showBottomSheetDialog inflates the layout, looks up its views and highlights the
 * current choice. It then wires click handlers that report the tapped option to the caller's
 * listener and close the sheet. The instance field and constructor take no part in this flow;
 * callers use only the static method and the listener interface.
 */
package fm.qingting.customize.samsung.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import fm.qingting.customize.samsung.R;

public class BottomSheetDialogForSettingFragment {

    private OnBottomSheetDialogListener onBottomSheetDialogListener;

    public BottomSheetDialogForSettingFragment() {
    }

    /**
     * isvisible decides whether the ll_bottomsheet_download_show row is shown, and isForwin picks
     * which option starts highlighted. The listener is called from the option click handlers with
     * no null check, so it must be non-null whenever an option can be tapped.
     */
    public static void showBottomSheetDialog(Context context, int isvisible, boolean isForwin, final OnBottomSheetDialogListener onBottomSheetDialogListener) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogStyle);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_setting);

        LinearLayout visibleLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.ll_bottomsheet_download_show);
        TextView text_normal = (TextView) bottomSheetDialog.findViewById(R.id.tv_bottomsheet_mormal);
        ImageView img_normal = (ImageView) bottomSheetDialog.findViewById(R.id.iv_bottomsheet_mormal);
        TextView text_higher = (TextView) bottomSheetDialog.findViewById(R.id.tv_bottomsheet_higher);
        ImageView img_higher = (ImageView) bottomSheetDialog.findViewById(R.id.iv_bottomsheet_higner);
        RelativeLayout normalLayout = (RelativeLayout) bottomSheetDialog.findViewById(R.id.rl_bottomsheet_normal);
        RelativeLayout higherLayout = (RelativeLayout) bottomSheetDialog.findViewById(R.id.rl_bottomsheet_higher);
        TextView cancleText = (TextView) bottomSheetDialog.findViewById(R.id.tv_bottomsheet_cancel);
        // Only exactly 0 hides the row; any other value, for example 1 or -1, shows it.
        if (isvisible == 0){
            visibleLayout.setVisibility(View.GONE);
        }else{
            visibleLayout.setVisibility(View.VISIBLE);
        }
        // One option at a time gets the text_FD colour and its image; the other reverts to text_33
        // with its image gone. For example, true highlights higher and dims normal.
        if (isForwin){
            text_normal.setTextColor(context.getResources().getColor(R.color.text_33));
            img_normal.setVisibility(View.GONE);
            text_higher.setTextColor(context.getResources().getColor(R.color.text_FD));
            img_higher.setVisibility(View.VISIBLE);
        }else{
            text_normal.setTextColor(context.getResources().getColor(R.color.text_FD));
            img_normal.setVisibility(View.VISIBLE);
            text_higher.setTextColor(context.getResources().getColor(R.color.text_33));
            img_higher.setVisibility(View.GONE);
        }
        // The listener runs before cancel, so the callback executes while the sheet is still on
        // screen, and the sheet closes even if the callback changes state.
        normalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomSheetDialogListener.onNormalClick();
                bottomSheetDialog.cancel();
            }
        });
        higherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomSheetDialogListener.onHigherClick();
                bottomSheetDialog.cancel();
            }
        });
        // Cancelling closes the sheet without any listener callback, so the caller cannot tell it
        // apart from a dismissal.
        cancleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
            }
        });

        bottomSheetDialog.setCanceledOnTouchOutside(false);//点击阴影部分不取消dialog
        bottomSheetDialog.show();
    }


    /**
     * Each option tap produces exactly one of these two calls; closing by any other route produces
     * none.
     */
    public interface OnBottomSheetDialogListener {
        public void onNormalClick();

        public void onHigherClick();
    }
}
