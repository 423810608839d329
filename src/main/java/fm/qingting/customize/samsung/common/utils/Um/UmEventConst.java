/*
 * Collects string constants naming pages and events, with one nested interface per screen. Members
 * are implicitly public static final. Any value containing %s is a format template that must be
 * filled, for example with String.format, before use. Most elements have a paired click and vs2
 * id.
 */
package fm.qingting.customize.samsung.common.utils.Um;

public interface UmEventConst {

    // 打开应用
    interface Openapp {
        String PAGE_OPENAPP = "openapp";
        String EVENT_OPENAPP = "openapp";
        String VALUE_OPENAPP = "";
    }

    // 推荐标签页
    interface RecommendTab {
        /**
         * This page name has no placeholder, unlike the NativeCategory page name.
         */
        String PAGE_RECOMMENDTABV2 = "RecommendTabV2";
        String EVENT_RECOMMENDTAB_BANNER_CLICK = "recommendtab_banner_click";
        String EVENT_RECOMMENDTAB_BANNER_VS2 = "recommendtab_banner_vs2";
        /**
         * Has one %s slot. For example, String.format(EVENT_RECOMMENDTAB_RECOMMEND_CLICK, "3")
         * gives "recommendtab_recommend_3_click"; using the template unformatted would send a
         * literal "%s" in the id.
         */
        String EVENT_RECOMMENDTAB_RECOMMEND_CLICK = "recommendtab_recommend_%s_click";
        String EVENT_RECOMMENDTAB_RECOMMEND_VS2 = "recommendtab_recommend_%s_vs2";
        String EVENT_RECOMMENDTAB_ICON_CLICK = "recommendtab_icon_click";
        String EVENT_RECOMMENDTAB_ICON_VS2 = "recommendtab_icon_vs2";
        String EVENT_RECOMMENDTAB_TOPIC_CLICK = "recommendtab_topic_click";
        String EVENT_RECOMMENDTAB_TOPIC_VS2 = "recommendtab_topic_vs2";
    }

    // 电台标签页
    interface RadioTab {
        String PAGE_RADIOTAB = "RadioTab";
        String EVENT_RADIOTAB_BANNER_CLICK = "radiotab_banner_click";
        String EVENT_RADIOTAB_BANNER_VS2 = "radiotab_banner_vs2";
        String EVENT_RADIOTAB_ICON_CLICK = "radiotab_icon_click";
        String EVENT_RADIOTAB_ICON_VS2 = "radiotab_icon_vs2";
        /**
         * Uses the same single-slot template as the recommend ids; for example, the argument
         * "news" gives "radiotab_channellist_news_click".
         */
        String EVENT_RADIOTAB_CHANNELLIST_CLICK = "radiotab_channellist_%s_click";
        String EVENT_RADIOTAB_CHANNELLIST_VS2 = "radiotab_channellist_%s_vs2";
    }

    // 所有分类
    interface AllCategory {
        String PAGE_ALLCATEGORY = "AllCategory";
        String EVENT_ALLCATEGORY_ICON_CLICK = "allcategory_icon_click";
    }

    // 搜索
    interface Search {
        String PAGE_SEARCH = "Search";
        String EVENT_SEARCHRESULT_CATEGORY_CLICK = "searchresult_category_click";
        String EVENT_SEARCHRESULT_LIST_CLICK = "searchresult_list_click";
    }

    /**
     * Channel and MyDownload define only a page name and no event ids.
     */
    interface Channel {
        String PAGE_CHANNEL = "Channel";
    }

    interface ChannelsByFilterV2 {
        String PAGE_CHANNELSBYFILTERV2 = "ChannelsByFilterV2";
        String EVENT_CHANNELFILTER_CLICK = "channelfilter_click";
    }

    interface PlayV2 {
        String PAGE_PLAYV2 = "PlayV2";
        String EVENT_CHANNEL_PAUSE_CLICK = "channel_pause_click";
        String EVENT_CHANNEL_PLAY_CLICK = "channel_play_click";
        String EVENT_CHANNEL_BUY_CLICK = "channel_buy_click";
    }

    interface Mine {
        String PAGE_MINE = "Mine";
        String EVENT_MINE_LOGIN_CLICK = "mine_login_click";
        String EVENT_MINE_NICK_CHANGE_CLICK = "mine_nick_change_click";
        String EVENT_MINE_DOWNLOAD_CLICK = "mine_download_click";
        String EVENT_MINE_BOUGHT_CLICK = "mine_bought_click";
        String EVENT_MINE_FAV_CLICK = "mine_fav_click";
        String EVENT_MINE_HISTORY_LIST_CLICK = "mine_history_list_click";
    }

    interface MyDownload {
        String PAGE_MYDOWNLOAD = "MyDownload";
    }

    interface Chart {
        String PAGE_CHARTCATEGORY = "ChartCategory";
        /**
         * Formatted with one argument, in the same way as EVENT_RECOMMENDTAB_RECOMMEND_CLICK.
         */
        String EVENT_CHARTCATEGORY_CLICK = "chartcategory_%s_click";

        String PAGE_CHARTCHANNEL = "ChartChannel";
        String EVENT_CHARTCHANNEL_CHART_CLICK = "chartchannel_chart_click";

        String PAGE_CHARTRADIO = "ChartRadio";
        String EVENT_CHARTRADIO_CHART_CLICK = "chartradio_chart_click";

        String PAGE_CHARTSELLING = "ChartSelling";
        String EVENT_CHARTSELLING_CLICK = "chartselling_click";
    }

    // 频道导航页分类标签页
    interface NativeCategory {
        /**
         * The page name itself is a template, so page start and page end must be formatted with
         * the same argument, or they name two different pages.
         */
        String PAGE_NATIVECATEGORY = "NativeCategory_%s";

        String EVENT_NATIVECATEGORY_BANNER_CLICK = "nativecategory_%s_banner_click";
        String EVENT_NATIVECATEGORY_BANNER_VS2 = "nativecategory_%s_banner_vs2";
        String EVENT_NATIVECATEGORY_ICON_CLICK = "nativecategory_%s_icon_click";
        String EVENT_NATIVECATEGORY_ICON_VS2 = "nativecategory_%s_icon_vs2";
        /**
         * Has two slots, filled in order. String.format(EVENT_NATIVECATEGORY_RECOMMEND_CLICK, "a",
         * "b") gives "nativecategory_a_recommend_b_click"; passing only one argument throws
         * MissingFormatArgumentException.
         */
        String EVENT_NATIVECATEGORY_RECOMMEND_CLICK = "nativecategory_%s_recommend_%s_click";
        String EVENT_NATIVECATEGORY_RECOMMEND_VS2 = "nativecategory_%s_recommend_%s_vs2";
        /**
         * Despite the S in the name, this template has only one slot, the same as the banner and
         * icon ids.
         */
        String EVENT_NATIVECATEGORY_S_TOPIC_CLICK = "nativecategory_%s_topic_click";
        String EVENT_NATIVECATEGORY_S_TOPIC_VS2 = "nativecategory_%s_topic_vs2";

    }
}
