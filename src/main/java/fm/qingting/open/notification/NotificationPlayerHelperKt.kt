package fm.qingting.open.notification

import fm.qingting.customize.samsung.R

/**
 * File-private copies of the resource IDs used for the notification and control requests.
 */
private const val NOTIFICATION_ID = R.id.notification_id_player
private const val PENDING_CODE_CONTROL = R.id.pending_request_code_play_control
