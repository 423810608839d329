package fm.qingting.open.player.api

import fm.qingting.qtsdk.QTException
import fm.qingting.qtsdk.callbacks.QTCallback

/** An SDK callback that hands its answer to a Kotlin function. */
class FunctionCallback<T>(private val function: (T?, QTException?) -> Unit) : QTCallback<T> {
    override fun done(data: T?, e: QTException?) = function(data, e)
}
