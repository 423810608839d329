/*
 * Holds the custom URI scheme, host and path patterns that UrlSchemeUtil registers with an Android
 * UriMatcher, each pattern paired with the integer code the matcher returns when a URI fits it.
 */
package fm.qingting.customize.samsung.urlscheme;

public class SchemeConst {

    public static final String SCHEME = "sdkqingtingfm://"; //scheme协议

    public static final String HOST = "sdk.qingting.fm"; //路由入口

    /**
     * In UriMatcher patterns '#' matches a single path segment made only of digits, so
     * channels/123 matches but channels/abc does not.
     */
    public static final String PATH_CHANNELS = "channels/#"; //频道ID；如需内部跳转，传入对应的ID

    public static final int PATH_CHANNELS_CODE = 10; //频道ID；如需内部跳转，传入对应的ID

    public static final String PATH_RADIO = "radio/#"; //播放ID

    public static final int PATH_RADIO_CODE = 11; //播放ID

    public static final String PATH_CHANNELS_PROGRAMS = "channels/#/programs/#"; //频道ID；如需内部跳转，传入对应的ID和分集Id

    public static final int PATH_CHANNELS_PROGRAMS_CODE = 12; //频道ID；如需内部跳转，传入对应的ID和分集Id

    public static final String PATH_MAINTAB = "mainTab/#"; //一级分类ID；如需内部跳转，传入对应的ID

    public static final int PATH_MAINTAB_CODE = 13; //一级分类ID；如需内部跳转，传入对应的ID

    public static final String PATH_CHANNELS_CATAGORIES = "categories/#"; //二级分类ID；如需内部跳转，传入对应的ID

    public static final int PATH_CHANNELS_CATAGORIES_CODE = 14; //二级分类ID；如需内部跳转，传入对应的ID

    public static final String PATH_RADIO_CATAGORIES = "radio/categories/#"; //电台二级分类ID；如需内部跳转，传入对应的ID

    public static final int PATH_RADIO_CATAGORIES_CODE = 15; //电台二级分类ID；如需内部跳转，传入对应的ID

    /**
     * This pattern has no wildcard, so only the exact path rankinglist matches it.
     */
    public static final String PATH_RANKINGLIST = "rankinglist"; //榜单页

    public static final int PATH_RANKINGLIST_CODE = 16; //榜单页

}
