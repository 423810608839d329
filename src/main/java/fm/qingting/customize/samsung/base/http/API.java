/*
 * Holds relative request paths as string constants for the user, payment, home, search, live,
 * on-demand, ranking and filter endpoints. The paths have no host and no leading slash, so they
 * fit the encoded {url} parameter of ApiService's methods, which keeps their slashes intact. A
 * path that contains %s is a template, and an id must be filled in with String.format before use.
 */
package fm.qingting.customize.samsung.base.http;

public class API {

    /****** USER START ***************/

    public static final String AUTHOR_ACCESS = "auth/v7/access";

    public static final String USERINFO = "user/v7/userinfo";

    /**
     * Same string as USERINFO; only the constant name tells reading apart from modifying.
     */
    public static final String USERINFO_MODIFY = "user/v7/userinfo";

    public static final String FAV_CHANNEL = "user/v7/fav_channel";

    /**
     * Differs from FAV_CHANNEL only by the trailing /sync segment.
     */
    public static final String FAV_CHANNEL_SYNC = "user/v7/fav_channel/sync";

    public static final String LISTEN_HISTORY = "user/v7/listen_history";

    public static final String LISTEN_HISTORY_SYNC = "user/v7/listen_history/sync";

    public static final String SHARE_URL = "user/v7/share";

    public static final String UPLOAD_IMAGE = "common/v1/upload/image";



    /****** USER END ***************/

    /****** PAY START ***************/

    public static final String PAY_LAST_PRICE = "pay/v7/price";

    public static final String PAY_SUBSCRIPTION = "pay/v7/subscriptions";

    /****** PAY END ***************/

    /*****HOME START ****/
    public static final String MAIN_CHANNEL_WINDOWS = "media/v7/windows";

    public static final String MAIN_HOTPAGE = "media/v7/hotpage";

    public static final String MAIN_TABS = "media/v7/tabs";

    public static final String FULL_CCREEN = "media/v7/fullscreen";
    /*****TAB START ****/

    /****** SEARCH START ***************/
    public static final String SEARCH = "media/v7/search";
    /****** SEARCH END ***************/

    /*****LIVE START ****/
    public static final String CHANNNEL_LIVES = "media/v7/channellives";

    public static final String CHANNNEL_LIVES_CATAGORY = "media/v7/channellive_categories";

    /**
     * Fill in with String.format; for example, String.format(CHANNNEL_LIVES_DETAIL, 123) gives
     * media/v7/channellives/123.
     */
    public static final String CHANNNEL_LIVES_DETAIL = "media/v7/channellives/%s";

    public static final String CHANNNEL_LIVES_programs  = "media/v7/channellives/%s/programs";
    /*****LIVE END ****/


    /*****ONDEMAND START ****/
    public static final String CHANNNEL_ONDEMANDS = "media/v7/channelondemands";

    public static final String CHANNNEL_ONDEMANDS_DETAIL = "media/v7/channelondemands/%s";

    public static final String CHANNNEL_ONDEMANDS_ACCESS = "media/v7/channelondemand_access/%s";

    /**
     * The id goes in the middle; for example, 42 gives media/v7/channelondemands/42/programs.
     */
    public static final String CHANNNEL_ONDEMANDS_PROGRAMS = "media/v7/channelondemands/%s/programs";

    public static final String CHANNNEL_ONDEMANDS_RECOMMENDS = "media/v7/channelondemands/%s/recommends";
    /*****ONDEMAND END ****/

    /*****RANK START ****/
    public static final String RANKING = "media/v7/ranking";

    public static final String RANKING_LIST = "media/v7/rankinglist";
    /*****RANK END ****/


    /*****FILTER START ****/
    public static final String CHANNNEL_FILTER = "media/v7/filter_tab";
    /*****FILTER END ****/

    /*****HOME END ****/

}
