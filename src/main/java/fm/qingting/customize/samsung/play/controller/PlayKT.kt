/*
 * Drives one shared SDK player for albums (book details) and their programs, records each album
 * and audio played in the local database, and restores saved progress and speed. A play request
 * runs through play(), which either resumes the current program or switches to a new one and goes
 * on through checkPlayPermission and prepareAndPlay. After that, the handler polls every 300 ms
 * until afterPreparePlay sees PLAYING, then posts a seek and a speed message. SDK callbacks are
 * mapped to the app's PlaybackState and passed to every registered PlaybackListener, and each
 * progress callback is written to the database. next() and previous() walk programList, which
 * holds either one server page or the whole download list, and load a neighbouring page at its
 * ends. Until init's connect callback sets the player, every player call here is skipped.
 */
package fm.qingting.customize.samsung.play.controller

import android.content.Context
import android.os.Handler
import android.os.Message

import fm.qingting.customize.samsung.base.model.book.BookDetail
import fm.qingting.customize.samsung.base.model.program.ProgramBean
import fm.qingting.customize.samsung.base.model.program.ProgramData
import fm.qingting.customize.samsung.base.model.programaccess.ProgramAccess
import fm.qingting.customize.samsung.base.model.programaccess.ProgramAccessData
import fm.qingting.customize.samsung.base.utils.Logger
import fm.qingting.customize.samsung.base.utils.UiUtils
import fm.qingting.customize.samsung.base.utils.UserTokenUtil
import fm.qingting.customize.samsung.common.db.AppDatabase
import fm.qingting.customize.samsung.common.db.pojo.Album
import fm.qingting.customize.samsung.common.db.pojo.Audio
import fm.qingting.customize.samsung.common.db.pojo.DownloadHistory
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult
import fm.qingting.customize.samsung.common.utils.PlaySettingConfig
import fm.qingting.customize.samsung.common.utils.Um.UmEventUtil
import fm.qingting.customize.samsung.play.controller.constants.Config
import fm.qingting.customize.samsung.play.controller.listener.PlaybackListener
import fm.qingting.customize.samsung.play.controller.model.PlayModel
import fm.qingting.player.exception.PlaybackException
import fm.qingting.qtsdk.QTException
import fm.qingting.qtsdk.player.QTPlayer
import fm.qingting.qtsdk.player.QTPlayerManager
import fm.qingting.qtsdk.player.listener.QTPlaybackListener

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Only one instance exists; the companion creates it, and callers reach it through instance or
 * getInstance().
 */
class PlayKT private constructor() {

    private val TAG = javaClass.simpleName
    /**
     * One-based page of the server program list held in programList; requestProgramList moves it
     * by one and each server reply overwrites it with the page it returns.
     */
    private var programPage = 1
    /**
     * When true, an ENDED on-demand program is prepared again instead of advancing: the SDK
     * listener sets isAutoNext, and next() replays the same program.
     */
    private var isSinglerPlay = false
    /**
     * Index of the current program in programList, but after a server page load it can hold -1
     * (load more, current program absent) or programList.size (load previous, absent); next() and
     * previous() treat these as markers to play the first or last entry.
     */
    private var position = 0
    /**
     * Holds one server page of programs or the full download list of the album, depending on
     * isLocalPlay.
     */
    private var programList = ArrayList<ProgramData>()
    private var context: Context? = null
    /**
     * Copy-on-write, so a listener can add or remove listeners while the loops in this class are
     * notifying them.
     */
    private var listenerList: MutableList<PlaybackListener> = CopyOnWriteArrayList()
    /**
     * Shared with callers through getPlayModel() and returned by play(); holds the current book
     * detail, program and last app-level state.
     */
    internal var playModel = PlayModel()
    private var player: QTPlayer? = null
    /**
     * Coroutine that posts the first afterPreparePlay message; cancelled when play() switches
     * program.
     */
    private var seekToJob: Job? = null
    /**
     * Last progress position persisted; a callback with the same position is skipped unless it
     * equals the duration.
     */
    private var preCurrentProgress = 0L
    /**
     * mAlbum and mAudio are reused row objects: bookDetail2Album and programData2Audio write into
     * them and return them, and the progress callback keeps updating them.
     */
    private var mAlbum = Album()
    private var mAudio = Audio()
    /**
     * Progress gate: play() closes it on a program switch, and only afterPreparePlay reopens it
     * once the player reports PLAYING, so callbacks in between are neither forwarded nor saved.
     */
    private var progressUpAllow = false
    /**
     * One-shot flag read and cleared by next() to replay the current program.
     */
    private var isAutoNext = false
    /**
     * Set only by the three-argument play(); it stays in effect for later two-argument calls and
     * chooses the download list over the server list in next(), previous() and requestProgramList.
     */
    private var isLocalPlay = false

    /**
     * A Handler built without a Looper uses the Looper of the thread that creates this singleton.
     * Message 1 seeks to a saved position, 2 applies the saved speed and 3 retries
     * afterPreparePlay.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            when (msg?.what) {
                1 -> {
                    // The progress is in milliseconds and is put in the bundle by
                    // afterPreparePlay.
                    player?.seekTo(msg.data.getLong("progress").toInt())
                }
                2 -> {
                    val playSettingConfig = PlaySettingConfig.init()
                    val speedRare = playSettingConfig.speedRare
                    // The last character of the setting is dropped and the rest parsed as a float,
                    // so the stored value must be a number followed by one extra character;
                    // anything else throws here on the handler thread.
                    player?.setSpeedRate(speedRare.substring(0, speedRare.length - 1).toFloat())
                }
                3 -> afterPreparePlay()
            }
        }
    }

    /**
     * Connects asynchronously; the field is set only in onConnected and cleared again on
     * disconnect or on a failed connection.
     */
    fun init(context: Context) {
        this.context = context
        QTPlayerManager.obtainPlayer(object : QTPlayerManager.Connect2PlayerCallback {
            override fun onConnected(player: QTPlayer) {
                // The bridge listener is attached before the player is published, so callbacks
                // start with the first call made through the field.
                player.addPlaybackListener(playbackListener)
                this@PlayKT.player = player
            }

            override fun onDisconnected() {
                this@PlayKT.player = null
            }

            override fun onFair(e: QTException) {
                player = null
            }

        })
    }

    fun addPlaybackListener(listener: PlaybackListener) {
        listenerList.add(listener)
    }

    fun removePlaybackListener(listener: PlaybackListener) {
        listenerList.remove(listener)
    }

    /**
     * Only the manager is released here; the player field keeps its value unless a callback clears
     * it.
     */
    fun release() {
        QTPlayerManager.release()
    }

    /**
     * The local flag set here stays in effect for every later call until this overload is called
     * again.
     */
    fun play(bookDetail: BookDetail, programData: ProgramData, isLocalPlay: Boolean): PlayModel {
        this.isLocalPlay = isLocalPlay
        return play(bookDetail, programData)
    }

    /**
     * Compares the request with playModel. The same program is resumed according to its last
     * state. A different program is saved to the database, stops the running audio, notifies
     * listeners and goes through the permission check. Returns the shared playModel, whose state
     * may still change through async callbacks.
     */
    fun play(bookDetail: BookDetail, programData: ProgramData): PlayModel {
        // A new album resets paging and the list, so navigation reloads from page 1 of the new
        // album.
        if (playModel.bookDetail != null && bookDetail.id != playModel.bookDetail.id) {
            programPage = 1
            position = 0
            programList.clear()
        }
        // Ids of zero or below are stored as channel_live by bookDetail2Album; for them the speed
        // is forced back to 1.
        if (programData.id <= 0) {
            player?.setSpeedRate(1f)
        }
        // Positive ids match on program id alone; ids of zero or below also need the same album
        // id, so live programs from two different albums both with id 0 take the switch path.
        if (programData.id == playModel.programData?.id
            && (programData.id > 0 || bookDetail.id == playModel.bookDetail.id)
        ) {
            Logger.e(TAG + " 之前就是播放的当前节目，点击播放，继续播放：" + playModel.programData?.id)
            // A program refused before is marked again as having no permission, and FORBID is sent
            // again without a new permission request.
            if (playModel.playbackState != null && playModel.playbackState == PlaybackState.FORBID) {
                Logger.e(TAG + " 之前就是播放的当前节目，点击播放，继续播放 没有播放权限：" + playModel.programData?.id)
                programData.hasPlayPermission = false
                Logger.d("$TAG requestBuyProgramList>onNoPlayPermission  购买集合中没有包含购买的专辑节目")
                for (playbackListener in listenerList) {
                    playModel.playbackState = PlaybackState.FORBID
                    playbackListener.onPlaybackStateChanged(playModel.playbackState)
                }
            } else {
                // Existing rows only get a new playTime or update date; nothing is inserted on
                // this path.
                val album = AppDatabase.getInstance(context).albumDao.findByAlbumId(bookDetail.id)
                val audio =
                    AppDatabase.getInstance(context)!!.audioDao.findById(programData.id)
                if (album != null) {
                    mAlbum = album
                    mAlbum.playTime = Album.FMT_TIME.format(System.currentTimeMillis())
                    AppDatabase.getInstance(context)!!.albumDao
                        .update(mAlbum)
                    addRecord(mAlbum)
                }
                if (audio != null) {
                    mAudio = audio
                    mAudio.setUpdateDate(Calendar.getInstance())
                    AppDatabase.getInstance(context)!!.audioDao
                        .update(mAudio)
                }
                // Resume by last state: PAUSE resumes; IDLE prepares again; ENDED prepares again
                // in single mode and otherwise rewinds to 0; PLAYING does nothing.
                if (playModel.playbackState == PlaybackState.PAUSE) {
                    player?.play()
                } else if (playModel.playbackState == PlaybackState.IDLE) {
                    prepareAndPlay(bookDetail, programData)
                } else if (playModel.playbackState == PlaybackState.ENDED) {
                    if (isSinglerPlay) {
                        prepareAndPlay(bookDetail, programData)
                    } else {
                        player?.seekTo(0)
                        player?.play()
                    }
                } else if (playModel.playbackState == null || playModel.playbackState != PlaybackState.PLAYING) {
                    prepareAndPlay(bookDetail, programData)
                }
            }
        } else {
            // Dropping the pending seek and retry messages keeps the previous program's saved
            // progress from being applied to the new one.
            seekToJob?.cancel()
            mHandler.removeMessages(1)
            mHandler.removeMessages(3)
            // playModel must hold the new program before afterPreparePlay runs, because that
            // method loads the audio row by playModel.programData.id.
            playModel.setBookDetail(bookDetail)
            playModel.setProgramData(programData)
            val audio = AppDatabase.getInstance(context)!!.audioDao.findById(programData.id)
            // Updates the rows when both the album and a stored audio with a positive audioId
            // exist; otherwise inserts fresh rows built from the request, with progress 0.
            if (AppDatabase.getInstance(context)!!.albumDao.findByAlbumId(bookDetail.id) != null
                && audio != null && audio.audioId > 0
            ) {
                mAudio = audio
                mAudio.setUpdateDate(Calendar.getInstance())
                mAlbum = AppDatabase.getInstance(context)!!.albumDao
                    .findByAlbumId(bookDetail.id)
                // bookDetail2Album writes into mAlbum, which is now the stored row, so fields it
                // doesn't set keep their stored values, while the album's play progress is reset
                // to 0.
                mAlbum = bookDetail2Album(bookDetail, programData)
                Logger.e(TAG + " play 更新audio信息，进度》：" + mAudio.playProgress + "<>" + mAudio.audioId)
                AppDatabase.getInstance(context)!!.albumDao
                    .update(mAlbum)
                AppDatabase.getInstance(context)!!.audioDao
                    .update(mAudio)
                addRecord(mAlbum)
            } else {
                Logger.e(TAG + " play 插入audio信息，进度》：")
                // Both builders return the shared mAlbum and mAudio objects, so the inserted
                // objects are the same ones the progress callback updates later.
                val album = bookDetail2Album(bookDetail, programData)
                AppDatabase.getInstance(context)!!.albumDao.insert(album)
                AppDatabase.getInstance(context)!!.audioDao
                    .insert(programData2Audio(bookDetail, programData))
                addRecord(album)
            }
            // The app state drops to IDLE at once; the SDK player is stopped only when it reports
            // PLAYING.
            playModel.playbackState = PlaybackState.IDLE
            if (player?.playbackState == fm.qingting.player.controller.PlaybackState.PLAYING) {
                player?.stop()
            }
            // Fills in a one-based position when it is missing, assuming 30 programs per server
            // page: index 4 on page 3 gives 4 + 1 + 60 = 65.
            if (programData.programOnListPosition == 0) {
                val indexOf = programList.indexOf(programData)
                if (indexOf != -1) {
                    programData.programOnListPosition = indexOf + 1 + (programPage - 1) * 30
                }
            }
            Logger.e(TAG + " 当前节目的位置：" + programData.programOnListPosition + "")
            for (playbackListener in listenerList) {
                playbackListener.onProgramChanged(programData)
            }
            // Closed here and reopened only by afterPreparePlay.
            progressUpAllow = false
            // Free programs start at once; paid ones start only after the network reply.
            checkPlayPermission(bookDetail, programData)
        }
        return playModel
    }

    /**
     * Free programs skip the request. For paid ones, the album's purchased program ids are fetched
     * and the current id is looked up in them.
     */
    private fun checkPlayPermission(bookDetail: BookDetail?, programData: ProgramData) {
        if (programData.is_free) {
            prepareAndPlay(bookDetail!!, programData)
            return
        }
        PlayRequest.requestBuyProgramList(javaClass.simpleName, bookDetail!!.id.toString(),
            object : BaseHttpRequestResult<ProgramAccessData>() {
                override fun onSuccess(t: ProgramAccessData?) {
                    // A valid access record with a non-empty id list allows the program only if
                    // its id appears as a string: ids ["101","102"] and program 103 give FORBID.
                    if (t?.data?.isValid!!) {
                        val programAccess: ProgramAccess = t!!.data
                        if (programAccess.program_ids != null && !programAccess.program_ids.isEmpty()) {
                            if (programAccess.program_ids.size > 0) {
                                if (programAccess.program_ids.contains(programData.id.toString())) {
                                    prepareAndPlay(bookDetail, programData)
                                } else {
                                    for (playbackListener in listenerList) {
                                        playModel.playbackState = PlaybackState.FORBID
                                        playbackListener.onPlaybackStateChanged(playModel.playbackState)
                                    }
                                }
                            }
                            return
                        }
                        // A valid record whose id list is null or empty allows the program.
                        prepareAndPlay(bookDetail, programData)
                    } else {
                        // An invalid record sets FORBID and notifies each listener.
                        for (playbackListener in listenerList) {
                            playModel.playbackState = PlaybackState.FORBID
                            playbackListener.onPlaybackStateChanged(playModel.playbackState)
                        }
                    }
                }

                // On a failed request the error text is shown and listeners get onPlayerError with
                // null, so they must accept a null error.
                override fun onFailure(errorMessage: String?, t: ProgramAccessData?) {
                    UiUtils.showToast(errorMessage)
                    for (playbackListener in listenerList) {
                        playbackListener.onPlayerError(null)
                    }
                }
            }
        )
    }

    /**
     * Rebuilds programList from the current album's downloads in the configured sort order. The
     * query runs on the IO scheduler and the result arrives on the main thread. It doesn't start
     * playback; it only updates the navigation flags and the program's position.
     */
    fun requestLocalProgramList(programData: ProgramData) {
        var observable: Single<List<DownloadHistory>>
        val playSettingConfig = PlaySettingConfig.init()
        observable = if (playSettingConfig.isPlaySortAsc) {
            AppDatabase.getInstance(context)!!.downloadHistoryDao
                .findListOrderByPositionASC(mAlbum.albumId)
        } else {
            AppDatabase.getInstance(context)!!.downloadHistoryDao
                .findListOrderByPositionDESC(mAlbum.albumId)
        }
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<List<DownloadHistory>?> {
                override fun accept(t: List<DownloadHistory>?) {
                    // An empty result disables both directions and leaves programList as it was.
                    if (t == null || t.size <= 0) {
                        for (playbackListener in listenerList) {
                            playbackListener.onNonNextProgram(false)
                            playbackListener.onNonPreviousProgram(false)
                        }
                        return
                    }
                    programList.clear()
                    for (bean in t) {
                        val program = ProgramData()
                        program.id = bean.audioId
                        program.title = bean.audioName
                        program.duration = bean.playDuration.toInt()
                        program.is_free = true
                        // Positions are one-based in the order of the query result.
                        program.programOnListPosition = programList.size + 1
                        programList.add(program)
                    }
                    // indexOf relies on ProgramData equality; a miss gives -1 and so position 0.
                    // Found at index 2 of 5, it gives position 3, with both directions enabled.
                    val indexOf = programList.indexOf(programData)
                    programData.programOnListPosition = indexOf + 1
                    for (playbackListener in listenerList) {
                        // The flag passed is true when a previous entry exists, and for the next
                        // call when a later entry exists.
                        playbackListener.onNonPreviousProgram(indexOf > 0)
                        playbackListener.onNonNextProgram(indexOf < programList.size - 1)
                        playbackListener.onProgramChanged(programData)
                    }
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable?) {
                    for (playbackListener in listenerList) {
                        playbackListener.onNonNextProgram(false)
                        playbackListener.onNonPreviousProgram(false)
                    }
                }
            })
    }

    /**
     * Replaces programList with page programPage of the current album from the server and finds
     * the current program in it. It doesn't start playback, and a failed request changes nothing.
     */
    fun requestProgressList(programData: ProgramData) {
        PlayRequest.requestChannelProgramList(
            javaClass.simpleName,
            playModel.bookDetail.id,
            playModel.programData.id.toString(),
            programPage,
            object : BaseHttpRequestResult<ProgramBean>() {
                override fun onSuccess(t: ProgramBean?) {
                    programPage = t!!.page
                    programList.clear()
                    programList.addAll(t.data!!)
                    if (programList.size > 0) {
                        for ((index, program) in programList.withIndex()) {
                            if (program.id == playModel.programData.id) {
                                // If the current program isn't on the page, position keeps its old
                                // value.
                                position = index
                                break
                            }
                        }
                        for (playbackListener in listenerList) {
                            // Previous is available on any page after the first, or on page 1 past
                            // index 0; next only requires more than one entry on the page.
                            playbackListener.onNonPreviousProgram(
                                programPage != 1
                                        || programPage == 1 && position > 0
                            )
                            playbackListener.onNonNextProgram(programList.size > 1)
                        }
                    } else {
                        for (playbackListener in listenerList) {
                            playbackListener.onNonNextProgram(false)
                            playbackListener.onNonPreviousProgram(false)
                        }
                    }
                }

                override fun onFailure(errorMessage: String?, t: ProgramBean?) {}
            })
    }

    /**
     * Marks the program as allowed, prepares it and starts it, then polls afterPreparePlay every
     * 300 ms until the player reports PLAYING.
     */
    private fun prepareAndPlay(
        bookDetails: BookDetail,
        programData: ProgramData
    ) {
        programData.hasPlayPermission = true
        // On-demand programs with a stored download are prepared from the file path; live ids
        // never look for downloads.
        if (programData.id > 0) {
            val downloadHistory = AppDatabase.getInstance(context)!!.downloadHistoryDao
                .findDownloadByAudioId(programData.id, bookDetails.id)
            if (downloadHistory != null) {
                player?.prepare(
                    bookDetails.id, programData.id,
                    downloadHistory.downloadPath
                )
            } else {
                player?.prepare(bookDetails.id, programData.id)
            }
        } else {
            player?.prepare(bookDetails.id, programData.id)
        }
        player?.play()

        // Removing any pending message 3 keeps only one polling loop running.
        mHandler.removeMessages(3)
        // The coroutine only posts the message; the handler delivers it on its own Looper thread.
        seekToJob = GlobalScope.launch {
            val message = Message()
            message.what = 3
            mHandler.sendMessageDelayed(message, 300)
        }
    }

    /**
     * Retries every 300 ms for as long as the player is not PLAYING. Once it is, it opens the
     * progress gate, then restores the saved position and speed from the audio row.
     */
    fun afterPreparePlay() {
        if (player?.playbackState == fm.qingting.player.controller.PlaybackState.PLAYING) {
            val audio =
                AppDatabase.getInstance(context)!!.audioDao.findById(playModel.programData.id)
            // The gate opens before the null check, so a program with no stored row still has its
            // progress forwarded and saved.
            progressUpAllow = true
            if (audio == null) {
                return
            }
            Logger.d(
                TAG + "afterPreparePlay>>" + audio.audioId + "=" + audio.playProgress + "=" + audio.playDuration + "="
                        + player?.durationMS!!
            )
            // Saved progress is restored only if more than 5 s remain: with duration 600000 ms, a
            // saved 300000 seeks and a saved 596000 doesn't.
            if ((audio.playProgress + 5000) < player?.durationMS!!) {
                val message = Message()
                message.what = 1
                message.data.putLong("progress", audio.playProgress)
                mHandler.sendMessage(message)
            }
            // The saved speed is applied only to audio rows with a positive id.
            if (audio.audioId > 0) {
                val message = Message()
                message.what = 2
                mHandler.sendMessage(message)
            }
        } else {
            val message = Message()
            message.what = 3
            mHandler.sendMessageDelayed(message, 300)
        }
    }

    /**
     * Bridges SDK callbacks to the registered listeners and keeps playModel's state and the
     * database progress current.
     */
    private val playbackListener: QTPlaybackListener = object : QTPlaybackListener {
        override fun onPrepareUrlFail(e: QTException) {
            for (playbackListener in listenerList) {
                playbackListener.onPrepareUrlFail(e)
            }
        }

        override fun onPlaybackStateChanged(state: fm.qingting.player.controller.PlaybackState) {
            // Maps each SDK state to the app state of the same name.
            var mState = when (state) {
                fm.qingting.player.controller.PlaybackState.IDLE -> PlaybackState.IDLE
                fm.qingting.player.controller.PlaybackState.BUFFERING -> PlaybackState.BUFFERING
                fm.qingting.player.controller.PlaybackState.PLAYING -> PlaybackState.PLAYING
                fm.qingting.player.controller.PlaybackState.PAUSE -> PlaybackState.PAUSE
                fm.qingting.player.controller.PlaybackState.ENDED -> PlaybackState.ENDED
            }
            // Any start of playback clears the user-pause flag that playOrPause sets.
            if (state.equals(fm.qingting.player.controller.PlaybackState.PLAYING)) {
                Config.isUserPausePlay = false
            }
            for (playbackListener in listenerList) {
                playbackListener.onPlaybackStateChanged(mState)
            }
            // Listeners are notified before playModel is updated, so a listener that reads
            // getPlayModel() during the callback still sees the old state.
            playModel.setPlaybackState(mState)
            // Only on-demand programs advance when they end; a live program stays ENDED.
            if (state == fm.qingting.player.controller.PlaybackState.ENDED && playModel.programData.id > 0) {
                if (isSinglerPlay) {
                    isAutoNext = true
                }
                next()
            }
        }

        override fun onPlaybackProgressChanged(
            currentPositionMS: Long,
            bufferedPositionMS: Long,
            durationMS: Long
        ) {
            // Callbacks with a zero duration are ignored.
            if (durationMS != 0L) {
                // preCurrentProgress moves only while the gate is open, so a position repeated
                // after the gate opens is written again once.
                if ((currentPositionMS != preCurrentProgress || currentPositionMS == durationMS)) {
                    if (progressUpAllow) {
                        for (playbackListener in listenerList) {
                            playbackListener.onPlaybackProgressChanged(
                                currentPositionMS,
                                bufferedPositionMS, durationMS
                            )
                        }
                        mAlbum.setPlayProgress(currentPositionMS)
                        mAudio.setPlayProgress(currentPositionMS)
                        val find =
                            AppDatabase.getInstance(context)!!.albumDao.findByAlbumId(mAlbum.albumId)
                        // If the album row is gone, a new one is built from playModel and
                        // inserted; bookDetail2Album resets mAlbum's progress, so that row starts
                        // at 0.
                        if (find == null) {
                            AppDatabase.getInstance(context)!!.albumDao
                                .insert(bookDetail2Album(playModel.bookDetail, playModel.programData))
                            addRecord(mAlbum)
                        } else {
                            mAlbum.playTime = Album.FMT_TIME.format(System.currentTimeMillis())
                            AppDatabase.getInstance(context)!!.albumDao.update(mAlbum)
                            addRecord(mAlbum)
                        }
                        // The audio row is written on every accepted tick, which is the progress
                        // afterPreparePlay restores.
                        AppDatabase.getInstance(context)!!.audioDao
                            .update(mAudio)
                        preCurrentProgress = currentPositionMS
                    }
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            for (playbackListener in listenerList) {
                playbackListener.onPlayerError(error)
            }
        }

        override fun onPlaybackSpeedChanged(speed: Float) {
            super.onPlaybackSpeedChanged(speed)
            for (playbackListener in listenerList) {
                playbackListener.onPlaybackSpeedChanged(speed)
            }
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            super.onRepeatModeChanged(repeatMode)
            for (playbackListener in listenerList) {
                playbackListener.onRepeatModeChanged(repeatMode)
            }
        }
    }

    fun getPlayer(): QTPlayer? {
        return player
    }

    /**
     * Reads the SDK player directly rather than playModel; with no player it returns IDLE and it
     * never returns FORBID.
     */
    fun getPlayState(): PlaybackState {
        return when (player?.playbackState) {
            fm.qingting.player.controller.PlaybackState.IDLE -> PlaybackState.IDLE
            fm.qingting.player.controller.PlaybackState.BUFFERING -> PlaybackState.BUFFERING
            fm.qingting.player.controller.PlaybackState.PLAYING -> PlaybackState.PLAYING
            fm.qingting.player.controller.PlaybackState.PAUSE -> PlaybackState.PAUSE
            fm.qingting.player.controller.PlaybackState.ENDED -> PlaybackState.ENDED
            else -> PlaybackState.IDLE
        }
    }

    fun getPlayModel(): PlayModel {
        return playModel
    }

    fun pause() {
        player?.pause()
    }

    /**
     * Acts only in PLAYING or PAUSE, logging an analytics event with the album id; other states
     * are ignored. A user pause sets the flag that the SDK listener clears on the next PLAYING.
     */
    fun playOrPause() {
        var channelId = playModel.bookDetail?.id
        when (player?.playbackState) {
            fm.qingting.player.controller.PlaybackState.PLAYING -> {
                instance.player?.pause()
                UmEventUtil.onEvent("channel_pause_click", channelId?.toString())
                Config.isUserPausePlay = true
            }
            fm.qingting.player.controller.PlaybackState.PAUSE -> {
                instance.player?.play()
                UmEventUtil.onEvent("channel_play_click", channelId?.toString())
            }
            else -> {}
        }
    }

    fun stop() {
        player?.stop()
        Logger.d("player state:" + player?.playbackState)
    }

    fun continuePlay() {
        player?.play()
    }

    /**
     * Order of checks: no program, a pending single-mode replay, the current program in the list,
     * and otherwise recovery by loading a page that plays its neighbour.
     */
    fun next() {
        if (playModel.programData == null) {
            return
        }
        if (isAutoNext) {
            isAutoNext = false
            play(playModel.bookDetail, playModel.programData)
            return
        }
        if (programList.contains(playModel.programData)) {
            position = programList.indexOf(playModel.programData)
            if (isLocalPlay) {
                for (playbackListener in listenerList) {
                    // In local mode, next stays enabled only if another entry lies beyond the one
                    // about to play: size 5 at position 2 gives true, position 3 gives false.
                    playbackListener.onNonNextProgram(position + 1 < programList.size - 1)
                    playbackListener.onNonPreviousProgram(true)
                }
                if (position + 1 < programList.size) {
                    play(playModel.bookDetail, programList[position + 1])
                }
            } else {
                // On the server list, moving onto the last entry starts a prefetch of the next
                // page. With size 30 at position 28, 29 plays and the next page is loaded without
                // playing anything.
                if (position < programList.size - 1) {
                    for (playbackListener in listenerList) {
                        playbackListener.onNonNextProgram(true)
                        playbackListener.onNonPreviousProgram(true)
                    }
                    play(playModel.bookDetail, programList[position + 1])
                    if (position + 1 == programList.size - 1) {
                        requestProgramList(playModel.programData, true)
                    }
                } else {
                    // At the last entry the list isn't empty, so the loaded page replaces it
                    // without playing; the next call then finds position set to -1 and plays entry
                    // 0.
                    requestProgramList(playModel.programData, true)
                }
            }
        } else {
            // Catches the -1 marker left by a load-more reply in which the current program was
            // absent.
            if (!isLocalPlay && position == -1 && programList.size > 0) {
                play(playModel.bookDetail, programList[0])
                return
            }
            // An empty list makes the reply play the neighbour of the current program, or entry 0
            // when it isn't on the new page.
            programList.clear()
            requestProgramList(playModel.programData, true)
        }
    }

    /**
     * Moves the page by one before the request and rolls it back on failure; in local mode the
     * page is ignored and the whole download list is read again.
     */
    private fun requestProgramList(programData: ProgramData, isLoadMore: Boolean) {
        val startPage = programPage
        if (isLoadMore) {
            programPage++
        } else {
            // The page never goes below 1.
            if (programPage > 1) {
                programPage--
            }
        }
        if (isLocalPlay) {
            var observable: Single<List<DownloadHistory>>
            val playSettingConfig = PlaySettingConfig.init()
            observable = if (playSettingConfig.isPlaySortAsc) {
                AppDatabase.getInstance(context)!!.downloadHistoryDao
                    .findListOrderByPositionASC(mAlbum.albumId)
            } else {
                AppDatabase.getInstance(context)!!.downloadHistoryDao
                    .findListOrderByPositionDESC(mAlbum.albumId)
            }
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<List<DownloadHistory>?> {
                    override fun accept(t: List<DownloadHistory>?) {
                        if (t == null || t.size <= 0) {
                            for (playbackListener in listenerList) {
                                if (isLoadMore) {
                                    playbackListener.onNonNextProgram(false)
                                } else {
                                    playbackListener.onNonPreviousProgram(false)
                                }
                            }
                            return
                        }
                        programList.clear()
                        // The list is cleared first, so isSuccess is always true here and a local
                        // reload always plays the neighbour when one exists.
                        val isSuccess = programList.size == 0
                        for (bean in t) {
                            val program = ProgramData()
                            program.id = bean.audioId
                            program.title = bean.audioName
                            program.duration = bean.playDuration.toInt()
                            program.is_free = true
                            program.programOnListPosition = programList.size + 1
                            programList.add(program)
                        }
                        // A miss gives -1: load-more then plays entry 0, and previous plays
                        // nothing.
                        val indexOf = programList.indexOf(programData)
                        for (playbackListener in listenerList) {
                            playbackListener.onNonPreviousProgram(indexOf > 0)
                            playbackListener.onNonNextProgram(indexOf < programList.size - 1)
                        }
                        if (isSuccess) {
                            if (isLoadMore && indexOf < programList.size - 1) {
                                play(playModel.bookDetail, programList[indexOf + 1])
                            } else if (!isLoadMore && indexOf > 0) {
                                play(playModel.bookDetail, programList[indexOf - 1])
                            }
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable?) {
                        for (playbackListener in listenerList) {
                            if (isLoadMore) {
                                playbackListener.onNonNextProgram(false)
                            } else {
                                playbackListener.onNonPreviousProgram(false)
                            }
                        }
                    }
                })
        } else {
            PlayRequest.requestChannelProgramList(
                javaClass.simpleName,
                playModel.bookDetail.id,
                playModel.programData.id.toString(),
                programPage,
                object : BaseHttpRequestResult<ProgramBean>() {
                    override fun onSuccess(t: ProgramBean?) {
                        programPage = t!!.page
                        // Taken before the list is replaced: true only when the caller emptied the
                        // list, and otherwise the new page just replaces the old one as a
                        // prefetch.
                        val isSuccess = programList.size == 0
                        programList.clear()
                        programList.addAll(t.data!!)
                        if (programList.size > 0) {
                            // Markers for a program not on the new page: -1 lets next() play entry
                            // 0, and size lets previous() play the last entry.
                            position = if (isLoadMore) -1 else programList.size
                            for ((index, program) in programList.withIndex()) {
                                if (program.id == playModel.programData.id) {
                                    position = index
                                    break
                                }
                            }
                            for (playbackListener in listenerList) {
                                // The previous flag changes only when the reply is page 1.
                                if (!isLoadMore && programPage == 1) {
                                    playbackListener.onNonPreviousProgram(position > 0)
                                } else if (programPage == 1) {
                                    playbackListener.onNonPreviousProgram(position >= 0)
                                }
                            }
                            if (isSuccess) { //只有第一次才会播放
                                if (isLoadMore && position < programList.size - 1) {
                                    play(playModel.bookDetail, programList[position + 1])
                                } else if (!isLoadMore && position > 0) {
                                    play(playModel.bookDetail, programList[position - 1])
                                }
                            }
                        } else {
                            for (playbackListener in listenerList) {
                                if (isLoadMore) {
                                    playbackListener.onNonNextProgram(false)
                                } else {
                                    playbackListener.onNonPreviousProgram(false)
                                }
                            }
                        }
                    }

                    override fun onFailure(
                        errorMessage: String?,
                        t: ProgramBean?
                    ) {
                        UiUtils.showToast(errorMessage)
                        // The page rolls back on failure, but a list emptied by the caller stays
                        // empty.
                        if (isLoadMore) {
                            programPage--
                        } else {
                            programPage = startPage
                        }
                    }
                })
        }
    }

    /**
     * Mirrors next(): steps back within the list, or at index 0 loads the previous page, which
     * only replaces the list; the next call finds the size marker and plays the last entry.
     */
    fun previous() {
        if (playModel.programData == null) {
            return
        }
        if (programList.contains(playModel.programData)) {
            position = programList.indexOf(playModel.programData)
            if (position > 0) {
                for (playbackListener in listenerList) {
                    playbackListener.onNonNextProgram(true)
                    playbackListener.onNonPreviousProgram(true)
                }
                play(playModel.bookDetail, programList[position - 1])
                if (!isLocalPlay) {
                    // On the first entry of page 1, previous is disabled after the step.
                    if (position - 1 == 0 && programPage == 1) {
                        for (playbackListener in listenerList) {
                            playbackListener.onNonPreviousProgram(false)
                        }
                    }
                } else if (position - 1 == 0) {
                    for (playbackListener in listenerList) {
                        playbackListener.onNonPreviousProgram(false)
                    }
                }
                if (position - 1 == 0 && programPage == 1) {
                    for (playbackListener in listenerList) {
                        playbackListener.onNonPreviousProgram(false)
                    }
                }
            } else {
                requestProgramList(playModel.programData, false)
            }
        } else {
            // Catches the size marker left by a previous-page reply in which the current program
            // was absent.
            if (!isLocalPlay && position == programList.size && programList.size > 0) {
                play(playModel.bookDetail, programList[position - 1])
                return
            }
            programList.clear()
            requestProgramList(playModel.programData, false)
        }
    }

    /**
     * Writes the album fields into the shared mAlbum and returns that same object. The play
     * progress is reset to 0, the position is the current value of position, and the type is
     * channel_ondemand for positive ids and channel_live otherwise.
     */
    private fun bookDetail2Album(
        bookDetail: BookDetail,
        programData: ProgramData?
    ): Album {
        mAlbum.playTime = Album.FMT_TIME.format(System.currentTimeMillis())
        mAlbum.setAlbumId(bookDetail.id)
        mAlbum.setAudioId(programData?.id)
        mAlbum.setAudioName(programData?.title)
        mAlbum.setAlbumName(bookDetail.title)
        mAlbum.setDescription(bookDetail.description)
        mAlbum.setAlbumLargeImageUrl(bookDetail.largeThumbs)
        mAlbum.setAlbumSmallImageUrl(bookDetail.smallThumbs)
        mAlbum.setAudioSize(-1)
        mAlbum.setAudioPosition(position)
        mAudio.setAudioUpdateTime(programData?.update_time)
        mAlbum.setPlayProgress(0)
        mAlbum.setPlayDuration(programData!!.duration)
        mAlbum.setUserId(UserTokenUtil.instance().user_id)
        if (programData.id > 0) {
            mAlbum.setType("channel_ondemand")
        } else {
            mAlbum.setType("channel_live")
        }
        return mAlbum
    }

    /**
     * Writes the audio fields into the shared mAudio and returns that same object, with play
     * progress 0 and the current value of position.
     */
    private fun programData2Audio(
        bookDetail: BookDetail,
        programData: ProgramData?
    ): Audio {
        mAudio.setAlbumId(bookDetail.id)
        mAudio.setAudioId(programData?.id)
        mAudio.setAudioName(programData?.title)
        mAudio.setAlbumName(bookDetail.title)
        mAudio.setDescription(bookDetail.description)
        mAudio.setAlbumLargeImageUrl(bookDetail.largeThumbs)
        mAudio.setAlbumSmallImageUrl(bookDetail.smallThumbs)
        mAudio.setAudioSize(-1)
        mAudio.setAudioPosition(position)
        mAudio.setAudioUpdateTime(programData?.update_time)
        mAudio.setPlayProgress(0)
        mAudio.setPlayDuration(programData?.duration!!)
        mAudio.setUserId(UserTokenUtil.instance().user_id)
        return mAudio
    }

    fun isSinglerPlay(): Boolean {
        return isSinglerPlay
    }

    fun setSinglerPlay(isSingler: Boolean) {
        isSinglerPlay = isSingler
    }

    fun isLocalPlay(): Boolean {
        return isLocalPlay
    }

    fun getProgramList(): List<ProgramData> {
        return programList
    }

    /**
     * A program_count of 0 makes it read the local download list again in the new order. Otherwise
     * the position is mirrored, so 100 programs at position 3 gives 98, and the list is cleared so
     * that navigation reloads. Either way, listeners are notified of the program.
     */
    fun changePlaySort() {
        if (playModel.bookDetail == null) {
            return
        }
        if (playModel.programData == null) {
            return
        }
        if (playModel.bookDetail.program_count == 0) {
            Logger.d(TAG + "changePlaySort> 网络 before>" + (playModel.programData.programOnListPosition) + "<total>" + programList.size)
            requestLocalProgramList(playModel.programData)
        } else {
            Logger.d(TAG + "changePlaySort> 网络 before>" + (playModel.programData.programOnListPosition) + "<total>" + playModel.bookDetail.program_count)
            var index: Int = playModel.bookDetail.program_count - (playModel.programData.programOnListPosition) + 1
            playModel.programData.programOnListPosition = index
            Logger.d(TAG + "changePlaySort>  本地 after>" + (playModel.programData.programOnListPosition))
            programList.clear()
        }
        for (playbackListener in listenerList) {
            playbackListener.onProgramChanged(playModel.programData)
        }
    }

    fun addRecord(album: Album) {

    }

    companion object {
        @JvmField
        val instance = PlayKT()

        @JvmStatic
        fun getInstance() = instance
    }
}
