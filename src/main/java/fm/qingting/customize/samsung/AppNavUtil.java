/*
 * Each method packs its Bundle and navigates by an action id of the navigation graph. The action
 * must be reachable from the current destination, as its own action or one of an enclosing graph,
 * or NavController.navigate throws IllegalArgumentException.
 */
package fm.qingting.customize.samsung;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import fm.qingting.customize.samsung.base.utils.MathUtil;

/**
 * Opens the pages that url-scheme links and list items point to, with the Bundle keys each
 * destination reads.
 */
public class AppNavUtil {

    public static NavController getNavController(View view) {
        // Walks up from the view to the nearest NavController; throws IllegalStateException if the
        // view is not inside a navigation host.
        return Navigation.findNavController(view);
    }

    /** The link's source title (qtfrom) becomes the web page's initial title. */
    public static void actionToWebView(NavController nav, String url, String qtfrom) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", qtfrom);
        nav.navigate(R.id.action_root_dest_to_webview, bundle);
    }

    public static void actionToChannelDetail(NavController nav, String channelId) {
        // Shares channelBundle with actionBookDetailToChannelDetail; only the action, and so the
        // starting screen, differs.
        nav.navigate(R.id.action_main_dest_to_book_detail_fragment, channelBundle(channelId));
    }

    /** From one album's detail to another's (recommendations). */
    public static void actionBookDetailToChannelDetail(NavController nav, String channelId) {
        nav.navigate(R.id.action_book_dest_to_book_detail_fragment, channelBundle(channelId));
    }

    public static void actionToBroadcasetPlay(NavController nav, String radioId) {
        Bundle bundle = new Bundle();
        // Stored as an int here, whereas actionToRadioList passes its radioId as a String.
        bundle.putInt("radioId", MathUtil.string2Int(radioId));
        nav.navigate(R.id.action_root_dest_to_broadcast_play_nav, bundle);
    }

    /** Online album playback ("1"); local playback is only started from the download pages. */
    public static void actionToAlbumPlay(NavController nav, int channelsId, int programId) {
        Bundle bundle = new Bundle();
        bundle.putInt("channelsId", channelsId);
        bundle.putInt("programId", programId);
        bundle.putString("playsrc", "1");
        nav.navigate(R.id.action_root_dest_to_fm_samsung_play_nav, bundle);
    }

    public static void actionToChannelList(NavController nav, String qtfrom, String catagoryId, String attrs) {
        Bundle bundle = new Bundle();
        // Note the key names: the category id travels as "channelId" and the link's source title
        // as "channelName".
        bundle.putString("channelId", catagoryId);
        bundle.putString("channelName", qtfrom);
        bundle.putString("attrs", attrs);
        nav.navigate(R.id.action_main_dest_to_filter_dest, bundle);
    }

    public static void actionToRadioList(NavController nav, String title, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("radioName", title);
        bundle.putString("radioId", id);
        nav.navigate(R.id.action_main_dest_to_radio_list, bundle);
    }

    private static Bundle channelBundle(String channelId) {
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        return bundle;
    }
}
