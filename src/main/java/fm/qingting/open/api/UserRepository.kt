/*
 * Reads, adds and deletes the user's listen history on the server through the shared Http
 * instance, and reports each outcome through the caller's BaseHttpRequestResult. Reading sends an
 * optional format parameter. Adding posts UserHistoryBean entries under "add_list", built from
 * every album in the local database or from a given list. Deleting posts album ids under
 * "del_list" to the same sync path.
 */
package fm.qingting.open.api

import android.text.TextUtils
import fm.qingting.customize.samsung.base.http.Http
import fm.qingting.customize.samsung.base.http.model.BaseModel
import fm.qingting.customize.samsung.common.App
import fm.qingting.customize.samsung.common.db.AppDatabase
import fm.qingting.customize.samsung.common.db.pojo.Album
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult
import fm.qingting.customize.samsung.myhistory.model.ListenHistoryBean
import fm.qingting.open.api.entity.UserHistoryBean
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object UserRepository {
    /**
     *读取用户历史
     */
    fun listHistory(tag: String, format: String, httpRequestResult: BaseHttpRequestResult<ListenHistoryBean>) {
        val params = hashMapOf<String, String>()
        // An empty format adds no "format" key, so the request carries no parameters.
        if (!TextUtils.isEmpty(format)) {
            params.put("format", format)
        }
        Http.getInstance().get(tag, "user/v7/listen_history", params, httpRequestResult)
    }

    fun uploadHistory(tag: String, httpRequestResult: BaseHttpRequestResult<BaseModel>) {
        // The database read and the post both run inside map on the io thread that subscribeOn
        // selects. The subscriber ignores both its value and its error, so the caller learns the
        // result only through httpRequestResult.
        Single
                .just(App.getApp()).map {
                    // Every stored album is sent, so an empty table posts an empty add_list.
                    val albums = AppDatabase.getInstance(App.getApp()).albumDao.listAll()
                    val addList = mutableListOf<UserHistoryBean>()
                    for (album in albums) {
                        addList.add(UserHistoryBean.from(album))
                    }
                    val params = hashMapOf<String, Any>()
                    params["add_list"] = addList
                    Http.getInstance().post(tag, "user/v7/listen_history/sync", params, httpRequestResult)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { r, t -> }
    }

    /**
     *写入用户历史
     */
    fun addHistory(tag: String, channels: List<Album>, httpRequestResult: BaseHttpRequestResult<BaseModel>) {
        // Same flow as uploadHistory, but the caller's list is iterated later on the io thread, so
        // it should not be changed after this call.
        Single.just(App.getApp())
                .map {
                    val addList = mutableListOf<UserHistoryBean>()
                    for (channel in channels) {
                        addList.add(UserHistoryBean.from(channel))
                    }
                    val params = hashMapOf<String, Any>()
                    params["add_list"] = addList
                    Http.getInstance()
                            .post(tag, "user/v7/listen_history/sync", params, httpRequestResult)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { r, t -> }


    }

    /**
     *删除用户历史
     */
    fun delHistory(tag: String, channels: List<Album>, httpRequestResult: BaseHttpRequestResult<BaseModel>) {
        val delList = mutableListOf<Int>()
        // If reading any album throws, the loop stops and the ids collected before it are still
        // posted.
        try {
            for (channel in channels) {
                delList.add(channel.albumId)
            }
        } catch (e: Exception) {

        }
        val params = hashMapOf<String, Any>()
        params["del_list"] = delList
        // Shares the sync path with additions; only the "del_list" key marks these as removals.
        Http.getInstance().post(tag, "user/v7/listen_history/sync", params, httpRequestResult)
    }
}
