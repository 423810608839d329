/*
 * Builds query parameters for two GET requests against a caller-supplied base URL and passes them
 * to the shared Http client, which reports results to the given listener. The program list request
 * reads the sort order from play settings on every call.
 */
package fm.qingting.customize.samsung.play.controller;

import android.text.TextUtils;

import fm.qingting.customize.samsung.base.http.Http;
import fm.qingting.customize.samsung.base.http.HttpRequestResult;
import fm.qingting.customize.samsung.base.model.program.ProgramBean;
import fm.qingting.customize.samsung.base.model.programaccess.ProgramAccessData;
import fm.qingting.customize.samsung.base.utils.Logger;
import fm.qingting.customize.samsung.common.http.BaseHttpRequestResult;
import fm.qingting.customize.samsung.common.utils.PlaySettingConfig;

import java.util.HashMap;
import java.util.Map;

public class PlayRequest {


    public static void requestChannelProgramList(String baseUrl,int broadcastId,String lastId, int pageNum, HttpRequestResult<ProgramBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNum));
        // program_id is sent only when lastId is non-null and non-empty; otherwise the page number
        // alone selects the page.
        if(!TextUtils.isEmpty(lastId)){
            params.put("program_id",lastId);
        }

        String sort;
        // For example, an ascending setting sends order=asc, and any other setting sends
        // order=desc.
        if(PlaySettingConfig.init().isPlaySortAsc()){
            sort = "asc";
        }else{
            sort = "desc";
        }
        Logger.d("<requestChannelProgramList> sort>"+sort);
        params.put("order",sort);

        // broadcastId is formatted into the path, so 42 yields
        // media/v7/channelondemands/42/programs.
        Http.getInstance().get(baseUrl, String.format("media/v7/channelondemands/%s/programs", broadcastId), params, listener);
    }

    public static void requestBuyProgramList(String baseUrl, String resourceId, BaseHttpRequestResult<ProgramAccessData> listener){
        HashMap<String, String> params = new HashMap<>();
        // Sends an empty parameter map; resourceId goes into the path unchanged.
        Http.getInstance().get(baseUrl, String.format("media/v7/channelondemand_access/%s",resourceId),params,listener);
    }
}
