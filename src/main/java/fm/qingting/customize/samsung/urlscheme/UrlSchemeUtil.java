package fm.qingting.customize.samsung.urlscheme;

import android.content.UriMatcher;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import fm.qingting.customize.samsung.AppNavUtil;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.base.utils.MathUtil;

import java.util.List;

public class UrlSchemeUtil {
    private final String TAG = "UrlSchemeUtil";

    /**
     * Maps a parsed URI to one of the SchemeConst codes, and returns -1 when no registered pattern
     * fits.
     */
    private final UriMatcher uriMatcher;

    private OnMainTabChange mMainChangeListener;

    private OnHomeTabChange mHomeChangeListener;

    private UrlSchemeUtil() {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
//        路由入口的路径部分；如需内部跳转，传入对应的ID
        uriMatcher.addURI(SchemeConst.HOST, SchemeConst.PATH_CHANNELS, SchemeConst.PATH_CHANNELS_CODE);

        uriMatcher.addURI(SchemeConst.HOST, SchemeConst.PATH_RADIO, SchemeConst.PATH_RADIO_CODE);

        uriMatcher.addURI(SchemeConst.HOST, SchemeConst.PATH_CHANNELS_PROGRAMS, SchemeConst.PATH_CHANNELS_PROGRAMS_CODE);

        uriMatcher.addURI(SchemeConst.HOST, SchemeConst.PATH_MAINTAB, SchemeConst.PATH_MAINTAB_CODE);

        uriMatcher.addURI(SchemeConst.HOST, SchemeConst.PATH_CHANNELS_CATAGORIES, SchemeConst.PATH_CHANNELS_CATAGORIES_CODE);

        uriMatcher.addURI(SchemeConst.HOST, SchemeConst.PATH_RADIO_CATAGORIES, SchemeConst.PATH_RADIO_CATAGORIES_CODE);

        uriMatcher.addURI(SchemeConst.HOST, SchemeConst.PATH_RANKINGLIST, SchemeConst.PATH_RANKINGLIST_CODE);
    }

    private static UrlSchemeUtil instance;

    /**
     * Builds the instance on the first call and returns that same object afterwards, so listeners
     * set through any caller are shared by all callers. It is synchronized so two threads cannot
     * each build a matcher.
     */
    public static synchronized UrlSchemeUtil init() {
        if (instance == null) {
            instance = new UrlSchemeUtil();
        }
        return instance;
    }

    public void analysisPath(String qtfrom, String url, View rootView) {
        analysisPath(qtfrom, url, rootView, null);
    }

    public void analysisPath(String url, View rootView) {
        analysisPath("", url, rootView);
    }

    public void analysisPath(String qtfrom, String url, NavController controller) {
        analysisPath(qtfrom, url, null, controller);
    }

    /**
     * The shorter overloads all lead here. qtfrom is a source tag passed on to the web view and
     * list screens, and it is empty when the two-argument form is used.
     */
    public void analysisPath(String qtfrom, String url, View rootView, NavController controller) {

        Logger.d(TAG + "analysisPath<>" + url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // rootView is used only when controller is null, and one of them must lead to a
        // NavController, because Navigation.findNavController throws IllegalStateException when it
        // finds none. This runs before the URL checks, so even a link that is later ignored needs
        // a controller.
        if (controller == null) {
            controller = Navigation.findNavController(rootView);
        }
        if (url.startsWith("https") || url.startsWith("http")) {
            AppNavUtil.actionToWebView(controller, url, qtfrom);
            return;
        }
        // The prefix written here must stay equal to SchemeConst.SCHEME. Otherwise links that
        // UriMatcher could route never reach it.
        if (!url.startsWith("sdkqingtingfm://")) {
            return;
        }
        Uri uri = Uri.parse(url);
        int code = uriMatcher.match(uri);
        switch (code) {

            case SchemeConst.PATH_CHANNELS_CODE:
                // For channels/123 the last segment is "123".
                String channelsId = uri.getLastPathSegment();
                Logger.d(TAG + "<channelsId>" + channelsId);
                AppNavUtil.actionToChannelDetail(controller, channelsId);
                break;

            case SchemeConst.PATH_RADIO_CODE:
                String radioId = uri.getLastPathSegment();
                Logger.d(TAG + "<radioId>" + radioId);
                AppNavUtil.actionToBroadcasetPlay(controller, radioId);
                break;
            // Selects bottom position 0 first and then passes the id to the home tabs. A null
            // listener simply skips its step.
            case SchemeConst.PATH_MAINTAB_CODE:
                String mainTabId = uri.getLastPathSegment();
                Logger.d(TAG + "<mainTabId>" + mainTabId);
                if (mMainChangeListener != null) {
                    mMainChangeListener.changeBottomSelect(0);
                }
                if (mHomeChangeListener != null) {
                    mHomeChangeListener.tadId(mainTabId);
                }
                break;

            case SchemeConst.PATH_CHANNELS_CATAGORIES_CODE:
                String catagoryId = uri.getLastPathSegment();
                // attrs comes from the query string and is null when absent; for example,
                // categories/8?attrs=x gives x.
                String attrs = uri.getQueryParameter("attrs");
                Logger.d(TAG + "<channelsCatagoryId>" + catagoryId);
                AppNavUtil.actionToChannelList(controller, qtfrom, catagoryId, attrs);
                break;
            case SchemeConst.PATH_CHANNELS_PROGRAMS_CODE:
                // For channels/7/programs/42 the segments are channels, 7, programs and 42.
                // Indexes 1 and 3 give the two ids, and the size check guards those indexes.
                List<String> pathSegments = uri.getPathSegments();
                if (pathSegments != null && pathSegments.size() > 3) {
                    String channelsId_play = pathSegments.get(1);
                    String programId_play = pathSegments.get(3);
                    Logger.d(TAG + "<channelsId_play>" + channelsId_play + "<programId_play>" + programId_play);
                    AppNavUtil.actionToAlbumPlay(controller, MathUtil.string2Int(channelsId_play),
                            MathUtil.string2Int(programId_play));
                }
                break;
            case SchemeConst.PATH_RADIO_CATAGORIES_CODE:
                String radioCatagoryId = uri.getLastPathSegment();
                Logger.d(TAG + "<radioCatagoryId>" + radioCatagoryId);
                AppNavUtil.actionToRadioList(controller, qtfrom, radioCatagoryId);
                break;

            case SchemeConst.PATH_RANKINGLIST_CODE:
                // The ranking list is reached by switching the bottom bar to position 1, not by
                // navigation.
                if (mMainChangeListener != null) {
                    mMainChangeListener.changeBottomSelect(1);
                }
                break;
            // A URI with this scheme that fits no pattern does nothing.
            default:
                break;
        }


    }

    /**
     * Only one listener of each kind is held. Each call replaces the previous one, and null clears
     * it.
     */
    public void setOnMainTabChangeListener(OnMainTabChange onMainTabChangeListener) {
        mMainChangeListener = onMainTabChangeListener;
    }

    public interface OnMainTabChange {
        void changeBottomSelect(int position);
    }

    public void setOnHomeTabChangeListener(OnHomeTabChange onHomeTabChangeListener) {
        mHomeChangeListener = onHomeTabChangeListener;
    }

    public interface OnHomeTabChange {
        void tadId(String mainTabId);
    }

}
