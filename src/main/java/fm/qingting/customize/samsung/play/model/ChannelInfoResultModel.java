/*
 * Response wrapper whose public data field holds the parsed BookDetail of a channel.
 */
package fm.qingting.customize.samsung.play.model;

import fm.qingting.customize.samsung.base.http.model.BaseModel;
import fm.qingting.customize.samsung.base.model.book.BookDetail;

/**
 * 节目单信息实体
 */

public class ChannelInfoResultModel extends BaseModel {

    public BookDetail data;
}
