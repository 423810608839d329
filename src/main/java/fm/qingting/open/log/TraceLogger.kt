/*
 * Formats each tagged message as "<tag> message ". info writes to Android Log under the class's
 * simple name, but only when enabled is true, and here it is false. error always goes through a
 * java.util.logging Logger at SEVERE with no throwable attached.
 */
package fm.qingting.open.log

import android.os.Environment
import android.util.Log
import java.text.SimpleDateFormat
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger

/**
 * 跟踪Log
 */
object TraceLogger {
    //如果需要输出日志，在这里改为true
    private val enabled = false
    private val storageRoot = Environment.getExternalStorageDirectory().absolutePath

    //Log标签
    private val logTag = TraceLogger::class.java.simpleName
    private val dateFormat = SimpleDateFormat("yyyyMMdd")
    private val timeFormat = SimpleDateFormat("yyyyMMdd HH:mm:ss")
    private val traceDir = "$storageRoot/trace/"
    private val logger = Logger.getLogger(logTag)

    private fun log(level: Level, tag: String, message: String?, thrown: Throwable?) {
        // A null message becomes the text "null" here instead of failing.
        val sb = StringBuffer(message.toString())
        val logRecord = LogRecord(level, formatMessage(tag, sb.toString()))
        logRecord.thrown = thrown
        logger.log(logRecord)
    }

    private fun formatMessage(tag: String, message: String?): String {
        return "<$tag> $message "
    }

    fun info(tag: String, message: String?) {
        // Returns before formatting, so disabled calls do no string work.
        if (!enabled) return
        Log.i(logTag, formatMessage(tag, message))
    }

    fun error(tag: String, message: String?) = log(Level.SEVERE, tag, message, null)
}
