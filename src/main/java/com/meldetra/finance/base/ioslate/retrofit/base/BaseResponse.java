/*
 * A Gson-mapped envelope with the server status code and message. FinanceNetworkApi treats code 0
 * as success and any other value as a server error.
 */
package com.meldetra.finance.base.ioslate.retrofit.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    /**
     * code : 0
     * msg :
     * data : {"msg_id":75032613}
     */

    @Expose
    @SerializedName("code")
    public int code;
    @Expose
    @SerializedName("msg")
    public String msg;

}
