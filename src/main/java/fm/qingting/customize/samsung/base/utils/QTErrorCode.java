/*
 * Maps integer error codes to Chinese messages for display. ErrorCode holds 41 numeric constants
 * and ErrorCodeMessage holds a string field of the same name for each one. getMsgByCode pairs them
 * through a switch, and any code without a case yields an empty string.
 */
package fm.qingting.customize.samsung.base.utils;

public class QTErrorCode {
    /**
     * Interface fields are implicitly public static final constants, which is what lets
     * getMsgByCode use them as case labels. The numbering has gaps, such as 10002, 10003 and
     * 10005, that have no constant and no case.
     */
    public interface ErrorCode {
        //无权限访问专辑
        int code_10001 = 10001;
        //导入订单失败
        int code_10004 = 10004;
        //无权限访问用户信息
        int code_10006 = 10006;
        //专辑不存在
        int code_10007 = 10007;
        //退款失败
        int code_10010 = 10010;
        //无效的参数
        int code_10011 = 10011;
        //获取音频数据失败
        int code_10012 = 10012;
        //用户尚未购买音频
        int code_10013 = 10013;
        //转码中
        int code_10016 = 10016;
        //未知错误
        int code_10020 = 10020;
        //节目不存在
        int code_10021 = 10021;
        //第三方未上线
        int code_10022 = 10022;
        //无效的 SDK
        int code_10023 = 10023;
        //无效的刷新凭据
        int code_10024 = 10024;
        //无效的凭据
        int code_10025 = 10025;
        //无效的返回类型(Oauth)
        int code_10026 = 10026;
        //无效的第三方 Id
        int code_10029 = 10029;
        //无效的第三方密钥
        int code_10030 = 10030;
        //签名验证失败
        int code_10031 = 10031;
        //无效的身份
        int code_10033 = 10033;
        //账户不存在
        int code_10034 = 10034;
        //余额不足
        int code_10035 = 10035;
        //重复的交易
        int code_10036 = 10036;
        //重复购买
        int code_10037 = 10037;
        //OpenId 未找到
        int code_10038 = 10038;
        //节目不允许分享
        int code_10039 = 10039;
        //已退款
        int code_10040 = 10040;
        //用户不存在
        int code_10041 = 10041;
        //设备 Id 和刷新凭据不匹配
        int code_10043 = 10043;
        //重复的外部交易 Id
        int code_10044 = 10044;
        //设备限制
        int code_10045 = 10045;
        //订单不存在
        int code_10046 = 10046;
        //订单重复确认
        int code_10048 = 10048;
        //订单状态错误
        int code_10049 = 10049;
        //直播流错误
        int code_10061 = 10061;
        //无推荐数据
        int code_10062 = 10062;
        //无效的手机号
        int code_10063 = 10063;
        //无效的用户 Id
        int code_10064 = 10064;
        //昵称已存在
        int code_10067 = 10067;
        //昵称长度不能超过 20
        int code_10068 = 10068;
        //昵称中包含敏感词，请修改后重新提交
        int code_10074 = 10074;

    }

    /**
     * Each field shares its name with an ErrorCode field. A new code needs a field in both
     * interfaces plus a case below, or its lookup returns "".
     */
    public interface ErrorCodeMessage {
        //无权限访问专辑
        String code_10001 = "无权限访问专辑";
        //导入订单失败
        String code_10004 = "导入订单失败";
        //无权限访问用户信息
        String code_10006 = "无权限访问用户信息";
        //专辑不存在
        String code_10007 = "专辑\uf967存在";
        //退款失败
        String code_10010 = "退款失败";
        //无效的参数
        String code_10011 = "无效的参数";
        //获取音频数据失败
        String code_10012 = "获取音频数据失败";
        //用户尚未购买音频
        String code_10013 = "用户尚未购买音频";
        //转码中
        String code_10016 = "转码中";
        //未知错误
        String code_10020 = "未知错误";
        //节目不存在
        String code_10021 = "节目\uf967存在";
        //第三方未上线
        String code_10022 = "第三方未上线";
        //无效的 SDK
        String code_10023 = "无效的 SDK";
        //无效的刷新凭据
        String code_10024 = "无效的刷新凭据";
        //无效的凭据
        String code_10025 = "无效的凭据";
        //无效的返回类型(Oauth)
        String code_10026 = "无效的返回类型(Oauth)";
        //无效的第三方 Id
        String code_10029 = "无效的第三方 Id";
        //无效的第三方密钥
        String code_10030 = "无效的第三方密钥";
        //签名验证失败
        String code_10031 = "签名验证失败";
        //无效的身份
        String code_10033 = "无效的身份";
        //账户不存在
        String code_10034 = "账户\uf967存在";
        //余额不足
        String code_10035 = "余额\uf967足";
        //重复的交易
        String code_10036 = "重复的交\uf9e0";
        //重复购买
        String code_10037 = "重复购买";
        //OpenId 未找到
        String code_10038 = "OpenId 未找到";
        //节目不允许分享
        String code_10039 = "节目\uf967允许分享";
        //已退款
        String code_10040 = "已退款";
        //用户不存在
        String code_10041 = "用户\uf967存在";
        //设备 Id 和刷新凭据不匹配
        String code_10043 = "设备 Id 和刷新凭据\uf967匹配";
        //重复的外部交易 Id
        String code_10044 = "重复的外部交\uf9e0 Id";
        //设备限制
        String code_10045 = "设备限制";
        //订单不存在
        String code_10046 = "订单\uf967存在";
        //订单重复确认
        String code_10048 = "订单重复确认";
        //订单状态错误
        String code_10049 = "订单状态错误";
        //直播流错误
        String code_10061 = "直播流错误";
        //无推荐数据
        String code_10062 = "无推荐数据";
        //无效的手机号
        String code_10063 = "无效的手机号";
        //无效的用户 Id
        String code_10064 = "无效的用户 Id";
        //昵称已存在
        String code_10067 = "昵称已存在";
        //昵称长度不能超过 20
        String code_10068 = "昵称长度\uf967能超过 20";
        //昵称中包含敏感词，请修改后重新提交
        String code_10074 = "昵称中包含敏感词\uff0c请修改后重新提交";

    }

    /**
     * Every listed message is non-empty, so an empty result means the code has no mapping. For
     * example, 10035 returns ErrorCodeMessage.code_10035, while 10002 returns "".
     */
    public static String getMsgByCode(int code) {
        // The initial "" is overwritten in every branch, including default.
        String msg = "";
        switch (code) {
            // Case order does not matter; each label is a distinct constant, and each branch
            // breaks right after its assignment, so no case falls through into the next.
            case ErrorCode.code_10001:
                msg = ErrorCodeMessage.code_10001;
                break;
            case ErrorCode.code_10004:
                msg = ErrorCodeMessage.code_10004;
                break;
            case ErrorCode.code_10006:
                msg = ErrorCodeMessage.code_10006;
                break;
            case ErrorCode.code_10007:
                msg = ErrorCodeMessage.code_10007;
                break;
            case ErrorCode.code_10010:
                msg = ErrorCodeMessage.code_10010;
                break;
            case ErrorCode.code_10011:
                msg = ErrorCodeMessage.code_10011;
                break;
            case ErrorCode.code_10012:
                msg = ErrorCodeMessage.code_10012;
                break;
            case ErrorCode.code_10013:
                msg = ErrorCodeMessage.code_10013;
                break;
            case ErrorCode.code_10016:
                msg = ErrorCodeMessage.code_10016;
                break;
            case ErrorCode.code_10020:
                msg = ErrorCodeMessage.code_10020;
                break;
            case ErrorCode.code_10021:
                msg = ErrorCodeMessage.code_10021;
                break;
            case ErrorCode.code_10022:
                msg = ErrorCodeMessage.code_10022;
                break;
            // 10023 to 10031 cover rejected SDK, credential, third-party id or secret and
            // signature checks. 10027 and 10028 have no case because no constants exist for them.
            case ErrorCode.code_10023:
                msg = ErrorCodeMessage.code_10023;
                break;
            case ErrorCode.code_10024:
                msg = ErrorCodeMessage.code_10024;
                break;
            case ErrorCode.code_10025:
                msg = ErrorCodeMessage.code_10025;
                break;
            case ErrorCode.code_10026:
                msg = ErrorCodeMessage.code_10026;
                break;
            case ErrorCode.code_10029:
                msg = ErrorCodeMessage.code_10029;
                break;
            case ErrorCode.code_10030:
                msg = ErrorCodeMessage.code_10030;
                break;
            case ErrorCode.code_10031:
                msg = ErrorCodeMessage.code_10031;
                break;
            case ErrorCode.code_10033:
                msg = ErrorCodeMessage.code_10033;
                break;
            // 10034 to 10049 cover account, balance, transaction, purchase, OpenId, sharing,
            // refund, user, device and order errors.
            case ErrorCode.code_10034:
                msg = ErrorCodeMessage.code_10034;
                break;
            case ErrorCode.code_10035:
                msg = ErrorCodeMessage.code_10035;
                break;
            case ErrorCode.code_10036:
                msg = ErrorCodeMessage.code_10036;
                break;
            case ErrorCode.code_10037:
                msg = ErrorCodeMessage.code_10037;
                break;
            case ErrorCode.code_10038:
                msg = ErrorCodeMessage.code_10038;
                break;
            case ErrorCode.code_10039:
                msg = ErrorCodeMessage.code_10039;
                break;
            case ErrorCode.code_10040:
                msg = ErrorCodeMessage.code_10040;
                break;
            case ErrorCode.code_10041:
                msg = ErrorCodeMessage.code_10041;
                break;
            case ErrorCode.code_10043:
                msg = ErrorCodeMessage.code_10043;
                break;
            case ErrorCode.code_10044:
                msg = ErrorCodeMessage.code_10044;
                break;
            case ErrorCode.code_10045:
                msg = ErrorCodeMessage.code_10045;
                break;
            case ErrorCode.code_10046:
                msg = ErrorCodeMessage.code_10046;
                break;
            case ErrorCode.code_10048:
                msg = ErrorCodeMessage.code_10048;
                break;
            case ErrorCode.code_10049:
                msg = ErrorCodeMessage.code_10049;
                break;
            // 10061 and later cover live-stream and recommendation errors and then user-profile
            // checks on phone number, user id and nickname.
            case ErrorCode.code_10061:
                msg = ErrorCodeMessage.code_10061;
                break;
            case ErrorCode.code_10062:
                msg = ErrorCodeMessage.code_10062;
                break;
            case ErrorCode.code_10063:
                msg = ErrorCodeMessage.code_10063;
                break;
            case ErrorCode.code_10064:
                msg = ErrorCodeMessage.code_10064;
                break;
            case ErrorCode.code_10067:
                msg = ErrorCodeMessage.code_10067;
                break;
            case ErrorCode.code_10068:
                msg = ErrorCodeMessage.code_10068;
                break;
            case ErrorCode.code_10074:
                msg = ErrorCodeMessage.code_10074;
                break;
            // Any other int, including 0 and negatives, lands here.
            default:
                msg = "";
                break;
        }
        return msg;
    }
}
